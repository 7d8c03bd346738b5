/*
 * Builds an inventory summary screen that loads digit settings, a warehouse list, a stock list and
 * summary rows through SummaryPresenter, then shows the rows in one RecyclerView. The attached
 * adapter is one of four, chosen by dateType. The LiveData observers in getData fill the shared
 * lists (selectWhouseList, summaryList, listarray) and the totals row `summary`; in a response
 * with more than one row, the last row is split off as the totals. Click handlers and two
 * PopupWindows change the filters (month range, month-summary checkbox, warehouse, checkCmptId).
 * Each change clears listarray and calls getInventorySumary again with all current filter fields.
 * initView must run before initData so the dates and checkCmptId are set before the first request,
 * and the adapters must exist before any observer or listener touches them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.WheelViewDialog
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySummaryTableBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.BalanceAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.DeliveryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SummaryStockListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SummaryTableAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.WarehousingTableAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import java.util.Date

/**
 * @describe 库存汇总表界面
 */
class ActivitySummaryTable : BaseFeatureActivity<ActivitySummaryTableBinding, SummaryPresenter>() {

    /**
     * Created anew each time the warehouse popup opens, so it is only set after
     * showWhousePopuwindows has run at least once.
     */
    private lateinit var whouseAdapter: OrderStatusAdapter
    /**
     * The four table adapters all use item_summary_table and are fed the same listarray. dateType
     * decides which one is attached to recyclerView. They are lateinit and created in initData, so
     * notifying any of them earlier would throw.
     */
    lateinit var summaryTableAdapter: SummaryTableAdapter
    lateinit var warehousingTableAdapter: WarehousingTableAdapter
    lateinit var deliveryAdapter: DeliveryAdapter
    lateinit var balanceAdapter: BalanceAdapter
    /**
     * Recreated each time the stock popup opens in setPopupWindow.
     */
    lateinit var mSummaryStockListAdapter: SummaryStockListAdapter

    /**
     * Warehouse filter sent with every summary request. It is empty until a warehouse is
     * confirmed, and the popup's first entry also carries an empty id.
     */
    private var whouseId: String = ""
    /**
     * Stock filter taken from the launching intent or from the stock popup; an empty string means
     * no stock is selected.
     */
    private var checkCmptId: String = ""
    /**
     * Holds "0" or "1", set by the checkbox and passed to every getInventorySumary call.
     */
    private var monthSummary: String = "0"
    /**
     * Both dates are "yyyy-MM" month strings when produced by getTime. They change only when the
     * month picker accepts a range.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Decimal places used for quantities; it stays 0 if no digit setting matches.
     */
    private var numberDigits: Int = 0
    private var mPosition: Int = -1
    /**
     * Holds whichever popup was created last, because both popups assign it. Their buttons dismiss
     * the popup through this field.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Pending choice inside the warehouse popup. It is copied into whouseId only on confirm, so
     * cancelling keeps the old filter.
     */
    private var whouseId2: String = ""
    /**
     * Warehouse choices for the popup; after each load, index 0 is the "全部" entry with an empty
     * id.
     */
    private val selectWhouseList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectWhouseList after the isChecked flags change.
     */
    private val selectWhouseList2 = ArrayList<SelectNumberBean>()
    /**
     * Full stock list from the presenter, used as the source for the popup's text filter.
     */
    private val summaryList = ArrayList<SummaryStockListBean>()
    /**
     * The filtered stock list shown in the popup; positions passed to the item click handler index
     * into this list.
     */
    private val summaryListBean = ArrayList<SummaryStockListBean>()
    /**
     * Rows shared by the four adapters. After a response with more than one row, it holds every
     * row except the last.
     */
    private val listarray = ArrayList<SummaryListBean>()
    /**
     * Totals row whose fields fill tvTotal and tvMoney for the current tab.
     */
    private var summary: SummaryListBean = SummaryListBean()
    /**
     * Starts at "0", so the first response is rendered by summaryTableAdapter.
     */
    private var dateType: String = "0" //0 期初 1 入库 2 出库 3 结余
    /**
     * Fixed at 2 here and handed to the adapters.
     */
    private var priceDigits: Int = 2

    override fun initViewModel(): SummaryPresenter {
        // Scoped to this activity through ViewModelProvider, so the presenter outlives
        // configuration changes.
        return ViewModelProvider(this)[SummaryPresenter::class.java]
    }

    /**
     * Configures the list and reads the launch filters. Missing dates fall back to the current
     * month.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // A missing startDate or endDate extra is replaced by getTime(Date()), the current month
        // as "yyyy-MM". So a launch without extras queries a single-month range.
        startDate = if (intent.getStringExtra("startDate") != null) {
            intent.getStringExtra("startDate")!!
        } else {
            getTime(Date())
        }
        endDate = if (intent.getStringExtra("endDate") != null) {
            intent.getStringExtra("endDate")!!
        } else {
            getTime(Date())
        }

        // A missing extra leaves checkCmptId empty, meaning no stock filter.
        checkCmptId = if (intent.getStringExtra("checkCmptId") != null) {
            intent.getStringExtra("checkCmptId")!!
        } else {
            ""
        }

        // The flag is read once here; later changes to PowerBean.summary_table_hide_amount do not
        // affect the view.
        mBinding.tvMoney.visibility = if (PowerBean.summary_table_hide_amount) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Creates every adapter before issuing requests, because the observers and listeners notify
     * all four adapters. Only summaryTableAdapter gets the empty view here; the other adapters get
     * theirs when their tab is clicked.
     */
    override fun initData() {
        super.initData()
        summaryTableAdapter = SummaryTableAdapter(R.layout.item_summary_table)
        mBinding.recyclerView.adapter = summaryTableAdapter
        summaryTableAdapter.setEmptyView(getEmptyView())
        warehousingTableAdapter = WarehousingTableAdapter(R.layout.item_summary_table)
        deliveryAdapter = DeliveryAdapter(R.layout.item_summary_table)
        balanceAdapter = BalanceAdapter(R.layout.item_summary_table)

        // Four independent requests are issued. The first summary query uses the values set in
        // initView together with the initial monthSummary "0" and an empty whouseId, and the stock
        // list is requested with an empty warehouse id.
        mViewModel.run {
            getDigitsData(this@ActivitySummaryTable)
            queryAppGetWarehouse(this@ActivitySummaryTable)
            summaryGetInventory(this@ActivitySummaryTable, "")
            getInventorySumary(this@ActivitySummaryTable, startDate, endDate, checkCmptId, monthSummary, whouseId)
        }
    }

    /**
     * Registers one observer per presenter result. Each observer writes into the shared fields
     * that the listeners read later.
     */
    override fun getData() {
        super.getData()

        (mViewModel as SummaryPresenter).returnDigitsData().observe(this) {
            // Only code 1 counts as success; any other code just shows the message. Every entry
            // whose categoryName is 数量 and whose decimalDigits is non-empty sets numberDigits, so
            // the last such entry wins. A non-numeric value makes toInt throw.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    it.data!!.forEach { digitBean ->
                        if (digitBean.categoryName == "数量" && !digitBean.decimalDigits.isNullOrEmpty())
                            numberDigits = digitBean.decimalDigits!!.toInt()
                    }
                    // Only summaryTableAdapter receives the digits here; the other adapters get
                    // them when their tab is clicked.
                    summaryTableAdapter.setPriceDigits(priceDigits)
                    summaryTableAdapter.setNumberDigits(numberDigits)
                    summaryTableAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        (mViewModel as SummaryPresenter).returnListStoreBean().observe(this) {
            // Rebuilds the warehouse choices from scratch, always starting with the "全部" entry
            // whose empty id clears the warehouse filter when chosen. Each entry starts unchecked;
            // the popup sets the check marks from whouseId when it opens.
            it?.let {
                selectWhouseList.clear()
                val select: SelectNumberBean = SelectNumberBean("", "全部", false)
                selectWhouseList.add(select)
                if (it.data != null) {
                    it.data!!.forEach { listStoreBean ->
                        val whouse = SelectNumberBean(listStoreBean!!.whouseId.toString(), listStoreBean.whouseName.emptyString(), false)
                        selectWhouseList.add(whouse)
                    }
                }
            }
        }

        (mViewModel as SummaryPresenter).returnStockInventoryAndSalesBean().observe(this) {
            // Replaces the stock list wholesale; a response whose data is null makes the !! throw.
            it?.let {
                summaryList.clear()
                summaryList.addAll(it.data!!)
            }
        }
        (mViewModel as SummaryPresenter).returnGetInventorySumaryBean().observe(this) {
            // Splits the response into table rows and a totals row. For example, a 4-row response
            // puts row 3 into `summary`, leaves rows 0 to 2 in listarray, and shows them with the
            // adapter for the current dateType. A 1-row response is treated as totals only, and an
            // empty one leaves the footer text as it was.
            it?.let {
                listarray.clear()
                listarray.addAll(it.data!!)
                if (listarray.size > 1) {
                    summary = listarray[(listarray.size - 1)]
                    listarray.removeAt(listarray.size - 1)
                    // Attaches the adapter matching the selected tab and shows the matching
                    // quantity and amount totals. Quantities are formatted with numberDigits and
                    // amounts with 2 decimals.
                    when (dateType) {
                        "0" -> {
                            mBinding.recyclerView.adapter = summaryTableAdapter
                            summaryTableAdapter.setNewData(listarray)
                            mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.initialQuantity.toString(), numberDigits)
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.initialAmount.toString(), 2)
                        }
                        "1" -> {
                            mBinding.recyclerView.adapter = warehousingTableAdapter
                            warehousingTableAdapter.setNewData(listarray)
                            mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.incominQuantity.toString(), numberDigits)
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.incomingAmount.toString(), 2)
                        }
                        "2" -> {
                            mBinding.recyclerView.adapter = deliveryAdapter
                            deliveryAdapter.setNewData(listarray)
                            mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.outgoingQuantity.toString(), numberDigits)
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.outgoingAmount.toString(), 2)
                        }
                        "3" -> {
                            mBinding.recyclerView.adapter = balanceAdapter
                            balanceAdapter.setNewData(listarray)
                            mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.balanceQuantity.toString(), numberDigits)
                            mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.balanceAmount.toString(), 2)
                        }
                    }

                } else {
                    // The list is already empty here; notifying clears any rows the adapters still
                    // show.
                    if (listarray.isNullOrEmpty()) {
                        listarray.clear()
                        summaryTableAdapter.notifyDataSetChanged()
                        warehousingTableAdapter.notifyDataSetChanged()
                        deliveryAdapter.notifyDataSetChanged()
                        balanceAdapter.notifyDataSetChanged()
                    } else {
                        // A single row is taken as the totals for the footer and is not shown as a
                        // table row.
                        summary = listarray[0]
                        when (dateType) {
                            "0" -> {
                                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.initialQuantity.toString(), numberDigits)
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.initialAmount.toString(), 2)
                            }
                            "1" -> {
                                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.incominQuantity.toString(), numberDigits)
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.incomingAmount.toString(), 2)
                            }
                            "2" -> {
                                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.outgoingQuantity.toString(), numberDigits)
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.outgoingAmount.toString(), 2)
                            }
                            "3" -> {
                                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.balanceQuantity.toString(), numberDigits)
                                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.balanceAmount.toString(), 2)
                            }
                        }
                        // After this clear, listarray is empty, so tab clicks return early and
                        // keep the footer set above.
                        listarray.clear()
                        summaryTableAdapter.notifyDataSetChanged()
                        warehousingTableAdapter.notifyDataSetChanged()
                        deliveryAdapter.notifyDataSetChanged()
                        balanceAdapter.notifyDataSetChanged()
                    }


                }
            }
        }
    }

    /**
     * Wires the four tab buttons, the month picker, the month-summary checkbox and the two popups.
     */
    override fun setListener() {
        super.setListener()
        // Each tab sets dateType and the highlight before the empty check, so a later response
        // still renders in this tab. With no rows, the adapter and footer stay as they are.
        // Otherwise it attaches this tab's adapter, writes only non-null totals, and passes both
        // digit counts before refreshing.
        mBinding.tvBeginningOfPeriod.setOnClickListener {
            dateType="0"
            setViewBackground(true, false, false, false)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = summaryTableAdapter
            summaryTableAdapter.setEmptyView(getEmptyView())
            summaryTableAdapter.setNewData(listarray)
            if (summary.initialQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.initialQuantity.toString(), numberDigits)
            }
            if (summary.initialAmount != null) {
                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.initialAmount.toString(), 2)
            }
            summaryTableAdapter.setPriceDigits(priceDigits)
            summaryTableAdapter.setNumberDigits(numberDigits)
            summaryTableAdapter.notifyDataSetChanged()
        }
        // Same steps as the first tab, using the incoming quantity and amount fields.
        mBinding.tvWarehousing.setOnClickListener {
            dateType="1"
            setViewBackground(false, true, false, false)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = warehousingTableAdapter
            warehousingTableAdapter.setEmptyView(getEmptyView())
            warehousingTableAdapter.setNewData(listarray)
            if (summary.incominQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.incominQuantity.toString(), numberDigits)
            }
            if (summary.incomingAmount != null) {
                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.incomingAmount.toString(), 2)
            }

            warehousingTableAdapter.setPriceDigits(priceDigits)
            warehousingTableAdapter.setNumberDigits(numberDigits)
            warehousingTableAdapter.notifyDataSetChanged()
        }
        // Same steps, using the outgoing quantity and amount fields.
        mBinding.tvOutOfStock.setOnClickListener {
            dateType="2"
            setViewBackground(false, false, true, false)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = deliveryAdapter
            deliveryAdapter.setEmptyView(getEmptyView())
            deliveryAdapter.setNewData(listarray)
            if (summary.outgoingQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.outgoingQuantity.toString(), numberDigits)
            }
            if (summary.outgoingAmount != null) {
                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.outgoingAmount.toString(), 2)
            }
            deliveryAdapter.setPriceDigits(priceDigits)
            deliveryAdapter.setNumberDigits(numberDigits)
            deliveryAdapter.notifyDataSetChanged()
        }
        // Same steps, using the balance quantity and amount fields.
        mBinding.tvSettleAccounts.setOnClickListener {
            dateType="3"
            setViewBackground(false, false, false, true)
            if (listarray.size < 1) {
                return@setOnClickListener
            }
            mBinding.recyclerView.adapter = balanceAdapter
            balanceAdapter.setEmptyView(getEmptyView())
            balanceAdapter.setNewData(listarray)
            if (summary.balanceQuantity != null) {
                mBinding.tvTotal.text = StringUtil.getNumberDigits(summary.balanceQuantity.toString(), numberDigits)
            }
            if (summary.balanceAmount != null) {
                mBinding.tvMoney.text = StringUtil.getPriceDigits(summary.balanceAmount.toString(), 2)
            }
            balanceAdapter.setPriceDigits(priceDigits)
            balanceAdapter.setNumberDigits(numberDigits)
            balanceAdapter.notifyDataSetChanged()
        }

        // The dialog positions index into a fresh UiUtils.getMonthBetween() call, so both calls
        // must return the same list for the picked months to match what was shown.
        mBinding.LLTime.setOnClickListener {
            WheelViewDialog(this, UiUtils.getMonthBetween(), "").setOnItemClickListener { startPosition, endPosition ->
                val pickedStart = UiUtils.getMonthBetween()[startPosition]
                val pickedEnd = UiUtils.getMonthBetween()[endPosition]
                // A false result keeps the previous range and only shows the toast. startDate and
                // endDate are only overwritten with the picked months when the range is accepted.
                if (UiUtils.compareDate(pickedStart, pickedEnd)) {
                    startDate = pickedStart
                    endDate = pickedEnd
                    // Empties all four tables before the new request, so rows from the old range
                    // are not shown while loading.
                    listarray.clear()
                    summaryTableAdapter.notifyDataSetChanged()
                    warehousingTableAdapter.notifyDataSetChanged()
                    deliveryAdapter.notifyDataSetChanged()
                    balanceAdapter.notifyDataSetChanged()
                    mViewModel.getInventorySumary(this, startDate, endDate, checkCmptId, monthSummary, whouseId)

                } else {
                    ToastUtils.showShort("开始日期不能大于结束日期")
                }
            }
        }

        // Clears the tables, then re-queries with monthSummary "1" when checked or "0" when
        // unchecked. All other filters are kept as they are.
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            listarray.clear()
            summaryTableAdapter.notifyDataSetChanged()
            warehousingTableAdapter.notifyDataSetChanged()
            deliveryAdapter.notifyDataSetChanged()
            balanceAdapter.notifyDataSetChanged()
            if (isChecked) {
                listarray.clear()
                monthSummary = "1"
                mViewModel.getInventorySumary(this, startDate, endDate, checkCmptId, monthSummary, whouseId)
            } else {
                listarray.clear()
                monthSummary = "0"
                mViewModel.getInventorySumary(this, startDate, endDate, checkCmptId, monthSummary, whouseId)
            }
        }
        mBinding.llWhouseView.setOnClickListener {
            // Highlights the warehouse header and flips its arrow up; the popup's dismiss listener
            // sets both back.
            mBinding.tvWhouse.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvWhouse.setCompoundDrawables(null, null, drawable, null)
            showWhousePopuwindows()
        }
        mBinding.LLStock.setOnClickListener {
            // Opens the stock popup anchored under LLStock.
            setPopupWindow()
        }
    }

    /**
     * 切换查询方式按钮的选中样式
     */
    private fun setViewBackground(isSelect: Boolean, isSelect2: Boolean, isSelect3: Boolean, isSelect4: Boolean) {
        // Each call here passes exactly one true value. The selected button gets the select shape
        // and white text; the others get the unselect shape and the "#19AA8D" text color.
        if (isSelect) {
            mBinding.tvBeginningOfPeriod.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvBeginningOfPeriod.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvBeginningOfPeriod.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvBeginningOfPeriod.setTextColor(Color.parseColor("#19AA8D"))
        }
        if (isSelect2) {
            mBinding.tvWarehousing.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvWarehousing.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvWarehousing.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvWarehousing.setTextColor(Color.parseColor("#19AA8D"))
        }
        if (isSelect3) {
            mBinding.tvOutOfStock.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvOutOfStock.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvOutOfStock.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvOutOfStock.setTextColor(Color.parseColor("#19AA8D"))
        }
        if (isSelect4) {
            mBinding.tvSettleAccounts.setBackgroundResource(R.drawable.shape_radio_button_select)
            mBinding.tvSettleAccounts.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.tvSettleAccounts.setBackgroundResource(R.drawable.shape_radio_button_unselect)
            mBinding.tvSettleAccounts.setTextColor(Color.parseColor("#19AA8D"))
        }
    }


    /**
     * 仓库选择
     */
    private fun showWhousePopuwindows() {
        // Builds a fresh popup, adapter and listeners every time it opens. Check marks are reset
        // from whouseId on opening, so choices left unconfirmed in an earlier popup do not carry
        // over.
        val view = LayoutInflater.from(this).inflate(R.layout.popuwindow_order_status_list, null, false)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val tv_yes: TextView = view.findViewById(R.id.tv_yes)
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_search_list)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        whouseAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter = whouseAdapter
        whouseAdapter.setEmptyView(getEmptyView())
        // Starts the pending choice from the confirmed one, so confirming without tapping an item
        // changes nothing.
        whouseId2 = whouseId
        selectWhouseList2.clear()
        // Marks only the entry whose id equals whouseId. If no id matches, nothing is checked. The
        // rebuild keeps the same objects in the same order.
        selectWhouseList.forEach {
            if (it.id == whouseId) {
                it.isChecked = true
                selectWhouseList2.add(it)
            } else {
                it.isChecked = false
                selectWhouseList2.add(it)
            }
        }
        selectWhouseList.clear()
        selectWhouseList.addAll(selectWhouseList2)
        whouseAdapter.setNewData(selectWhouseList)
        whouseAdapter.setOnItemClickListener { _, _, position ->
            whouseId2 = selectWhouseList[position].id!!
            selectWhouseList2.clear()
            selectWhouseList.forEachIndexed { index, selectNumberBean ->
                selectNumberBean.isChecked = index == position
                selectWhouseList2.add(selectNumberBean)
            }
            selectWhouseList.clear()
            selectWhouseList.addAll(selectWhouseList2)
            whouseAdapter.setNewData(selectWhouseList)
        }
        // Cancel only dismisses the popup; whouseId keeps its confirmed value.
        tv_delete.setOnClickListener { mpopCompany.dismiss() }
        tv_yes.setOnClickListener {
            // Commits the choice, reloads the stock list for that warehouse, clears the tables and
            // re-queries the summary with every current filter.
            whouseId = whouseId2
            mViewModel.summaryGetInventory(this, whouseId)
            listarray.clear()
            summaryTableAdapter.notifyDataSetChanged()
            warehousingTableAdapter.notifyDataSetChanged()
            deliveryAdapter.notifyDataSetChanged()
            balanceAdapter.notifyDataSetChanged()
            mViewModel.getInventorySumary(this, startDate, endDate, checkCmptId, monthSummary, whouseId)
            mpopCompany.dismiss()
        }

        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it, which also runs the dismiss listener below.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true //设置PopupWindow可触摸部分
        mpopCompany.isFocusable = true //获得焦点
        mpopCompany.isOutsideTouchable = true //设置非PopupWindow区域可触摸
        mpopCompany.showAsDropDown(mBinding.llWhouseView)
        // Runs on every dismissal, whether by cancel, confirm or an outside tap, and restores the
        // header color and the down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvWhouse.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvWhouse.setCompoundDrawables(null, null, drawable, null)

        }
    }


    /**
     * 将日期格式化为年月
     */
    fun getTime(date: Date): String {
        // Formats only year and month, so the day of the given date is dropped.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }

    /**
     * 库存表列表
     */
    private fun setPopupWindow() {
        // Builds the stock picker. The shown list starts as a copy of summaryList and is narrowed
        // by the search text.
        val view = LayoutInflater.from(this).inflate(R.layout.popuwindow_inventory_sheet, null, false)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val ed_content: EditText = view.findViewById(R.id.ed_content)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val tv_yes: TextView = view.findViewById(R.id.tv_yes)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        mSummaryStockListAdapter = SummaryStockListAdapter(R.layout.item_sheet)
        recyclerView.adapter = mSummaryStockListAdapter
        summaryListBean.clear()
        summaryListBean.addAll(summaryList)
        mSummaryStockListAdapter.setNewData(summaryListBean)
        // Only afterTextChanged acts. Non-empty text keeps the items whose checkCmptName contains
        // it (String.contains, so case-sensitive), and empty text restores the full list. A null
        // checkCmptName makes the !! throw.
        ed_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    summaryListBean.clear()
                    summaryList.forEach {
                        if (it.checkCmptName!!.contains(s.toString())) {
                            summaryListBean.add(it)
                        }
                        mSummaryStockListAdapter.setNewData(summaryListBean)
                    }
                } else {
                    summaryListBean.clear()
                    summaryListBean.addAll(summaryList)
                    mSummaryStockListAdapter.setNewData(summaryListBean)
                }
            }

        })
        // The tapped item's isChecked decides the filter. When it is checked, checkCmptId comes
        // from summaryListBean at that position; when it is not, the filter is cleared. Every
        // other item is unchecked, and the summary is re-queried at once, before any confirm. For
        // example, tapping position 1 of a 3-item filtered list leaves positions 0 and 2
        // unchecked.
        mSummaryStockListAdapter.setOnClickListener { _, position, data ->
            checkCmptId = if (data.isChecked) {
                summaryListBean[position].checkCmptId.toString()
            } else {
                ""
            }
            val newList = ArrayList<SummaryStockListBean>()
            summaryListBean.forEachIndexed { index, summaryStockListBean ->
                if (index != position) {
                    summaryStockListBean.isChecked = false
                } else {
                    summaryStockListBean.isChecked = data.isChecked
                }
                newList.add(summaryStockListBean)
            }
            summaryListBean.clear()
            summaryListBean.addAll(newList)
            mSummaryStockListAdapter.setNewData(summaryListBean)
            mViewModel.getInventorySumary(this, startDate, endDate, checkCmptId, monthSummary, whouseId)
        }

        // Dismisses only; a stock chosen by tapping has already been sent in a request.
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {
            // Confirm does not send a new query; it clears the filtered list, gives the adapter
            // the full summaryList, and dismisses the popup.
            summaryListBean.clear()
            mSummaryStockListAdapter.setNewData(summaryList)
            mpopCompany.dismiss()
        }

        // Anchored under LLStock. Unlike the warehouse popup, it sets no dismiss listener.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true //设置PopupWindow可触摸部分
        mpopCompany.isFocusable = true //获得焦点
        mpopCompany.isOutsideTouchable = true //设置非PopupWindow区域可触摸
        mpopCompany.showAsDropDown(mBinding.LLStock)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_summary_table
    }

    override fun setTitle(): Int {
        return R.string.summary_table_list
    }


}
