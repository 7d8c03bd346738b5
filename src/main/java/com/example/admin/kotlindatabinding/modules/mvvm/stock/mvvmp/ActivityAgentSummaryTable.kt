/*
 * Shows an agent stock summary report in four views (opening, incoming, outgoing and monthly
 * settlement), which share one RecyclerView and one totals line for quantity and amount. initData
 * creates the four adapters and starts the view-model requests, and getData observes the LiveData
 * results: the quantity decimal digits, the warehouse options, the stock-item list and the summary
 * rows. The tab listeners only change dateType and swap in the matching adapter over the shared
 * listarray and summary. The month wheel, the filter panel (with pickers returning through
 * onActivityResult), the warehouse dropdown and the stock dropdown all write the shared filter
 * fields startDate, endDate, checkCmptId, monthSummary, whouseId and supplierId, and querySummary
 * reruns with those fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.WheelViewDialog
import com.example.admin.kotlindatabinding.common.dialog.WheelViewMonthDialog
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAgentSummaryTableBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AgentSummaryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AgentSummaryDeliveryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AgentSummarySettlementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AgentSummaryWarehousingAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SummaryStockListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean

import java.util.Date

/**
 * 汇总
 */
class ActivityAgentSummaryTable :
    BaseFeatureActivity<ActivityAgentSummaryTableBinding, SummaryPresenter>() {
    /**
     * Holds whichever of the three popups was built last, because each show method reassigns it.
     * Dismiss calls inside a popup's listeners read this field when they run, so they act on the
     * most recently created popup.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Rebuilt every time the warehouse dropdown opens, so no item-click listener carries over
     * between openings.
     */
    private lateinit var whouseAdapter: OrderStatusAdapter
    /**
     * Together with the next two fields, assigned only in setPopupWindow. onActivityResult writes
     * to them, which works because the pickers that return results are launched only from that
     * panel.
     */
    lateinit var tvSupplierMsg: TextView
    lateinit var tvWarehouseMsg: TextView
    lateinit var tvStockMsg: TextView
    /**
     * Quantity decimal places for both the adapters and the totals line. It stays 0 until the
     * digits response contains a "数量" category with a non-empty decimalDigits.
     */
    private var numberDigits = 0
    /**
     * Pending warehouse id and name while the dropdown is open. Tapping "tvYes" copies them into
     * whouseId and whouseName.
     */
    private var whouseId2 = ""
    private var whouseName2 = ""
    /**
     * Warehouse dropdown options. Its first entry is "全部" with an empty id, followed by one entry
     * per warehouse from the warehouse response. selectWhouseList2 is a scratch list used while
     * the check flags are rewritten.
     */
    private var selectWhouseList = ArrayList<SelectNumberBean>()
    private var selectWhouseList2 = ArrayList<SelectNumberBean>()
    /**
     * The four adapters all receive the same listarray. Only the adapter for the current dateType
     * is attached to the RecyclerView.
     */
    lateinit var summaryTableAdapter: AgentSummaryAdapter
    lateinit var agentSummaryWarehousingAdapter: AgentSummaryWarehousingAdapter
    lateinit var agentSummaryDeliveryAdapter: AgentSummaryDeliveryAdapter
    lateinit var agentSummaryAdapter: AgentSummarySettlementAdapter
    /**
     * Full stock-item list from summaryGetInventory. The stock dropdown filters it into
     * summaryListBean.
     */
    private var summaryList = ArrayList<SummaryStockListBean>()
    /**
     * Committed filter values, which start empty and are passed as they are to querySummary.
     * whouseId also selects the checked row in the warehouse dropdown.
     */
    private var whouseId = ""
    private var whouseName = ""
    private var checkCmptId = ""
    private var checkCmptName = ""
    /**
     * Set to "1" when the filter panel's checkbox is ticked and to "0" otherwise. It is also read
     * back to restore the checkbox each time the panel opens.
     */
    private var monthSummary = "0"
    /**
     * Both dates start as the current time formatted by UiUtils.getTime. They are changed by the
     * month wheel or by the filter panel's date pickers.
     */
    private var startDate: String = UiUtils.getTime(Date())
    private var endDate: String = UiUtils.getTime(Date())
    private var supplierId = ""
    private var supplierName = ""
    /**
     * Detail rows shown by the current adapter; the totals row is removed before display. summary
     * holds that totals row (or the single row) and supplies the figures for the totals line.
     */
    private var listarray = ArrayList<AgentSummaryBeans>()
    private var summary: AgentSummaryBeans = AgentSummaryBeans()
    /**
     * "0" opening, "1" incoming, "2" outgoing, "3" monthly. The summary observer reads it to
     * choose which adapter and which totals fields to fill.
     */
    private var dateType = "0"
    private var summaryListBean = ArrayList<SummaryStockListBean>()
    /**
     * Price decimal places passed to the adapters. The totals amount is always formatted with a
     * literal 2 instead.
     */
    private var priceDigits = 2
    private var mPosition = -1


    override fun getLayoutRes(): Int {
        return R.layout.activity_agent_summary_table
    }

    override fun setTitle(): Int {
        return R.string.summary_agent_table_list
    }


    override fun initViewModel(): SummaryPresenter {
        return ViewModelProvider(this).get(SummaryPresenter::class.java)
    }

    /**
     * Sets up the main list with a vertical divider drawn by shape_recycler_rrs. The `!!` throws
     * if that drawable cannot be resolved.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list does not take part in nested scrolling.
        mBinding.recyclerView.isNestedScrollingEnabled = false

    }

    /**
     * Creates all four adapters before issuing any request, because every observer in getData and
     * every tab listener calls into them.
     */
    override fun initData() {
        super.initData()
        summaryTableAdapter = AgentSummaryAdapter(R.layout.item_summary_table)
        // The opening view is attached first, which matches dateType "0".
        mBinding.recyclerView.adapter = summaryTableAdapter
        summaryTableAdapter.setEmptyView(emptyView)
        agentSummaryDeliveryAdapter = AgentSummaryDeliveryAdapter(R.layout.item_summary_table)
        agentSummaryWarehousingAdapter = AgentSummaryWarehousingAdapter(R.layout.item_summary_table)
        agentSummaryAdapter = AgentSummarySettlementAdapter(R.layout.item_summary_table)
        ///获取数量小数位数
        mViewModel.getDigitsData(this)
        //查询仓库
        mViewModel.queryAppGetWarehouse(this)
        // Loads the stock items with an empty warehouse id. Later loads pass the chosen whouseId.
        mViewModel.summaryGetInventory(this, "")
        // First summary request, using today's dates and empty filters. Its result reaches the
        // summary observer in getData.
        mViewModel.querySummary(
            this,
            startDate,
            endDate,
            checkCmptId,
            monthSummary,
            whouseId,
            supplierId
        )
    }


    /**
     * Registers the four observers. Each one updates shared fields that the tab listeners and
     * popups read later.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnDigitsData().observe(this@ActivityAgentSummaryTable)
        {
            // A code of 1 means success. Any other code only shows msg as a toast and leaves the
            // digits unchanged.
            if (it.code == 1) {
                // When several entries are named "数量", the last one with a value wins. A value
                // that is not an integer makes toInt throw NumberFormatException.
                if (it.data != null && it.data?.size!! > 0) {
                    for (i in it.data!!) {
                        //获取数量小数位数
                        if (i.categoryName.equals("数量")) {
                            if (i.decimalDigits != null && i.decimalDigits!!.isNotEmpty()) {
                                numberDigits = i.decimalDigits!!.toInt()
                            }
                        }
                    }
                }
                // Only the opening adapter gets the digits here. The other three receive them when
                // their tab is tapped.
                summaryTableAdapter.setPriceDigits(priceDigits)
                summaryTableAdapter.setNumberDigits(numberDigits)
                summaryTableAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Rebuilds the options from scratch on every response. For example, two warehouses give
        // three entries with "全部" first; because its empty id equals the initial whouseId, it
        // shows as checked the first time the dropdown opens.
        mViewModel.returnListStoreBean().observe(this@ActivityAgentSummaryTable)
        {
            // A null response leaves the previous options in place, while null data leaves only
            // the "全部" entry.
            if (it != null) {
                selectWhouseList.clear()
                val bean = SelectNumberBean("", "全部", false)
                selectWhouseList.add(bean)
                if (it.data != null) {
                    for (str in it.data!!) {
                        val data =
                            SelectNumberBean(str.whouseId.toString(), str.whouseName, false)
                        selectWhouseList.add(data)
                    }
                }
            }
        }
        // Replaces the stock-item list that the stock dropdown copies when it opens. A response
        // with null data makes `!!` throw.
        mViewModel.returnStockInventoryAndSalesBean().observe(this@ActivityAgentSummaryTable)
        {
            if (it != null) {
                summaryList.clear()
                summaryList.addAll(it.data!!)
            }
        }
        // Splits the response into detail rows and a totals row, then fills the adapter for the
        // current dateType and the totals line from the matching pair of summary fields.
        mViewModel.returnAgentSummaryBean().observe(this@ActivityAgentSummaryTable)
        {
            if (it != null) {
                listarray.clear()
                listarray.addAll(it.data!!)
                // With more than one row, the last row is the totals row. For example, five rows
                // give four detail rows, and row five becomes summary and is removed from
                // listarray.
                if (listarray.size > 1) {
                    summary = listarray[listarray.size - 1]
                    listarray.removeAt(listarray.size - 1)
                    // Only the adapter matching dateType receives the rows. The others get them
                    // through setNewData when their tab is tapped.
                    when (dateType) {
                        "0" -> {
                            summaryTableAdapter.setNewData(listarray)
                            // Quantity uses numberDigits, so a value of 3.14159 with numberDigits
                            // 2 is formatted through getNumberDigits to two places.
                            mBinding.tvTotal.text =
                                StringUtil.getNumberDigits(
                                    summary.openingQuantity.toString(), numberDigits
                                )
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                summary.openingAmount.toString(),
                                2
                            )
                        }
                        "1" -> {
                            agentSummaryWarehousingAdapter.setNewData(listarray)
                            mBinding.tvTotal.text =
                                StringUtil.getNumberDigits(
                                    summary.incomingQuantity.toString(), numberDigits
                                )
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                summary.incomingAmount.toString(),
                                2
                            )
                        }
                        "2" -> {
                            agentSummaryDeliveryAdapter.setNewData(listarray)
                            mBinding.tvTotal.text =
                                StringUtil.getNumberDigits(
                                    summary.outgoingQuantity.toString(),
                                    numberDigits
                                )
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                summary.outgoingAmount.toString(),
                                2
                            )
                        }
                        "3" -> {
                            agentSummaryAdapter.setNewData(listarray)
                            mBinding.tvTotal.text =
                                StringUtil.getNumberDigits(
                                    summary.monthlyQuantity.toString(),
                                    numberDigits
                                )
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                summary.monthlyAmount.toString(),
                                2
                            )
                        }
                    }
                } else {
                    // Exactly one row is treated as totals only: it fills the totals line, and the
                    // detail list is then emptied.
                    if (listarray.size != 0) {
                        summary = listarray[0]

                        when (dateType) {
                            "0" -> {
                                mBinding.tvTotal.text =
                                    StringUtil.getNumberDigits(
                                        summary.openingQuantity.toString(), numberDigits
                                    )
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                    summary.openingAmount.toString(),
                                    2
                                )
                            }
                            "1" -> {
                                mBinding.tvTotal.text =
                                    StringUtil.getNumberDigits(
                                        summary.incomingQuantity.toString(), numberDigits
                                    )
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                    summary.incomingAmount.toString(),
                                    2
                                )
                            }
                            "2" -> {
                                mBinding.tvTotal.text =
                                    StringUtil.getNumberDigits(
                                        summary.outgoingQuantity.toString(),
                                        numberDigits
                                    )
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                    summary.outgoingAmount.toString(),
                                    2
                                )
                            }
                            "3" -> {
                                mBinding.tvTotal.text =
                                    StringUtil.getNumberDigits(
                                        summary.monthlyQuantity.toString(),
                                        numberDigits
                                    )
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(
                                    summary.monthlyAmount.toString(),
                                    2
                                )
                            }
                        }
                        // All four adapters are notified because any of them may have been given
                        // listarray earlier.
                        listarray.clear()
                        summaryTableAdapter.notifyDataSetChanged()
                        agentSummaryWarehousingAdapter.notifyDataSetChanged()
                        agentSummaryDeliveryAdapter.notifyDataSetChanged()
                        agentSummaryAdapter.notifyDataSetChanged()
                    } else {
                        // With no rows, the list is emptied but the totals line keeps its previous
                        // text.
                        listarray.clear()
                        summaryTableAdapter.notifyDataSetChanged()
                        agentSummaryWarehousingAdapter.notifyDataSetChanged()
                        agentSummaryDeliveryAdapter.notifyDataSetChanged()
                        agentSummaryAdapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    /**
     * Each tab sets dateType and its highlight, then attaches its own adapter over the shared
     * listarray and refreshes the totals line.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvBeginningOfPeriod.setOnClickListener { //期初
            dateType = "0"
            setViewBackground(true, false, false, false)
            // When listarray is empty (no rows, or only a totals row), only the highlight and
            // dateType change. The attached adapter and the totals line keep their previous
            // content.
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            // The empty view is applied again after the swap so the newly attached adapter shows
            // it when it has no rows.
            mBinding.recyclerView.adapter = summaryTableAdapter
            summaryTableAdapter.setEmptyView(emptyView)
            summaryTableAdapter.setNewData(listarray)
            // Each totals field is written only when it is not null, so a null figure leaves the
            // previous view's text on screen.
            if (summary.openingQuantity != null) {
                mBinding.tvTotal.text =
                    StringUtil.getNumberDigits(summary.openingQuantity.toString(), numberDigits)
            }
            if (summary.openingAmount != null) {
                mBinding.tvMoney.text =
                    StringUtil.getPriceDigits(summary.openingAmount.toString(), 2)
            }
            // The digits are applied on every tab tap, so values loaded after the adapter was
            // first filled still reach it.
            summaryTableAdapter.setPriceDigits(priceDigits)
            summaryTableAdapter.setNumberDigits(numberDigits)
            summaryTableAdapter.notifyDataSetChanged()
        }
        mBinding.tvWarehousing.setOnClickListener { //入库
            dateType = "1"
            setViewBackground(false, true, false, false)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = agentSummaryWarehousingAdapter
            agentSummaryWarehousingAdapter.setEmptyView(emptyView)
            agentSummaryWarehousingAdapter.setNewData(listarray)
            if (summary.incomingQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(
                    summary.incomingQuantity.toString(),
                    numberDigits
                )
            }
            if (summary.incomingAmount != null) {
                mBinding.tvMoney.text =
                    StringUtil.getPriceDigits(summary.incomingAmount.toString(), 2)
            }
            agentSummaryWarehousingAdapter.setPriceDigits(priceDigits)
            agentSummaryWarehousingAdapter.setNumberDigits(numberDigits)
            agentSummaryWarehousingAdapter.notifyDataSetChanged()
        }
        mBinding.tvOutOfStock.setOnClickListener { //出库
            dateType = "2"
            setViewBackground(false, false, true, false)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = agentSummaryDeliveryAdapter
            agentSummaryDeliveryAdapter.setEmptyView(emptyView)
            agentSummaryDeliveryAdapter.setNewData(listarray)
            if (summary.outgoingQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(
                    summary.outgoingQuantity.toString(),
                    numberDigits
                )
            }
            if (summary.outgoingAmount != null) {
                mBinding.tvMoney.text =
                    StringUtil.getPriceDigits(summary.outgoingAmount.toString(), 2)
            }
            agentSummaryDeliveryAdapter.setPriceDigits(priceDigits)
            agentSummaryDeliveryAdapter.setNumberDigits(numberDigits)
            agentSummaryDeliveryAdapter.notifyDataSetChanged()
        }
        mBinding.tvSettleAccounts.setOnClickListener { //结账
            dateType = "3"
            setViewBackground(false, false, false, true)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = agentSummaryAdapter
            agentSummaryAdapter.setEmptyView(emptyView)
            agentSummaryAdapter.setNewData(listarray)
            if (summary.monthlyQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(
                    summary.monthlyQuantity.toString(),
                    numberDigits
                )
            }
            if (summary.monthlyAmount != null) {
                mBinding.tvMoney.text =
                    StringUtil.getPriceDigits(summary.monthlyAmount.toString(), 2)
            }
            agentSummaryAdapter.setPriceDigits(priceDigits)
            agentSummaryAdapter.setNumberDigits(numberDigits)
            agentSummaryAdapter.notifyDataSetChanged()
        }
        // Month range picker. The two indices from the wheel are looked up again in a fresh
        // UiUtils.getMonthBetween() list, so that list must come back in the same order as the one
        // given to the dialog.
        mBinding.LLTime.setOnClickListener {
            WheelViewDialog(
                this@ActivityAgentSummaryTable,
                UiUtils.getMonthBetween(),
                ""
            ).setOnItemClickListener { i: Int, i1: Int ->
                val start = UiUtils.getMonthBetween().get(i) as String
                val end = UiUtils.getMonthBetween().get(i1) as String
                // An accepted range clears the visible rows before the new request, so stale rows
                // are not shown while it runs. A rejected range changes nothing and only shows a
                // toast.
                if (UiUtils.compareDate(start, end)) {
                    startDate = start
                    endDate = end
                    listarray.clear()
                    summaryTableAdapter.notifyDataSetChanged()
                    agentSummaryWarehousingAdapter.notifyDataSetChanged()
                    agentSummaryDeliveryAdapter.notifyDataSetChanged()
                    agentSummaryAdapter.notifyDataSetChanged()
                    mViewModel.querySummary(
                        this@ActivityAgentSummaryTable,
                        startDate,
                        endDate,
                        checkCmptId,
                        monthSummary,
                        whouseId,
                        supplierId
                    )
                } else {
                    ToastUtils.showShort("开始日期不能大于结束日期")
                }
            }
        }
        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }

        mBinding.LLStock.setOnClickListener {
            setPopupWindowStock()
        }

        //仓库
        mBinding.llWhouseView.setOnClickListener {
            mBinding.tvWhouse.setTextColor(
                ColorUtils.getColor(
                    R.color.colorPrimary
                )
            )
            val drawable = resources.getDrawableCompat(
                R.drawable.icon_slat_up
            )
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // the intrinsic size first.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvWhouse.setCompoundDrawables(null, null, drawable, null)
            showWhousePopuwindows()
        }
    }

    //仓库
    private fun showWhousePopuwindows() {
        // Builds the warehouse dropdown anew on each opening. It marks the committed warehouse as
        // checked, keeps a tapped row as a pending choice, and commits that choice on "tvYes",
        // which reloads stock items and reruns the summary.
        val viewCompany =
            LayoutInflater.from(this@ActivityAgentSummaryTable).inflate(
                R.layout.popuwindow_order_status_list,
                null,
                false
            )
        val tvDelete = viewCompany.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = viewCompany.findViewById<TextView>(R.id.tv_yes)!!
        val rv_search_list = viewCompany.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val decoration = DividerItemDecoration(
            this@ActivityAgentSummaryTable,
            DividerItemDecoration.VERTICAL
        )
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this@ActivityAgentSummaryTable,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this@ActivityAgentSummaryTable)
        rv_search_list.isNestedScrollingEnabled = false
        whouseAdapter = (OrderStatusAdapter(R.layout.item_search_order_number))
        rv_search_list.adapter = whouseAdapter
        whouseAdapter.setEmptyView(emptyView)
        // Each opening starts with the pending choice set to the committed one, so confirming
        // without a tap leaves the warehouse unchanged.
        whouseId2 = whouseId
        whouseName2 = whouseName
        selectWhouseList2.clear()
        // Marks every option whose id equals whouseId. Initially that is "全部", because both ids
        // are empty. The rebuilt list holds the same objects in the same order.
        for (i in selectWhouseList) {
            when (i.id) {
                whouseId -> {
                    i.isChecked = true
                    selectWhouseList2.add(i)
                }
                else -> {
                    i.isChecked = false
                    selectWhouseList2.add(i)
                }
            }
        }
        selectWhouseList.clear()
        selectWhouseList.addAll(selectWhouseList2)
        whouseAdapter.setNewData(selectWhouseList)
        // Records the tapped row as pending and makes it the only checked row. The warehouse name
        // comes from the option's number field, which the warehouse observer filled with
        // whouseName.
        whouseAdapter.setOnItemClickListener { _, _, i ->
            whouseId2 = selectWhouseList[i].id
            whouseName2 = selectWhouseList[i].number
            selectWhouseList2.clear()
            for (k in selectWhouseList.indices) {
                when (k) {
                    i -> {
                        selectWhouseList[k].isChecked = true
                        selectWhouseList2.add(selectWhouseList[k])
                    }
                    else -> {
                        selectWhouseList[k].isChecked = false
                        selectWhouseList2.add(selectWhouseList[k])
                    }
                }
            }
            selectWhouseList.clear()
            selectWhouseList.addAll(selectWhouseList2)
            whouseAdapter.setNewData(selectWhouseList)
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            // Applies the recorded choice. If nothing was tapped during this opening, whouseId2
            // still holds the active warehouse set when the popup opened.
            whouseId = whouseId2
            whouseName = whouseName2
            // Reloads the stock items for the new warehouse so the stock dropdown offers matching
            // items.
            mViewModel.summaryGetInventory(
                this@ActivityAgentSummaryTable,
                whouseId
            )
            // Clears the shared rows so no stale data shows while the new summary request runs.
            listarray.clear()
            summaryTableAdapter.notifyDataSetChanged()
            agentSummaryWarehousingAdapter.notifyDataSetChanged()
            agentSummaryDeliveryAdapter.notifyDataSetChanged()
            agentSummaryAdapter.notifyDataSetChanged()

            mViewModel.querySummary(
                this@ActivityAgentSummaryTable,
                startDate,
                endDate,
                checkCmptId,
                monthSummary,
                whouseId,
                supplierId
            )
            mpopCompany.dismiss()
        }
        // Full-width popup that wraps its content height, dropped below the warehouse header.
        mpopCompany = PopupWindow(
            viewCompany,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //设置背景色或者背景
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    R.color
                        .transparent
                )
            )
        )
        //需要添加触摸事件必须设置
        mpopCompany.isTouchable = true
        //设置pop获取焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        mpopCompany.isFocusable = true
        //点击外部消失，设置此属性如果想点击外部不消失可以用颜色替代
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llWhouseView)
        // Registered after showing. It runs on any dismissal, whether from cancel, confirm or an
        // outside tap.
        mpopCompany.setOnDismissListener {
            mBinding.tvWhouse.setTextColor(
                ColorUtils
                    .getColor(
                        R.color.color_vice_title
                    )
            )
            val drawable = resources.getDrawableCompat(
                R.drawable
                    .icon_slat_down
            )
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvWhouse.setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
        }
    }

    /**
     * Gives each of the four tabs the select background and text colour when its flag is true, and
     * the unselect style otherwise. Every caller passes exactly one true flag, so one tab is
     * highlighted at a time.
     */
    private fun setViewBackground(
        beginningOfPeriod: Boolean,
        warehousing: Boolean,
        outOfStock: Boolean,
        settleAccounts: Boolean
    ) {
        if (beginningOfPeriod) {
            mBinding.tvBeginningOfPeriod.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvBeginningOfPeriod.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvBeginningOfPeriod.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvBeginningOfPeriod.setTextColor(Color.parseColor("#19AA8D"))
        }
        if (warehousing) {
            mBinding.tvWarehousing.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvWarehousing.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvWarehousing.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvWarehousing.setTextColor(Color.parseColor("#19AA8D"))
        }
        if (outOfStock) {
            mBinding.tvOutOfStock.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvOutOfStock.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvOutOfStock.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvOutOfStock.setTextColor(Color.parseColor("#19AA8D"))
        }
        if (settleAccounts) {
            mBinding.tvSettleAccounts.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvSettleAccounts.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvSettleAccounts.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvSettleAccounts.setTextColor(Color.parseColor("#19AA8D"))
        }
    }

    private fun setPopupWindow() {
        // Builds the full-screen filter panel. Date picks write startDate and endDate immediately,
        // the three selectors open ActivitySelectPeople, and confirm reruns the summary with all
        // current fields.
        val mViewCompany =
            LayoutInflater.from(this).inflate(R.layout.dialog_whrehouse_oriented, null, false)
        mpopCompany = PopupWindow(
            mViewCompany,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val tvDismiss = mViewCompany.findViewById<TextView>(R.id.tv_dismiss)//取消
        val btnReset = mViewCompany.findViewById<TextView>(R.id.btn_reset)//重置
        val tvStart = mViewCompany.findViewById<TextView>(R.id.tv_start)//开始日期
        val tvEnd = mViewCompany.findViewById<TextView>(R.id.tv_end)//结束日期
        val RlWarehouse = mViewCompany.findViewById<RelativeLayout>(R.id.Rl_warehouse)//本仓
        val RlSupplier = mViewCompany.findViewById<RelativeLayout>(R.id.Rl_supplier)//供应商
        val RlStockMsg = mViewCompany.findViewById<RelativeLayout>(R.id.Rl_stock_msg)//存货
        val btnConfirm = mViewCompany.findViewById<TextView>(R.id.btn_confirm)//确认
        val checkbox = mViewCompany.findViewById<CheckBox>(R.id.checkbox)//结存不包含

        // Assigned here so that onActivityResult can show the picked names while this panel is
        // open.
        tvSupplierMsg = mViewCompany.findViewById(R.id.tv_supplier_msg)
        tvWarehouseMsg = mViewCompany.findViewById(R.id.tv_warehouse_msg)
        tvStockMsg = mViewCompany.findViewById(R.id.tv_stock_msg)
        // The panel opens showing the committed dates, so both texts are non-empty unless set to
        // empty elsewhere.
        tvStart.text = startDate
        tvEnd.text = endDate

        // A start month is accepted only if UiUtils.compareDateMothTime accepts it against the
        // shown end. Acceptance commits both dates at once, before confirm is pressed.
        tvStart.setOnClickListener {
            WheelViewMonthDialog(this).setOnItemClickListener { date: Date ->
                if (tvEnd.text.toString() != "") {
                    if (UiUtils.compareDateMothTime(UiUtils.getTime(date), tvEnd.text.toString())) {
                        tvStart.text = UiUtils.getTime(date)
                        startDate = tvStart.text.toString()
                        endDate = tvEnd.text.toString()

                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvStart.text = UiUtils.getTime(date)

                }
            }
        }
        //结束时间
        tvEnd.setOnClickListener {
            // An end month is accepted only if UiUtils.compareDateTime accepts it against the
            // shown start. As with the start picker, acceptance commits both dates immediately.
            WheelViewMonthDialog(this).setOnItemClickListener { date: Date ->
                if (tvStart.text.toString() != "") {
                    if (UiUtils.compareDateTime(tvStart.text.toString(), UiUtils.getTime(date))) {
                        tvEnd.text = UiUtils.getTime(date)
                        startDate = tvStart.text.toString()
                        endDate = tvEnd.text.toString()
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvEnd.text = UiUtils.getTime(date)

                }
            }
        }
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        btnReset.setOnClickListener {
            //重置
            mpopCompany.dismiss()
        }
        //仓库
        RlWarehouse.setOnClickListener {
            // Request code 1005 is matched by the warehouse branch in onActivityResult. Codes 1006
            // and 1007 below map to the supplier and stock branches.
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库汇总")
            intent.putExtra("inventoryId", "0")
            startActivityForResult(intent, 1005)

        }
        //供应商
        RlSupplier.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "供应商")
            intent.putExtra("invoiceType", "")
            // The supplier and stock pickers receive the committed warehouse id.
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1006)
        }
        RlStockMsg.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择存货A")
            intent.putExtra("invoiceType", "")
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1007)
        }
        // Restored before the change listener is attached, so setting the initial state does not
        // rewrite monthSummary.
        checkbox.isChecked = monthSummary == "1"
        tvStockMsg.text = checkCmptName
        tvSupplierMsg.text = supplierName
        tvWarehouseMsg.text = whouseName
        // monthSummary changes as soon as the box is toggled, even if the panel is then cancelled.
        checkbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            monthSummary = if (isChecked) {
                "1"
            } else {
                "0"
            }
        }
        // Clears the shown rows, then queries with every committed filter field.
        btnConfirm.setOnClickListener {
            listarray.clear()
            summaryTableAdapter.notifyDataSetChanged()
            agentSummaryWarehousingAdapter.notifyDataSetChanged()
            agentSummaryDeliveryAdapter.notifyDataSetChanged()
            agentSummaryAdapter.notifyDataSetChanged()
            mViewModel.querySummary(
                this@ActivityAgentSummaryTable,
                startDate,
                endDate,
                checkCmptId,
                monthSummary,
                whouseId,
                supplierId
            )
            mpopCompany.dismiss()
        }

        // The drawable is transparent, so the panel's own layout provides all of its visible
        // background.
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    android.R.color
                        .transparent
                )
            )
        )
        //需要添加触摸事件必须设置
        mpopCompany.isTouchable = true
        //设置pop获取焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        mpopCompany.isFocusable = false
        //点击外部消失，设置此属性如果想点击外部不消失可以用颜色替代
        mpopCompany.isOutsideTouchable = true
        // Anchored below the filter header, but sized MATCH_PARENT in both directions.
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * Copies the picker's result into the filter fields and the panel's labels. It reloads stock
     * items for the current warehouse but does not rerun the summary; that happens on confirm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005 && resultCode == RESULT_OK) {//仓库
            // `!!` throws when the result is OK but carries no intent. A missing extra becomes the
            // text "null", because toString is called on a null String?.
            whouseId = data!!.getStringExtra("whouseId").toString()
            whouseName = data.getStringExtra("whouseName").toString()
            tvWarehouseMsg.text = whouseName
            mViewModel.summaryGetInventory(
                this@ActivityAgentSummaryTable,
                whouseId
            )
        }
        if (requestCode == 1006 && resultCode == RESULT_OK) {//供应商
            // The supplier picker returns its id and name under the extras "checkCmptId" and
            // "checkCmptName". They go into supplierId and supplierName, not into the stock
            // fields.
            supplierId = data!!.getStringExtra("checkCmptId").toString()
            supplierName = data.getStringExtra("checkCmptName").toString()
            tvSupplierMsg.text = supplierName
            mViewModel.summaryGetInventory(
                this@ActivityAgentSummaryTable,
                whouseId
            )
        }
        if (requestCode == 1007 && resultCode == RESULT_OK) {//存货
            // The stock picker returns the extras "Id" and "Name", which fill checkCmptId and
            // checkCmptName.
            checkCmptId = data!!.getStringExtra("Id").toString()
            checkCmptName = data.getStringExtra("Name").toString()
            tvStockMsg.text = checkCmptName
            mViewModel.summaryGetInventory(
                this@ActivityAgentSummaryTable,
                whouseId
            )
        }
    }

    /**
     * Recreated every time the stock dropdown opens.
     */
    lateinit var mSummaryStockListAdapter: SummaryStockListAdapter
    private fun setPopupWindowStock() {
        // Builds the stock-item dropdown with a search box. Tapping a row selects or clears that
        // item as the stock filter and reruns the summary immediately; "tv_yes" restores the full
        // list and closes.
        val viewCompany =
            LayoutInflater.from(this).inflate(R.layout.popuwindow_inventory_sheet, null, false)
        val recyclerView = viewCompany.findViewById<RecyclerView>(R.id.recyclerView)!!
        val ed_content = viewCompany.findViewById<EditText>(R.id.ed_content)!!
        val tv_delete = viewCompany.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = viewCompany.findViewById<TextView>(R.id.tv_yes)!!

        recyclerView.layoutManager = LinearLayoutManager(
            this@ActivityAgentSummaryTable
        )
        recyclerView.isNestedScrollingEnabled = false
        mSummaryStockListAdapter = SummaryStockListAdapter(R.layout.item_sheet)
        recyclerView.adapter = mSummaryStockListAdapter
        // Starts each opening from a copy of the full stock list, so an earlier search does not
        // carry over.
        summaryListBean.clear()
        summaryListBean.addAll(summaryList)
        mSummaryStockListAdapter.setNewData(summaryListBean)

        ed_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Non-empty text keeps the items whose checkCmptName contains it, with a
            // case-sensitive match. For example, "A" keeps "A1" and "BA" but not "a2". A null name
            // makes `!!` throw.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(
                        editable.toString()
                    )
                ) {
                    summaryListBean.clear()
                    for (item in summaryList) {
                        val checkCmptName = item.checkCmptName
                        if (checkCmptName!!.contains(editable.toString())) {
                            summaryListBean.add(item)
                        }
                        mSummaryStockListAdapter.setNewData(summaryListBean)
                    }
                } else {
                    summaryListBean.clear()
                    // keep the filtered list in step with the adapter so item clicks index it safely
                    summaryListBean.addAll(summaryList)
                    mSummaryStockListAdapter.setNewData(summaryListBean)
                }
            }
        })
        // The index i points into summaryListBean, the currently filtered list. A checked bean
        // makes its item the stock filter, and an unchecked bean clears the filter back to empty
        // strings.
        mSummaryStockListAdapter.setOnClickListener { _, i, bean ->
            checkCmptId = if (bean.isChecked) {
                summaryListBean[i].checkCmptId.toString()
            } else {
                ""
            }
            checkCmptName = if (bean.isChecked) {
                summaryListBean[i].checkCmptName.toString()
            } else {
                ""
            }
            var list1 = ArrayList<SummaryStockListBean>()
            // Radio-style selection: only the tapped row keeps the bean's checked state, and every
            // other row is unchecked.
            for ((k, item) in summaryListBean.withIndex()) {
                when (k) {
                    i -> {
                        item.isChecked = bean.isChecked
                        list1.add(item)
                    }
                    else -> {
                        item.isChecked = false
                        list1.add(item)
                    }
                }
            }
            summaryListBean.clear()
            summaryListBean.addAll(list1)
            mSummaryStockListAdapter.setNewData(summaryListBean)
            // The summary is requested again straight away, without clearing listarray first, so
            // the old rows stay visible until the response arrives.
            mViewModel.querySummary(
                this@ActivityAgentSummaryTable,
                startDate,
                endDate,
                checkCmptId,
                monthSummary,
                whouseId,
                supplierId
            )
        }
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Empties the filtered list, hands the full stock list to the adapter and then closes. The
        // chosen stock filter is already committed by the row click.
        tv_yes.setOnClickListener {
            summaryListBean.clear()
            mSummaryStockListAdapter.setNewData(summaryList)
            mpopCompany.dismiss()
        }
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, matching the warehouse
        // dropdown's size.
        mpopCompany = PopupWindow(viewCompany, -1, -2)
        //设置背景色或者背景
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(android.R.color.transparent)
            )
        )
        //需要添加触摸事件必须设置
        mpopCompany.isTouchable = true
        //设置pop获取焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        mpopCompany.isFocusable = true
        //点击外部消失，设置此属性如果想点击外部不消失可以用颜色替代
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.LLStock)
    }
}
