/*
 * Shows a paged list of stock-in documents for one inventory category, filtered by date range,
 * warehouse and a popup of further criteria, and runs payment, audit, edit and delete actions on
 * its rows. Setup is split across initView, initData, getData and setListener. getData subscribes
 * to the view model's result streams, so a request method only issues the call and the matching
 * observer later updates fields and the adapter. Every filter lives in a field of this fragment,
 * and getRequestData sends them all at once, with current as the page number. A reload always
 * means clearing inventoryBeanList, setting current to 1 and calling getRequestData.
 * inventoryBeanList mirrors the adapter rows and is the list that selection, payment, edit and
 * delete read by position.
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
import android.view.ViewGroup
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
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

class StockGoodsFragment : BaseFragment<FragmentIndustrialwarehousinglistBinding, IndustrialWarehousingListPresenter>(), OnSelectResultListener {
    /**
     * Created once in initData; the isInitialized guard keeps the same instance when initData runs
     * again. The listeners attached in getData and setListener need it to exist first.
     */
    lateinit var industrialStockAdapter: IndustrialStockAdapter   //行业版入库单
    /**
     * Rebuilt on every setPersonPopupWindow call to show the four role rows.
     */
    lateinit var persionAdapter: IndustrialAdapter
    /**
     * Row position of the pending delete. setDellItem stores it, and the delete observer reads it
     * to remove that row from both the adapter and inventoryBeanList.
     */
    private var adapterIndexer = 0
    /**
     * This filter id and the ones below are all sent by getRequestData. An unset filter is sent as
     * an empty string, which is what resetPopuwindowsDialogData writes into each of them.
     */
    private var checkCmptId: String = ""
    private var invtPeriod: String = ""
    private var whouseId: String = ""
    /**
     * Both dates are yyyy-MM-dd strings from getTime. startDate starts at the first day of the
     * current month and endDate at today.
     */
    var startDate: String = ""
    var endDate: String = ""
    private var invoiceNumber: String = ""//单号
    private var inventoryId: String = ""//存货id
    private var paymentState: String = ""//付款状态
    private var chargePersonId: String = ""//负责人id
    private var warehouseKeeperId: String = ""//仓管
    private var invOperatorId: String = ""//经办人
    private var salesmanId: String = ""//业务员
    private var invoiceSource: String = ""//来源
    private var industryType: String = ""
    /**
     * Rows loaded so far across all pages, kept in step with the adapter: page 1 replaces its
     * contents and later pages append to it.
     */
    private val inventoryBeanList: ArrayList<InventoryBean> = ArrayList()
    private val inventoryDelete: ArrayList<Long> = ArrayList()
    private val groupList: ArrayList<GroupSupplierBean> = ArrayList()
    private var payment: String = ""
    /**
     * Keeps only the calendar day, so any two times on the same day give the same string.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = "yyyy-MM-dd"
        return TimeUtils.getSafeDateFormat(format).format(date)
    }

    /**
     * Filled from the period response and passed to both calendar dialogs in setListener. It stays
     * empty until that response arrives.
     */
    private var enableDate: String = ""//允许的时间
    private lateinit var edNo: EditText
    private lateinit var tvUnitName: TextView
    lateinit var tvTimeEnd: TextView
    lateinit var tvTimeStart: TextView
    /**
     * Display names are kept beside their ids so that reopening the filter popup shows the last
     * choices.
     */
    private var checkCmptName = ""
    private var inventoryName = "" //存货名称
    private var tvPersonName = ""
    private var invoiceSourceName = ""//来源
    private var paymentStateName = ""//付款状态
    private lateinit var tvState: TextView
    private lateinit var tvStockMsg: TextView//存货名称
    private var whouseName = ""
    private lateinit var tvStoreHouseName: TextView
    /**
     * Options for the single warehouse tab. After a warehouse response, entry 0 is the synthetic
     * 全部 item with tid -1.
     */
    private var warehouseList: ArrayList<FilterCustomerBean> = java.util.ArrayList()
    private var accountingList: ArrayList<AccountingBean> = java.util.ArrayList()

    private var timeType: String = ""
    private var titleMsg: String = ""//不同的标题
    /**
     * Set in initData to 6 or 2. It is sent with the list, warehouse and delete requests and
     * passed on to the unit and stock pickers.
     */
    private var invoiceType: String = ""//入库type类型
    private var approvalStatus: String = ""//审核是否开启
    private var enableAudit: String = "" //是否开启审核
    private var auditStatus: Int = 2 //0反审核，1审核，2审核按钮不显示
    /**
     * Comma-joined invoice ids built by auditStatusCheck. The audit button sends notApprovedIds to
     * approve and reviewedIds to reverse.
     */
    private var notApprovedIds: String = "" //未审核Id
    private var reviewedIds: String = "" //已经审核Id

    @SuppressLint("InflateParams")
    override fun initView() {
        // A preference value of 1 hides llWarehousingList and 0 shows it. Any other value leaves
        // the visibility set by the layout.
        approvalStatus = AppSPUtils.get("audit_status", "") as String
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        if (approvalStatus == "1") {//表示审核状态开启
            mBinding.llWarehousingList.visibility = View.GONE
        } else if (approvalStatus == "0") {//表示审核状态未开启
            mBinding.llWarehousingList.visibility = View.VISIBLE
        }
        // The default range runs from the first of this month to today. The same strings feed both
        // tab labels and the first list request.
        val date = getFirstdayofThisMonth()
        startDate = date?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        // Builds the warehouse tab while warehouseList is still empty. The returnListStoreBean
        // observer rebuilds it once warehouses arrive.
        initScreen()
        var divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        var  drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!);
        mBinding.refreshViewContent.addItemDecoration(divider)
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager =
            LinearLayoutManager(activity)
        mBinding.refreshViewContent.layoutManager = linearLayoutManager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        // Drag and swipe are switched off here, while itemMoveListener is still registered.
        // Enabling drag would therefore reorder inventoryBeanList through that listener.
        mBinding.refreshViewContent.setLongPressDragEnabled(false) //是否支持拖动
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false) //是否支持滑动
        mBinding.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        SuspensionFrameView.setView(mBinding.tvToExamine,mBinding.rlView)

    }

    override fun initData() {
        // The guard means a second initData call, from onEventSupplierWrap, reuses the adapter and
        // its listeners instead of replacing them.
        if (!::industrialStockAdapter.isInitialized) industrialStockAdapter =
            if (AppSPUtils.get("warehouse", "").toString() == "1") {
                IndustrialStockAdapter(R.layout.item_industrialwarehousinglist)
            } else {
                IndustrialStockAdapter(R.layout.item_industrialwarehousinglist)
            }
        mBinding.refreshViewContent.adapter = industrialStockAdapter
        industrialStockAdapter.setEmptyView(getEmptyView())
        mViewModel.getSystemCertificateSet(requireActivity())//获取系统凭证接口
        mViewModel.getDigitsData(requireActivity())//获取位数
        // Only the preference value 2 selects stock goods, with invoiceType 6. Every other value
        // falls to raw materials, with invoiceType 2, and sets the matching titleMsg used in the
        // detail and edit titles.
        if (AppSPUtils.get("warehouse", "").toString() == "2") {//库存商品
            titleMsg = "库存商品"
            invoiceType = "6" //库存商品
            mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)//获取仓库列表，用于列表筛选

        } else {
            titleMsg = "原材料"
            invoiceType = "2"
            mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)//获取仓库列表，用于列表筛选
        }
        mViewModel.getPeriodByBooksId(requireActivity())   //获取允许的会计期间
    }


    /**
     * Reloads from page 1 each time the fragment resumes, so the list is fetched fresh after
     * returning from the detail, edit or picker screens started below.
     */
    override fun onResume() {
        super.onResume()
        resetRequestParam()
        getRequestData()
    }

    /**
     * 订阅各接口返回的数据，并设置列表勾选的回调
     */
    override fun getData() {
        super.getData()
        //           返回数据字典位数
        mViewModel.returnDigitsData().observe(this){
            // Price digits come from the 单价 entry and quantity digits from the 数量 entry. A null or
            // empty decimalDigits keeps the defaults of 4 and 0 declared further down. The adapter
            // is refreshed only when code is 1 and the list is non-empty.
            if (it.code == 1) {
                if (it.data != null) {
                    val data = it.data!!
                    if (data.size > 0) {
                        for (digitsBean in data) {
                            if (digitsBean.categoryName == "单价") {
                                val decimalDigitsPrice = digitsBean.decimalDigits
                                if (decimalDigitsPrice != null && !decimalDigitsPrice.isEmpty()) {
                                    priceDigits = Integer.valueOf(decimalDigitsPrice)
                                }
                            }
                            if (digitsBean.categoryName == "数量") {
                                val decimalDigitsNumber = digitsBean.decimalDigits
                                if (decimalDigitsNumber != null && !decimalDigitsNumber.isEmpty()) {
                                    numberDigits = Integer.valueOf(decimalDigitsNumber)
                                }
                            }
                        }
                        industrialStockAdapter.setPriceDigits(priceDigits)
                        industrialStockAdapter.setNumberDigits(numberDigits)
                        industrialStockAdapter.notifyDataSetChanged()
                    }
                }
            }else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Every list response hides the audit button and resets auditStatus to 2, because the
        // checked rows it was based on may have been replaced.
        mViewModel.returnStockStateBean().observe(this) { //返回列表值
            if (it != null) {
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE
                totalPage = it.data!!.pages!!
                // Page 1 replaces the rows and switches between the list and the empty view. Later
                // pages append instead.
                if (current == 1) {
                    inventoryBeanList.clear()
                    inventoryBeanList.addAll(it.data!!.records)
                    if (inventoryBeanList.size != 0) {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        industrialStockAdapter.setNewData(it.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Past the last page nothing is appended and the footer turns to no-more-data.
                    // Example: with totalPage 3, a load-more that raised current to 4 ends here,
                    // and current stays 4 until the next reset.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        inventoryBeanList.addAll(it.data!!.records)
                        industrialStockAdapter.addData(it.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // Rebuilds the options with 全部 first (tid -1, selected), then one unselected entry per
        // warehouse. initScreen only runs when data is non-null; a null list leaves the tab as it
        // was, while warehouseList already holds only 全部.
        mViewModel.returnListStoreBean().observe(this) {//返回的仓库值
            if (it != null) {
                warehouseList.clear()
                val filterCustomerBean = FilterCustomerBean()
                filterCustomerBean.setSelected(1)
                filterCustomerBean.setName("全部")
                filterCustomerBean.setTid(-1)
                warehouseList.add(filterCustomerBean)
                if (it.data != null) {
                    for (datum in it.data!!) {
                        val bean = FilterCustomerBean()
                        bean.setSelected(0)
                        bean.setName(datum.whouseName)
                        bean.setTid(datum.whouseId)
                        warehouseList.add(bean)
                    }
                    initScreen()
                }
            }
        }

        // On success it removes the row at adapterIndexer from both the adapter and
        // inventoryBeanList. When the last row goes, the empty view replaces the list.
        mViewModel.returnDeleteByIdBean().observe(this) {//删除
            if (it != null) {
                ToastUtils.showLong(it.msg)
                if (it.code == 1) {//删除返回
                    industrialStockAdapter.remove(adapterIndexer)
                    inventoryBeanList.removeAt(adapterIndexer)
                    if (inventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }
        }

        mViewModel.returnConfirmPaymentBean().observe(this) { //返回确认付款和撤销付款
            if (it != null) {
                // On success the collected ids are cleared and the list reloads from page 1, so
                // the shown paymentState values come from the server again.
                if (it.code == 1) {//成功
                    payment = ""
                    inventoryBeanList.clear()
                    current = 1
                    ToastUtils.showShort("操作成功！")
                    getRequestData()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
        mViewModel.returnPeriodByBookdsId().observe(this) {//返回期间
            if (it != null) {
                if (it.code == 1) {
                    enableDate = it.data.toString()
                }
            }
        }

        // On success it reloads from page 1, which also refreshes the audit states the button
        // logic reads.
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this) { //返回审批状态

            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                resetRequestParam()
                getRequestData()
            }
        }
        // One list shared by every click below and rebuilt from isItemChecked on each Rl_img
        // click, so it always matches the current checks in inventoryBeanList.
        val selectInventoryBeanList: ArrayList<InventoryBean> = ArrayList()//选中避免清除操作
        industrialStockAdapter.setOnClickListener { view, adapter, position ->
            when (view.id) {
                R.id.Rl_img -> {
                    selectInventoryBeanList.clear()
                    for (inventoryBean in inventoryBeanList) {
                        if (inventoryBean.isItemChecked == true) { //跳转调用是否勾选的回调方法
                            selectInventoryBeanList.add(inventoryBean)
                        }
                    }
                    // The audit button appears only when the enable_audit preference is 2 and at
                    // least one row is checked. Otherwise it is hidden and auditStatus becomes 2,
                    // so clicking it does nothing.
                    if (enableAudit == "2" && selectInventoryBeanList.size > 0) {//审核按钮的状态
                        auditStatusCheck(selectInventoryBeanList)//状态判断
                    } else {
                        auditStatus = 2
                        mBinding.tvToExamine.visibility = View.GONE
                    }
                    when { //状态判断
                        // One row checked: paymentState 1 enables only revoke. A row with
                        // receivingState or collectionState 1 leaves both buttons as they were.
                        // Otherwise revoke is disabled, and confirm is enabled only when
                        // isReturnOrder is 0.
                        selectInventoryBeanList.size == 1 -> {//审批按钮
                            if ("1" == selectInventoryBeanList[0].paymentState) {//判断付款状态
                                noCheckTextView(mBinding.tvConfirm)//不可点击的颜色
                                checkedTextView(mBinding.tvRevoke)//可点击的颜色
                            } else {
                                if ("1" == selectInventoryBeanList[0].receivingState || "1" == selectInventoryBeanList[0].collectionState) {//收款状态
                                    // 已收款
                                } else {
                                    noCheckTextView(mBinding.tvRevoke)
                                    if ("0" == selectInventoryBeanList[0].isReturnOrder) {//表明是否是蓝字退款单
                                        checkedTextView(mBinding.tvConfirm)
                                    } else {
                                        noCheckTextView(mBinding.tvConfirm)
                                    }
                                }
                            }
                        }
                        // Several rows follow the same rules as one row, keyed on the first row,
                        // but only when every paymentState matches. The loop sets paymentStateAll
                        // to false and stops at the first mismatch, and then both buttons are
                        // disabled. Example: states 1,1 enable revoke; states 1,0 disable both.
                        selectInventoryBeanList.size >= 2 -> { //有两个点击
                            var paymentStateAll = false
                            var paymentStateCheck = ""
                            for (inventoryBean in selectInventoryBeanList) {
                                val paymentState = inventoryBean.paymentState
                                if (paymentStateCheck == "") {
                                    paymentStateCheck = paymentState
                                } else {
                                    paymentStateAll = paymentState == paymentStateCheck //两次不相等表示状态无法点击
                                    if (!paymentStateAll) break
                                }
                            }
                            if (paymentStateAll) {
                                if ("1" == selectInventoryBeanList[0].paymentState) {

                                    noCheckTextView(mBinding.tvConfirm)//点击的按钮
                                    checkedTextView(mBinding.tvRevoke)
                                } else {
                                    if ("1" == selectInventoryBeanList[0].receivingState ||
                                        "1" == selectInventoryBeanList[0].collectionState
                                    ) {

                                        // 已收款
                                    } else {
                                        noCheckTextView(mBinding.tvRevoke)//点击的按钮
                                        if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                                            checkedTextView(mBinding.tvConfirm)
                                        } else {
                                            noCheckTextView(mBinding.tvConfirm)
                                        }
                                    }
                                }
                            } else {
                                noCheckTextView(mBinding.tvConfirm)
                                noCheckTextView(mBinding.tvRevoke)
                            }


                        }
                        else -> {//点击按钮
                            // No row checked, so neither payment action has anything to send.
                            noCheckTextView(mBinding.tvConfirm)
                            noCheckTextView(mBinding.tvRevoke)
                        }
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.LLTime.setOnClickListener {
            // Opens the calendar at the current startDate, limited by enableDate. The picked day
            // replaces startDate and the tab label, and the list reloads from page 1.
            FragmentStockCalendar2UI(requireActivity(),enableDate,startDate)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        mBinding.tvTabName.text = getTime(date)
                        startDate = getTime(date).toString()
                        resetRequestParam()
                        getRequestData()
                    }
                })
        }
        mBinding.LLTimeEnd.setOnClickListener {
            // Same as the start picker, but the picked day replaces endDate.
            FragmentStockCalendar2UI(requireActivity(),enableDate,endDate)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        mBinding.tvTabNameEnd.text = getTime(date)
                        endDate = getTime(date).toString()
                        resetRequestParam()
                        getRequestData()
                    }
                })
        } //筛选框
        mBinding.LLFilter.setOnClickListener {
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }
        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // current is raised before the request, so the list observer sees the new page and
            // appends it, or reports no more data.
            current++
            getRequestData()
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears any earlier no-more-data state so load-more works again after a
            // pull-to-refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            resetRequestParam()
            getRequestData()
        }
        //空页面点击重新加载
        mBinding.emptyView.setOnClickListener {
            resetRequestParam()
            getRequestData()
        }
        //详情
        industrialStockAdapter.setOnItemClickListener { adapter, _, position ->
            val inventoryBean = adapter.data[position] as InventoryBean
            // The row is read from the adapter's data rather than inventoryBeanList. The title
            // joins titleMsg with 入库单详情.
            val intent = Intent(activity, ActivityStorageDetails::class.java)
            intent.putExtra("title", "${titleMsg}入库单详情")
            intent.putExtra("invtInvoiceId", inventoryBean.invtInvoiceId!!.toString())
            intent.putExtra("whouseName", inventoryBean.whouseName)
            startActivity(intent)
        }
        //确认付款
        mBinding.tvConfirm.setOnClickListener {
            if (!UiUtils.doubleClick()) {//快速点击判断
            if (PowerBean.confirmPayment) {
                payment = ""
                // Collects the checked rows whose paymentState is not 1 into payment as ids each
                // followed by a comma. The substring below drops the last comma, so 12,15, becomes
                // 12,15. If no checked row qualifies, nothing is sent.
                for (inventoryBean in inventoryBeanList) {
                    if ("1" != inventoryBean.paymentState && inventoryBean.isItemChecked == true) {
                        payment = payment + inventoryBean.invtInvoiceId + ","
                    }
                }
                if (payment != "") {
                    val paymentParam: MutableMap<String, String> = HashMap()
                    paymentParam["ids"] = payment.substring(0, payment.length - 1)
                    mViewModel.confirmPayment(requireActivity(), paymentParam)//点击
                } else ToastUtils.showShort("没有可以确认付款选项")
            } else ToastUtils.showLong("暂无权限")
            }
        }

        //撤销付款
        mBinding.tvRevoke.setOnClickListener {
            if (!UiUtils.doubleClick()) {//快速点击判断
                if (PowerBean.cancelPayment) {//功能判断
                    payment = ""
                    // Mirror of confirm: only checked rows already at paymentState 1 go into the
                    // ids sent to cancelPayment.
                    for (inventoryBean in inventoryBeanList) {
                        if ("1" == inventoryBean.paymentState && inventoryBean.isItemChecked == true) {
                            payment = payment + inventoryBean.invtInvoiceId + ","
                        }
                    }
                    if (payment != "") {
                        val paymentParam: MutableMap<String, String> = HashMap()
                        paymentParam["ids"] = payment.substring(0, payment.length - 1)
                        mViewModel.cancelPayment(requireActivity(), paymentParam) //撤销付款
                    } else ToastUtils.showShort("没有可以撤销付款选项")
                } else ToastUtils.showLong("暂无权限")
            }
        }
        //审核，点击
        mBinding.tvToExamine.setOnClickListener {
            if (!UiUtils.doubleClick()) {//防止快速点击
                // auditStatus picks the action. 0 sends reviewedIds with 0 to reverse, 1 sends
                // notApprovedIds with 1 to approve, and 2 matches no branch. Each action needs its
                // own PowerBean permission.
                when (auditStatus) {
                    0 -> {// 反审核
                        if (PowerBean.stockInCancelAudit) {//反审功能
                            mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds, "0")
                        } else ToastUtils.showLong("暂无权限")
                    }

                    1 -> {// 审核
                        if (PowerBean.stockInAudit) {
                            mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds, "1")
                        } else {
                            ToastUtils.showLong("暂无权限")
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the checked rows by auditStatus and joins their ids per status. All reviewed shows
     * 反审核 (auditStatus 0), all unreviewed shows 审核 (1), and a mix hides the button (2). Example:
     * two rows at status 0 with ids 12 and 15 give notApprovedIds 12,15 and the 审核 button. Rows
     * with other status values are not counted, and because notAudit == 0 is tested first, a
     * selection with no 0 rows takes the 反审核 branch.
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) { //传递状态
        notApprovedIds = ""
        reviewedIds = ""
        var notAudit = 0  //0
        var audit = 0//1
        for (inventoryBean in selectInventoryBeanList) {//循环选中的item内容作为判定标准
            when (inventoryBean.auditStatus) { //0是未审核，1已审核
                "0" -> {
                    notAudit++
                    notApprovedIds = if (notApprovedIds == "") {
                        inventoryBean.invtInvoiceId!!.toString()
                    } else {
                        "$notApprovedIds,${inventoryBean.invtInvoiceId!!}"
                    }
                }
                "1" -> {
                    audit++
                    reviewedIds = if (reviewedIds == "") {
                        inventoryBean.invtInvoiceId!!.toString()
                    } else {
                        "$reviewedIds,${inventoryBean.invtInvoiceId!!}"
                    }
                }
            }
        }

        when {
            notAudit == 0 -> {
                mBinding.tvToExamine.visibility = View.VISIBLE
                mBinding.tvToExamine.text = "反审核"
                auditStatus = 0
            }
            audit == 0 -> {
                mBinding.tvToExamine.visibility = View.VISIBLE
                mBinding.tvToExamine.text = "审核"
                auditStatus = 1
            }
            else -> {
                mBinding.tvToExamine.visibility = View.GONE
                auditStatus = 2
            }
        }
    }

    /**
     * 重置请求参数
     * 清空列表数据，并把页码调整为1
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetRequestParam() {
        inventoryBeanList!!.clear()
        current = 1
        // Filters and adapter rows are left alone; the adapter is replaced when page 1 arrives.
        // Clearing no-more-data lets load-more run again on the fresh list.
        mBinding.refreshLayout.setNoMoreData(false)
    }

    /**
     * EventBus 回调：收到事件后重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(eventSupplierWrap: EventSupplierWrap) {
        // Only events with a non-empty typeId reload. initData then re-requests the settings,
        // digits, warehouses and periods and keeps the existing adapter.
        if (!TextUtils.isEmpty(eventSupplierWrap.typeId)) {
            groupList.clear()
            initData()
        }
    }

    private fun initScreen() {//生成筛选菜单
        val info = FilterInfoBean("仓库", 2, warehouseList)
        // Views are removed first so that repeated calls replace the single warehouse tab. That
        // tab is the popupIndex 0 handled in onSelectResult.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(info.tabName, info.filterData as MutableList<Any?>, info.popupType, 0)
        mBinding.ftbFilter.setOnSelectResultListener(this)//设置监听
    }

    override fun onSelectResult(resultBean: FilterResultBean?) {//返回
        // The 全部 entry carries tid -1, so choosing it empties whouseId and drops the warehouse
        // filter; any other id is sent in string form. resultBean must be non-null here.
        when (resultBean!!.popupIndex) {
            0 -> {
                inventoryBeanList.clear()
                whouseId = resultBean.itemId.toString()
                if (resultBean.itemId == -1) {
                    whouseId = ""
                }
                current = 1
                mBinding.refreshLayout.setNoMoreData(false)
                getRequestData()
            }
        }
    }

    override fun onSelectResultList(resultBeans: List<FilterResultBean>) {}

    //编辑
    override fun setListEdit(position: Int) {
        super.setListEdit(position)
        if (position !in inventoryBeanList.indices) return
        if (PowerBean.godownSaveAndUpdate) {//编辑权限判断
            // Only documentType 1 is editable, and only while it has no certificateNum and its
            // auditStatus is not 1. Types 2 and 3 get their own messages, and any other type does
            // nothing.
            if ("1" == inventoryBeanList[position].documentType) {
                if (inventoryBeanList[position].certificateNum == null) {
                    if (inventoryBeanList[position].auditStatus != "1") {//审核标准，不等于1才能修改
                        val intent = Intent(activity, ActivityEditStorageDetails::class.java)
                        intent.putExtra("title", "编辑${titleMsg}入库单")
                        intent.putExtra("invtInvoiceId", inventoryBeanList[position].invtInvoiceId!!.toString())
                        intent.putExtra("addStockListType", invoiceType)//原材料类型
                        intent.putExtra("invoiceCatg", "1")
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                    }
                } else {
                    ToastUtils.showLong("已生成凭证不可以编辑")
                }
            } else if ("2" == inventoryBeanList[position].documentType) {
                ToastUtils.showShort(resources.getString(R.string.total_error_pd))
            } else if ("3" == inventoryBeanList[position].documentType) {
                ToastUtils.showShort(resources.getString(R.string.total_error_tk))
            }
        } else ToastUtils.showLong("暂无权限")
    }

    //删除
    override fun setDellItem(position: Int) {
        super.setDellItem(position)
        if (position !in inventoryBeanList.indices) return
        if (PowerBean.godownDelete) {//删除权限判断
            // Deleting needs the same checks as editing, minus the documentType test: no
            // certificate and auditStatus not 1. The position goes to adapterIndexer so the delete
            // observer can remove that row once the server reports success.
            if (inventoryBeanList!![position].certificateNum == null) {
                if (inventoryBeanList!![position].auditStatus != "1") {
                    adapterIndexer = position
                    inventoryDelete.clear()
                    //删除组多数据ids
                    inventoryDelete.add(inventoryBeanList[position].invtInvoiceId!!.toLong())
                    val dptIds = arrayOf(inventoryBeanList[position].invtInvoiceId!!.toLong())
                    val invoiceCatgs = inventoryBeanList[position].invoiceCatg!!.toString()
                    mViewModel.DeleteDeleteById(requireActivity(), dptIds, invoiceType, invoiceCatgs)//删除
                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
                }
            } else {
                ToastUtils.showLong("已生成凭证不可以删除")
            }
        } else ToastUtils.showLong("暂无权限")
    }

    //   获取位数
    private var numberDigits = 0
    /**
     * Defaults used until the digits response arrives: 4 price decimals, and 0 quantity decimals
     * from numberDigits above.
     */
    private var priceDigits = 4
    /**
     * Page count from the last list response, compared with current to detect the end of the data.
     */
    private var totalPage = 0
    //拖拽主要设置positionof头部的数量和
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val position = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
            }

            // Adapter positions are shifted by headerCount to index inventoryBeanList. Only rows
            // of the same view type are swapped, and false is returned in every case.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    val fromPosition = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    val toPosition = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    Collections.swap(inventoryBeanList, fromPosition, toPosition)
                }
                return false
            }
        }

    /**
     * Inflates a new full-screen filter popup on every open and fills it from the saved names. The
     * popup's view fields therefore exist only after the first open, and onActivityResult writes
     * into them.
     */
    private fun setPopupWindow() {
        val root = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_entry_screening, null, false)
        mpopCompany = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true // 设置PopupWindow可获得焦点
        mpopCompany.isOutsideTouchable = false // 点击外部不关闭
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true // 如果不设置，PopupWindow的内容根本不会响应任何触屏
        mpopCompany.contentView.isFocusableInTouchMode = true
        val tvDismiss = root.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = root.findViewById<TextView>(R.id.btn_reset)!!
        val rlWarehouse = root.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        val rlUnit = root.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        val tvStock = root.findViewById<RelativeLayout>(R.id.tv_stock)!!
        tvPersonInCharge = root.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect = root.findViewById(R.id.tv_person_in_charge_select)
        tvSourceMessage = root.findViewById(R.id.tv_source_message)
        edNo = root.findViewById(R.id.ed_no)
        val rlSource = root.findViewById<RelativeLayout>(R.id.Rl_source)!!
        val RlPaymentStatus = root.findViewById<RelativeLayout>(R.id.Rl_payment_status)!!
        tvUnitName = root.findViewById(R.id.tv_unit_name)
        tvStoreHouseName = root.findViewById(R.id.tv_storeHouseName)
        tvTimeStart = root.findViewById(R.id.tv_time_start)
        tvTimeEnd = root.findViewById(R.id.tv_time_end)
        tvStockMsg = root.findViewById(R.id.tv_stock_msg)
        tvState = root.findViewById(R.id.tv_state)
        btnConfirm = root.findViewById(R.id.btn_confirm)
        tvTimeStart.text = startDate
        tvTimeEnd.text = endDate
        edNo.setText(invoiceNumber)
        tvUnitName.text = checkCmptName
        tvStockMsg.text = inventoryName
        tvPersonChargeSelect.text = tvPersonName
        tvSourceMessage.text = invoiceSourceName
        tvState.text = paymentStateName
        tvStoreHouseName.text = whouseName
        // Both close and reset clear every filter id and name except the dates, and reload the
        // list.
        tvDismiss.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        btnReset.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        // Each picker has its own request code, which onActivityResult matches: 1001 warehouse,
        // 1012 unit, 1005 person, 1006 source and 1004 payment state.
        rlWarehouse.setOnClickListener {//仓库ui
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(intent, 1001)
        }
        rlUnit.setOnClickListener { //往来单位ui
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "1")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1012)
        }
        tvStock.setOnClickListener {//存货
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("type", "1")
            // Passes the yyyy-MM prefix of startDate as invoicePeriod, together with the current
            // warehouse and unit ids.
            val st = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", st)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, 1003)
        }
        tvPersonChargeSelect.setOnClickListener {//人员
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }

        rlSource.setOnClickListener {//来源
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }
        RlPaymentStatus.setOnClickListener {//付款状态
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择付款状态")
            startActivityForResult(intent, 1004)
        }
        tvTimeStart.setOnClickListener {//选择开始时间
            // When the end field has text, the new start is kept only if UiUtils.compareDateTime
            // accepts the pair; then both dates and the tab labels update. With an empty end
            // field, only the popup text changes. No reload happens until 确定 is pressed.
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeEnd.text.toString() != "") {
                    val comparison = UiUtils.compareDateTime(getTime(date!!), tvTimeEnd.text.toString())
                    if (comparison) {
                        tvTimeStart.text = getTime(date)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeStart.text = getTime(date!!)
                }
            }
        }


        tvTimeEnd.setOnClickListener {//选择结束时间
            // Same rule as the start picker, with the picked day checked as the end against the
            // start field.
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeStart.text.toString() != "") {
                    val comparison = UiUtils.compareDateTime(tvTimeStart.text.toString(), getTime(date!!))
                    if (comparison) {
                        tvTimeEnd.text = getTime(date)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeEnd.text = getTime(date!!)
                }
            }
        }

        tvPersonInCharge.setOnClickListener {
            // Opens the role chooser. The role name it leaves in tvPersonInCharge decides which id
            // field the 1005 result fills.
            setPersonPopupWindow()
        }
        btnConfirm.setOnClickListener {//确定
            // Only the invoice number is read here. The other filters were already stored by
            // onActivityResult and the popup date pickers, so they all go out in this request.
            invoiceNumber = edNo.text.toString().trim()
            current = 1
            mBinding.refreshLayout.setNoMoreData(false)
            inventoryBeanList.clear()
            getRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)//弹窗ui
    }

    private fun resetPopuwindowsDialogData() {
        checkCmptId = ""
        whouseId = ""
        inventoryId = ""
        paymentState = ""
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
        invoiceSource = ""
        checkCmptName = ""
        invoiceNumber = ""
        inventoryName = ""
        tvPersonName = ""
        invoiceSourceName = ""
        paymentStateName = ""
        whouseName = ""
        mpopCompany.dismiss()
        resetRequestParam()
        getRequestData()
    }

    private lateinit var btnConfirm: TextView

    /**
     * Replaced on every setPopupWindow call. It is lateinit, so resetPopuwindowsDialogData can
     * only run once the popup has been opened, which its buttons ensure.
     */
    lateinit var mpopCompany: PopupWindow // 弹窗肯可以自定义
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }//viemodle类

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On Activity.RESULT_OK, data is required to be non-null. A missing
        // extra becomes the text "null" through toString.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {//选择仓库
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.text = whouseName
            whouseId = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {//选择往来单位
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {//存货
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.text = inventoryName
            inventoryId = data.getStringExtra("checkCmptId").toString()
        }
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) { //付款状态
            paymentStateName = data!!.getStringExtra("whouseName").toString()
            tvState.text = paymentStateName
            paymentState = data.getStringExtra("whouseId").toString()
        }
        // resetIdData clears all four role ids first, so only the role named in tvPersonInCharge
        // filters the list. If that text matches none of the four names, no id is kept.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {//负责人，仓管，经办人,业务员信息
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.text = tvPersonName
            resetIdData()//防止重复值
            when (tvPersonInCharge.text) {
                "负责人" -> chargePersonId = data.getStringExtra("Id").toString()
                "仓管" -> warehouseKeeperId = data.getStringExtra("Id").toString()
                "经办人" -> invOperatorId = data.getStringExtra("Id").toString()
                "业务员" -> salesmanId = data.getStringExtra("Id").toString()
            }
        }
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {                          //来源
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.text = invoiceSourceName
            invoiceSource = data.getStringExtra("whouseId").toString()
        }
    }

    lateinit var mpopCompanyList: PopupWindow // 弹窗肯可以自定义
    private var stockBean: ArrayList<StockBean> = java.util.ArrayList()

    /**
     * Builds four role rows, 负责人, 仓管, 经办人 and 业务员, with checkCmptId 0 to 3, and shows them in a
     * bottom popup. Tapping a row copies its name into tvPersonInCharge, and the next
     * person-picker result is filed under that role.
     */
    private fun setPersonPopupWindow() {
        stockBean.clear()
        val personArray = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (k in 0..3) {
            val bean = StockBean()
            bean.subName = personArray[k]
            bean.checkCmptId = k
            stockBean.add(bean)
        }
        val root = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val tvDismiss = root.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = root.findViewById<TextView>(R.id.btn_reset)!!
        val mRecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        mRecyclerView.adapter = persionAdapter
        persionAdapter.setEmptyView(getEmptyView())
        persionAdapter.setNewData(stockBean)
        tvDismiss.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        btnReset.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.isTouchable = true
        // Not focusable but touchable outside, so it sits on top of the filter popup while touches
        // outside it still reach the popup.
        mpopCompanyList.isFocusable = false
        mpopCompanyList.isOutsideTouchable = true
        mpopCompanyList.showAtLocation(root, Gravity.BOTTOM, 0, 0)
        persionAdapter!!.setOnItemClickListener { _, _, position ->
            tvPersonInCharge.text = stockBean[position].subName
            mpopCompanyList.dismiss()
        }
    }

    //请求接口
    fun getRequestData() {
        // Sends every filter field in a fixed argument order, with current as the page and
        // invoiceType as the category. The result arrives in the returnStockStateBean observer.
        mViewModel.queryPageNumber(
            requireActivity(),
            current.toString(),
            currentInt.toString(),
            invoiceType,
            "1",
            checkCmptId,
            invtPeriod,
            whouseId,
            startDate,
            endDate,
            invoiceNumber,
            inventoryId,
            paymentState,
            chargePersonId,
            warehouseKeeperId,
            invOperatorId,
            salesmanId,
            invoiceSource

        )
    }

    /**
     * 得到本月的第一天
     */
    private fun getFirstdayofThisMonth(): Date? { //本月1号
        // Only the day field changes, so the time stays at the current time of day; getTime drops
        // it anyway.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }

    private fun resetIdData() {
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
    }

    private fun noCheckTextView(textView: TextView) {
        // Disabled look: white background and gray text. A disabled view no longer delivers clicks
        // to its listener.
        textView.isEnabled = false
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    private fun checkedTextView(textView: TextView) {
        // Enabled look: theme-colored background and white text, with clicks delivered again.
        textView.isEnabled = true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {//解除注册，防止内存泄露
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_industrialwarehousinglist
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
