/*
 * Shows a paged, filterable list of inventory documents in a swipe-menu list and drives batch
 * actions on the checked rows: confirm or revoke receipt, confirm or revoke payment, and audit or
 * reverse audit. Filters live in fields of the fragment. The filter tab, the date tabs, the
 * full-screen filter popup and the picker activities write those fields, and getRequestData sends
 * them all to IndustrialAndSalesBusinessPresenter. The observers set up in getData carry the
 * presenter's LiveData results back into inventoryBeanList and the adapter, keeping both in the
 * same order. Paging is held in current: page 1 replaces the list and later pages append.
 * Successful receipt and audit actions and applied filters reload from page 1, while a delete
 * removes its row in place.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.WheelViewInventoryDialog
import com.example.admin.kotlindatabinding.common.event.EventSupplierWrap
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventoryAndSalesBusinessAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityBusinessStorageProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityEditBusinessSalesDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectCureentUnit
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectPeople
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStockList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * getData and setListener both use industrialStockAdapter, a lateinit created in initData, so they
 * must run after it. Implementing OnSelectResultListener lets the filter tab built in initScreen
 * report warehouse picks to onSelectResult.
 */
class InventoryAndSalesBusinessFragment : BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding, IndustrialAndSalesBusinessPresenter>(), OnSelectResultListener {
    /**
     * Filter ids sent by getRequestData. The "全部" warehouse choice and the reset both leave an
     * empty string here. Most are set from picker results in onActivityResult and cleared together
     * in resetPopuwindowsDialogData.
     */
    private var checkCmptId = ""
    private var invtPeriod = ""
    private  var whouseId = ""
    /**
     * Public date range as yyyy-MM-dd text, defaulting in initView to the first day of this month
     * through today. Each calendar callback is constructed with this fragment.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Filled from the period response in getData and handed to both calendar dialogs. It stays
     * empty until that response arrives.
     */
    private var enableDate = ""
    /**
     * Typed in the popup and read only when the confirm button is pressed. Like trackingNumber and
     * contactPhone, the reset does not clear it, so it stays in later requests.
     */
    private var invoiceNumber = ""
    private  var inventoryId = ""
    private var paymentState = ""
    private  var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private  var salesmanId = ""
    private var invoiceSource = ""
    private var receivingState = ""
    private  var collectionState = ""
    private var logisticsCompanyId = ""
    private var trackingNumber = ""
    private var contactPhone = ""
    /**
     * Kept in the same order as the adapter's data, because edit, delete, the batch buttons and
     * the delete observer all read rows from here by index or by the isItemChecked flag.
     */
    var inventoryBeanList = ArrayList<InventoryBean>()    //单据列表
    /**
     * Holds the id of the row sent for deletion; setDellItem clears and refills it.
     */
    private var inventoryDelete = ArrayList<Long>()    //操作项的id
    private var groupList = ArrayList<GroupSupplierBean>()

    //更多选项的传值
    private var whouseName = ""
    private  var checkCmptName = ""
    private  var inventoryName = ""
    private  var receivingStateName = ""
    private  var collectionName = ""
    private  var tvPersonName = ""
    private var invoiceSourceName = ""
    private  var logisticsCompanyName = ""


    private var houseList = ArrayList<WarehouseListBean>()  //仓库列表
    /**
     * Entries for the warehouse filter tab: a "全部" entry with tid -1 first, then one per returned
     * warehouse. It is rebuilt from scratch on each warehouse response.
     */
    private  var warehouseList = ArrayList<FilterCustomerBean>()    //仓库列表
    private  var accountingList = ArrayList<AccountingBean>()    //会计期间列表
    private var timeType = ""
    /**
     * Sent with the warehouse request, the pickers, the edit screen and the delete call, and
     * stored under warehouse_classify before the popup opens.
     */
    private var invoiceType = "5"   //单据类型

    /**
     * Read once from AppSPUtils in initView. The audit button is considered only when this equals
     * "2".
     */
    private var enableAudit = ""    //是否开启审核
    /**
     * Rebuilt on every press of the filter row, so its listeners and the lateinit views below
     * always belong to the newest popup.
     */
    lateinit var mpopCompany : PopupWindow
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView

    private var auditStatus = 2     //单据审核状态 =2（单据操作项里面不显示审核按钮）；=0（单据操作项里面显示反审核按钮）； =1（单据操作项里面显示审核按钮）；

    private var notApprovedIds = ""      //点击审核按钮的id集合
    private var reviewedIds = ""         //点击反审核按钮的id集合

    private var stockBean = ArrayList<StockBean>()
    /**
     * Views of the filter popup, assigned in setPopupWindow. onActivityResult writes picker
     * results into them. The pickers are opened only from that popup, which assigns these views
     * first.
     */
    private lateinit var tvStoreHouseName: TextView
    private lateinit var tvUnitName: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var receiptStatusMsg: TextView
    private lateinit var tvMoney: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var edNo: EditText
    private lateinit var tvlogisticsCompany: TextView
    private lateinit var edShipmentNumber: EditText
    private lateinit var edContactNumber: EditText
    private lateinit var btnConfirm: TextView
    lateinit var persionAdapter : IndustrialAdapter
    lateinit var industrialStockAdapter: InventoryAndSalesBusinessAdapter
    lateinit var mpopCompanyList : PopupWindow
    /**
     * This default stays when the digits response has no 单价 entry. The value is pushed to the
     * adapter once the response arrives.
     */
    private var priceDigits = 4 //单价小数位数
    private var numberDigits = 0    //数量小数位数
    /**
     * Page count from the latest list response. A load-more whose page number goes past it ends
     * paging.
     */
    private var totalPage = 0

    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so its LiveData outlives
     * configuration changes while the fragment does.
     */
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        return ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    }
    override fun getLayoutRes() = R.layout.fragment_industrialwarehousingbusinesslist_

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Sets the default range and shows it on the two tabs. It then builds the warehouse tab from
     * whatever warehouseList holds, which is empty on the first run; the warehouse response later
     * rebuilds the tab.
     */
    override fun initView() {
        enableAudit = AppSPUtils.get("enable_audit","") as String
        // getFirstdayofThisMonth returns a Date here, so the let branch formats it and toString
        // yields that formatted text.
        startDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate

        initScreen()   //加载仓库列表，并初始化条件筛选

        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(dividerItemDecoration)
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.setLayoutManager(linearLayoutManager)
        mBinding.refreshViewContent.setNestedScrollingEnabled(false)
        // Drag and swipe-to-dismiss are both off, so the move listener set below only matters if
        // drag is switched on.
        mBinding.refreshViewContent.setLongPressDragEnabled(false)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)
        mBinding.refreshViewContent.setOnItemMoveListener(getItemMoveListener())
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        SuspensionFrameView.setView(mBinding.tvToExamine,mBinding.rlView)       //吸顶
    }

    /**
     * Creates the adapter only once and reattaches it on each call, since onEventSupplierWrap
     * calls initData again. It then requests the warehouses, the digit settings and the enabled
     * period, whose results arrive in the observers set in getData.
     */
    override fun initData() {

        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter =  InventoryAndSalesBusinessAdapter(R.layout.item_businesswarehousinglist)
        }
        mBinding.refreshViewContent.setAdapter(industrialStockAdapter)

        mViewModel.queryAppGetWarehouse(requireActivity(),invoiceType)    //请求仓库列表
        mViewModel.getDigitsData(requireActivity())
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    /**
     * Reloads page 1 with the stored filters on every resume, including return from the detail,
     * edit and picker activities. onActivityResult runs before onResume, so a new pick already
     * applies to this reload.
     */
    override fun onResume() {
        super.onResume()
        current = 1
        inventoryBeanList.clear()
        getRequestData()
    }

    override fun getData() {
        super.getData()
        // Scans every returned setting. An entry named 单价 sets priceDigits and one named 数量 sets
        // numberDigits; for example, decimalDigits "2" on 单价 makes priceDigits 2. Blank values
        // keep the defaults of 4 and 0.
        mViewModel.returnDigitsData().observe(this, { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        for (bean in response.data!!) {
                            if (bean.categoryName == "单价") {
                                if (bean.decimalDigits != null && bean.decimalDigits.isNotEmpty()) {
                                    priceDigits = bean.decimalDigits.toInt()
                                }
                            }
                            if (bean.categoryName == "数量") {
                                if (bean.decimalDigits != null && bean.decimalDigits.isNotEmpty()) {
                                    numberDigits = bean.decimalDigits.toInt()
                                }
                            }
                        }
                        industrialStockAdapter.setPriceDigits(priceDigits)
                        industrialStockAdapter.setNumberDigits(numberDigits)
                        industrialStockAdapter.notifyDataSetChanged()
                    }

                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        // Every list response hides the audit button and resets auditStatus to 2, so rows must be
        // checked again after a reload before auditing.
        mViewModel.returnStockStateBean().observe(this, { response ->
            if (response != null) {
                totalPage = response.data!!.pages
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE
                // Page 1 replaces both the list and the adapter data with the same records and
                // toggles the empty view; later pages append. Example: with pages = 3, a load-more
                // that raises current to 4 gets the no-more-data state instead of appending.
                if (current == 1) {
                    inventoryBeanList.clear()
                    inventoryBeanList.addAll(response.data!!.records)
                    if (inventoryBeanList.size == 0) {
                        // finishRefresh is called in both page-1 branches, so the pull-to-refresh
                        // spinner stops whether or not rows came back.
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        industrialStockAdapter.setNewData(response.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        inventoryBeanList.addAll(response.data!!.records)
                        industrialStockAdapter.addData(response.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        })
        // Rebuilds the tab entries with 全部 (tid -1, preselected) first and the returned warehouses
        // after it, then calls initScreen. When data is null, the list holds only 全部 and the tab
        // is not rebuilt.
        mViewModel.returnListStoreBean().observe(this, { response ->   //加载仓库列表
            if (response != null) {
                warehouseList.clear()
                val bean = FilterCustomerBean()
                bean.selected = 1
                bean.name = "全部"
                bean.tid = -1
                warehouseList.add(bean)

                if (response.data != null) {
                    for (bean in response.data!!) {
                        val bean1 = FilterCustomerBean()
                        bean1.selected = 0
                        bean1.name = bean.whouseName
                        bean1.tid = bean.whouseId;
                        warehouseList.add(bean1)
                    }
                    initScreen()
                }
            }
        })

        // Removes the row at adapterIndexer, the index saved by setDellItem, from both the list
        // and the adapter instead of reloading. When that was the last row, the empty view is
        // shown.
        mViewModel.returnDeleteByIdBean().observe(this, { response ->  //删除
            if (response != null) {
                if (response.code == 1) {
                    inventoryBeanList.removeAt(adapterIndexer)
                    industrialStockAdapter.remove(adapterIndexer)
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
        // On success it reloads from page 1 so the rows show their new receiving state. On failure
        // it only shows the server message.
        mViewModel.returnConfirmReceivingBean().observe(this){ response ->  //确认收货
            if(response!=null){
                if (response.code == 1) {
                    inventoryBeanList.clear()
                    current = 1
                    ToastUtils.showShort("操作成功！")
                    getRequestData()
                } else {
                    ToastUtils.showShort(response.msg)
                }

            }
        }

        // Keeps the period as text for the calendar dialogs. A failed or null response leaves
        // enableDate as it was.
        mViewModel.returnPeriodByBookdsId().observe(this){ response ->  //获取当前启用期
            if(response!=null){
                if(response.code == 1){
                    enableDate = response.data.toString()
                }
            }
        }
        // Shows the message in every case and reloads page 1 only on code 1. That reload also
        // hides the audit button through the list observer.
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this){ response ->
            ToastUtils.showShort(response.msg)
            if(response.code == 1){
                current = 1
                inventoryBeanList.clear()
                getRequestData()
            }
        }



        // Shared by every click on the check area and rebuilt each time from the isItemChecked
        // flags in inventoryBeanList.
        val selectInventoryBeanList : ArrayList<InventoryBean> = arrayListOf()

        // Only clicks on Rl_img act. They recompute the checked rows, decide whether the audit
        // button appears, and color the four batch buttons. The colors are only hints: each batch
        // button's handler filters the checked rows by state again on its own.
        industrialStockAdapter.setOnClickListener { view, position, item ->
            if(view.id == R.id.Rl_img){
                selectInventoryBeanList.clear()
                for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                    if (inventoryBean.isItemChecked) {
                        selectInventoryBeanList.add(inventoryBean)
                    }
                }
                // The audit button needs enableAudit "2" and at least one checked row. Otherwise
                // it is hidden and auditStatus returns to 2, so a tap on it sends nothing.
                if(enableAudit=="2" && selectInventoryBeanList.size > 0){
                    auditStatusCheck(selectInventoryBeanList)
                }else{
                    auditStatus = 2
                    mBinding.tvToExamine.visibility = View.GONE
                }

                // For one checked row, each pair lights at most one button. A row with
                // collectionState "1" lights revoke payment; any other row lights confirm payment
                // only when isReturnOrder is "0". A row with receivingState "1" lights revoke
                // receipt; any other value lights confirm receipt.
                if (selectInventoryBeanList.size == 1) {
                    if ("1" == selectInventoryBeanList[0].collectionState) {
                        noCheckTextView(mBinding.tvConfirmPayment)
                        checkedTextView(mBinding.tvRevokePayment)
                    } else {
                        noCheckTextView(mBinding.tvRevokePayment)

                        if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                            checkedTextView(mBinding.tvConfirmPayment)
                        } else {
                            noCheckTextView(mBinding.tvConfirmPayment)
                        }
                    }

                    if ("1" == selectInventoryBeanList[0].receivingState) {
                        noCheckTextView(mBinding.tvReceipt)
                        checkedTextView(mBinding.tvReceiptRevoke)
                    } else {

                            checkedTextView(mBinding.tvReceipt)
                            noCheckTextView(mBinding.tvReceiptRevoke)

                    }
                } else if (selectInventoryBeanList.size >= 2) {
                    // With two or more rows, buttons light only when every row shares the first
                    // row's receivingState and collectionState, and the first row then decides the
                    // colors as in the one-row case. Example: states (0,1) and (0,1) light confirm
                    // receipt and revoke payment, while (0,1) and (1,1) grey all four.
                    var ifBusiness = false
                    var receivingState = ""
                    var collectionState = ""
                    for (inventoryBean in selectInventoryBeanList) {
                        val receivingState1 = inventoryBean.receivingState
                        val collectionState1 = inventoryBean.collectionState
                        // The first row sets the baseline and is skipped. Each later row must
                        // match both states, or the loop stops with ifBusiness false.
                        if (receivingState == "") {
                            receivingState = receivingState1
                            collectionState = collectionState1
                            continue
                        }
                        ifBusiness = receivingState1 == receivingState
                        if (!ifBusiness) {
                            break
                        }
                        ifBusiness = collectionState1 == collectionState
                        if (!ifBusiness) {
                            break
                        }
                    }
                    if (ifBusiness) {
                        if ("1" == selectInventoryBeanList[0].collectionState) {
                            noCheckTextView(mBinding.tvConfirmPayment)
                            checkedTextView(mBinding.tvRevokePayment)
                        } else {
                            noCheckTextView(mBinding.tvRevokePayment)

                            if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                                checkedTextView(mBinding.tvConfirmPayment)
                            } else {
                                noCheckTextView(mBinding.tvConfirmPayment)
                            }
                        }

                        if ("1" == selectInventoryBeanList[0].receivingState) {
                            noCheckTextView(mBinding.tvReceipt)
                            checkedTextView(mBinding.tvReceiptRevoke)
                        } else {

                                checkedTextView(mBinding.tvReceipt)
                                noCheckTextView(mBinding.tvReceiptRevoke)

                        }
                    } else {
                        noCheckTextView(mBinding.tvReceipt)
                        noCheckTextView(mBinding.tvReceiptRevoke)
                        noCheckTextView(mBinding.tvConfirmPayment)
                        noCheckTextView(mBinding.tvRevokePayment)
                    }
                } else {
                    // Nothing is checked, so all four buttons are greyed.
                    noCheckTextView(mBinding.tvReceipt)
                    noCheckTextView(mBinding.tvReceiptRevoke)
                    noCheckTextView(mBinding.tvConfirmPayment)
                    noCheckTextView(mBinding.tvRevokePayment)
                }
            }
        }
    }

    /**
     * Wires the date tabs, the filter row, the paging gestures, row clicks, and the batch and
     * audit buttons. industrialStockAdapter must already exist when this runs.
     */
    override fun setListener() {
        super.setListener()
        mBinding.LLTime.setOnClickListener {
            // Both calendar dialogs get the current enable date as their first argument. Each one
            // sets its own end of the range and reloads from page 1.
            FragmentStockCalendar2UI(requireActivity(),enableDate,startDate).setCallback(InventoryAndSalesBusinessFragmentStartDateCallback(this))

        }
        mBinding.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(),enableDate,endDate).setCallback(InventoryAndSalesBusinessFragmentEndDateCallback(this))
        }

        mBinding.LLFilter.setOnClickListener {
            // Stores invoiceType under warehouse_classify in AppSPUtils before the popup is built.
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more advances current before the request, so the list observer sees a page
            // above 1 and appends.
            current++
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data flag lets load-more work again after an earlier end of
            // paging.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }
        //空页面点击事件
        mBinding.emptyView.setOnClickListener {
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }

        // Opens the details screen with the row's invtInvoiceId as text and type "1". adapter.data
        // holds the same records as inventoryBeanList.
        industrialStockAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: InventoryBean = adapter.data[position] as InventoryBean
            val intent = Intent(activity, ActivityBusinessStorageProductDetails::class.java)
            intent.putExtra("title", "代存(销)商品出库单详情")
            intent.putExtra("invtInvoiceId", bean.invtInvoiceId.toString())
            intent.putExtra("type", "1")

            startActivity(intent)
        }

        //确认收货
        mBinding.tvReceipt.setOnClickListener {
            // Each batch action checks its own PowerBean flag first; without it only a toast is
            // shown.
            if (!PowerBean.outboundConfirmReceipt) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Builds a comma list from checked rows whose receivingState is "0", then drops the
            // trailing comma: ids 12 and 15 give "12,15," and then "12,15". An empty result means
            // no checked row qualifies, and no request is sent.
            var ids: String = ""
            for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                if ("0" == inventoryBean.receivingState) {
                    if (inventoryBean.isItemChecked) {
                        ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                    }
                }
            }
            if (ids != "") {
                val params = mutableMapOf<String, String>()
                ids = ids.substring(0, ids.length - 1)
                params["ids"] = ids
                mViewModel.confirmReceiving(requireActivity(), params)
            } else {
                ToastUtils.showShort("没有可以确认收货选项")

            }
        }
        //撤销收货
        mBinding.tvReceiptRevoke.setOnClickListener {
            if (!PowerBean.receiptReversal) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Uses the same id building as confirm receipt, but only checked rows with
            // receivingState "1" qualify, so checked rows that were never received are skipped.
            var ids: String = ""
            for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                if ("1" == inventoryBean.receivingState) {
                    if (inventoryBean.isItemChecked) {
                        ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                    }
                }
            }
            if (ids != "") {
                val params = mutableMapOf<String, String>()
                ids = ids.substring(0, ids.length - 1)
                params["ids"] = ids
                mViewModel.cancelReceiving(requireActivity(), params)
            } else {
                ToastUtils.showShort("没有可以撤销收货选项")

            }
        }

        //确认收款
        mBinding.tvConfirmPayment.setOnClickListener {
            if (!PowerBean.outboundConfirmPayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // A checked row needs both collectionState "0" and isReturnOrder "0"; return orders
            // are left out even when checked.
            var ids: String = ""
            for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                if ("0" == inventoryBean.collectionState && "0" == inventoryBean.isReturnOrder) {
                    if (inventoryBean.isItemChecked) {
                        ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                    }
                }
            }
            if (ids != "") {
                val params = mutableMapOf<String, String>()
                ids = ids.substring(0, ids.length - 1)
                params["ids"] = ids
                mViewModel.confirmCollection(requireActivity(), params)
            } else {
                ToastUtils.showShort("没有可以确认收款选项")

            }
        }
        //撤销收款
        mBinding.tvRevokePayment.setOnClickListener {
            if (!PowerBean.outboundCancelPayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Only checked rows with collectionState "1" are sent to cancelCollection.
            var ids: String = ""
            for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                if ("1" == inventoryBean.collectionState) {
                    if (inventoryBean.isItemChecked) {
                        ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                    }
                }
            }
            if (ids != "") {
                val params = mutableMapOf<String, String>()
                ids = ids.substring(0, ids.length - 1)
                params["ids"] = ids
                mViewModel.cancelCollection(requireActivity(), params)
            } else {
                ToastUtils.showShort("没有可以撤销收款选项")
            }
        }

        //审核 反审核
        mBinding.tvToExamine.setOnClickListener {
            // UiUtils.doubleClick guards repeated taps. auditStatus 0 sends reviewedIds with "0",
            // and 1 sends notApprovedIds with "1"; with 2 nothing is sent. Both id strings and
            // auditStatus come from the last auditStatusCheck call.
            if(!UiUtils.doubleClick()){
                when(auditStatus){
                    0 -> {
                        if(!PowerBean.stockOutCanceAudit){
                            ToastUtils.showShort("暂无权限")
                            return@setOnClickListener
                        }
                        mViewModel.setIssueOrReceiptDocApproval(requireActivity(),reviewedIds,"0")
                    }
                    1 -> {
                        if(!PowerBean.stockOutAudit){
                            ToastUtils.showShort("暂无权限")
                            return@setOnClickListener
                        }
                        mViewModel.setIssueOrReceiptDocApproval(requireActivity(),notApprovedIds,"1")
                    }
                }
            }
        }
    }

    /**
     * Row index of the pending delete, set in setDellItem and read by the delete observer.
     */
    private var adapterIndexer = 0

    /**
     * 单据操作项里面的按钮列表
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>){
        /**
         * auditStatus == "0" //提交
         * auditStatus == "1" //已审核
         */
        var auditFalse = 0
        var auditTrue = 0

        // Both id lists are rebuilt on each call. Rows whose auditStatus is neither "0" nor "1"
        // are counted in neither list.
        notApprovedIds = ""
        reviewedIds = ""

        // Each id joins its list with a comma and no trailing one; for example, unaudited ids 7
        // then 9 make notApprovedIds "7,9".
        selectInventoryBeanList.forEach {
            if(it.auditStatus == "0"){
                auditFalse ++
                notApprovedIds = if(notApprovedIds == ""){
                    "${it.invtInvoiceId}"
                }else{
                    "${notApprovedIds},${it.invtInvoiceId}"
                }
            }else if(it.auditStatus == "1"){
                auditTrue ++
                reviewedIds = if(reviewedIds == ""){
                    "${it.invtInvoiceId}"
                }else{
                    "${reviewedIds},${it.invtInvoiceId}"
                }
            }
        }

        // Example: statuses "1","1" show the reverse button (auditStatus 0), "0","0" show the
        // audit button (1), and "0","1" hide it (2).
        if(auditFalse == 0){    //没有未审核的单据，显示反审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
        }else{
            if(auditTrue == 0){     //没有已审核的单据，显示审核
                mBinding.tvToExamine.visibility = View.VISIBLE
                mBinding.tvToExamine.text = "审核"
                auditStatus = 1
            }else{
                mBinding.tvToExamine.visibility = View.GONE
                auditStatus = 2
            }
        }
    }
    /**
     * 初始化仓库列表
     */
    private fun initScreen(){

        // Builds one filter tab at popupIndex 0 with popup type 2 from warehouseList. removeViews
        // runs first, so repeated calls from initView and the warehouse observer do not stack
        // tabs.
        var warehouse = FilterInfoBean("仓库", 2, warehouseList)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(warehouse.tabName, warehouse.filterData, warehouse.popupType, 0)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }
    /**
     * Only popupIndex 0, the warehouse tab, is handled. The picked tid becomes whouseId, the 全部
     * entry's -1 becomes an empty id, and the list reloads from page 1.
     */
    override fun onSelectResult(resultBean: FilterResultBean) {
        if (0 == resultBean.popupIndex) {
            inventoryBeanList.clear()
            whouseId = resultBean.itemId.toString()
            if (resultBean.itemId == -1) {
                whouseId = ""
            }
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }
    }
    /**
     * Takes a row index and needs the save permission and an index inside inventoryBeanList. Only
     * documentType "1" rows open the editor, and only when neither certificate number is set and
     * auditStatus is not "1". Types "2" and "3" only show their message, and other types do
     * nothing.
     */
    override fun setListEdit(index: Int) {
        super.setListEdit(index)

        if(!PowerBean.outboundSaveAndUpdate){
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return

        if (inventoryBeanList[index].documentType == "1") {
            val sellCertificateNum = inventoryBeanList[index].sellCertificateNum
            val certificateNum = inventoryBeanList[index].certificateNum
            if (sellCertificateNum == null && certificateNum == null) {
                if(inventoryBeanList[index].auditStatus != "1"){
                    // The edit screen gets the id as text, invoiceType and invoiceCatg "1".
                    // Returning from it resumes the fragment, which reloads page 1.
                    val intent = Intent(activity, ActivityEditBusinessSalesDetails::class.java)
                    intent.putExtra("title", "编辑代存(销)商品出库单")
                    intent.putExtra("invtInvoiceId", inventoryBeanList[index].invtInvoiceId.toString())
                    intent.putExtra("addStockListType", invoiceType)
                    intent.putExtra("invoiceCatg", "1")
                    startActivity(intent)
                }else{
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            } else {
                ToastUtils.showShort("已生成凭证不可以编辑")
            }
        } else if (inventoryBeanList[index].documentType == "2") {
                ToastUtils.showShort(resources.getString(R.string.total_error_pd))
        } else if(inventoryBeanList[index].documentType == "3"){
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
        }
    }

    /**
     * Shares the permission and bounds checks of setListEdit, but unlike it, ignores documentType.
     */
    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if(!PowerBean.outboundSaveAndUpdate){
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        // Deletion needs no certificate number of either kind and an unaudited state. It always
        // sends a single id, and the row index is kept for the response handler.
        if (inventoryBeanList[index].sellCertificateNum == null && inventoryBeanList[index].certificateNum == null) {
            if (inventoryBeanList[index].auditStatus != "1") {
                adapterIndexer = index
                inventoryDelete.clear()
                inventoryDelete.add(inventoryBeanList[index].invtInvoiceId.toLong())
                // The id goes out as a one-element Long array, with the row's own invoiceCatg as
                // text next to invoiceType.
                val ids: Array<Long> = arrayOf(inventoryBeanList[index].invtInvoiceId.toLong())
                val invoiceCatg: String = inventoryBeanList[index].invoiceCatg.toString()
                mViewModel.InventoryAppDeleteById(
                    requireActivity(),
                    arrayOf(*ids),
                    invoiceType,
                    invoiceCatg
                )
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    /**
     * Formats to yyyy-MM-dd through TimeUtils.getSafeDateFormat. Every date shown or sent here
     * uses this form, and startDate.substring(0, 7) relies on it to get the yyyy-MM part.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Builds a new full-screen popup each time and fills its views from the stored names and
     * dates, so earlier picks show again. Picker rows start activities whose request codes
     * onActivityResult matches, and the stored ids change there. Typed text is read only on
     * confirm.
     */
    private fun setPopupWindow(){
        val layoutInflater: LayoutInflater = LayoutInflater.from(requireActivity())
        val popView: View = layoutInflater.inflate(R.layout.dialog_entry_screning_business_edition, null,false)
        val popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val popupHeight = ViewGroup.LayoutParams.MATCH_PARENT
        mpopCompany= PopupWindow(popView,popupWidth,popupHeight)
        // Focusable so the EditText fields can take input. Outside touches do not close it, so it
        // is closed through its own buttons.
        mpopCompany.isFocusable=true
        mpopCompany!!.isOutsideTouchable = false
        mpopCompany!!.setBackgroundDrawable(null)
        mpopCompany!!.contentView.isFocusable = true
        mpopCompany!!.contentView.isFocusableInTouchMode = true

        val tvDismiss: TextView = popView.findViewById(R.id.tv_dismiss)//收起
        val btn_reset: TextView = popView.findViewById(R.id.btn_reset)//重置

        val rlWarehouse: RelativeLayout = popView.findViewById(R.id.Rl_warehouse) //仓库
        val rlUnit: RelativeLayout = popView.findViewById(R.id.Rl_unit)//单位
        val stockName: RelativeLayout = popView.findViewById(R.id.tv_stock)//存货
        val rlReceiptStatus: RelativeLayout = popView.findViewById(R.id.Rl_receipt_status)//收货状态
        val rlReceivePaymentStatus: RelativeLayout = popView.findViewById(R.id.Rl_receive_payment_status)//收款状态
        tvPersonInCharge = popView.findViewById(R.id.tv_person_in_charge) //负责人类型
        tvPersonChargeSelect = popView.findViewById(R.id.tv_person_in_charge_select) //负责人选择
        tvSourceMessage = popView.findViewById(R.id.tv_source_message) //来源
        edNo = popView.findViewById(R.id.ed_no) //编号
        val rlSource: RelativeLayout = popView.findViewById(R.id.Rl_source)//来源
        tvUnitName = popView.findViewById(R.id.tv_unit_name) //单位选项
        tvStoreHouseName = popView.findViewById(R.id.tv_storeHouseName) //仓库选项
        tvTimeStart = popView.findViewById(R.id.tv_time_start) //开始时间
        tvTimeEnd = popView.findViewById(R.id.tv_time_end) //结束时间
        tvStockMsg = popView.findViewById(R.id.tv_stock_msg) //存货选项
        tvlogisticsCompany = popView.findViewById(R.id.tv_logistics_company) //物流公司
        edShipmentNumber = popView.findViewById(R.id.ed_shipment_number) //运单号
        edContactNumber = popView.findViewById(R.id.ed_contact_number) //联系电话
        tvMoney = popView.findViewById(R.id.tv_money) //收款状态


        receiptStatusMsg = popView.findViewById(R.id.receipt_status_msg) //收货状态
        btnConfirm = popView.findViewById(R.id.btn_confirm) //完成


        tvTimeStart.text = startDate    //开始时间
        tvTimeEnd.text = endDate   //结束时间
        edNo.setText(invoiceNumber)
        tvStoreHouseName.text = whouseName
        tvUnitName.text = checkCmptName
        tvStockMsg.text = inventoryName
        receiptStatusMsg.text = receivingStateName
        tvMoney.text = collectionName
        tvPersonChargeSelect.text = tvPersonName
        tvSourceMessage.text = invoiceSourceName
        tvlogisticsCompany.text = logisticsCompanyName


        tvDismiss!!.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        btn_reset!!.setOnClickListener {
            resetPopuwindowsDialogData()
        }

        //仓库
        rlWarehouse.setOnClickListener {
            // Request code 1001 must match its branch in onActivityResult. The same holds for each
            // picker below: 10006, 1003, 1010, 1004, 1005, 1006 and 1009.
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title","选择仓库")
            intent.putExtra("type","2")
            intent.putExtra("invoiceType",invoiceType)
            startActivityForResult(intent,1001)
        }
        //单位
        rlUnit.setOnClickListener {
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("type","2")
            intent.putExtra("invoiceType",invoiceType)
            // Passes the warehouse id stored at this moment, which is empty when none is picked.
            intent.putExtra("whouseId",whouseId)
            startActivityForResult(intent,10006)
        }

        //存货
        stockName.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title","选择存货")
            intent.putExtra("whouseId",whouseId)
            intent.putExtra("type","2")
            intent.putExtra("invoiceType",invoiceType)
            // The stock picker gets the yyyy-MM prefix of startDate as its period and the picked
            // unit id as supplierId.
            intent.putExtra("invoicePeriod",startDate.substring(0, 7))
            intent.putExtra("supplierId",checkCmptId)
            startActivityForResult(intent,1003)
        }
        //收货状态 status
        rlReceiptStatus.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title","选择收货状态")

            startActivityForResult(intent,1010)
        }
        //收款状态
        rlReceivePaymentStatus.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title","选择收款状态")


            startActivityForResult(intent,1004)        }
        //负责人
        tvPersonChargeSelect.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title","选择负责人")
            startActivityForResult(intent,1005)
        }
        //来源
        rlSource.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title","选择来源")

            startActivityForResult(intent,1006)
        }


        //开始时间
        tvTimeStart.setOnClickListener {
            // A new start is kept only when UiUtils.compareDateTime accepts it against the end
            // label. Both dates and the tab labels then update, but the list reloads only on
            // confirm, reset or the next resume.
            WheelViewInventoryDialog(requireActivity())
                .setOnItemClickListener(object : WheelViewInventoryDialog.OnItemClickListener {
                    override fun onClick(time: Date?) {
                        if(tvTimeEnd.text.toString()!=""){
                            val startStr = getTime(time!!)
                            val endStr = tvTimeEnd.text.toString()
                            val startNotAfterEnd = UiUtils.compareDateTime(startStr,endStr)
                            if(startNotAfterEnd){
                                tvTimeStart.text = getTime(time)
                                startDate = tvTimeStart.text.toString()
                                endDate = tvTimeEnd.text.toString()
                                mBinding.tvTabName.text = startDate
                                mBinding.tvTabNameEnd.text = endDate
                            }else{
                                ToastUtils.showLong("结束时间不能小于开始时间")
                            }
                        }
                        else{
                            tvTimeStart.text = getTime(time!!)
                        }
                    }
                })
        }
        // Mirrors the start picker: the new end is checked against the start label before it is
        // kept.
        tvTimeEnd.setOnClickListener {
            WheelViewInventoryDialog(requireActivity())
                .setOnItemClickListener(object : WheelViewInventoryDialog.OnItemClickListener {
                    override fun onClick(time: Date?) {
                        if(tvTimeStart.text.toString()!=""){
                            val startStr = tvTimeStart.text.toString()
                            val endStr = getTime(time!!)
                            val startNotAfterEnd = UiUtils.compareDateTime(startStr,endStr)
                            if(startNotAfterEnd){
                                tvTimeEnd.text = getTime(time)
                                startDate = tvTimeStart.text.toString()
                                endDate = tvTimeEnd.text.toString()
                                mBinding.tvTabName.text = startDate
                                mBinding.tvTabNameEnd.text = endDate
                            }else{
                                ToastUtils.showLong("结束时间不能小于开始时间")
                            }
                        }
                        else{
                            tvTimeEnd.text = getTime(time!!)
                        }
                    }
                })

        }
        //负责人类型
        tvPersonInCharge.setOnClickListener {
            // The role picked there decides which id field the later person pick fills.
            setPersonPopupWindow()
        }




        // Reads the three typed fields, reloads page 1 and closes the popup. Picked ids are
        // already stored by then.
        btnConfirm!!.setOnClickListener {
            inventoryBeanList.clear()
            invoiceNumber = edNo.text.toString().trim()
            trackingNumber = edShipmentNumber.text.toString()
            contactPhone = edContactNumber.text.toString()

            current = 1
            inventoryBeanList.clear()
            getRequestData()
            mpopCompany.dismiss()

        }

        tvlogisticsCompany.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title","物流公司")

            startActivityForResult(intent,1009)        }


        //设置背景颜色
        val drawable : Drawable = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(drawable)
        mpopCompany.showAsDropDown(mBinding.LLFilter)

    }

    /**
     * Clears the picker ids and their labels, closes the popup and reloads the list from page 1.
     * Both the dismiss and reset buttons come here.
     */
    private fun resetPopuwindowsDialogData(){
        // invoiceNumber, trackingNumber, contactPhone and the dates are not cleared here, so they
        // stay in the next request.
        checkCmptId = ""
        whouseId = ""
        inventoryId = ""
        paymentState = ""
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
        invoiceSource = ""
        receivingState = ""
        collectionState = ""
        logisticsCompanyId = ""

        //更多选项的传值
        whouseName = ""
        checkCmptName = ""
        inventoryName = ""
        receivingStateName = ""
        collectionName = ""
        tvPersonName = ""
        invoiceSourceName = ""
        logisticsCompanyName = ""

        mpopCompany.dismiss()
        current = 1
        inventoryBeanList.clear()
        getRequestData()

    }

    /**
     * Each branch needs RESULT_OK and stores both the label shown in the popup and the id used by
     * getRequestData. Several pickers return their values under the whouseName and whouseId keys,
     * and the stock picker uses checkCmptName and checkCmptId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //仓库
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.text = whouseName

            whouseId = data.getStringExtra("whouseId").toString()
        }
        //单位
        if(requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.text = checkCmptName

            checkCmptId = data.getStringExtra("checkCmptId").toString()
        }
        //存货
        if(requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.text = inventoryName

            inventoryId = data.getStringExtra("checkCmptId").toString()
        }
        //收货状态
        if(requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            receivingStateName = data!!.getStringExtra("whouseName").toString()
            receiptStatusMsg.text = receivingStateName

            receivingState = data.getStringExtra("whouseId").toString()
        }
        //收款状态
        if(requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            collectionName = data!!.getStringExtra("whouseName").toString()
            tvMoney.text = collectionName

            collectionState = data.getStringExtra("whouseId").toString()
        }
        //负责人
        if(requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // The person result is routed by the role label in tvPersonInCharge. resetIdData
            // clears all four role ids first, so at most one of them is sent. If the label matches
            // none of the four roles, only the name is kept.
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.text = tvPersonName

            resetIdData()
            when(tvPersonInCharge.text){
                "负责人" -> {
                    chargePersonId = data.getStringExtra("Id").toString()
                }
                "仓管" -> {
                    warehouseKeeperId = data.getStringExtra("Id").toString()
                }
                "经办人" -> {
                    invOperatorId = data.getStringExtra("Id").toString()
                }
                "业务员" -> {
                    salesmanId = data.getStringExtra("Id").toString()
                }
            }
        }
        //来源
        if(requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.text = invoiceSourceName

            invoiceSource = data.getStringExtra("whouseId").toString()
        }
        //快递公司
        if(requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            logisticsCompanyName = data!!.getStringExtra("Name").toString()
            tvlogisticsCompany.text = logisticsCompanyName
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }


    }


    /**
     * Lists the four roles as StockBean rows with checkCmptId 0 to 3 in a bottom popup. Picking
     * one writes its subName into tvPersonInCharge and closes the popup, which is not focusable
     * and closes on an outside touch.
     */
    private fun setPersonPopupWindow(){
        stockBean.clear()
        // This order sets the row positions that the click handler reads back from stockBean.
        val char = arrayOf("负责人","仓管","经办人","业务员")
        for (i in 0..3){
            val bean = StockBean()
            bean.subName = char[i]
            bean.checkCmptId = i
            stockBean.add(bean)
        }
        val v = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val tv_dismiss = v.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = v.findViewById<TextView>(R.id.btn_reset)!!
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)!!
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.adapter = persionAdapter
        persionAdapter.setEmptyView(getEmptyView())
        persionAdapter.setNewData(stockBean)
        tv_dismiss.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        btn_reset.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        mpopCompanyList.isTouchable = true
        mpopCompanyList.isFocusable = false
        mpopCompanyList.isOutsideTouchable = true
        mpopCompanyList.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        persionAdapter.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            tvPersonInCharge.text  = stockBean[position].subName
            mpopCompanyList.dismiss()
        }
    }
    /**
     * Swaps inventoryBeanList entries by binding positions minus the list's header count, and only
     * between rows of the same view type.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    Collections.swap(inventoryBeanList, srcHolder.getBindingAdapterPosition() - mBinding.refreshViewContent.headerCount, targetHolder.getBindingAdapterPosition() - mBinding.refreshViewContent.headerCount)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }


    /**
     * Sends the page number, currentInt, invoiceType, the fixed "2" and every filter field as they
     * stand; results come back through the list observer in getData. On page 1 it first clears the
     * no-more-data flag.
     */
    fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.queryPageBussinessNumber(requireActivity(),
            current.toString(),
            currentInt.toString(),
            invoiceType,"2", checkCmptId,
            invtPeriod,
            whouseId,
            startDate,
            endDate,
            invoiceNumber,
            trackingNumber,
            contactPhone,
            inventoryId,
            logisticsCompanyId,
            paymentState,
            receivingState,
            collectionState,
            chargePersonId,
            warehouseKeeperId,
            invOperatorId,
            salesmanId,
            invoiceSource   //单据来源
           )
    }

    //只有一个id可用
    private fun resetIdData(){
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
    }
    /**
     * Grey on white marks an action as not applicable to the selection, and checkedTextView's
     * theme background marks it as applicable. Only colors change, so the buttons stay clickable.
     */
    private fun noCheckTextView(tv: TextView) {
        tv.setBackgroundColor(ColorUtils.getColor(R.color.white))
        tv.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }
    private fun checkedTextView(tv: TextView) {
        tv.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        tv.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Delivered on the main thread, and only while this fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(wrap: EventSupplierWrap) {
        // Only events with a non-empty typeId act here. initData keeps the existing adapter and
        // requests the warehouses, digits and period again.
        if (!TextUtils.isEmpty(wrap.typeId)) {
            groupList.clear()
            initData()
        }
    }
    /**
     * 获得当月第一天
     *
     * @return
     */
    private fun getFirstdayofThisMonth(): Date? {
        // Keeps the current year, month and time of day, and changes only the day to 1.
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = 1
        return cal.time
    }
    /**
     * Stops onEventSupplierWrap deliveries. The isRegistered check skips the unregister when the
     * fragment was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Left empty; the single warehouse tab is handled in onSelectResult.
     */
    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }
}
