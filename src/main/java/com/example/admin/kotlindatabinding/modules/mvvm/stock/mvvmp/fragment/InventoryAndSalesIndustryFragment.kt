/*
 * Lists stock documents page by page and lets the user filter them, confirm or revoke receipt and
 * payment, approve or reverse approval, edit and delete. Every reload goes through getRequestData,
 * which sends the page counter current and every filter field to the view model. Results come back
 * through LiveData observers registered in getData; these replace the rows on page 1 and append
 * them on later pages. The checked rows of inventoryBeanList decide which action buttons are
 * coloured active and which ids each action sends. The filter popup built in setPopupWindow
 * launches picker screens whose answers arrive in onActivityResult by request code, and its
 * confirm button reloads from page 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialWarehouseAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityEditBusinessProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustryStorageProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectCureentUnit
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectPeople
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStockList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.util.Calendar
import java.util.Collections
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the filter tab's OnSelectResultListener, but only onSelectResult does anything;
 * onSelectResultList is left empty.
 */
class InventoryAndSalesIndustryFragment : BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding,
        IndustrialAndSalesBusinessPresenter>(), OnSelectResultListener {
    /**
     * Filters are kept as pairs of a display name and an id, such as msName with msId. The name
     * fills the popup again when it is reopened, and only the id goes into the list request.
     */
    private var msName: String = ""
    private var productName: String = ""
    private var whouseId: String = ""
    /**
     * These popup views are assigned only in setPopupWindow. onActivityResult writes to them,
     * which works because every request code it handles is launched from inside that popup.
     */
    private lateinit var tvUnitName: TextView
    private lateinit var tvStoreHouseName: TextView
    private lateinit var tvWorkshopData: TextView
    private var whouseName: String = ""
    private var checkCmptId: String = ""
    private var checkCmptName: String = ""
    private var timeType: String = ""
    private lateinit var tvStockMsg: TextView
    private lateinit var tvProductMsg: TextView
    private lateinit var RlProduct: RelativeLayout
    private lateinit var tvSourceMessage: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    /**
     * Holds the four role options of the person popup and is rebuilt each time that popup opens.
     */
    private val stockBean = ArrayList<StockBean>()
    lateinit var mpopCompanyList: PopupWindow
    lateinit var industrialAdapter: IndustrialAdapter
    private var invtPeriod: String = ""
    /**
     * Page count from the last list response. The observer compares it with current to stop
     * load-more past the last page.
     */
    private var totalPage: Int = 0
    lateinit var industrialWarehouseAdapter: IndustrialWarehouseAdapter
    var startDate: String = ""
    var endDate: String = ""
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    lateinit var mpopCompany: PopupWindow
    private var enableDate: String = ""
    private lateinit var edNo: EditText
    private var invoiceNumber: String = ""
    private var inventoryId: String = ""
    private var receivingState: String = ""
    private var chargePersonId: String = ""
    private var invoiceSource: String = ""
    private var warehouseKeeperId: String = ""
    private var invOperatorId: String = ""
    private var salesmanId: String = ""
    private var msId: String = ""
    private var productId: String = ""
    /**
     * Mirrors the adapter rows by index. Deletion removes the same index from both, and the action
     * buttons read isItemChecked and the state fields from here.
     */
    private val inventoryBeanList = ArrayList<InventoryBean>()
    private var inventoryName: String = ""
    private var receivingStateName: String = ""
    private var tvPersonName: String = ""
    private var invoiceSourceName: String = ""
    /**
     * Fixed at "1" and passed to the warehouse query, the list query, deletion and the picker
     * screens.
     */
    private var invoiceType = "1"
    /**
     * Options of the warehouse filter tab. The first entry is 全部 with id -1, which onSelectResult
     * turns into an empty warehouse filter.
     */
    private val WarehouseList = ArrayList<FilterCustomerBean>()
    private val accountingList = ArrayList<AccountingBean>()
    override fun getLayoutRes(): Int = R.layout.fragment_industrialwarehousingbusinesslist_
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes of the fragment.
        return ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Stored flag read as a String. Only the value "2" turns on the approve and
        // reverse-approve button logic when rows are checked.
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        val firstdayofThisMonth = this.firstdayofThisMonth
        // The getter never returns null, so this always yields a formatted day. For a day numbered
        // 15 in a month, it gives the same yyyy-MM with day 01.
        startDate = firstdayofThisMonth?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.setText(startDate)
        mBinding.tvTabNameEnd.setText(endDate)
        initScreen()
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(dividerItemDecoration)
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.setLayoutManager(linearLayoutManager)
        mBinding.refreshViewContent.setNestedScrollingEnabled(false)
        // Drag and swipe-to-dismiss are both turned off; rows respond to clicks and the swipe menu
        // only.
        mBinding.refreshViewContent.setLongPressDragEnabled(false)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)
        mBinding.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        SuspensionFrameView.setView(mBinding.tvToExamine, mBinding.rlView)

    }

    override fun initData() {
        // The adapter is created here, while getData and setListener attach observers and
        // listeners to it. This lateinit field must therefore be set before either of them runs.
        industrialWarehouseAdapter = IndustrialWarehouseAdapter(R.layout.item_industrialwarehousinglist_industry)
        mBinding.refreshViewContent.setAdapter(industrialWarehouseAdapter)
        // The answer is not returned here; it arrives through the digits observer in getData, like
        // the warehouse and period requests below.
        mViewModel.getDigitsData(requireActivity())
        getRequestData()
        mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    /**
     * Every return to this screen, for example after the edit or detail screens, drops the loaded
     * pages and reloads page 1.
     */
    override fun onResume() {
        super.onResume()
        current = 1
        inventoryBeanList.clear()
        getRequestData()
    }

    /**
     * Default scales until the digits response carries a matching category with a non-empty
     * decimalDigits.
     */
    private var priceDigits = 4
    private var numberDigits = 0
    override fun getData() {
        super.getData()
        val digitsData = mViewModel.returnDigitsData()
        digitsData.observe(this, Observer { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        for (bean in response.data!!) {
                            // Categories are matched by exact name, 单价 for priceDigits and 数量 for
                            // numberDigits, and all others are ignored. toInt throws
                            // NumberFormatException on a non-numeric value.
                            if (bean.categoryName == "单价") {
                                if (bean.decimalDigits != null && (bean.decimalDigits.length != 0)) {
                                    priceDigits = bean.decimalDigits.toInt()
                                }
                            }
                            if (bean.categoryName == "数量") {
                                if (bean.decimalDigits != null && (bean.decimalDigits.length != 0)) {
                                    numberDigits = bean.decimalDigits.toInt()
                                }
                            }
                        }
                        // The scales reach the adapter, followed by a full redraw, only when the
                        // response list is non-empty.
                        industrialWarehouseAdapter.setPriceDigits(priceDigits)
                        industrialWarehouseAdapter.setNumberDigits(numberDigits)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                    }
                }

            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        val listStoreBean = mViewModel.returnListStoreBean()
        listStoreBean.observe(this, Observer { response ->
            if (response != null) {
                // Rebuilt from scratch on each response: 全部 selected with id -1, then one
                // unselected entry per warehouse. When data is null the list keeps only 全部 and the
                // tab is not redrawn.
                WarehouseList.clear()
                val filterCustomerBean = FilterCustomerBean()
                filterCustomerBean.selected = 1
                filterCustomerBean.name = "全部"
                filterCustomerBean.tid = -1
                WarehouseList.add(filterCustomerBean)
                if (response.data != null) {
                    response.data.let {
                        for (warehouse in it!!) {
                            val bean = FilterCustomerBean()
                            bean.selected = 0
                            bean.name = warehouse.whouseName
                            bean.tid = warehouse.whouseId
                            WarehouseList.add(bean)
                        }
                        // Redraws the filter tab so it shows the new warehouse entries.
                        initScreen()
                    }
                }
            }
        })
        val returnStockStateBean = mViewModel.returnStockStateBean()
        returnStockStateBean.observe(this, Observer { response ->
            if (response != null) {
                // Every list response hides the approval button and sets auditStatus to 2. It
                // appears again only after an Rl_img click recomputes the selection.
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE
                // A null payload leaves the current rows untouched, shows the message and stops
                // both spinners.
                if (response.data == null) {
                    ToastUtils.showShort(response.msg)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    return@Observer
                }
                totalPage = response.data!!.pages
                // Page 1 replaces the rows. An empty first page shows emptyView instead of the
                // list and returns early after finishing the refresh.
                if (current == 1) {
                    inventoryBeanList.clear()
                    response.data!!.let {
                        // addAll copies references, so inventoryBeanList and the adapter hold the
                        // same record objects, and a flag set on one is visible through the other.
                        inventoryBeanList.addAll(it.records)
                        if (inventoryBeanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.refreshViewContent.visibility = View.GONE
                            mBinding.refreshLayout.finishRefresh()
                            return@Observer
                        }
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        industrialWarehouseAdapter.setNewData(it.records)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }


                } else {
                    // Example: with totalPage 3, a load-more that raises current to 4 marks no
                    // more data and appends nothing. current stays at 4 until a refresh resets it.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        inventoryBeanList.addAll(response.data!!.records!!)
                        response.data!!.let {
                            industrialWarehouseAdapter.addData(it.records!!)
                            industrialWarehouseAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        })
        val deleteByIdList = mViewModel.returnDeleteByIdBean()
        deleteByIdList.observe(this@InventoryAndSalesIndustryFragment,
            androidx.lifecycle.Observer { response ->
                if (null != response) {
                    if (response.code == 1) {
                        // adapterIndexer was set by setDellItem before the request. The same index
                        // is removed from the adapter and from the list so they stay aligned.
                        industrialWarehouseAdapter.remove(adapterIndexer)
                        inventoryBeanList.removeAt(adapterIndexer)
                        if (inventoryBeanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.refreshViewContent.visibility = View.GONE
                            mBinding.refreshLayout.finishRefresh()
                        }
                        ToastUtils.showLong("删除成功！")
                    } else {
                        ToastUtils.showLong(response.msg)
                    }
                }

            })
        val confirmReceivingBean = mViewModel.returnConfirmReceivingBean()
        confirmReceivingBean.observe(
            this,
            Observer { response ->
                if (null != response) {
                    if (response.code == 1) {
                        // On success the loaded rows are discarded and page 1 is requested again,
                        // so the changed states show from the server.
                        inventoryBeanList.clear()
                        current = 1
                        ToastUtils.showShort("操作成功！")
                        getRequestData()
                    } else {
                        ToastUtils.showShort(response.msg)
                    }
                }

            })
        val periodByBooksId = mViewModel.returnPeriodByBookdsId()
        periodByBooksId.observe(this, Observer { response ->
            if (response != null) {
                if (response.code == 1) {
                    // Kept as text and handed to both calendar dialogs in setListener.
                    enableDate = response.data.toString()
                }
            }
        })
        val returnIssueOrReceiptDocApproval = mViewModel.returnIssueOrReceiptDocApprovalBean()
        // This observer has no null check. It shows the message on every response and reloads page
        // 1 only on code 1.
        returnIssueOrReceiptDocApproval.observe(this, Observer { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                current = 1
                inventoryBeanList.clear()
                getRequestData()
            }
        })
        // Shared by every Rl_img click and cleared at the start of each one.
        val selectInventoryBeanList = java.util.ArrayList<InventoryBean>()
        industrialWarehouseAdapter.setOnClickListener { view,
                                                        _,
                                                        _ ->
            if (R.id.Rl_img == view.id) {
                selectInventoryBeanList.clear()
                for (i in inventoryBeanList) {
                    if (i.isItemChecked) selectInventoryBeanList.add(i)
                }

                // Approval state is worked out only when enableAudit is "2" and at least one row
                // is checked. Otherwise the approval button is hidden.
                if (enableAudit == "2" && selectInventoryBeanList.size > 0) {//开启审核  判断状态
                    auditStatusCheck(selectInventoryBeanList)
                } else {
                    auditStatus = 2
                    mBinding.tvToExamine.visibility = View.GONE
                }

                // Button colouring by selection size: none checked greys all four; one checked
                // follows that row's states; several follow the first row only when all rows share
                // both states.
                when (selectInventoryBeanList.size) {
                    0 -> {
                        noCheckTextView(mBinding.tvReceipt)
                        noCheckTextView(mBinding.tvReceiptRevoke)
                        noCheckTextView(mBinding.tvConfirmPayment)
                        noCheckTextView(mBinding.tvRevokePayment)
                    }
                    1 -> {
//                        根据列表显示确认收款还是撤销收款
                        if ("1" == (selectInventoryBeanList[0].collectionState)) {
                            noCheckTextView(mBinding.tvConfirmPayment)
                            checkedTextView(mBinding.tvRevokePayment)
                        } else {
                            noCheckTextView(mBinding.tvRevokePayment)
                            if ("0" == selectInventoryBeanList[0].isReturnOrder) {//不是退货单据
                                checkedTextView(mBinding.tvConfirmPayment)
                            } else {
                                noCheckTextView(mBinding.tvConfirmPayment)
                            }
                        }
// 根据列表显示确认收货还是撤销收货
                        if ("1" == (selectInventoryBeanList[0].receivingState)) {
                            noCheckTextView(mBinding.tvReceipt)
                            checkedTextView(mBinding.tvReceiptRevoke)
                        } else {
                            checkedTextView(mBinding.tvReceipt)
                            noCheckTextView(mBinding.tvReceiptRevoke)
                        }
                    }
                    else -> {
                        // The first row only records the reference states. Each later row sets
                        // onoff by comparing both states, and the loop stops at the first
                        // mismatch, so onoff ends true only if every row matches. Example:
                        // ("1","0") and ("1","0") give true; ("1","0") and ("0","0") give false.
                        var onoff = false
                        var receivingState1 = ""
                        var collectionState1 = ""
                        for (i in selectInventoryBeanList) {
                            val receivingState = i.receivingState
                            val collectionState = i.collectionState

                            if (receivingState1 == "") {
                                receivingState1 = receivingState
                                collectionState1 = collectionState
                            } else {
                                onoff = receivingState == receivingState1
                                if (onoff) {
                                    onoff = collectionState == collectionState1
                                    if (!onoff) break
                                } else {
                                    break
                                }

                            }
                        }
                        // When all rows agree, the first row stands for the group. Its
                        // isReturnOrder alone decides whether confirm payment is active.
                        if (onoff) {
                            //                        根据列表显示确认收款还是撤销收款
                            if ("1" == (selectInventoryBeanList[0].collectionState)) {
                                noCheckTextView(mBinding.tvConfirmPayment)
                                checkedTextView(mBinding.tvRevokePayment)
                            } else {
                                noCheckTextView(mBinding.tvRevokePayment)
                                if ("0" == (selectInventoryBeanList[0].isReturnOrder))//不是退货单据
                                    checkedTextView(mBinding.tvConfirmPayment) else {
                                    noCheckTextView(mBinding.tvConfirmPayment)
                                }
                            }
// 根据列表显示确认收货还是撤销收货
                            if ("1" == (selectInventoryBeanList[0].receivingState)) {
                                noCheckTextView(mBinding.tvReceipt)
                                checkedTextView(mBinding.tvReceiptRevoke)
                            } else {
                                checkedTextView(mBinding.tvReceipt)
                                noCheckTextView(mBinding.tvReceiptRevoke)
                            }
                        } else {
                            // Mixed states grey out all four buttons.
                            noCheckTextView(mBinding.tvReceipt)
                            noCheckTextView(mBinding.tvReceiptRevoke)
                            noCheckTextView(mBinding.tvConfirmPayment)
                            noCheckTextView(mBinding.tvRevokePayment)
                        }
                    }
                }
            }
        }
    }

    private var notApprovedIds: String = ""
    private var reviewedIds: String = ""
    private var auditStatus = 2//0反审批  1审批  2无
    private var enableAudit: String = ""

    /**
     * Builds comma-joined id strings for unapproved ("0") and approved ("1") rows. A row with any
     * other auditStatus is counted in neither. Example: unapproved ids 7 then 9 give "7,9" with no
     * trailing comma.
     */
    private fun auditStatusCheck(selectInventoryBeanList: java.util.ArrayList<InventoryBean>) {
        notApprovedIds = ""
        reviewedIds = ""
        var notApprovedNumber = 0//未审核
        var reviewedNumber = 0//已审核

        for (i in selectInventoryBeanList) {
            when {
                i.auditStatus == "0" -> {//未审核
                    notApprovedNumber += 1
                    notApprovedIds =
                            if (notApprovedIds == "") {
                                i.invtInvoiceId.toString()
                            } else {
                                "$notApprovedIds,${i.invtInvoiceId}"
                            }
                }
                i.auditStatus == "1" -> {//已审核
                    reviewedNumber += 1
                    reviewedIds =
                            if (reviewedIds == "") {
                                i.invtInvoiceId.toString()
                            } else {
                                "$reviewedIds,${i.invtInvoiceId}"
                            }
                }
            }
        }
        when {
            // Branch order matters. With no unapproved rows the button offers reverse approval,
            // even when the approved count is also 0. Otherwise, with no approved rows, it offers
            // approval. A mix of both hides it. Example: statuses "1","1" give 反审核; "0","0" give
            // 审核; "0","1" hide the button.
            notApprovedNumber == 0 -> {

                mBinding.tvToExamine.visibility = View.VISIBLE
                mBinding.tvToExamine.text = "反审核"
                auditStatus = 0
            }
            reviewedNumber == 0 -> {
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

    override fun setListener() {
        super.setListener()
//        选择日期
        mBinding.LLTime.setOnClickListener {
            // Opens the calendar limited by enableDate. Confirming stores the date and reloads
            // page 1; unlike the popup pickers, no check against the other date is made here.
            FragmentStockCalendar2UI(requireActivity(), enableDate, startDate)
                    .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                        override fun confirm(date: String) {
                            startDate = date
                            mBinding.tvTabName.text = startDate
                            current = 1
                            getRequestData()
                        }
                    })
        }
        mBinding.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(), enableDate, endDate)
                    .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                        override fun confirm(date: String) {
                            endDate = date
                            mBinding.tvTabNameEnd.text = endDate
                            current = 1
                            getRequestData()
                        }
                    })
        }
        mBinding.LLFilter.setOnClickListener {
            // invoiceType is saved under "warehouse_classify" before the popup opens.
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }
        // Opens the detail screen for the tapped row and passes its invtInvoiceId as a string.
        industrialWarehouseAdapter.setOnItemClickListener { adapter, view, position ->
            val depBean = adapter.data[position] as InventoryBean
            val intent = Intent(activity, ActivityIndustryStorageProductDetails::class.java)
            intent.putExtra("title", "产品出库单详情")
            intent.putExtra("invtInvoiceId", depBean.invtInvoiceId.toString())
            startActivity(intent)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page counter is raised before the request. The list observer then decides
            // between appending and reporting no more data.
            current += 1
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier last page, so load-more works again
            // after the refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }
        //确认收货
        mBinding.tvReceipt.setOnClickListener {
            // The permission flag is checked before any ids are gathered.
            if (!(PowerBean.outboundConfirmReceipt)) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Only rows that are checked and have receivingState "0" are sent; other checked rows
            // are skipped. Each id gets a trailing comma, and the last comma is cut below.
            // Example: ids 12 and 15 give "12,15," and then "12,15".
            var invtInvoiceIds: String = ""
            for ((index, i) in inventoryBeanList.withIndex()) {
                if ("0" == i.receivingState) {
                    if (i.isItemChecked) {
                        val invtInvoiceId = inventoryBeanList[index].invtInvoiceId
                        invtInvoiceIds = "$invtInvoiceIds$invtInvoiceId,"
                    }
                }

            }
            // With nothing eligible, only a message is shown and no request is made.
            if (invtInvoiceIds != "") {
                val mutableMapOf = mutableMapOf<String, String>()
                invtInvoiceIds = invtInvoiceIds.substring(0, invtInvoiceIds.length - 1)
                mutableMapOf["ids"] = invtInvoiceIds
                mViewModel.confirmReceiving(requireActivity(), mutableMapOf)
            } else {
                ToastUtils.showShort("没有可以确认收货选项")
            }
        }
        //撤销收货
        mBinding.tvReceiptRevoke.setOnClickListener {
            if (!(PowerBean.receiptReversal)) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var invtInvoiceIds: String = ""
            for ((index, i) in inventoryBeanList.withIndex()) {
                // Mirror of confirm receipt: only checked rows whose receivingState is "1" are
                // sent.
                if ("1" == i.receivingState) {
                    if (i.isItemChecked) {
                        val invtInvoiceId = inventoryBeanList[index].invtInvoiceId
                        invtInvoiceIds = "$invtInvoiceIds$invtInvoiceId,"
                    }
                }

            }
            if (invtInvoiceIds != "") {
                val mutableMapOf = mutableMapOf<String, String>()
                invtInvoiceIds = invtInvoiceIds.substring(0, invtInvoiceIds.length - 1)
                mutableMapOf["ids"] = invtInvoiceIds
                mViewModel.cancelReceiving(requireActivity(), mutableMapOf)
            } else {
                ToastUtils.showShort("没有可以撤销收货选项")
            }
        }
        //确认收款
        mBinding.tvConfirmPayment.setOnClickListener {
            if (!(PowerBean.outboundConfirmPayment)) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var invtInvoiceIds: String = ""
            for ((index, i) in inventoryBeanList.withIndex()) {
                // Only checked documents with collection state "0" that are not return orders are
                // sent for payment confirmation, matching the button colour.
                if ("0" == i.collectionState && "0" == i.isReturnOrder) {
                    if (i.isItemChecked) {
                        val invtInvoiceId = inventoryBeanList[index].invtInvoiceId
                        invtInvoiceIds = "$invtInvoiceIds$invtInvoiceId,"
                    }
                }

            }
            if (invtInvoiceIds != "") {
                val mutableMapOf = mutableMapOf<String, String>()
                invtInvoiceIds = invtInvoiceIds.substring(0, invtInvoiceIds.length - 1)
                mutableMapOf["ids"] = invtInvoiceIds
                mViewModel.confirmCollection(requireActivity(), mutableMapOf)
            } else {
                ToastUtils.showShort("没有可以确认收款选项")
            }
        }
        //撤销收款
        mBinding.tvRevokePayment.setOnClickListener {
            // Repeated taps are filtered here and on the approval button only.
            if (UiUtils.doubleClick()) return@setOnClickListener
            if (!(PowerBean.outboundCancelPayment)) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var invtInvoiceIds: String = ""
            for ((index, i) in inventoryBeanList.withIndex()) {
                // Only checked rows whose collectionState is "1" are sent.
                if ("1" == i.collectionState) {
                    if (i.isItemChecked) {
                        val invtInvoiceId = inventoryBeanList[index].invtInvoiceId
                        invtInvoiceIds = "$invtInvoiceIds$invtInvoiceId,"
                    }
                }

            }
            if (invtInvoiceIds != "") {
                val mutableMapOf = mutableMapOf<String, String>()
                invtInvoiceIds = invtInvoiceIds.substring(0, invtInvoiceIds.length - 1)
                mutableMapOf["ids"] = invtInvoiceIds
                mViewModel.cancelCollection(requireActivity(), mutableMapOf)
            } else {
                ToastUtils.showShort("没有可以撤销收款选项")
            }
        }
//审核
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            // auditStatus was set by auditStatusCheck. Value 0 sends the approved ids with flag
            // "0", value 1 sends the unapproved ids with flag "1", and value 2 does nothing.
            when (auditStatus) {
                0 -> {
                    if (PowerBean.stockOutCanceAudit) {
                        mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds, "0")
                    } else {
                        ToastUtils.showShort("暂无权限")
                    }
                }
                1 -> {
                    if (PowerBean.stockOutAudit) {
                        mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds, "1")
                    } else {
                        ToastUtils.showShort("暂无权限")
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code matches a picker launched from setPopupWindow. Only RESULT_OK answers
        // are stored, and data is assumed non-null in that case.
        when {
            requestCode == 1001 -> when {
                resultCode == Activity.RESULT_OK -> {
                    whouseName = data!!.getStringExtra("whouseName").toString()
                    tvStoreHouseName.text = whouseName
                    whouseId = data.getStringExtra("whouseId").toString()
                }
            }
            // Trading-unit picker result. Its id later feeds the stock picker as supplierId.
            requestCode == 10006 -> when {
                resultCode == Activity.RESULT_OK -> {
                    checkCmptName = data!!.getStringExtra("checkCmptName").toString()
                    tvUnitName.text = checkCmptName
                    checkCmptId = data.getStringExtra("checkCmptId").toString()
                }

            }
            // The stock picker answers under the keys checkCmptName and checkCmptId.
            requestCode == 1003 -> when {
                resultCode == Activity.RESULT_OK -> {
                    inventoryName = data!!.getStringExtra("checkCmptName").toString()
                    tvStockMsg.text = inventoryName
                    inventoryId = data.getStringExtra("checkCmptId").toString()
                }

            }
            // The receiving-state picker answers under the keys whouseName and whouseId.
            requestCode == 1004 -> when {
                resultCode == Activity.RESULT_OK -> {
                    receivingStateName = data!!.getStringExtra("whouseName").toString()
                    tvStatus.text = receivingStateName
                    receivingState = data.getStringExtra("whouseId").toString()
                }
            }
            requestCode == 1005 -> when {
                resultCode == Activity.RESULT_OK -> {
                    tvPersonName = data!!.getStringExtra("Name").toString()
                    tvPersonChargeSelect.text = tvPersonName
                    // All four person ids are cleared first, so only one role filters at a time.
                    // The current text of tvPersonInCharge picks which id is set, and any other
                    // text stores no id.
                    resetIdData()
                    when (tvPersonInCharge.text) {
                        "负责人" -> chargePersonId = data.getStringExtra("Id").toString()
                        "仓管" -> warehouseKeeperId = data.getStringExtra("Id").toString()
                        "经办人" -> invOperatorId = data.getStringExtra("Id").toString()
                        "业务员" -> salesmanId = data.getStringExtra("Id").toString()
                        else -> {
                        }
                    }
                }
            }
            // Source picker result, kept in invoiceSource and invoiceSourceName.
            requestCode == 1006 -> when {
                resultCode == Activity.RESULT_OK -> {
                    invoiceSourceName = data!!.getStringExtra("whouseName").toString()
                    tvSourceMessage.text = invoiceSourceName
                    invoiceSource = data.getStringExtra("whouseId").toString()
                }
            }
            // The workshop id is required before the product picker can be opened.
            requestCode == 1015 -> when {
                resultCode == Activity.RESULT_OK -> {
                    msName = data!!.getStringExtra("Name").toString()
                    tvWorkshopData.text = msName
                    msId = data.getStringExtra("Id").toString()
                }
            }
            requestCode == 1016 -> when {
                resultCode == Activity.RESULT_OK -> {
                    productName = data!!.getStringExtra("Name").toString()
                    tvProductMsg.text = productName
                    productId = data.getStringExtra("Id").toString()
                }
            }
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    //    筛选类别  仓库
    private fun initScreen() {
        // A single tab at index 0 with popup type 2. onSelectResult reacts only to popupIndex 0.
        val filterInfoBean1 = FilterInfoBean("仓库", 2, WarehouseList)

        // Old tabs are removed first, so calling this again after the warehouse list arrives does
        // not stack tabs.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(filterInfoBean1.tabName, filterInfoBean1.filterData, filterInfoBean1.popupType, 0)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    /**
     * Picking a warehouse reloads page 1 straight away. Example: itemId 5 sends "5", and itemId -1
     * (全部) sends an empty filter.
     */
    override fun onSelectResult(resultBean: FilterResultBean) {
        if (0 == resultBean.popupIndex) {
            inventoryBeanList.clear()
            whouseId = resultBean.itemId.toString()
            if (resultBean.itemId == -1) {
                whouseId = ""
            }
            current = 1
            getRequestData()
        }
    }


//    筛选弹框
    private fun setPopupWindow() {
        val inflater = LayoutInflater.from(requireActivity())
        val popupWindow = inflater.inflate(R.layout.dialog_entry_screning_industrial_edition, null, false)
        // A full-screen popup. It is made focusable so the document-number EditText can take
        // input.
        mpopCompany = PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.setFocusable(true) //设置PopupWindow可获得焦点
        mpopCompany.contentView.setFocusableInTouchMode(true) //设置PopupWindow可触摸获得焦点

        val tvDismiss = popupWindow.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = popupWindow.findViewById<TextView>(R.id.btn_reset)!!
        val RlUnit = popupWindow.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        val Rlwarehouse = popupWindow.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        val RlStock = popupWindow.findViewById<RelativeLayout>(R.id.Rl_stock)!!
        val RlReceivingStatus = popupWindow.findViewById<RelativeLayout>(R.id.Rl_receiving_status)!!
        tvStatus = popupWindow.findViewById<TextView>(R.id.tv_status)
        RlReceivingStatus.visibility = View.VISIBLE
        tvStockMsg = popupWindow.findViewById<TextView>(R.id.tv_stock_msg)
        tvTimeStart = popupWindow.findViewById<TextView>(R.id.tv_time_start)
        tvTimeEnd = popupWindow.findViewById<TextView>(R.id.tv_time_end)
        tvSourceMessage = popupWindow.findViewById<TextView>(R.id.tv_source_message)
        edNo = popupWindow.findViewById<EditText>(R.id.ed_no)
        tvStoreHouseName = popupWindow.findViewById<TextView>(R.id.tv_storeHouseName)
        tvPersonInCharge = popupWindow.findViewById<TextView>(R.id.tv_person_in_charge)
        tvPersonChargeSelect = popupWindow.findViewById<TextView>(R.id.tv_person_in_charge_select)
        tvUnitName = popupWindow.findViewById<TextView>(R.id.tv_unit_name)
        tvWorkshopData = popupWindow.findViewById<TextView>(R.id.tvWorkshopData)
        tvProductMsg = popupWindow.findViewById<TextView>(R.id.tv_product_msg)
        RlProduct = popupWindow.findViewById<RelativeLayout>(R.id.Rl_product)
        val RlSource = popupWindow.findViewById<RelativeLayout>(R.id.Rl_source)!!
        val RlWorkshop = popupWindow.findViewById<RelativeLayout>(R.id.Rl_workshop)!!
        val btnConfirm = popupWindow.findViewById<TextView>(R.id.btn_confirm)!!
        // The popup fields are filled from the stored names and dates, so reopening it shows the
        // previous choices.
        tvTimeStart.text = startDate
        tvTimeEnd.text = endDate
        edNo.setText(invoiceNumber)
        tvStoreHouseName.text = whouseName
        tvUnitName.text = checkCmptName
        tvStockMsg.text = inventoryName
        tvStatus.text = receivingStateName
        tvPersonChargeSelect.text = tvPersonName
        tvSourceMessage.text = invoiceSourceName
        tvWorkshopData.text = msName
        tvProductMsg.text = productName
//关闭按钮
        tvDismiss.setOnClickListener {
            // Closing and resetting both call resetPopuwindowsDialogData, so closing the popup
            // also clears the filters and reloads.
            resetPopuwindowsDialogData()
        }
//重置
        btnReset.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        tvTimeStart.setOnClickListener {
            val dialog = WheelViewInventoryDialog(requireActivity())
            dialog.setOnItemClickListener {
                // When an end date is shown, the new start date is kept only if
                // UiUtils.compareDateTime(start, end) returns true. startDate, endDate and the tab
                // labels change at once, but the list reloads only on confirm. With no end date
                // shown, only the popup text changes.
                if (tvTimeEnd.text.toString() != "") {
                    if (UiUtils.compareDateTime(getTime(it), tvTimeEnd.text.toString())) {
                        tvTimeStart.text = getTime(it)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                        return@setOnItemClickListener
                    }
                } else {

                    tvTimeStart.text = getTime(it)
                }
            }
        }
        tvTimeEnd.setOnClickListener {
            val dialog = WheelViewInventoryDialog(requireActivity())
            dialog.setOnItemClickListener {
                // The same rule as the start picker, with the new date placed as the end argument.
                if (tvTimeStart.text.toString() != "") {
                    if (UiUtils.compareDateTime(tvTimeStart.text.toString(), getTime(it))) {
                        tvTimeEnd.text = getTime(it)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                        return@setOnItemClickListener
                    }
                } else {
                    tvTimeEnd.text = getTime(it)
                }
            }
        }

        // Opens the role chooser. Its choice decides which id the person picker result fills in.
        tvPersonInCharge.setOnClickListener {
            setPersonPopupWindow()
        }
        Rlwarehouse.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            startActivityForResult(intent, 1001)
        }
        RlUnit.setOnClickListener {
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)//仓库id
            startActivityForResult(intent, 10006)
        }
        RlStock.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("type", "2")
            intent.putExtra("whouseId", whouseId)//仓库id
            // Takes the first seven characters, yyyy-MM, of a yyyy-MM-dd start date as the
            // document period. This needs startDate to be at least seven characters long.
            val invPeriodStart = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", invPeriodStart)//单据期间
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, 1003)
        }
        tvPersonChargeSelect.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        RlSource.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }
        RlReceivingStatus.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收款状态")
            startActivityForResult(intent, 1004)
        }
        RlWorkshop.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }
        RlProduct.setOnClickListener {
            // The product picker needs a workshop id first and receives it as msid.
            if (msId != "") {
                val intent = Intent(activity, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            } else {
                ToastUtils.showShort("请先选择车间")
            }
        }
//确定按钮
        btnConfirm.setOnClickListener {
            // Picker choices are already stored, so confirm only reads the document number,
            // reloads page 1 and closes the popup.
            inventoryBeanList.clear()
            invoiceNumber = edNo.text.toString()
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)

    }

    /**
     * All popup filters except the dates are cleared, the popup is closed and the list reloads
     * from page 1.
     */
    private fun resetPopuwindowsDialogData() {
        checkCmptId = ""
        whouseId = ""
        inventoryId = ""
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
        invoiceSource = ""
        receivingState = ""
        msId = ""
        productId = ""
        invoiceNumber = ""
        whouseName = ""
        checkCmptName = ""
        inventoryName = ""
        receivingStateName = ""
        tvPersonName = ""
        invoiceSourceName = ""
        msName = ""
        productName = ""
        mpopCompany.dismiss()
        inventoryBeanList.clear()
        current = 1
        getRequestData()
    }

    private fun setPersonPopupWindow() {
        // Rebuilt on every opening. Each role gets checkCmptId equal to its position, 0 to 3.
        this.stockBean.clear()
        val arrayOfString = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (j in 0 until arrayOfString.size) {
            val stockBean = StockBean()
            stockBean.subName = arrayOfString[j]
            stockBean.checkCmptId = j
            this.stockBean.add(stockBean)
        }

        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = view.findViewById<TextView>(R.id.btn_reset)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false
        industrialAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.adapter = industrialAdapter
        industrialAdapter.setEmptyView(emptyView)
        industrialAdapter.setNewData(stockBean)
        tvDismiss.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        btnReset.setOnClickListener {
            mpopCompanyList.dismiss()
        }

        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.isTouchable = true
        // Not focusable but closed by outside touches, so it sits over the filter popup as a
        // bottom sheet.
        mpopCompanyList.isFocusable = false
        mpopCompanyList.isOutsideTouchable = true
        //设置菜单显示的位置
        mpopCompanyList.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // The chosen role text goes into tvPersonInCharge, which onActivityResult for code 1005
        // reads.
        industrialAdapter.setOnItemClickListener { _, _, position ->
            tvPersonInCharge.text = stockBean[position].subName
            mpopCompanyList.dismiss()
        }
    }

    //编辑
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        if (!(PowerBean.outboundSaveAndUpdate)) {
            ToastUtils.showShort("暂无权限")
            return
        }
        // An index outside the loaded rows is ignored.
        if (index !in inventoryBeanList.indices) return
        // Only documentType "1" can be edited. Types "2" and "3" show their own messages, and any
        // other type returns without a message.
        if (inventoryBeanList[index].documentType != ("1")) {
            if (inventoryBeanList[index].documentType == ("2")) {
                ToastUtils.showShort(resources.getString(R.string.total_error_pd))
            } else if (inventoryBeanList[index].documentType == ("3")) {
                ToastUtils.showShort(resources.getString(R.string.total_error_tk))
            }
            return
        }
        val sellCertificateNum = inventoryBeanList[index].sellCertificateNum
        val certificateNum = inventoryBeanList[index].certificateNum
        // A voucher number of either kind blocks editing; after that, an approved status "1"
        // blocks it too.
        if (sellCertificateNum != null || certificateNum != null) {
            ToastUtils.showLong("已生成凭证不可以编辑")
        } else {
            if (inventoryBeanList[index].auditStatus != "1") {
                val intent = Intent(activity, ActivityEditBusinessProductDetails::class.java)
                intent.putExtra("title", "编辑产品出库单")
                intent.putExtra("addStockListType", inventoryBeanList[index].invtInvoiceId.toString())
                intent.putExtra("invoiceType", inventoryBeanList[index].invoiceType)
                startActivity(intent)
            }else{
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
            }
        }
    }

    //删除
    private var adapterIndexer = 0
    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if (!(PowerBean.outboundSaveAndUpdate)) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        // A voucher number of either kind blocks deletion, and so does approved status "1".
        if (inventoryBeanList[index].sellCertificateNum == null && inventoryBeanList[index].certificateNum == null) {
            if (inventoryBeanList[index].auditStatus != "1") {
                // Remembered for the delete observer, which removes this index once the server
                // reports success.
                adapterIndexer = index
                // The server receives a one-element array holding the id as a Long, together with
                // invoiceType and the row's invoiceCatg.
                val invtInvoiceIds = arrayOf(inventoryBeanList[index].invtInvoiceId.toLong())
                val invoiceCatg = inventoryBeanList[index].invoiceCatg.toString()
                mViewModel.InventoryAppDeleteById(requireActivity(), invtInvoiceIds, invoiceType,invoiceCatg)
            }   else{
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }

        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // The header count is subtracted so the positions index the backing data rather
                // than the adapter rows.
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                Collections.swap(stockBean, fromPosition, toPosition)
                industrialWarehouseAdapter.notifyItemMoved(fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                industrialWarehouseAdapter.notifyItemRemoved(srcHolder.bindingAdapterPosition)
            }
        }

    /**
     * On page 1 the no-more-data flag is cleared before the request, so a new filter or date
     * starts with load-more enabled.
     */
    fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // Arguments are positional: page number, page size, invoiceType, the fixed "2", then every
        // filter field, with unset filters sent as empty strings.
        mViewModel.queryPageNumber(
            requireActivity(),
            current.toString(),
            currentInt.toString(),
            invoiceType,
            "2",
            checkCmptId,
            invtPeriod,
            whouseId,
            startDate,
            endDate,
            invoiceNumber,
            inventoryId,
            receivingState,
            chargePersonId,
            warehouseKeeperId,
            invOperatorId,
            salesmanId,
            msId,
            productId,
            invoiceSource
        )
    }

    /**
     * Clears all four person-role ids, so a new person choice never combines with an earlier role.
     */
    private fun resetIdData() {
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
    }

    /**
     * Grey marks a button whose action does not fit the selection. The button stays clickable, and
     * its handler filters the rows by state again.
     */
    private fun noCheckTextView(textView: TextView) {
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    private fun checkedTextView(textView: TextView) {
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * A fresh Calendar on each read, set to day 1 of the current month. The time of day is kept
     * but dropped when formatted by getTime.
     */
    private val firstdayofThisMonth: Date?
        get() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            return calendar.time
        }

    /**
     * Formats as yyyy-MM-dd, the format the date labels, the requests and the substring in the
     * stock picker expect.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is attempted only when this fragment is registered with the default
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
