/*
 * Shows a paged, filterable list of outbound stock documents and runs bulk actions on the rows the
 * user checks: confirm or revoke receipt and payment, audit or reverse audit, plus edit and delete
 * from the swipe menu. Every load goes through getRequestData, which sends the page counter
 * current and all filter fields to the view model. The observers registered in getData then
 * replace or append rows in both inventoryBeanList and the adapter. Filters come from the
 * warehouse tab, the date pickers, the filter popup and the selection screens answered in
 * onActivityResult. getData and setListener use industrialStockAdapter, so initData, which creates
 * it, must run first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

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
import com.example.admin.kotlindatabinding.common.event.EventSupplierWrap
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventoryAndSalesBusinessAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityBusinessStorageProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityEditBusinessStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectCureentUnit
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectPeople
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStockList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

/**
 * Implements OnSelectResultListener so the warehouse tab built in initScreen reports its choice to
 * onSelectResult. Both the reset and the all-warehouses tab entry set filter fields to "", which
 * is what the query sends for a filter the user has not chosen.
 */
class StockGoodsBusinessFragment : BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding,IndustrialAndSalesBusinessPresenter>(), OnSelectResultListener {
    /**
     * Id of the counterpart unit chosen through request 10006; besides filtering the list, it is
     * handed to the stock picker as supplierId.
     */
    private var checkCmptId =""
    private  var invtPeriod =""
    private var whouseId =""
    /**
     * startDate and endDate are "yyyy-MM-dd" strings. initView sets them to the first day of the
     * current month and today, and the pickers keep only pairs that UiUtils.compareDateTime
     * accepts.
     */
    var startDate =""
    var endDate =""
    private var invoiceNumber ="" //单号
    private var inventoryId =""//存货ID
    private var paymentState =""
    private var chargePersonId =""//负责人ID
    private var warehouseKeeperId =""//仓管ID
    private  var invOperatorId =""//经办人ID
    private var salesmanId =""//业务员ID
    private var invoiceSource =""//来源
    private var receivingState =""//收货状态
    private var collectionState =""//收款状态
    /**
     * Mirror of the rows held by industrialStockAdapter, in the same order. Selection, bulk-action
     * id building and delete-by-index all read this list, and it is cleared whenever current goes
     * back to 1.
     */
    var inventoryBeanList = ArrayList<InventoryBean>()
    private var groupList = ArrayList<GroupSupplierBean>()
    /**
     * The display names below are kept only to refill the popup's text views when it is reopened;
     * the query sends the matching ids.
     */
    private var whouseName =""
    private var checkCmptName =""
    private var inventoryName =""
    private var receivingStateName =""
    private var collectionName =""
    private var tvPersonName =""
    private var invoiceSourceName =""
    private var  houseList = ArrayList<WarehouseListBean>()
    private var warehouseList = ArrayList<FilterCustomerBean>()//获取仓库列表
    /**
     * Read once in initView; only the value "2" lets the row-check handler show the audit button.
     */
    private var enableAudit ="" // 是否开启了审核功能
    private var auditStatus =2 // 0：反审核，1：审核，2：隐藏审核按钮
    /**
     * Comma-separated invoice ids built by auditStatusCheck from the current selection:
     * notApprovedIds holds rows with auditStatus "0" and reviewedIds holds rows with "1". The
     * audit button sends one of them, depending on auditStatus.
     */
    private var notApprovedIds =""
    private  var reviewedIds=""
    private  var accountingList= ArrayList<AccountingBean>()
    private var timeType =""
    /**
     * Sent as the document type to the page query, the warehouse query, the delete call and the
     * edit and picker screens. It is also saved under "warehouse_classify" before the filter popup
     * opens.
     */
    private var invoiceType ="6"
    /**
     * Role label shown in the popup; onActivityResult for request 1005 compares its text to decide
     * which of the four person id fields receives the chosen person.
     */
    private lateinit var tvPersonInCharge: TextView   //负责人>>>经办人选择
    private lateinit var tvPersonChargeSelect: TextView
    /**
     * Decimal places the adapter uses for prices and quantities; 4 and 0 hold until the digits
     * response overrides them.
     */
    private  var priceDigits =4
    private  var numberDigits =0
    private var stockBean = ArrayList<StockBean>()
    lateinit var persionAdapter: IndustrialAdapter
    lateinit var industrialStockAdapter: InventoryAndSalesBusinessAdapter
    lateinit var mpopCompanyList: PopupWindow
    private lateinit var tvSourceMessage: TextView
    private lateinit var edNo: EditText
    private lateinit var tvStockMsg: TextView
    private lateinit var tvStoreHouseName: TextView
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    private  var enableDate =""
    private lateinit var tvlogisticsCompany: TextView
    private lateinit var tvUnitName: TextView
    private lateinit var receiptStatusMsg: TextView
    private lateinit var tvMoney: TextView
    private lateinit var edShipmentNumber: EditText
    private lateinit var edContactNumber: EditText
    private lateinit var btnConfirm: TextView

    override fun getLayoutRes(): Int {
        return R.layout.fragment_industrialwarehousingbusinesslist_
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the view model and its LiveData
     * last as long as the fragment rather than the activity.
     */
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        return ViewModelProvider(this).get(
            IndustrialAndSalesBusinessPresenter::class.java)
    }

    /**
     * Sets the default date range from the first day of this month through today and configures
     * the list. For example, on the 17th of a month the tabs show day 01 through day 17 of that
     * month.
     */
    override fun initView() {

        // The stored value is cast to String; it is compared against "2" in the row-check handler.
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        val thisMonth: Date = firstdayofThisMonth
        startDate = getTime(thisMonth)
        endDate = getTime( Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        // warehouseList is still empty here, so the tab starts without entries; the warehouse
        // observer calls initScreen again once the list arrives.
        initScreen()
        val   dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(dividerItemDecoration)
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.layoutManager = linearLayoutManager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        mBinding.refreshViewContent.setLongPressDragEnabled(false) // 长按拖拽，默认关闭。
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false) // 关闭滑动删除
        mBinding.refreshViewContent.setOnItemMoveListener(getItemMoveListener())
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        SuspensionFrameView.setView(mBinding.tvToExamine,mBinding.rlView)

    }

    override fun initData() {
        // The adapter is created only on the first call. onEventSupplierWrap calls initData again,
        // and a fresh adapter would lack the click listeners registered in getData and
        // setListener.
        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter = InventoryAndSalesBusinessAdapter(R.layout.item_businesswarehousinglist)
        }
        mBinding.refreshViewContent.adapter = industrialStockAdapter
        // These are four separate requests; their results arrive through the observers in getData,
        // in whatever order the view model delivers them.
        mViewModel.getDigitsData(requireActivity())
        getRequestData()
        mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    /**
     * Coming back from the detail, edit or selection screens lands here, so the list is reloaded
     * from page 1 each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        current = 1
        inventoryBeanList.clear()
        getRequestData()
    }

    override fun getData() {
        super.getData()
        //商品小数位
        mViewModel.returnDigitsData().observe(this, Observer { response ->
            if (response.code ==1) {
                // Only entries whose categoryName is "单价" or "数量" matter. A non-empty
                // decimalDigits such as "2" becomes priceDigits 2 or numberDigits 2, and a null or
                // empty value keeps the previous setting. The adapter is redrawn once after the
                // loop so rows already on screen pick up the new precision.
                if (response.data != null && response.data!!.size > 0) {
                    for (bean in response.data!!) {
                        if (bean.categoryName == "单价") {
                            if (bean.decimalDigits != null && "" != bean.decimalDigits) {
                                priceDigits = bean.decimalDigits.toInt()
                            }
                        }
                        if (bean.categoryName == "数量") {
                            if (bean.decimalDigits != null && "" != bean.decimalDigits) {
                                numberDigits = bean.decimalDigits.toInt()
                            }
                        }
                    }
                    industrialStockAdapter.setPriceDigits(priceDigits)
                    industrialStockAdapter.setNumberDigits(numberDigits)
                    industrialStockAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        //获取单据列表
        mViewModel.returnStockStateBean().observe(this, Observer { response ->
            if (response != null) {
                // A page response drops any audit-button state, because the rows it was computed
                // from are being replaced or extended; the button returns on the next row-check
                // tap.
                auditStatus =2
                mBinding.tvToExamine.visibility =View.GONE
                // totalPage is the page count reported by the response; it decides whether a
                // load-more request has gone past the end.
                totalPage = response.data!!.pages
                // There are three cases. Page 1 replaces the list and shows the empty view when it
                // has no records. A page beyond totalPage (for example current 4 when pages is 3)
                // only ends load-more with the no-more-data flag and does not use its records. Any
                // other page is appended to both the list and the adapter.
                if (current == 1) {
                    inventoryBeanList.clear()
                    inventoryBeanList.addAll(response.data!!.records)
                    if (inventoryBeanList.size == 0){
                        mBinding.emptyView.visibility =View.VISIBLE
                        mBinding.refreshViewContent.visibility =View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }else{
                        mBinding.emptyView.visibility =View.GONE
                        mBinding.refreshViewContent.visibility =View.VISIBLE
                        industrialStockAdapter.setNewData(response.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    inventoryBeanList.addAll(response.data!!.records)
                    industrialStockAdapter.addData(response.data!!.records)
                    industrialStockAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
        //获取仓库列表
        mViewModel.returnListStoreBean().observe(this, Observer { response ->
            if (response != null) {
                // The tab list always starts with a preselected "全部" entry carrying tid -1, which
                // onSelectResult turns back into an empty whouseId. Real warehouses follow with
                // their whouseId as tid, and the tab is rebuilt only when data is present.
                warehouseList.clear()
                val filterCustomerBean = FilterCustomerBean()
                filterCustomerBean.setSelected(1)
                filterCustomerBean.setName("全部")
                filterCustomerBean.setTid(-1)
                warehouseList.add(filterCustomerBean)
                if (response.data!=null) {
                    for (bean in response.data!!) {
                        val wareList = FilterCustomerBean()
                        wareList.setSelected(0)
                        wareList.setName(bean.whouseName)
                        wareList.setTid(bean.whouseId)
                        warehouseList.add(wareList)
                    }
                    initScreen()
                }
            }
        })

        //根据id删除
        mViewModel.returnDeleteByIdBean().observe(this, Observer{ response->
            if (response !=null){
                // adapterIndexer was set by setDellItem before the delete call. The same index is
                // removed from inventoryBeanList and from the adapter, which relies on both
                // holding the same rows in the same order. Removing the last row switches to the
                // empty view.
                if (response.code ==1){
                    inventoryBeanList.removeAt(adapterIndexer)
                    industrialStockAdapter.remove(adapterIndexer)
                    if (inventoryBeanList.size ==0){
                        mBinding.emptyView.visibility =View.VISIBLE
                        mBinding.refreshViewContent.visibility =View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                    ToastUtils.showLong("删除成功！")
                }else{
                    ToastUtils.showLong(response.msg)
                }
            }
        })
        //确认收货
        mViewModel.returnConfirmReceivingBean().observe(this, Observer{ response->
            if (response!=null){
                // A successful action changes row states, so the list is reloaded from page 1
                // rather than patched locally.
                if (response.code ==1){
                    inventoryBeanList.clear()
                    current =1
                    ToastUtils.showShort("操作成功！")
                    getRequestData()
                }else{
                    ToastUtils.showShort(response.msg)
                }
            }
        })
        //默认判断启用日期
        mViewModel.returnPeriodByBookdsId().observe(this, Observer{ response->
            if (response!=null){
                // enableDate is kept only as text and passed to both calendar pickers in
                // setListener.
                if (response.code ==1){
                    enableDate =response.data.toString()
                }
            }
        })
        //审核/ 反审核
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this, Observer { response ->
            ToastUtils.showShort(response.msg)
            // The message is toasted whether the call succeeds or fails; only success reloads page
            // 1 so that audit states and the button are refreshed.
            if (response.code ==1) {
                current =1
                inventoryBeanList.clear()
                getRequestData()
            }
        })

        //ids 确认收款/收货
        val inventoryConfirmList = ArrayList<InventoryBean>()
        // The selection list is shared across taps and rebuilt from every row's isItemChecked on
        // each tap of Rl_img, so it reflects the whole list rather than only the tapped row. The
        // handler then enables or disables the four bulk buttons with checkedTextView and
        // noCheckTextView.
        industrialStockAdapter.setOnClickListener(object : InventoryAndSalesBusinessAdapter.IOnClickListener<InventoryBean> {
            override fun onClickListener(v: View, posi: Int, bean: InventoryBean?) {
                if (v.id == R.id.Rl_img) {
                    inventoryConfirmList.clear()
                    for (bean in inventoryBeanList) {
                        if (bean.isItemChecked) {
                            inventoryConfirmList.add(bean)
                        }
                    }
                    //确认收获，收款的按钮，审核状态：需要存在待审核或者已审核再显示
                    if (enableAudit =="2" && inventoryConfirmList.size >0) {
                        auditStatusCheck(inventoryConfirmList)
                    } else {
                        auditStatus =2
                        mBinding.tvToExamine.visibility =View.GONE
                    }
                    // With one checked row, a paid row ("1") enables only revoke-payment. An
                    // unpaid row disables revoke-payment and enables confirm-payment only when
                    // isReturnOrder is "0". The receipt buttons follow receivingState the same
                    // way.
                    if (inventoryConfirmList.size == 1) {
                        if ("1" == inventoryConfirmList[0].collectionState) {
                            noCheckTextView(mBinding.tvConfirmPayment)
                            checkedTextView(mBinding.tvRevokePayment)
                        } else {
                            noCheckTextView(mBinding.tvRevokePayment)
                            if ("0" == inventoryConfirmList[0].isReturnOrder) {//是否是退货订单，如果不是退货订单，才显示收款按钮
                                checkedTextView(mBinding.tvConfirmPayment)
                            } else {
                                noCheckTextView(mBinding.tvConfirmPayment)
                            }
                        }

                        if ("1" == inventoryConfirmList[0].receivingState) {
                            noCheckTextView(mBinding.tvReceipt)
                            checkedTextView(mBinding.tvReceiptRevoke)
                        } else {
                            checkedTextView(mBinding.tvReceipt)
                            noCheckTextView(mBinding.tvReceiptRevoke)
                        }
                    } else if (inventoryConfirmList.size >= 2) {
                        // With two or more rows, every row must share the first row's
                        // receivingState and collectionState. For example, states (0,0), (0,0),
                        // (1,0) set isCheck to true on the second row, then to false on the third
                        // and break, so all four buttons are disabled.
                        var isCheck = false
                        var firstReceiveState =""
                        var firstPayState =""
                        for (bean in inventoryConfirmList) {
                            val receiveState = bean.receivingState
                            val payState = bean.collectionState
                            if ("" == firstReceiveState) { //第一次赋值
                                firstPayState = payState
                                firstReceiveState = receiveState
                                continue
                            }
                            isCheck = receiveState == firstReceiveState
                            if (!isCheck) {
                                break
                            }
                            isCheck = payState == firstPayState
                            if (!isCheck) {
                                break
                            }
                        }
                        // When the states match, the first row stands for the whole selection,
                        // including its isReturnOrder flag.
                        if (isCheck) {
                            if ("1" == inventoryConfirmList[0].collectionState) {
                                noCheckTextView(mBinding.tvConfirmPayment)
                                checkedTextView(mBinding.tvRevokePayment)
                            } else {
                                noCheckTextView(mBinding.tvRevokePayment)
                                if ("0" == inventoryConfirmList[0].isReturnOrder) {//是否是退货订单，如果不是退货订单，才显示收款按钮
                                    checkedTextView(mBinding.tvConfirmPayment)
                                } else {
                                    noCheckTextView(mBinding.tvConfirmPayment)
                                }
                            }
                            if ("1" == inventoryConfirmList[0].receivingState) {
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
                        noCheckTextView(mBinding.tvReceipt)
                        noCheckTextView(mBinding.tvReceiptRevoke)
                        noCheckTextView(mBinding.tvConfirmPayment)
                        noCheckTextView(mBinding.tvRevokePayment)
                    }
                }
            }
        })
    }

    /**
     * Registers every click, refresh and paging handler; it reads industrialStockAdapter, so it
     * depends on initData having created it.
     */
    override fun setListener() {
        super.setListener()
        // The calendar returns year, month and day as numbers, and month and day are padded to two
        // digits, so month 3 day 7 becomes "yyyy-03-07". A start date that fails compareDateTime
        // against endDate is rolled back to lastStartDate. An accepted one updates the tab and
        // reloads page 1.
        mBinding.LLTime.setOnClickListener { FragmentStockCalendar2UI(requireActivity(),enableDate,startDate).setCallback(object :FragmentStockCalendar2UI.OnCallback{
            override fun onSelected(year: Int, month: Int, day: Int) {
                val lastStartDate = startDate
                if (day < 10) {
                    startDate =year.toString()+"-"+(if (month < 10) "0" else "")+month +"-"+"0"+day
                } else {
                    startDate =year.toString()+"-"+(if (month < 10) "0" else "")+month +"-"+day
                }
                if (UiUtils.compareDateTime(startDate,endDate)){
                    mBinding.tvTabName.text = startDate
                    current =1
                    inventoryBeanList.clear()
                    getRequestData()
                }else{
                    startDate = lastStartDate
                    ToastUtils.showLong("结束时间不能小于开始时间")
                }
            }
        }) }
        // Uses the same padding as the start picker. An accepted end date updates the tab and
        // reloads page 1; a rejected one only shows the toast.
        mBinding.LLTimeEnd.setOnClickListener { FragmentStockCalendar2UI(requireActivity(),enableDate,endDate).setCallback(object :FragmentStockCalendar2UI.OnCallback{
            override fun onSelected(year: Int, month: Int, day: Int) {
                if (day < 10) {
                    endDate =year.toString()+"-"+(if (month < 10) "0" else "")+month +"-"+"0"+day
                } else {
                    endDate =year.toString()+"-"+(if (month < 10) "0" else "")+month +"-"+day
                }
                if (UiUtils.compareDateTime(startDate,endDate)){
                    mBinding.tvTabNameEnd.text = endDate
                    current =1
                    inventoryBeanList.clear()
                    getRequestData()
                }else{
                    ToastUtils.showLong("结束时间不能小于开始时间")
                }
            }
        }) }
        // 点击筛选按钮
        mBinding.LLFilter.setOnClickListener {
            // Stores the document type under "warehouse_classify" before the popup opens.
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }

        // Each load-more asks for the next page. The page observer appends it or, if current has
        // passed totalPage, marks that there is no more data.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            getRequestData()
        }

        // The no-more-data flag is cleared before the reload so that load-more works again after a
        // pull-to-refresh.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }
        // Reads the row from the adapter's own data rather than from inventoryBeanList, and opens
        // the detail screen with the row's invtInvoiceId and type "0".
        industrialStockAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val iControl = baseQuickAdapter.getData()[i] as InventoryBean
            val intent = Intent(activity, ActivityBusinessStorageProductDetails::class.java)
            intent.putExtra("title", "库存商品出库单详情")
            intent.putExtra("invtInvoiceId", iControl.invtInvoiceId.toString())
            intent.putExtra("type", "0")
            startActivity(intent)
        }
        //确认收货
        mBinding.tvReceipt.setOnClickListener { v->
            if (!PowerBean.outboundConfirmReceipt) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Collects only checked rows still waiting for receipt (receivingState "0"). Ids are
            // joined with commas and the trailing comma is cut, so ids 12 and 15 give "12,15".
            // Nothing is sent when no row qualifies.
            var ids =""
            for (index in inventoryBeanList.indices) {
                if ("0" == inventoryBeanList[index].receivingState && inventoryBeanList[index].isItemChecked) {
                    ids = ids + inventoryBeanList[index].invtInvoiceId + ","
                }
            }
            if ("" != ids){
                var map = HashMap<kotlin.String, kotlin.String>()
                ids = ids.substring(0, ids.length - 1)
                map.put("ids",ids)
                mViewModel.confirmReceiving(requireActivity(),map)
               }else{
                   ToastUtils.showShort("没有可以确认收货选项")
                }
        }
        //撤销收货
        mBinding.tvReceiptRevoke.setOnClickListener { v->
            if (!PowerBean.receiptReversal) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Mirrors confirm-receipt, but for checked rows already received (receivingState "1").
            var ids =""
            for (index in inventoryBeanList.indices) {
                if ("1" == inventoryBeanList[index].receivingState && inventoryBeanList[index].isItemChecked) {
                    ids = ids + inventoryBeanList[index].invtInvoiceId + ","
                }
            }
            if ("" != ids){
                var map = HashMap<kotlin.String, kotlin.String>()
                ids = ids.substring(0, ids.length - 1)
                map.put("ids",ids)
                mViewModel.cancelReceiving(requireActivity(),map)
            }else{
                ToastUtils.showShort("没有可以撤销收货选项")
            }
        }
        //确认收款
        mBinding.tvConfirmPayment.setOnClickListener { v->
            if (!PowerBean.outboundConfirmPayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Return orders are skipped here as in the button logic: a row qualifies only if it is
            // unpaid ("0"), not a return order ("0") and checked.
            var ids =""
            for (index in inventoryBeanList.indices) {
                if ("0" == inventoryBeanList[index].collectionState && "0" == inventoryBeanList[index].isReturnOrder && inventoryBeanList[index].isItemChecked) {
                    ids = ids + inventoryBeanList[index].invtInvoiceId + ","
                }
            }
            if ("" != ids){
                var map = HashMap<kotlin.String, kotlin.String>()
                ids = ids.substring(0, ids.length - 1)
                map.put("ids",ids)
                mViewModel.confirmCollection(requireActivity(),map)
            }else{
                ToastUtils.showShort("没有可以确认收款选项")
            }
        }
        //撤销收款
        mBinding.tvRevokePayment.setOnClickListener { v->
            if (UiUtils.doubleClick()) return@setOnClickListener
            // When UiUtils.doubleClick returns true the tap is ignored before the permission
            // check. Only checked rows with collectionState "1" are sent.
            if (!PowerBean.outboundCancelPayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var ids =""
            for (index in inventoryBeanList.indices) {
                if ("1" == inventoryBeanList[index].collectionState && inventoryBeanList[index].isItemChecked) {
                    ids = ids + inventoryBeanList[index].invtInvoiceId + ","
                }
            }
            if ("" != ids){
                var map = HashMap<kotlin.String, kotlin.String>()
                ids = ids.substring(0, ids.length - 1)
                map.put("ids",ids)
                mViewModel.cancelCollection(requireActivity(),map)
            }else{
                ToastUtils.showShort("没有可以撤销收款选项")
            }
        }
        //审核/ 反审核
        mBinding.tvToExamine.setOnClickListener { v->
            if (UiUtils.doubleClick()) return@setOnClickListener
            // auditStatus decides the call: 0 sends reviewedIds with "0" (reverse audit), 1 sends
            // notApprovedIds with "1" (audit), and 2 does nothing. Each branch checks its own
            // permission first.
            if (auditStatus == 0) { // 反审核
                if (!PowerBean.stockOutCanceAudit) {
                    ToastUtils.showShort("暂无权限")
                    return@setOnClickListener
                }
                mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds, "0")
            } else if (auditStatus== 1) { //审核
                if (!PowerBean.stockOutAudit) {
                    ToastUtils.showShort("暂无权限")
                    return@setOnClickListener
                }
                mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds, "1")
            }
        }
    }

    /**
     * Splits the checked rows by auditStatus into id lists and counts; rows with any other status
     * go into neither list. An all-audited selection sets mode 0, an all-unaudited one sets mode
     * 1, and a mixed one hides the button with mode 2. For example, two rows with status "0" and
     * ids 12 and 15 give notApprovedIds "12,15" and the "审核" label.
     */
    private fun auditStatusCheck(selectInventoryBeanList: java.util.ArrayList<InventoryBean>) {
        notApprovedIds ="" // 未审核列表
        reviewedIds ="" // 已审核列表
        var notApproved = 0 // 未审核列表数量
        var reviewed = 0 // 已审核列表数量
        for (b in selectInventoryBeanList) {
            if (b.auditStatus == "0") {
                notApproved++
                notApprovedIds = if (notApprovedIds == "") {
                    // The first id is taken alone and later ids are added after a comma, so the
                    // string never starts or ends with a comma.
                    b.invtInvoiceId.toString()+""
                } else {
                    "$notApprovedIds,${b.invtInvoiceId}"
                }
            } else if (b.auditStatus == "1") {
                reviewed++
                reviewedIds = if (reviewedIds == "") {
                    b.invtInvoiceId.toString()+""
                } else {
                    "$reviewedIds,${b.invtInvoiceId}"
                }
            }
        }
        if (notApproved == 0) { // 反审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
        } else if (reviewed == 0) { // 审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "审核"
            auditStatus = 1
        } else {
            mBinding.tvToExamine.visibility = View.GONE
            auditStatus = 2
        }
    }
    /**
     * 接收广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(wrap: EventSupplierWrap) { //类别列表选择并重新刷新
        if (!TextUtils.isEmpty(wrap .typeId)){
            groupList.clear()
            initData()
        }
    }

    /**
     * Rebuilds the tab from scratch so a refreshed warehouseList replaces old entries. The tab
     * gets popup index 0, which onSelectResult checks.
     */
    private fun initScreen() { //初始化下拉筛选图
        val bean = FilterInfoBean("仓库", 2, warehouseList)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(bean.tabName, bean.getFilterData(), bean.popupType, 0)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }
    /**
     * Any warehouse pick, including "全部" with id -1 mapped to "", resets to page 1 and reloads.
     * The popup's warehouse picker writes the same whouseId field, so the latest choice from
     * either one is used.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        if (resultBean!!.popupIndex == 0) {
            inventoryBeanList.clear()
            whouseId = resultBean.itemId.toString()
            if (resultBean.itemId == -1) {
                whouseId =""
            }
            current =1
            inventoryBeanList.clear()
            getRequestData()
        }
    }
    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    /**
     * Index of the row awaiting deletion; it is set just before the delete request and read by the
     * delete observer.
     */
    private var adapterIndexer =0
    /**
     * Only documentType "1" rows that have neither sellCertificateNum nor certificateNum and are
     * not audited ("1") can be edited. Types "2" and "3" show their own messages, and any other
     * type does nothing. Out-of-range indexes are ignored after the permission check.
     */
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        if (inventoryBeanList[index].documentType =="1") {
            val sellCertificateNum = inventoryBeanList[index].sellCertificateNum
            val certificateNum = inventoryBeanList[index].certificateNum
            if (sellCertificateNum == null && certificateNum == null) {
                if (inventoryBeanList[index].auditStatus !=("1")) {
                    // The edit screen gets the row's invoice, warehouse and supplier ids, plus
                    // invoiceType and invoiceCatg "2".
                    val intent = Intent(activity, ActivityEditBusinessStorageDetails::class.java)
                    intent.putExtra("title", "编辑库存商品出库单")
                    intent.putExtra("invtInvoiceId", inventoryBeanList[index].invtInvoiceId.toString())
                    intent.putExtra("whouseId", inventoryBeanList[index].whouseId.toString())
                    intent.putExtra("supplierId", inventoryBeanList[index].supplierId.toString())
                    intent.putExtra("addStockListType", invoiceType)
                    intent.putExtra("invoiceCatg", "2")
                    startActivity(intent)
                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            }else{
                ToastUtils.showShort("已生成凭证不可以编辑")
            }
        } else if (inventoryBeanList[index].documentType =="2") {
            ToastUtils.showShort(resources.getString(R.string.total_error_pd))
            return
        } else if (inventoryBeanList[index].documentType =="3") {
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
            return
        }

    }
    /**
     * Unlike editing, deletion does not look at documentType. The row's invtInvoiceId goes out as
     * a one-element id array together with invoiceType and the row's invoiceCatg.
     */
    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        // Deletion is blocked by either voucher number and by an audited status ("1"), as editing
        // is.
        if (inventoryBeanList[index].sellCertificateNum == null && inventoryBeanList[index].certificateNum == null) {
            if (inventoryBeanList[index].auditStatus !=("1")) {
                adapterIndexer =index
                // inventoryDelete is cleared first, so it holds only the id of the current
                // deletion.
                inventoryDelete.clear()
                inventoryDelete.add(inventoryBeanList[index].invtInvoiceId.toInt().toLong())
                var ls =(inventoryBeanList[index].invtInvoiceId.toInt().toLong())
                var ids = arrayOf(ls)
                var catg = inventoryBeanList[index].invoiceCatg.toString()
                mViewModel.InventoryAppDeleteById(requireActivity(), ids,invoiceType,catg)
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }
    private var inventoryDelete = ArrayList<Long>()

    lateinit var mpopCompany: PopupWindow
    /**
     * Builds a new full-screen popup on every tap and refills its fields from the saved filter
     * values, so reopening it shows the current filters. Picker rows start selection screens whose
     * answers arrive in onActivityResult; the free-text fields are read only when confirm is
     * tapped.
     */
    private fun setPopupWindow() {
        val mView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_entry_screning_business_edition, null, false)
        mpopCompany = PopupWindow(mView,
        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // Focusable so that the EditText fields in the popup can receive keyboard input.
        mpopCompany.setFocusable(true) // 设置PopupWindow可获得焦点
        mpopCompany.setOutsideTouchable(false)
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true
        //关闭
        val tv_dismiss = mView.findViewById<TextView>(R.id.tv_dismiss)!!
        // Both the close control and the reset button call resetPopuwindowsDialogData, so closing
        // the popup also clears every filter and reloads.
        val btn_reset = mView.findViewById<TextView>(R.id.btn_reset)!!
        //选择仓库
        val rl_warehouse = mView.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        //往来单位
        val rl_unit = mView.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        //选择存货
        val tv_stock = mView.findViewById<RelativeLayout>(R.id.tv_stock)!!
        //收货状态
        val rl_receipt_status = mView.findViewById<RelativeLayout>(R.id.Rl_receipt_status)!!
        //收款状态
        val rl_receive_payment_status = mView.findViewById<RelativeLayout>(R.id.Rl_receive_payment_status) //收款状态
        tvPersonInCharge =mView.findViewById(R.id.tv_person_in_charge) //负责人，仓管、经办人等>>>>>>>
        tvPersonChargeSelect =mView.findViewById(R.id.tv_person_in_charge_select)//负责人，仓管、经办人等选择>>>>>>>
        //选择来源
        tvSourceMessage = mView.findViewById(R.id.tv_source_message)
        //单号
        edNo = mView.findViewById(R.id.ed_no)
        //物流公司
        tvlogisticsCompany = mView.findViewById(R.id.tv_logistics_company)
        //来源
        val rl_source = mView.findViewById<RelativeLayout>(R.id.Rl_source)!!
        //往来单位
        tvUnitName = mView.findViewById(R.id.tv_unit_name)
        //仓库名称
        tvStoreHouseName = mView.findViewById(R.id.tv_storeHouseName)
        //开始，结束时间
        tvTimeStart = mView.findViewById(R.id.tv_time_start)
        tvTimeEnd = mView.findViewById(R.id.tv_time_end)
        //存货
        tvStockMsg = mView.findViewById(R.id.tv_stock_msg)
        //收货状态
        receiptStatusMsg = mView.findViewById(R.id.receipt_status_msg)
        //收款状态
        tvMoney = mView.findViewById(R.id.tv_money)
        //物流单号
        edShipmentNumber = mView.findViewById(R.id.ed_shipment_number)
        //单据联系电话
        edContactNumber = mView.findViewById(R.id.ed_contact_number)
        //确认按钮
        btnConfirm = mView.findViewById(R.id.btn_confirm)
        //回显筛选条件
        tvTimeStart.setText(startDate)
        // Dates are refilled from startDate and endDate, which the main date tabs may have changed
        // since the popup was last open.
        tvTimeEnd.setText(endDate)
        edNo.setText(invoiceNumber)
        tvStoreHouseName.setText(whouseName)
        tvUnitName.setText(checkCmptName)
        tvStockMsg.setText(inventoryName)
        receiptStatusMsg.setText(receivingStateName)
        tvMoney.setText(collectionName)
        tvPersonChargeSelect.setText(tvPersonName)
        tvSourceMessage.setText(invoiceSourceName)
        tvlogisticsCompany.setText(logisticsCompanyName)

        tv_dismiss.setOnClickListener { v: View? -> resetPopuwindowsDialogData() }
        btn_reset.setOnClickListener { v: View? -> resetPopuwindowsDialogData() }
        //选择仓库>>>>
        rl_warehouse.setOnClickListener { v: View? ->//仓库
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(intent, 1001)
        }
        //往来单位
        rl_unit.setOnClickListener(View.OnClickListener {
            // The counterpart picker receives the current invoiceType and whouseId.
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 10006)
        })
        //选择存货
        tv_stock.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("type", "2")
            // The stock picker gets the period as the first seven characters of startDate, so
            // "yyyy-MM-dd" becomes "yyyy-MM"; it also gets the current warehouse and counterpart
            // unit.
            val invoicePeriod = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", invoicePeriod)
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
        rl_source.setOnClickListener{
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }
        //开始时间
        tvTimeStart.setOnClickListener {
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeEnd.text.toString() !="") {
                    // When an end date is present, the new start is kept only if compareDateTime
                    // passes. Both dates and the main tabs then update, but no request is made
                    // until confirm. Without an end date only the text changes and startDate keeps
                    // its old value.
                    if (UiUtils.compareDateTime(getTime(date!!), tvTimeEnd.text.toString())) {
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
        //结束时间
        tvTimeEnd.setOnClickListener {
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeStart.text.toString() !="") {
                    // Mirrors the start picker, checking the new end date against the start field.
                    if (UiUtils.compareDateTime(tvTimeStart.text.toString(), getTime(date!!))) {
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
        // Opens the role chooser; the chosen role decides which id field the next person pick
        // fills.
        tvPersonInCharge.setOnClickListener{ setPersonPopupWindow() }//经办人点击
        //确认按钮确认
        btnConfirm.setOnClickListener {
            // Only the invoice number is trimmed; the tracking number and phone are taken as
            // typed. The reload from page 1 starts before the popup is dismissed.
            inventoryBeanList.clear()
            invoiceNumber = edNo.getText().toString().trim() //单号
            trackingNumber = edShipmentNumber.getText().toString() //物流单号
            contactPhone = edContactNumber.getText().toString() //单据联系电话
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }
        //物流公司
        tvlogisticsCompany.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        //收货状态
        rl_receipt_status.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收货状态")
            startActivityForResult(intent, 1010)
        }
        rl_receive_payment_status.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收款状态")
            startActivityForResult(intent, 1004)
        }
        // This transparent background replaces the null one set above, and the popup is anchored
        // under the filter button.
        mpopCompany.setBackgroundDrawable(PaintDrawable(
            ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * Page count from the last page response; it stays 0 until the first response arrives.
     */
    private var totalPage =0
    private var trackingNumber ="" //物流单号
    private var contactPhone ="" //单据联系人号码
    private var logisticsCompanyId ="" //物流公司ID
    private var logisticsCompanyName ="" //物流公司名称
    /**
     * Clears every popup filter, including whouseId, but keeps startDate and endDate; it then
     * dismisses the popup and reloads page 1.
     */
    private fun resetPopuwindowsDialogData() {
        checkCmptId = ""
        whouseId =""
        inventoryId =""
        paymentState =""
        chargePersonId =""
        warehouseKeeperId =""
        invOperatorId =""
        salesmanId =""
        invoiceSource =""
        whouseName =""
        checkCmptName =""
        inventoryName =""
        receivingStateName =""
        collectionName =""
        tvPersonName =""
        invoiceSourceName =""
        logisticsCompanyName =""
        receivingState =""
        collectionState =""
        logisticsCompanyId =""
        invoiceNumber =""
        trackingNumber =""
        contactPhone =""
        mpopCompany.dismiss()
        inventoryBeanList.clear()
        current = 1
        getRequestData()
    }
    /**
     * Each request code pairs with a screen started from the popup. Results are ignored unless
     * they are RESULT_OK, and data is then taken as non-null. The text view is updated at once so
     * the open popup shows the choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) { //仓库
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.text = whouseName
            whouseId = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {// 往来单位
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
        }
        // The stock picker answers with the keys checkCmptName and checkCmptId, which here carry
        // the inventory name and id.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.text = inventoryName
            inventoryId = data.getStringExtra("checkCmptId").toString()
        }
        // The receipt-state, payment-state and source pickers answer with the whouseName and
        // whouseId keys, which carry the chosen state's name and value.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            receivingStateName = data!!.getStringExtra("whouseName").toString()
            receiptStatusMsg.text = receivingStateName
            receivingState = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            collectionName = data!!.getStringExtra("whouseName").toString()
            tvMoney.text = collectionName
            collectionState = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.text = tvPersonName
            // All four role ids are cleared first, so only the role currently shown in
            // tvPersonInCharge carries the new person's id. A label other than the four listed
            // sets none of them.
            resetIdData()
            if (tvPersonInCharge.text=="负责人") {
                chargePersonId = data.getStringExtra("Id").toString()
            } else if (tvPersonInCharge.text=="仓管") {
                warehouseKeeperId = data.getStringExtra("Id").toString()
            } else if (tvPersonInCharge.text=="经办人") {
                invOperatorId = data.getStringExtra("Id").toString()
            } else if (tvPersonInCharge.text=="业务员") {
                salesmanId = data.getStringExtra("Id").toString()
            }
        }
        //选择来源
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.text = invoiceSourceName
            invoiceSource = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            logisticsCompanyName = data!!.getStringExtra("Name").toString()
            tvlogisticsCompany.text = logisticsCompanyName
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }
    }

    /**
     * Builds the four role entries, with checkCmptId 0 to 3, in a fresh popup each time and shows
     * it at the bottom. Tapping an entry only changes tvPersonInCharge's text and closes the
     * popup.
     */
    private fun setPersonPopupWindow() {
        stockBean.clear()
        val inChargeList = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (index in 0..3) {
            val mBean = StockBean()
            mBean.subName = inChargeList[index]
            mBean.checkCmptId = index
            stockBean.add(mBean)
        }
        val mView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(mView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        val tv_dismiss = mView.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = mView.findViewById<TextView>(R.id.btn_reset)!!
        val recyclerView = mView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setNestedScrollingEnabled(false)
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.adapter =persionAdapter
        persionAdapter.setEmptyView(emptyView)
        persionAdapter.setNewData(stockBean)
        tv_dismiss.setOnClickListener { mpopCompanyList.dismiss() }
        btn_reset.setOnClickListener { mpopCompanyList.dismiss() }
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(
            ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.setTouchable(true)
        mpopCompanyList.setFocusable(false)
        mpopCompanyList.setOutsideTouchable(true)
        mpopCompanyList.showAtLocation(mView, Gravity.BOTTOM, 0, 0)
        persionAdapter.setOnItemClickListener { adapter, view, position ->
            tvPersonInCharge.text = stockBean[position].subName
            mpopCompanyList.dismiss()
        }
    }
    /**
     * Clears the four person-role ids before a new pick, so earlier picks for other roles no
     * longer filter the list.
     */
    private fun resetIdData() {//初始化id
        chargePersonId ="" //负责人ID
        warehouseKeeperId ="" //仓管ID
        invOperatorId ="" //经办人ID
        salesmanId =""
    }

    /**
     * Gives a bulk button its disabled look: not clickable, white background, grey text.
     */
    private fun noCheckTextView(textView: TextView) {
        textView.isEnabled= false
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }
    /**
     * Gives a bulk button its enabled look: clickable, theme-coloured background, white text.
     */
    private fun checkedTextView(textView: TextView) {
        textView.isEnabled =true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Swaps entries in inventoryBeanList only when both holders have the same view type. Adapter
     * positions are shifted by the header count, so position 3 with one header maps to index 2.
     * The listener returns false in every case.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val fromPosition = srcHolder.itemViewType
                val toPostion = targetHolder.itemViewType
                if (fromPosition == toPostion) {
                    val positionSrc = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    val positionTarget = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    Collections.swap(inventoryBeanList, positionSrc, positionTarget)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }


    /**
     * Sends the page number and page size first, then invoiceType and a fixed "2", then every
     * filter field; unset filters go out as "". Page 1 clears the no-more-data flag so that
     * load-more is possible after a fresh query.
     */
    fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.queryPageBussinessNumber(
            requireActivity(),
            current.toString(),
            getCurrentInt().toString(),
            invoiceType,
            "2",
            checkCmptId,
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
            salesmanId, invoiceSource
        )
    }

    /**
     * Formats only the calendar date, so the time of day in date is dropped.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /**
     * Takes the current moment with day-of-month set to 1; the hour and minute stay unchanged, and
     * getTime ignores them.
     */
    private val firstdayofThisMonth: Date
        private get() {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = 1
            return cal.time
        }

    override fun onDestroy() {
        super.onDestroy()
        // onEventSupplierWrap receives events only while the fragment is registered; checking
        // first means this step works whether or not registration ever took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
