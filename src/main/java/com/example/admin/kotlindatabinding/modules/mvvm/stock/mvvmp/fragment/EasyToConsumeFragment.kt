/*
 * Shows a paged, filterable list of inventory documents and lets the user confirm or cancel
 * payment, audit or unaudit, open, edit and delete them. The filter fields (dates, warehouse,
 * popup picks) are shared state that getRequestData sends on every request, and the page counter
 * current decides whether a response replaces or extends the rows. InventoryBeanList is kept in
 * step with the adapter's rows, because selection, payment, edit and delete all work on its
 * indexes. industrialStockAdapter is a lateinit field, so initData must create it before getData
 * or setListener touch it. Picker screens report back through onActivityResult, keyed by request
 * code.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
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
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.WheelViewInventoryDialog
import com.example.admin.kotlindatabinding.common.event.EventSupplierWrap
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousinglistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialStockAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityEditStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectCureentUnit
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectPeople
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStockList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnSelectResultListener so the warehouse filter tab built in initScreen reports picks
 * to onSelectResult.
 */
class EasyToConsumeFragment : BaseFragment<FragmentIndustrialwarehousinglistBinding,IndustrialWarehousingListPresenter>(),
    OnSelectResultListener {

    /**
     * Bound again on every setPopupWindow call; the date pickers inside the popup read each
     * other's text through these two fields.
     */
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    /**
     * Created anew on every popup open; resetPopuwindowsDialogData and the confirm button dismiss
     * the most recent instance.
     */
    lateinit var mpopCompany: PopupWindow
    lateinit var mpopCompanyList: PopupWindow

    /**
     * Created once in initData; the isInitialized guard keeps the same instance when
     * onEventSupplierWrap calls initData again, so listeners set in getData and setListener stay
     * attached.
     */
    lateinit var industrialStockAdapter: IndustrialStockAdapter
    /**
     * Rebuilt each time the person-role popup opens, over the four rows in stockBean.
     */
    lateinit var persionAdapter: IndustrialAdapter
    /**
     * These popup views are bound only in setPopupWindow. onActivityResult writes to them, which
     * works because every picker that returns a result is launched from inside that popup.
     */
    private lateinit var edNo: EditText
    private lateinit var tvUnitName: TextView
    private lateinit var tvStoreHouseName: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var tvState: TextView
    private lateinit var btnConfirm: TextView

    /**
     * Set by setDellItem just before the delete request; the delete observer removes this same
     * index from both the adapter and InventoryBeanList.
     */
    private var adapterIndexer = 0 //待删除的列表下标

    /**
     * The filter ids below are sent as strings by getRequestData, with an empty string when no
     * value has been picked.
     */
    private var checkCmptId = ""//选择往来单id
    private var invtPeriod = ""//费用期间
    /**
     * Filled from the filter tab (onSelectResult) or from the warehouse picker (request code
     * 1001); the tab's "全部" item (tid -1) maps back to an empty string.
     */
    private var whouseId = "" //仓库id
    /**
     * Both dates are "yyyy-MM-dd" strings from getTime. They start at the 1st of the current month
     * and today, and are shown in the tab bar and the popup.
     */
    var startDate = ""
    var endDate = ""

    private var invoiceNumber = ""//单据编号

    private var inventoryId = "" //存货Id

    private var paymentState = ""//付款状态

    private var chargePersonId = ""//负责人Id

    private var warehouseKeeperId = ""//仓管Id

    private var invOperatorId = ""//经办人Id

    private var salesmanId = ""//业务员Id

    private var invoiceSource = ""//来源

    private var industryType = ""

    /**
     * Holds the loaded rows in adapter order. Checked flags, payment loops, edit, delete and drag
     * swaps all use its indexes, so every add or remove must also be applied to the adapter.
     */
    private val InventoryBeanList = ArrayList<InventoryBean>()
    private val InventoryDelete = ArrayList<Long>()

    private val groupList = ArrayList<GroupSupplierBean>()

    /**
     * Comma-joined ids built by the confirm and cancel payment buttons; its trailing comma is cut
     * off before sending.
     */
    private var payment = ""
    /**
     * Text of the period returned by getPeriodByBooksId, passed to the calendar dialog as its
     * allowed range.
     */
    private var enableDate = ""
    /**
     * Display names of the popup picks, kept here so a reopened popup shows the same selections.
     */
    private var checkCmptName = ""
    private var inventoryName = ""
    private var tvPersonName = ""
    private var invoiceSourceName = ""
    private var paymentStateName = ""
    private var whouseName = ""
    private val houseList = ArrayList<WarehouseListBean>()
    /**
     * Data for the warehouse filter tab. Item 0 is always the "全部" entry with tid -1, followed by
     * one entry per warehouse from the server.
     */
    private val WarehouseList = ArrayList<FilterCustomerBean>()//仓库
    private val accountingList = ArrayList<AccountingBean>()//记账人
    private var timeType = ""
    /**
     * Page count from the latest list response; the load-more branch compares current against it.
     */
    private var totalPage = 0
    /**
     * Sent unchanged with the warehouse, list, delete and edit requests and to the pickers; it is
     * also saved under "warehouse_classify" when the popup opens.
     */
    private var invoiceType = "4"
    private var approvalStatus = ""//审批开关
    private var enableAudit = ""//启用审核
    /**
     * Decides what tapping tvToExamine does. Every list response resets it to 2, and
     * auditStatusCheck sets it whenever the selection changes.
     */
    private var auditStatus = 2//审核状态：0未审核1已审核2不能审
    /**
     * Both id strings are rebuilt from scratch by auditStatusCheck, comma-joined with no trailing
     * comma.
     */
    private var notApprovedIds = ""//未审核的单据Ids
    private var reviewedIds = ""//已审核的单据Ids
    /**
     * Defaults used until the digits response arrives; they are then pushed into the adapter.
     */
    private var priceDigits = 4
    private var numberDigits = 0
    /**
     * Rows for the person-role popup, rebuilt with four entries on each open.
     */
    private val stockBean = ArrayList<StockBean>()

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its LiveData observed in
     * getData outlives view recreation within the fragment's lifecycle.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_industrialwarehousinglist

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initView() {//初始化view
        // Both switches are read from preferences as String; the cast throws if a non-string value
        // is stored under either key.
        approvalStatus = AppSPUtils.get("audit_status", "") as String
        enableAudit = AppSPUtils.get("enable_audit", "") as String

        // "1" hides llWarehousingList and "0" shows it; any other value leaves the layout's own
        // visibility.
        if (approvalStatus == "1") {//审核总开关
            mBinding.llWarehousingList.visibility = View.GONE
        } else if (approvalStatus == "0") {
            mBinding.llWarehousingList.visibility = View.VISIBLE
        }

        // Default range from the 1st of this month to today; on the 17th of a month both ends fall
        // in that month, 16 days apart.
        startDate = getTime(getFirstdayofThisMonth())
        endDate = getTime(Date())

        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        // Called here with WarehouseList possibly empty; the warehouse observer calls it again
        // once the real list arrives.
        initScreen()

        /**分割线**/
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The drawable is forced non-null; a missing resource throws here.
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        decoration.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(decoration)
        //初始化列表
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)

        // RecyclerView Item菜单点击监听。
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val manager = LinearLayoutManager(activity)

        /** 禁用item 滑动删除功能 */
        mBinding.refreshViewContent.setLayoutManager(manager)
        // Long-press drag and swipe are turned off, so the move listener below only acts if drag
        // is enabled again.
        mBinding.refreshViewContent.setNestedScrollingEnabled(false)
        mBinding.refreshViewContent.setLongPressDragEnabled(false)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)
        mBinding.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)

        /***浮动按钮**/
        SuspensionFrameView.setView(mBinding.tvToExamine, mBinding.rlView)
    }

    override fun initData() {//初始化data
        // Guarded so a second initData call does not replace the adapter and lose the click
        // listeners attached to it.
        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter = IndustrialStockAdapter(R.layout.item_industrialwarehousinglist)
        }
        mBinding.refreshViewContent.setAdapter(industrialStockAdapter)
        // emptyView comes from the base fragment and is shown by the adapter when it has no rows.
        industrialStockAdapter.setEmptyView(emptyView) //缺省页
        // These three requests answer through the LiveData observed in getData: digit settings,
        // warehouses for the filter tab, and the calendar period.
        mViewModel.getDigitsData(this)
        mViewModel.queryAppGetWarehouse(this,invoiceType)
        mViewModel.getPeriodByBooksId(this)
    }

    /**
     * Every return to the fragment, for example after the edit or detail screen closes, reloads
     * from page 1 with the current filters kept.
     */
    override fun onResume() {
        super.onResume()
        resetRequesetParam()
        getRequestData()
    }

    override fun getData() {
        super.getData()
        // Scans the digit settings for the unit-price ("单价") and quantity ("数量") categories. For
        // example, a decimalDigits of "2" under "单价" makes priceDigits 2. toInt throws on a
        // non-numeric value.
        mViewModel.returnDigitsData().observe(this) {
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    for (datasDTO in it.data!!) {
                        if (datasDTO.categoryName == "单价") {
                            if (datasDTO.decimalDigits != null && datasDTO.decimalDigits.isNotEmpty()) {
                                priceDigits = datasDTO.decimalDigits.toInt()
                            }
                        }
                        if (datasDTO.categoryName == "数量") {
                            if (datasDTO.decimalDigits != null && datasDTO.decimalDigits.isNotEmpty()) {
                                numberDigits = datasDTO.decimalDigits.toInt()
                            }
                        }
                    }
                    // The adapter is updated only when the response has at least one entry; an
                    // empty list keeps the defaults.
                    industrialStockAdapter.setPriceDigits(priceDigits)
                    industrialStockAdapter.setNumberDigits(numberDigits)
                    industrialStockAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Any list response hides the audit button and sets auditStatus to 2, because a fresh page
        // has no valid selection to audit.
        mViewModel.returnStockStateBean().observe(this) {
            if (it != null) {
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE

                totalPage = it.data!!.pages
                // Page 1 replaces the rows and later pages append. The load-more listener
                // increments current before requesting, so with pages = 3 a request for page 4
                // ends with no more data instead of appending.
                if (current == 1) {
                    InventoryBeanList.clear()
                    InventoryBeanList.addAll(it.data!!.records)
                    // An empty first page shows the empty view in place of the list and stops the
                    // refresh spinner.
                    if (InventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                        return@observe
                    }
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.refreshViewContent.visibility = View.VISIBLE
                    industrialStockAdapter.setNewData(it.data!!.records)
                    industrialStockAdapter.notifyDataSetChanged()//刷新数据

                    mBinding.refreshLayout.finishRefresh()
                } else {
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        InventoryBeanList.addAll(it.data!!.records)
                        industrialStockAdapter.addData(it.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()//刷新数据
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }

        }
        // Rebuilds WarehouseList with "全部" (tid -1, preselected) first and one unselected entry
        // per warehouse; with null data the list keeps only "全部" and the tab is not rebuilt.
        mViewModel.returnListStoreBean().observe(this) {
            if (it != null) {
                WarehouseList.clear()
                val filterCustomerBean = FilterCustomerBean()
                filterCustomerBean.selected = 1
                filterCustomerBean.name = "全部"
                filterCustomerBean.tid = -1
                WarehouseList.add(filterCustomerBean)
                if (it.data != null) {
                    for (datasDTO in it.data!!) {
                        val bean = FilterCustomerBean()
                        bean.selected = 0
                        bean.name = datasDTO.whouseName
                        bean.tid = datasDTO.whouseId
                        WarehouseList.add(bean)
                    }
                    initScreen()
                }
            }
        }
        //删除
        mViewModel.returnDeleteByIdBean().observe(this) {
            if (it != null) {
                ToastUtils.showLong(it.msg)
                if (it.code == 1) {
                    industrialStockAdapter.remove(adapterIndexer)
                    InventoryBeanList.removeAt(adapterIndexer)
                    if (InventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }

        }

        //列表确认付款
        mViewModel.returnConfirmPaymentBean().observe(this) {
            if (it != null && it.code == 1) {
                // Cleared after a successful confirm; each confirm or cancel tap also starts a
                // fresh id string. The list then reloads from page 1.
                payment = ""
                InventoryBeanList.clear()
                current = 1
                ToastUtils.showShort("操作成功！")
                getRequestData()
            }
        }

        //查询期间 设置日历可选范围
        mViewModel.returnPeriodByBookdsId().observe(this) {
            if (it != null && it.code == 1) {
                enableDate = it.data.toString()
            }
        }
        // On code 1 the list reloads from page 1, and that response hides the audit button again.
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // 刷新数据
                resetRequesetParam()
                getRequestData()
            }
        }
        // Shared by every click and refilled on each one from the rows whose isItemChecked is set
        // at that moment.
        val selectInventoryBeanList = ArrayList<InventoryBean>()
        industrialStockAdapter.run {
            setOnClickListener { view, position, pushBean ->
                if (view.id == R.id.Rl_img) {
                    selectInventoryBeanList.clear()
                    for (inventoryBean in InventoryBeanList) {
                        if (inventoryBean.isItemChecked) {
                            selectInventoryBeanList.add(inventoryBean)
                        }
                    }
                    // The audit button only appears when enableAudit is "2" and something is
                    // selected; otherwise it is hidden and auditStatus is 2.
                    if (enableAudit == "2" && selectInventoryBeanList.size > 0) {
                        auditStatusCheck(selectInventoryBeanList)//按钮：是否显示和 按钮文字
                    } else {
                        auditStatus = 2
                        mBinding.tvToExamine.visibility = View.GONE
                    }
                    /** 选中处理业务逻辑 **/
                    if (selectInventoryBeanList.size == 1) {
                        //已付款:"1"-- 取消付款
                        if ("1" == selectInventoryBeanList[0].paymentState) {
                            noCheckTextView(mBinding.tvConfirm)
                            checkedTextView(mBinding.tvRevoke)
                            return@setOnClickListener
                        }

                        //receivingState 或 collectionState 为 "1" 时按钮保持不变
                        if ("1" == selectInventoryBeanList[0].receivingState || "1" == selectInventoryBeanList[0].collectionState) {
                            return@setOnClickListener
                        }

                        //未付款--确认付款
                        noCheckTextView(mBinding.tvRevoke)
                        if (selectInventoryBeanList[0].isReturnOrder == "0") {
                            //未红冲--确认付款
                            checkedTextView(mBinding.tvConfirm)
                        } else {
                            noCheckTextView(mBinding.tvConfirm)
                        }
                    } else if (selectInventoryBeanList.size >= 2) {
                        //选择了多张单据，需判断单据是已付款或未付款，如果多张单据中付款状态不一致，则对应按钮需设置为“不可用”状态
                        var isCheckSameState = false
                        var payStatus = ""

                        //循环判断所选单据的付款状态是否一致
                        for (inventoryBean in selectInventoryBeanList) {
                            val paymentStateTmp = inventoryBean.paymentState

                            if (payStatus == "") {
                                payStatus = paymentStateTmp
                                continue
                            }

                            isCheckSameState = paymentStateTmp == payStatus
                            if (!isCheckSameState) {
                                break
                            }
                        }

                        //付款状态一致的情况
                        if (isCheckSameState) {
                            //已付款--取消付款
                            if ("1" == selectInventoryBeanList[0].paymentState) {
                                noCheckTextView(mBinding.tvConfirm)
                                checkedTextView(mBinding.tvRevoke)
                                return@setOnClickListener
                            }
                            //未付款--确认付款
                            //receivingState 或 collectionState 为 "1" 时按钮保持不变
                            if ("1" == selectInventoryBeanList[0].receivingState || "1" == selectInventoryBeanList[0].collectionState) {
                                return@setOnClickListener
                            }

                            //取消付款不可选
                            noCheckTextView(mBinding.tvRevoke)
                            //判断是否是冲销单
                            if (selectInventoryBeanList[0].isReturnOrder == "0") {
                                //未红冲--确认付款
                                checkedTextView(mBinding.tvConfirm)
                            } else {
                                noCheckTextView(mBinding.tvConfirm)
                            }

                        } else {
                            //付款状态不一致 都不可选
                            noCheckTextView(mBinding.tvConfirm)
                            noCheckTextView(mBinding.tvRevoke)
                        }
                    } else {
                        //未选择单据 都不可选
                        noCheckTextView(mBinding.tvConfirm)
                        noCheckTextView(mBinding.tvRevoke)
                    }
                }
            }
        }


    }

    override fun setListener() {
        super.setListener()


        /**设置控制日历上的时间**/
        mBinding.LLTime.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(), enableDate, startDate)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        mBinding.tvTabName.setText(getTime(date))
                        startDate = getTime(date)
                        resetRequesetParam()
                        getRequestData()
                    }
                })
        }

        /**设置控制日历上的时间**/
        mBinding.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(), enableDate, endDate)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        mBinding.tvTabNameEnd.setText(getTime(date))
                        endDate = getTime(date)
                        resetRequesetParam()
                        getRequestData()
                    }
                })
        }

        /***查询条件筛选**/
        mBinding.LLFilter.setOnClickListener {
            // The invoice type is saved to preferences just before the popup is built.
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }

        /** 上拉下拉 */
        mBinding.refreshLayout.setOnLoadMoreListener {
            // 处理上拉加载的逻辑
            current = current?.plus(1)!!
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state so load-more works again after a reload.
            mBinding.refreshLayout.setNoMoreData(false) //设置为有更多数据，以便切换日期后能重新获取数据
            // 处理下拉刷新的逻辑
            resetRequesetParam()
            getRequestData()
        }

        /**点击空白页刷新**/
        mBinding.emptyView.setOnClickListener {
            mBinding.refreshLayout.setNoMoreData(false) //设置为有更多数据，以便切换日期后能重新获取数据
            resetRequesetParam()
            getRequestData()
        }

        industrialStockAdapter.setOnItemClickListener { adapter, view, position ->
            val pushBean = adapter.data[position] as InventoryBean
            val intent = Intent(activity, ActivityStorageDetails::class.java)
            intent.putExtra("title", "低值易耗品入库单详情")
            intent.putExtra("invtInvoiceId", pushBean.invtInvoiceId.toString())
            intent.putExtra("whouseName", pushBean.whouseName)
            startActivity(intent)
        }

        //确认付款
        mBinding.tvConfirm.setOnClickListener {
            if (!PowerBean.confirmPayment) {
                ToastUtils.showLong("暂无权限")
                return@setOnClickListener
            }
            // Collects checked rows that are not paid ("1"). With unpaid ids 11 and 12 checked,
            // payment becomes "11,12," and the substring sends "11,12".
            payment = ""
            for (i in InventoryBeanList.indices) {
                if ("1" != InventoryBeanList[i].paymentState && InventoryBeanList[i].isItemChecked) {
                    payment += "${InventoryBeanList[i].invtInvoiceId},"
                }
            }

            if (payment != "") {
                val params = HashMap<String, String>()
                params["ids"] = payment.substring(0, payment.length - 1) //去掉末尾的逗号
                mViewModel.confirmPayment(this, params)
            } else {
                ToastUtils.showShort("没有可以确认付款选项")
            }
        }

        //取消付款
        mBinding.tvRevoke.setOnClickListener {
            // The double-tap guard runs before the permission check, so a quick second tap is
            // ignored silently.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            if (!PowerBean.cancelPayment) {
                ToastUtils.showLong("暂无权限")
                return@setOnClickListener
            }
            // Mirror of the confirm loop, but it keeps only checked rows whose paymentState is
            // "1".
            payment = ""
            for (i in InventoryBeanList.indices) {
                if ("1" == InventoryBeanList[i].paymentState && InventoryBeanList[i].isItemChecked) {
                    payment += "${InventoryBeanList[i].invtInvoiceId},"
                }
            }

            if (payment != "") {
                val params = HashMap<String, String>()
                params["ids"] = payment.substring(0, payment.length - 1) //去掉末尾的逗号
                mViewModel.cancelPayment(this, params)
            } else {
                ToastUtils.showShort("没有可以撤销付款选项")
            }
        }

        mBinding.tvToExamine.setOnClickListener {
            // 处理审核、反审核;
            if(UiUtils.doubleClick()){
                return@setOnClickListener
            }
            // auditStatus 0 sends reviewedIds with flag "0"; 1 sends notApprovedIds with flag "1";
            // 2 does nothing.
            when (auditStatus) {
                0 -> {//反审核按钮
                    if (!PowerBean.stockInCancelAudit) {
                        ToastUtils.showLong("暂无权限")
                        return@setOnClickListener
                    }
                    mViewModel.setIssueOrReceiptDocApproval(this, reviewedIds, "0")
                }

                1 -> { //审核按钮
                    if (!PowerBean.stockInAudit) {
                        ToastUtils.showLong("暂无权限")
                        return@setOnClickListener
                    }
                    mViewModel.setIssueOrReceiptDocApproval(this, notApprovedIds, "1")
                }
            }
        }
    }

    /**
     * 审核状态判断
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) {
        var noApprovedCount = 0 //未审核数量
        var reviewedCount = 0 //已审核数量
        notApprovedIds = "" //未审核单据ID
        reviewedIds = "" //已审核单据ID

        for (select in selectInventoryBeanList) {
            if (select.auditStatus.equals("0")) {
                noApprovedCount++
                notApprovedIds = if (notApprovedIds == "") select.invtInvoiceId.toString() else "$notApprovedIds,${select.invtInvoiceId}"
            } else if (select.auditStatus.equals("1")) {
                reviewedCount++
                reviewedIds = if (reviewedIds == "") select.invtInvoiceId.toString() else "$reviewedIds,${select.invtInvoiceId}"
            }
        }

        if (noApprovedCount == 0) {//未审核的数量0；按钮显示反审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.setText("反审核")
            auditStatus = 0
        } else if (reviewedCount == 0) {//审核的数量0；按钮显示审核; 1表示显示审核按钮，用于跳转时调接口使用
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.setText("审核")
            auditStatus = 1
        } else {
            mBinding.tvToExamine.visibility = View.GONE
            auditStatus = 2

        }
    }

    /**
     * 重置请求参数
     */
    fun resetRequesetParam() {
        InventoryBeanList.clear()
        current = 1
    }

    /**
     * 选中返回进行刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(wrap: EventSupplierWrap) {
        // An empty typeId is ignored. Otherwise the existing adapter is kept and the digit,
        // warehouse and period requests are sent again.
        if (!TextUtils.isEmpty(wrap.typeId)) {
            groupList.clear()
            initData()
        }
    }

    /**初始化筛选条件**/
    private fun initScreen(){
        val filterInfo = FilterInfoBean("仓库" , 2, WarehouseList)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            filterInfo.tabName,
            filterInfo.filterData, filterInfo.popupType,	// 筛选框类型
            0	// 需要选中的item 一般为筛选框未选中前的状态
        )
        mBinding.ftbFilter.setOnSelectResultListener(this)

    }

    /**筛选结果**/
    override fun onSelectResult(resultBean: FilterResultBean) {
        // Index 0 is the only tab added by initScreen. An itemId of 7 sends whouseId "7", while -1
        // ("全部") clears it; the list then reloads from page 1.
        if (resultBean.popupIndex == 0) {
            InventoryBeanList.clear()
            whouseId = "${resultBean.itemId}"
            if (resultBean.itemId == -1) {
                whouseId = ""
            }
            current = 1
            getRequestData()
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>) {

    }

    //编辑
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        if (!PowerBean.godownSaveAndUpdate) {
            ToastUtils.showLong("暂无权限")
            return
        }
        if (index !in InventoryBeanList.indices) {
            return
        }
        if (!InventoryBeanList[index].documentType.equals("1")) {
            if (InventoryBeanList[index].documentType.equals("2")) {
                ToastUtils.showShort(resources.getString(R.string.total_error_pd))
                return
            }
            if (InventoryBeanList[index].documentType.equals("3")) {
                ToastUtils.showShort(resources.getString(R.string.total_error_tk))
            }
            return
        }
        if (InventoryBeanList[index].certificateNum == null) {
            if (!InventoryBeanList[index].auditStatus.equals("1")) {
                val intent = Intent(activity, ActivityEditStorageDetails::class.java)
                intent.putExtra("title", "编辑低值易耗品入库单")
                intent.putExtra("invtInvoiceId", InventoryBeanList[index].invtInvoiceId.toString())
                intent.putExtra("addStockListType", invoiceType)
                intent.putExtra("invoiceCatg", "1")
                startActivity(intent)
                return
            }
            ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
            return
        }
        ToastUtils.showLong("已生成凭证不可以编辑")
    }

    //删除
    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if (!PowerBean.godownDelete) {
            ToastUtils.showLong("暂无权限")
            return
        }
        if (index !in InventoryBeanList.indices) {
            return
        }
        if (InventoryBeanList[index].certificateNum == null) {//1判断是否有生成凭证
            if (!InventoryBeanList[index].auditStatus.equals("1")) {//2判断是否有审核
                adapterIndexer = index
                InventoryDelete.clear()
                InventoryDelete.add(InventoryBeanList[index].invtInvoiceId.toLong())
                val ids = arrayOf(InventoryBeanList[index].invtInvoiceId.toLong())
                mViewModel.DeleteDeleteById(this, ids, invoiceType, InventoryBeanList[index].invoiceCatg.toString())
                return
            }
            ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            return
        }
        ToastUtils.showLong("已生成凭证不可以删除")
    }

    /**
     * 获取日历上的时间并返回年月日
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /***========================= 弹窗 =====================================================*/
    private fun setPopupWindow() {
        val layoutInflater = LayoutInflater.from(requireActivity())
        @SuppressLint("InflateParams") val popUpView = layoutInflater.inflate(R.layout.dialog_entry_screening, null, false)
        mpopCompany = PopupWindow(popUpView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true

        val tv_dismiss = popUpView.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = popUpView.findViewById<TextView>(R.id.btn_reset)!!
        val Rl_warehouse = popUpView.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        val Rl_unit = popUpView.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        val tv_stock = popUpView.findViewById<RelativeLayout>(R.id.tv_stock)!!
        tvPersonInCharge = popUpView.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect = popUpView.findViewById(R.id.tv_person_in_charge_select)
        tvSourceMessage = popUpView.findViewById(R.id.tv_source_message)
        edNo = popUpView.findViewById(R.id.ed_no)
        val Rl_source = popUpView.findViewById<RelativeLayout>(R.id.Rl_source)!!
        val Rl_payment_status = popUpView.findViewById<RelativeLayout>(R.id.Rl_payment_status)!!
        tvUnitName = popUpView.findViewById(R.id.tv_unit_name)
        tvStoreHouseName = popUpView.findViewById(R.id.tv_storeHouseName)
        tvTimeStart = popUpView.findViewById(R.id.tv_time_start)
        tvTimeEnd = popUpView.findViewById(R.id.tv_time_end)
        tvStockMsg = popUpView.findViewById(R.id.tv_stock_msg)
        tvState = popUpView.findViewById(R.id.tv_state)
        btnConfirm = popUpView.findViewById(R.id.btn_confirm)

        // Restores the popup fields from saved state, because the view is inflated fresh each
        // time.
        tvTimeStart.text = startDate
        tvTimeEnd.text = endDate
        edNo.setText(invoiceNumber)
        tvUnitName.text = checkCmptName
        tvStockMsg.text = inventoryName
        tvPersonChargeSelect.text = tvPersonName
        tvSourceMessage.text = invoiceSourceName
        tvState.text = paymentStateName
        tvStoreHouseName.text = whouseName




        //关闭弹窗
        tv_dismiss.setOnClickListener { resetPopuwindowsDialogData() }
        //重置
        btn_reset.setOnClickListener { resetPopuwindowsDialogData() }

        //选择仓库
        Rl_warehouse.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(intent, 1001)
        }

        //选择往来单位
        Rl_unit.setOnClickListener {
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "1")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1012)
        }

        //选择存货
        tv_stock.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("type", "2")
            // Sends the first seven characters of startDate, the year-month part of "yyyy-MM-dd".
            intent.putExtra("invoicePeriod", startDate.substring(0, 7))
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, 1003)
        }

        //选择负责人
        tvPersonChargeSelect.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }

        //选择来源
        Rl_source.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }

        //选择付款状态
        Rl_payment_status.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择付款状态")
            startActivityForResult(intent, 1004)
        }

        //开始时间
        tvTimeStart.setOnClickListener { view ->
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeEnd.text.toString() != "") {
                    val compareDateTime: Boolean = UiUtils.compareDateTime(
                        getTime((date)),
                        tvTimeEnd.text.toString()
                    )
                    if (compareDateTime) {
                        tvTimeStart.text = getTime((date))

                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeStart.text = getTime((date))
                }
            }
        }

        //结束时间
        tvTimeEnd.setOnClickListener { view ->
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener {
                if (tvTimeStart.text.toString() != "") {
                    val compareDateTime =
                        UiUtils.compareDateTime(
                            tvTimeStart.text.toString(),
                            getTime((it))
                        )
                    if (compareDateTime) {
                        tvTimeEnd.text = getTime((it))

                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeEnd.text = getTime((it))
                }
            }
        }

        //选择负责人
        tvPersonInCharge.setOnClickListener { setPersonPopupWindow() }

        //确认
        btnConfirm.setOnClickListener {
            // The invoice number is read only here, so text typed and then closed with dismiss or
            // reset is discarded.
            invoiceNumber = edNo.text.toString().trim()
            current = 1
            InventoryBeanList.clear()
            getRequestData()//获取数据
            mpopCompany.dismiss()
        }
        // Setting a background drawable before showing lets the popup draw transparently over the
        // screen below the filter row.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /***关闭弹窗,重置所有数据***/
    private fun resetPopuwindowsDialogData() {
        // Both close and reset clear every popup filter, including the warehouse id set from the
        // filter tab, then reload the list from page 1.
        checkCmptId = ""//选择往来单id

        whouseId = "" //仓库id


        inventoryId = "" //存货Id

        paymentState = ""//付款状态

        chargePersonId = ""//负责人Id

        warehouseKeeperId = ""//仓管Id

        invOperatorId = ""//经办人Id

        salesmanId = ""//业务员Id

        invoiceSource = ""//来源

        checkCmptName = ""

        invoiceNumber = ""

        inventoryName = ""

        tvPersonName = ""

        invoiceSourceName = ""

        paymentStateName = ""

        whouseName = ""

        mpopCompany.dismiss()
        current = 1
        InventoryBeanList.clear()
        getRequestData()
    }

    /**
     * Each request code copies a name and an id from the result; 1004 and 1006 reuse the
     * "whouseName" and "whouseId" keys, and 1003 reads the "checkCmpt" keys. data is forced
     * non-null whenever the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.text = whouseName
            whouseId = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.text = inventoryName
            inventoryId = data.getStringExtra("checkCmptId").toString()
        }

        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            paymentStateName = data!!.getStringExtra("whouseName").toString()
            tvState.text = paymentStateName
            paymentState = data.getStringExtra("whouseId").toString()
        }
        // All four person ids are cleared first, so only the role currently shown in
        // tvPersonInCharge holds the picked id; a label matching none of the four leaves all of
        // them empty.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.text = tvPersonName
            resetIdData()

            if (tvPersonInCharge.text == "负责人") {
                chargePersonId = data.getStringExtra("Id").toString()
            } else if (tvPersonInCharge.text == "仓管") {
                warehouseKeeperId = data.getStringExtra("Id").toString()
            } else if (tvPersonInCharge.text == "经办人") {
                invOperatorId = data.getStringExtra("Id").toString()
            } else if (tvPersonInCharge.text == "业务员") {
                salesmanId = data.getStringExtra("Id").toString()
            }
        }
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.text = invoiceSourceName
            invoiceSource = data.getStringExtra("whouseId").toString()
        }
    }

    /**
     * Lists the four roles with checkCmptId 0 to 3 in a bottom popup that closes when touched
     * outside. Picking one only changes the tvPersonInCharge label.
     */
    private fun setPersonPopupWindow() {
        stockBean.clear()
        val name = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            val bean = StockBean()
            bean.subName = name[i]
            bean.checkCmptId = i
            stockBean.add(bean)
        }
        val layoutInflater = LayoutInflater.from(requireActivity())
        @SuppressLint("InflateParams") val popUpView = layoutInflater.inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(popUpView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val tv_dismiss = popUpView.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = popUpView.findViewById<TextView>(R.id.btn_reset)!!
        val recyclerView = popUpView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.setAdapter(persionAdapter)
        persionAdapter.setEmptyView(emptyView) //缺省页
        persionAdapter.setNewData(stockBean)
        //关闭弹窗
        tv_dismiss.setOnClickListener { mpopCompanyList.dismiss() }
        //重置
        btn_reset.setOnClickListener { mpopCompanyList.dismiss() }
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.setTouchable(true)
        mpopCompanyList.setFocusable(false)
        mpopCompanyList.setOutsideTouchable(true)
        mpopCompanyList.showAtLocation(popUpView, Gravity.BOTTOM, 0, 0)
        persionAdapter.setOnItemClickListener { adapter, view, position ->
            tvPersonInCharge.text = stockBean[position].subName
            mpopCompanyList.dismiss()
        }
    }

    /**
     * Keeps at most one person filter set at a time.
     */
    private fun resetIdData() {
        chargePersonId = ""

        warehouseKeeperId = ""

        invOperatorId = ""

        salesmanId = ""
    }

    /**
     * Disables the button and greys it out; checkedTextView below is its enabled counterpart.
     */
    private fun noCheckTextView(textView: TextView) {
        textView.isEnabled = false
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    private fun checkedTextView(textView: TextView) {
        textView.isEnabled = true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The getter builds a new listener on each read. Positions are shifted by the header count, so
     * adapter position 3 with one header swaps list index 2, keeping InventoryBeanList aligned
     * with the displayed rows.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 更新数据源
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    val fromPosition = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    val toPosition = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    Collections.swap(InventoryBeanList, fromPosition, toPosition)
                }
                // Returns false for every move.
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val position = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
            }
        }

    /**
     * Only the day of month changes, so the time of day stays the current one; getTime drops it
     * when formatting.
     */
    private fun getFirstdayofThisMonth(): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    /**
     * 按当前筛选条件请求列表数据
     */
    fun getRequestData() {
        // A first-page request clears the no-more-data state so load-more can run again.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // The arguments are positional strings and must keep queryPageNumber's parameter order;
        // current and currentInt come from the base fragment, and unset filters go out as empty
        // strings.
        mViewModel.queryPageNumber(
            this,
            "${current}", "${currentInt}",
            invoiceType,
            "1",
            checkCmptId,//往来单位ID
            invtPeriod, //费用期间
            whouseId,//仓库Id
            startDate,//开始时间
            endDate,//结束时间
            invoiceNumber,//单据编号
            inventoryId,//存货Id
            paymentState,//付款状态
            chargePersonId,//负责人Id
            warehouseKeeperId,//仓管Id
            invOperatorId,//经办人Id
            salesmanId,//业务员Id
            invoiceSource
        ) //来源
    }

}
