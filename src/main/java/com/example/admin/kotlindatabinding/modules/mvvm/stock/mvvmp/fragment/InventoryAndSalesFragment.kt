/*
 * Lists stock-in documents for either finished products or consigned goods in a paged, swipeable
 * list, and lets the user filter, audit, confirm or revoke payment, edit and delete them. Filter
 * values are held in private string fields. Each path that changes them (date pickers, the
 * warehouse filter tab, the popup's confirm and reset buttons) resets the page counter and calls
 * getRequestData, which hands every field to the view model's queryPageNumber. Picker results land
 * in onActivityResult and wait for the popup's confirm button. Responses arrive through LiveData
 * observers registered in getData, which fill inventoryBeanList and the adapter together so that
 * positions match. The invoice type chosen in initData from the stored "warehouse" flag is sent
 * with every query, warehouse lookup and deletion, while the checked rows decide which of the
 * audit, confirm-payment and revoke buttons are active.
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
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.WheelViewInventoryDialog
import com.example.admin.kotlindatabinding.common.event.EventSupplierWrap
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityNewEditStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectCureentUnit
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectPeople
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStockList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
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
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * Implements OnSelectResultListener so that the filter tab bar built in initScreen reports the
 * chosen warehouse back through onSelectResult.
 */
class InventoryAndSalesFragment : BaseFragment<FragmentIndustrialwarehousinglistBinding, IndustrialWarehousingListPresenter>()
    , OnSelectResultListener {

    /**
     * Id of the chosen counterparty; empty means no counterparty filter. It is also sent as
     * supplierId when the stock picker is opened, narrowing that list.
     */
    private var checkCmptId = ""
    private var invtPeriod = ""
    /**
     * Warehouse filter, set either from the filter tab or from the warehouse picker in the popup;
     * the tab's "全部" entry (tid -1) turns it back into an empty string.
     */
    private var whouseId = ""
    /**
     * Both dates are yyyy-MM-dd strings. startDate must keep that form, because the stock picker
     * cuts its first seven characters out as the period.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Filled from the current accounting period response and handed to FragmentStockCalendar2UI
     * along with the date being changed.
     */
    private var enableDate = ""
    /**
     * Read from the popup's edit field only when the popup's confirm button is pressed, so typing
     * alone does not change the query.
     */
    private var invoiceNumber = ""
    private var inventoryId = ""
    private var paymentState = ""
    /**
     * Of these four person ids, at most one is set after a person is picked, because
     * onActivityResult clears all four before it fills the one matching the chosen person type.
     */
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var invoiceSource = ""
    lateinit var tvTimeStart: TextView
    lateinit var persionAdapter: IndustrialAdapter
    lateinit var industrialStockAdapter: IndustrialStockAdapter       //入库单
    lateinit var mpopCompany: PopupWindow
    lateinit var mpopCompanyList: PopupWindow
    lateinit var tvTimeEnd: TextView
    /**
     * Mirror of the adapter's rows. setListEdit, setDellItem and the payment buttons index or scan
     * it by adapter position, so every change to the adapter must be matched here.
     */
    private var inventoryBeanList = ArrayList<InventoryBean>()
    /**
     * Holds only the id of the document currently being deleted; it is cleared before each add.
     */
    private var inventoryDelete = ArrayList<Long>()
    private var groupList = arrayListOf<GroupSupplierBean>()
    /**
     * Comma-joined invoice ids built by the confirm and revoke buttons before they call the view
     * model.
     */
    private var payment = ""
    /**
     * These display names are written back into the popup's text views every time it is rebuilt,
     * so earlier choices stay visible.
     */
    private var checkCmptName = ""
    private var inventoryName = ""
    private var tvPersonName = ""
    private var invoiceSourceName = ""
    private var paymentStateName = ""
    private var whouseName = ""
    /**
     * Data for the warehouse filter tab. After the first warehouse response it always starts with
     * a "全部" entry whose tid is -1.
     */
    private  var warehouseList = arrayListOf<FilterCustomerBean>()
    /**
     * Adapter position of the row being deleted, read back when the delete response arrives.
     */
    private var adapterIndexer = 0
    private var timeType = ""

    private lateinit var tvUnitName: TextView          //往来单位
    private lateinit var tvStoreHouseName: TextView    //仓库
    private lateinit var tvStockMsg: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var edNo: EditText
    private lateinit var btnConfirm: TextView
    private lateinit var tvState: TextView

    /**
     * Page count from the last list response; the load-more branch stops once current exceeds it.
     */
    private var totalPage = 0                      //总页数
    private var titleMsg = ""                      //标题
    /**
     * "1" or "5", chosen in initData and passed to the query, warehouse lookup, delete call and
     * picker screens.
     */
    private var invoiceType = ""                       //1:产品 5:代存（销）商品
    /**
     * Rows of the person-type popup, rebuilt with four entries each time that popup opens.
     */
    private var stockBean = arrayListOf<StockBean>()
    private var approvalStatus = ""
    /**
     * Audit buttons are considered only when this stored flag equals "2".
     */
    private var  enableAudit =""
    /**
     * 0 means the audit button sends reviewedIds as reverse audit, 1 means it sends notApprovedIds
     * as audit, and 2 means the button is hidden and a tap does nothing. Each list response resets
     * it to 2.
     */
    private var  auditStatus =2
    /**
     * Comma-separated ids rebuilt by auditStatusCheck from the current selection.
     */
    private var  notApprovedIds =""
    private var  reviewedIds =""
    /**
     * Defaults used until the digits response replaces them; they are pushed into the adapter for
     * formatting prices and quantities.
     */
    private var priceDigits = 4          //单价小数位
    private var numberDigits = 0        //数量小数位


    /**
     * The view model is scoped to this fragment, so its LiveData outlives view rebuilds but not
     * the fragment.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    /**
     * Reads stored flags, sets the default date range and configures the swipe-menu RecyclerView;
     * list data is not requested here but in onResume.
     */
    override fun initView() {


        // The stored value must be a String for this cast to succeed. Only "1" (hide) and "0"
        // (show) change the header area; any other value keeps the layout's default.
        approvalStatus= AppSPUtils.get("audit_status","") as String
        enableAudit = AppSPUtils.get("enable_audit","") as String
        if (approvalStatus == "1"){
            mBinding.llWarehousingList.visibility = View.GONE
        }else if (approvalStatus=="0"){
            mBinding.llWarehousingList.visibility = View.VISIBLE
        }

        // getFirstdayofThisMonth never returns null, so this yields a formatted date. For example,
        // if today is the 17th, startDate becomes the 1st of the same month and endDate today.
        startDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        // Builds the filter tab now with an empty warehouseList; the warehouse response calls
        // initScreen again with real entries.
        initScreen()
        //添加分隔线
        val dividerItem = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        // Throws if the divider drawable resource cannot be loaded.
        dividerItem.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(dividerItem)
        //添加左滑
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        //左滑回调
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.refreshViewContent.layoutManager = layoutManager
        //取消RecyclerView嵌套滑动
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        //取消RecyclerView拖拽
        mBinding.refreshViewContent.isLongPressDragEnabled = false
        //取消RecyclerView侧滑
        mBinding.refreshViewContent.isItemViewSwipeEnabled = false
        //拖拽回调
        mBinding.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        //拖拽侧滑事件监听
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)

        //选择日期
        mBinding.LLTime.setOnClickListener {
            timeType = "0"
            context?.let { it1 -> CalendarUI.Objectfun.getInstance().setPvTimes(it1) }
        }
        // Runs after the approvalStatus check, so a "warehouse" value of "1" hides the header area
        // even when approvalStatus is "0".
        if (AppSPUtils.get("warehouse","").toString() == "1"){
            mBinding.llWarehousingList.visibility = View.GONE
        }

        SuspensionFrameView.setView(mBinding.tvToExamine,mBinding.rlView)

    }

    /**
     * Each return to the fragment, for example after editing a document in a detail screen, drops
     * to page 1 and reloads, so changes show up.
     */
    override fun onResume() {
        super.onResume()
        resetRequesetParam()
        getRequestData()
    }

    /**
     * The isInitialized guard lets this method run again from the EventBus handler without
     * replacing the adapter. Warehouse value "1" picks a different row layout.
     */
    override fun initData() {
        //判断仓库进来都是入库单产成品或代销
        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter = if (AppSPUtils.get("warehouse","").toString() == "1"){
                IndustrialStockAdapter(R.layout.item_housinglist)
            }else{
                IndustrialStockAdapter(R.layout.item_industrialwarehousinglist)
            }

            mBinding.refreshViewContent.adapter = industrialStockAdapter
        }
        // The digits, warehouse and accounting period replies are handled by the observers in
        // getData.
        mViewModel.getDigitsData(requireActivity())

        // "2" means consigned goods with invoiceType "5"; any other stored value means products
        // with "1". Both branches make the same warehouse request.
        if (AppSPUtils.get("warehouse", "").toString() == "2") {
            titleMsg = "代存(销)商品"
            invoiceType = "5"
            mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)
        } else {
            titleMsg = "产品"
            invoiceType = "1"
            mViewModel.queryAppGetWarehouse(requireActivity(),invoiceType)
        }
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_industrialwarehousinglist
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        super.setListener()
        // Unlike the popup's pickers, these tab date pickers do not check the start date against
        // the end date; they reload page 1 at once.
        mBinding.LLTime.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(),enableDate,startDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabName.text = getTime(date)
                    startDate =getTime(date)
                    current = 1
                    getRequestData()
                }
            })
        }
        mBinding.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(),enableDate,endDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabNameEnd.text = getTime(date)
                    endDate =getTime(date)
                    current = 1
                    getRequestData()
                }
            })
        }
        // Stores the current invoice type under "warehouse_classify" before opening the filter
        // popup, which is inflated anew on each tap.
        mBinding.LLFilter.setOnClickListener {
            AppSPUtils.put("warehouse_classify",invoiceType)
            setPopupWindow()
        }

        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Asks for the next page. If it is past totalPage, the list observer ends loading and
            // the returned records are not added.
            current++
            getRequestData()
        }

        //刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh clears the mirror list and re-enables load-more before asking for
            // page 1 again.
            resetRequesetParam()
            getRequestData()
        }

        mBinding.emptyView.setOnClickListener {
            resetRequesetParam()
            getRequestData()
        }

        //item 点击事件
        industrialStockAdapter.setOnItemClickListener { adapter, view, position ->
            var  stockBean= adapter.data[position] as InventoryBean
            val intent = Intent(activity, ActivityStorageDetails::class.java)
            intent.putExtra("title", titleMsg + "入库单详情")
            intent.putExtra("invtInvoiceId", stockBean.invtInvoiceId.toString())
            intent.putExtra("whouseName", stockBean.whouseName)
            startActivity(intent)
        }

        // Needs the confirmPayment permission. It collects checked rows whose paymentState is not
        // "1", joins their ids and drops the trailing comma; for example checked unpaid ids 12 and
        // 15 give "12,15," and then "12,15".
        mBinding.tvConfirm.setOnClickListener {//确认付款
            if (!PowerBean.confirmPayment){
                ToastUtils.showLong("暂无权限")
                return@setOnClickListener
            }
            payment = ""
            inventoryBeanList.forEachIndexed { index, inventory ->
                if (inventory.paymentState != "1" && inventory.isItemChecked){
                    payment += ("" + inventoryBeanList[index].invtInvoiceId + ",")
                }
            }
            if (payment != ""){
                var map = HashMap<String, String>()
                map["ids"] = payment.substring(0, payment.length - 1)
                mViewModel.confirmPayment(requireActivity(),map)
            }else{
                ToastUtils.showShort("没有可以确认付款选项")
            }
        }

        // A rapid second tap is swallowed before the permission check. Only checked rows already
        // paid (paymentState "1") are collected, in the same comma format as confirm.
        mBinding.tvRevoke.setOnClickListener {//撤销付款
          if (UiUtils.doubleClick()){
              return@setOnClickListener
          }
            if (!PowerBean.cancelPayment){
                ToastUtils.showLong("暂无权限")
                return@setOnClickListener
            }
            payment = ""
            inventoryBeanList.forEachIndexed { index, inventory ->
                if (inventory.paymentState == "1" && inventory.isItemChecked){
                    payment += ("" + inventoryBeanList[index].invtInvoiceId + ",")
                }
            }
            if (payment != ""){
                var map = HashMap<String, String>()
                map["ids"] = payment.substring(0, payment.length - 1)
                mViewModel.cancelPayment(requireActivity(),map)
            }else{
                ToastUtils.showShort("没有可以撤销付款选项")
            }

        }
        //审核
        mBinding.tvToExamine.setOnClickListener {
            if (!UiUtils.doubleClick()) {
                //0反审核   1审核
                if (auditStatus==0){
                    if (!PowerBean.stockInCancelAudit){
                        ToastUtils.showLong("暂无权限")
                        return@setOnClickListener
                    }
                    mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds,"0")
                }else if (auditStatus==1){
                    if (!PowerBean.stockInAudit){
                        ToastUtils.showLong("暂无权限")
                        return@setOnClickListener
                    }
                    mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds,"1")
                }
            }
        }

    }

    //根据选中单据的审核状态切换审核按钮
    private fun  auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>){
        //审核状态(0未审核 1已审核)
        notApprovedIds =""
        reviewedIds =""
        var notApprovedStockIds=0
        var reviewedIStockIds=0
        for (inventoryBean in selectInventoryBeanList) {
            if (inventoryBean.auditStatus=="0"){
                notApprovedStockIds++
                notApprovedIds= if (notApprovedIds==""){
                    "${inventoryBean.invtInvoiceId}"
                }else{
                    "${notApprovedIds},${inventoryBean.invtInvoiceId}"
                }
            }else if (inventoryBean.auditStatus=="1"){
                reviewedIStockIds++
                reviewedIds= if (reviewedIds==""){
                    "${inventoryBean.invtInvoiceId}"
                }else{
                    "${reviewedIds},${inventoryBean.invtInvoiceId}"
                }
            }
        }
        if (notApprovedStockIds==0){
            mBinding.tvToExamine.visibility =View.VISIBLE
            mBinding.tvToExamine.text="反审核"
            auditStatus=0
        }else if (reviewedIStockIds==0){
            mBinding.tvToExamine.visibility =View.VISIBLE
            mBinding.tvToExamine.text="审核"
            auditStatus=1
        }else{
            mBinding.tvToExamine.visibility =View.GONE
            auditStatus=2
        }
    }


    /**
     *重置参数
     */
    private fun resetRequesetParam() {
        inventoryBeanList.clear()
        mBinding.refreshLayout.setNoMoreData(false)
        current = 1
    }

    /**
     * EventBus 选择往来单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(wrap: EventSupplierWrap) {
        // Only an event with a non-empty typeId reloads. initData keeps the existing adapter and
        // requests warehouses again for the current invoiceType.
        if (!TextUtils.isEmpty(wrap.typeId)) {
            groupList.clear()
            initData()
        }
    }

    /**
     * Rebuilds the single warehouse tab from warehouseList; it is tab index 0, which
     * onSelectResult matches.
     */
    private fun initScreen() {  //默认筛选项
        var filterInfo0 = FilterInfoBean(
            "仓库",
            2,
            warehouseList
        )
        // Removing old tabs first keeps repeated calls from stacking duplicate tabs.
        mBinding.ftbFilter.removeViews()

        mBinding.ftbFilter.addFilterItem(filterInfo0.tabName, filterInfo0.filterData as MutableList<Any?>, filterInfo0.popupType, 0)


        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    /**
     * Throws on a null result. Only tab 0 reacts: for example, choosing an entry with tid 7 sets
     * whouseId to "7", while the "全部" entry's -1 clears the filter, and page 1 reloads.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        if (0 == resultBean!!.popupIndex){      //仓库
            inventoryBeanList.clear()
            whouseId =resultBean.itemId.toString()
            if (resultBean.itemId ==-1){
                whouseId =""
            }
            current=1
            getRequestData()
        }

    }

    override fun onSelectResultList(resultBeans: List<FilterResultBean>?) {
    }


    /**
     * Needs godownSaveAndUpdate and a position inside the list. Only documentType "1" can be
     * edited, and only while certificateNum is null and auditStatus is not "1". Types "2" and "3"
     * show their own messages; any other type does nothing.
     */
    override fun setListEdit(position: Int) {
        super.setListEdit(position)
        if (!PowerBean.godownSaveAndUpdate){
            ToastUtils.showLong("暂无权限")
            return
        }
        if (inventoryBeanList.size > position) {
            var inventory = inventoryBeanList[position]
            if (inventory.documentType =="1"){
                if (inventory.certificateNum ==null){//未生成凭证  //单据生成页面（还没生单据），编辑页面（已经有单据详情）  状态:1已审核（不能编辑）
                    if (inventory.auditStatus =="1"){
                        ToastUtils.showShort(getResources().getString(R.string.approved_documents_cannot_be_edited))
                    }else{
                        // An empty or null generateInvoiceId opens ActivityEditStorageDetails,
                        // otherwise ActivityNewEditStorageDetails; both get the same extras.
                        if (inventory.generateInvoiceId ==null || inventory.generateInvoiceId ==""){
                            var intent = Intent(activity, ActivityEditStorageDetails::class.java)
                            intent.putExtra("title", "编辑" + titleMsg + "入库单")
                            intent.putExtra("invtInvoiceId", inventory.invtInvoiceId.toString())
                            intent.putExtra("addStockListType", invoiceType)
                            intent.putExtra("invoiceCatg", "1")
                            startActivity(intent)
                        }else{
                        var intent = Intent(activity, ActivityNewEditStorageDetails::class.java)
                        intent.putExtra("title", "编辑" + titleMsg + "入库单")
                        intent.putExtra("invtInvoiceId", inventory.invtInvoiceId.toString())
                        intent.putExtra("addStockListType", invoiceType)
                        intent.putExtra("invoiceCatg", "1")
                        startActivity(intent)
                    }

                    }
                }else{
                    ToastUtils.showLong("已生成凭证不可以编辑")
                }
            }else if (inventory.documentType =="2"){
                ToastUtils.showShort(getResources().getString(R.string.total_error_pd))

            }else if (inventory.documentType =="3"){
                ToastUtils.showShort(getResources().getString(R.string.total_error_tk))

            }
        }
    }

    /**
     * Needs godownDelete, a valid position, no voucher and no audit. The position is saved in
     * adapterIndexer so the delete observer removes the right row when the reply arrives.
     */
    override fun setDellItem(position: Int) {
        super.setDellItem(position)
        if (!PowerBean.godownDelete){
            ToastUtils.showLong("暂无权限")
            return
        }
        if (inventoryBeanList.size <= position) return
        var inventory = inventoryBeanList[position]
        if (inventory.certificateNum ==null){//未生成凭证
            if (inventory.auditStatus =="1"){
                ToastUtils.showShort(getResources().getString(R.string.approved_documents_cannot_be_delete))
            }else{
                adapterIndexer =position
                inventoryDelete.clear()
                inventoryDelete.add(inventory.invtInvoiceId.toLong())
                val longs = arrayOf(inventory.invtInvoiceId.toLong())
                // The item's own invoiceCatg is sent with the fragment's invoiceType.
                var invoiceCatg =inventory.invoiceCatg.toString()
                mViewModel.DeleteDeleteById(requireActivity(), longs, invoiceType = invoiceType, invoiceCatg = invoiceCatg)
            }
        }else{
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    //格式化时间
    fun getTime(date: Date): String { // 再转换为时间
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    //当月1号时间
    private fun getFirstdayofThisMonth(): Date? {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    /**
     * Inflates a fresh full-screen popup on each open and rebinds the lateinit text views that
     * onActivityResult later writes into; the pickers are launched from this popup, so those views
     * exist by then.
     */
    private fun setPopupWindow() {
        val layoutInflater =LayoutInflater.from(requireActivity())
        val window_view = layoutInflater.inflate(R.layout.dialog_entry_screening, null, false)
        mpopCompany = PopupWindow(window_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setFocusable(true) // 设置PopupWindow可获得焦点
        mpopCompany.setOutsideTouchable(false) //设置为false，PopupWindow 以外区域将不可触摸
        mpopCompany.setBackgroundDrawable(null as Drawable?)
        mpopCompany.getContentView().setFocusable(true) // 设置view能够接听事件
        mpopCompany.getContentView().setFocusableInTouchMode(true)

        val tvDismiss = window_view.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = window_view.findViewById<TextView>(R.id.btn_reset)!!

        val RlwareMseg = window_view.findViewById<RelativeLayout>(R.id.Rl_warehouse)//仓库
        val RlUnit = window_view.findViewById<RelativeLayout>(R.id.Rl_unit)//往来单位
        val tvStock = window_view.findViewById<RelativeLayout>(R.id.tv_stock)//存货
        tvPersonInCharge = window_view.findViewById(R.id.tv_person_in_charge)//负责人
        tvPersonChargeSelect = window_view.findViewById(R.id.tv_person_in_charge_select)//负责人选择
        tvSourceMessage = window_view.findViewById(R.id.tv_source_message)//来源
        edNo = window_view.findViewById(R.id.ed_no)//         单据编号

        val RlSource = window_view.findViewById<RelativeLayout>(R.id.Rl_source)//来源
        val RlPayment_status = window_view.findViewById<RelativeLayout>(R.id.Rl_payment_status)//付款状态
        // The payment status row is shown only for warehouse value "2", the consigned-goods case.
        if (AppSPUtils.get("warehouse","").toString()  == "2"){
            RlPayment_status.visibility =View.VISIBLE
        }else{
            RlPayment_status.visibility =View.GONE
        }
        tvUnitName = window_view.findViewById(R.id.tv_unit_name)//           单位
        tvStoreHouseName = window_view.findViewById(R.id.tv_storeHouseName)//    仓库
        tvTimeStart = window_view.findViewById(R.id.tv_time_start)//     开始时间
        tvTimeEnd = window_view.findViewById(R.id.tv_time_end)//      结束时间
        tvStockMsg = window_view.findViewById(R.id.tv_stock_msg)//       当前选中存货
        tvState = window_view.findViewById(R.id.tv_state)//      付款状态
        btnConfirm = window_view.findViewById(R.id.btn_confirm)
        tvTimeStart.setText(startDate)
        tvTimeEnd.setText(endDate)
        edNo.setText(invoiceNumber)
        tvUnitName.setText(checkCmptName)

        tvStockMsg.setText(inventoryName)
        tvPersonChargeSelect.setText(tvPersonName)
        tvSourceMessage.setText(invoiceSourceName)
        tvState.setText(paymentStateName)
        tvStoreHouseName.setText(whouseName)
        // Both the dismiss text and the reset button clear every filter except the dates and
        // reload page 1, so closing the popup also drops any choices made in it.
        tvDismiss.setOnClickListener {
            resetPopuwindowsDialogData()
        }

        btnReset.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        //仓库
        RlwareMseg.setOnClickListener {
            // The warehouse picker reuses ActivitySelectPeople, told apart by its title; its
            // result is handled under InventoryAndSalesFragment1001.
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(intent, UrlConstant.InventoryAndSalesFragment1001)
        }
        //往来单位
        RlUnit.setOnClickListener {
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "1")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)
            // This request code is the literal 1012, and onActivityResult matches the same
            // literal.
            startActivityForResult(intent, 1012)
        }
        //存货
        tvStock.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("type", "1")
            // Takes the yyyy-MM part of startDate as the period sent to the stock picker.
            intent.putExtra("invoicePeriod", startDate.substring(0,7))
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, UrlConstant.InventoryAndSalesFragment1003)
        }
        //选择负责人
        tvPersonChargeSelect.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, UrlConstant.InventoryAndSalesFragment1005)
        }
        //来源
        RlSource.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, UrlConstant.InventoryAndSalesFragment1006)
        }
        //付款状态
        RlPayment_status.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择付款状态")
            startActivityForResult(intent, UrlConstant.InventoryAndSalesFragment1004)
        }

        //开始时间
        tvTimeStart.setOnClickListener {
            val timePickerView = WheelViewInventoryDialog(requireActivity())
            timePickerView.setOnItemClickListener { date ->
                if (tvTimeEnd.text.toString() != "") {
                    if (UiUtils.compareDateTime(
                            getTime(date!!),
                            tvTimeEnd.text.toString()
                        )
                    ) {
                        tvTimeStart.setText(getTime(date))
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.getText().toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    }else{
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeStart.setText(getTime(date!!))
                }
            }
        }

        //结束时间
        tvTimeEnd.setOnClickListener {
            val timePickerView = WheelViewInventoryDialog(requireActivity())
            timePickerView.setOnItemClickListener { date ->
                if (tvTimeStart.text.toString() != "") {
                    if (UiUtils.compareDateTime(
                            tvTimeStart.text.toString(),
                            getTime(date!!)
                        )
                    ) {
                        tvTimeEnd.setText(getTime(date))
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.getText().toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    }else{
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeEnd.setText(getTime(date!!))
                }
            }
        }

        //选择负责人类型
        tvPersonInCharge.setOnClickListener {
            setPersonPopupWindow()
        }

        //确定
        btnConfirm.setOnClickListener {
            invoiceNumber = edNo.text.toString().trim()
            current = 1
            inventoryBeanList.clear()
            getRequestData()
            mpopCompany.dismiss()
        }

        //设置透明背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)

    }

    /**
     * 重置 筛选弹框数据
     */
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
        current = 1
        inventoryBeanList.clear()
        getRequestData()

    }


    //选择负责人类型
    private fun setPersonPopupWindow() {
        stockBean.clear()
        val stockName = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            val stockBean = StockBean()
            stockBean.subName = stockName[i]
            stockBean.checkCmptId = i
            this.stockBean.add(stockBean)
        }
        val layoutInflater =LayoutInflater.from(requireActivity())
        val window_view = layoutInflater.inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(window_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val tvDismiss = window_view.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = window_view.findViewById<TextView>(R.id.btn_reset)!!

        val recyclerView = window_view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.adapter = persionAdapter
        persionAdapter.setEmptyView(emptyView)
        persionAdapter.setNewData(stockBean)
        tvDismiss.setOnClickListener {
            mpopCompanyList.dismiss()
        }

        btnReset.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        //设置透明背景
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.setTouchable(true)                     // 设置PopupWindow可触摸
        // Not focusable but touchable outside, so a touch outside can close it while the filter
        // popup stays underneath.
        mpopCompanyList.setFocusable(false)
        mpopCompanyList.setOutsideTouchable(true)
        mpopCompanyList.showAtLocation(window_view, Gravity.BOTTOM, 0, 0)


        // Inside this lambda stockBean is the field list, not the loop's local. Picking a type
        // only changes the label; the ids change after a person is chosen.
        persionAdapter.setOnItemClickListener { adapter, view, position ->
            tvPersonInCharge.setText(stockBean[position].subName)
            mpopCompanyList.dismiss()
        }
    }

    //单据
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // Subtracting the header count turns holder positions into list indexes. The swap
                // touches only inventoryBeanList, and returning false leaves the adapter
                // unchanged.
                val fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                Collections.swap(inventoryBeanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val position: Int = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
            }
        }

    /**
     * Passes the page number, page size and filters positionally; the argument order must match
     * queryPageNumber's parameter order. Empty strings mean no filter.
     */
    fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.queryPageNumber(
            requireActivity(), current.toString(),
            currentInt.toString(), invoiceType, "1",
            checkCmptId,invtPeriod,whouseId, startDate,
            endDate, invoiceNumber,inventoryId,paymentState,chargePersonId,
            warehouseKeeperId,invOperatorId,salesmanId,invoiceSource
        )
    }


    //接收数据
    override fun getData() {
        super.getData()
        //返回数字的小数位维护
        mViewModel.returnDigitsData().observe(this) {
            // Code 1 means success. Only the "单价" and "数量" categories override the defaults, and
            // toInt throws on non-numeric text; for example "单价" with "2" sets priceDigits to 2
            // before the adapter redraws.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    for (digitsBean in it.data!!) {
                        if (digitsBean.categoryName == "单价") {
                            if (!digitsBean.decimalDigits.isNullOrEmpty()) {
                                priceDigits = digitsBean.decimalDigits.toInt()
                            }
                        }
                        if (digitsBean.categoryName == "数量") {
                            if (!digitsBean.decimalDigits.isNullOrEmpty()) {
                                numberDigits = digitsBean.decimalDigits.toInt()
                            }
                        }
                    }
                    industrialStockAdapter.setPriceDigits(priceDigits)
                    industrialStockAdapter.setNumberDigits(numberDigits)
                    industrialStockAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        //入库单
        mViewModel.returnStockStateBean().observe(this) {
            it?.let {
                // A new page clears the selection-driven audit button, since rows are replaced or
                // added.
                auditStatus =2
                mBinding.tvToExamine.visibility =View.GONE
                totalPage = it.data!!.pages
                // Page 1 replaces both lists with the same records, so both hold the same
                // InventoryBean objects and a check flag set on a row is seen when
                // inventoryBeanList is scanned.
                if (current == 1) {
                    inventoryBeanList.clear()//清除数据
                    inventoryBeanList.addAll(it.data!!.records)
                    if (inventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        industrialStockAdapter.setNewData(it.data!!.records)
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Example: with totalPage 3, loading again after page 3 makes current 4, so
                    // loading ends with no more data and the returned records are ignored. The
                    // next refresh resets current.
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
        // Always puts a selected "全部" entry with tid -1 first. The tab is rebuilt only when the
        // response carries data.
        mViewModel.returnListStoreBean().observe(this) {
            it?.let {
                warehouseList.clear()
                val historyDetailBean = FilterCustomerBean()
                historyDetailBean.isSelected =1
                historyDetailBean.name ="全部"
                historyDetailBean.tid = -1
                warehouseList.add(historyDetailBean)


                //仓库数据
                if (it.data != null) {
                    it.data!!.forEachIndexed { _, warehouseBean ->
                        val historyDetailBean = FilterCustomerBean()
                        historyDetailBean.isSelected =0
                        historyDetailBean.name =warehouseBean.whouseName
                        historyDetailBean.tid = warehouseBean.whouseId
                        warehouseList.add(historyDetailBean)
                    }
                    initScreen()
                }
            }
        }
        //删除接口
        mViewModel.returnDeleteByIdBean().observe(this) {
            it?.let {
                ToastUtils.showLong(it.msg)

                if (it.code == 1) {
                    industrialStockAdapter.remove(adapterIndexer)
                    inventoryBeanList.removeAt(adapterIndexer)                    //入库单
                    if (inventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }
        }

        //确认付款
        mViewModel.returnConfirmPaymentBean().observe(this) {
            it?.let {
                if (it.code == 1) {
                    // Empties the shared id buffer that both the confirm and the revoke buttons
                    // append to. Each button also empties it before collecting.
                    payment = ""
                    inventoryBeanList.clear()
                    current =1
                    ToastUtils.showShort("操作成功！")
                    getRequestData()
                }
            }
        }
        //获取当前账期
        mViewModel.returnPeriodByBookdsId().observe(this){
            // Only a code-1 reply updates enableDate; the data is kept as its string form.
            if (it!=null&&it.code==1){
                enableDate = it.data.toString()

            }
        }
        //审核结果
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this){
            // The message is shown whatever the code; a successful audit or reverse audit reloads
            // page 1.
            ToastUtils.showShort(it.msg)
            if (it.code ==1){
                resetRequesetParam()
                getRequestData()
            }
        }

        //选中item
        var selectInventoryBeanList = ArrayList<InventoryBean>()
        industrialStockAdapter.setOnClickListener { view, position, data -> //点击事件

            when(view.id){
                R.id.Rl_img->{//单选按钮
                    selectInventoryBeanList.clear()
                    inventoryBeanList.forEachIndexed { index, inventoryBean ->
                        if (inventoryBean.isItemChecked){
                            selectInventoryBeanList.add(inventoryBean)
                        }
                    }
                    // Audit choices are offered only when enableAudit is "2" and something is
                    // checked; otherwise the button is hidden and auditStatus goes back to 2.
                    if (enableAudit =="2"&&selectInventoryBeanList.size>0){
                        auditStatusCheck(selectInventoryBeanList)
                    }else{
                        auditStatus =2
                        mBinding.tvToExamine.visibility =View.GONE
                    }
                    // For one row: if it is paid only revoke is enabled. If it is unpaid and
                    // neither receivingState nor collectionState is "1", revoke is disabled and
                    // confirm is enabled unless it is a return order.
                    if (selectInventoryBeanList.size==1){//单选
                        if ("1" == selectInventoryBeanList[0].paymentState){//已支付付款
                            noCheckTextView(mBinding.tvConfirm)
                            checkedTextView(mBinding.tvRevoke)
                        } else if ("1" != selectInventoryBeanList[0].receivingState && "1" != selectInventoryBeanList[0].collectionState){//未付款
                            noCheckTextView(mBinding.tvRevoke)
                            if ("0" == selectInventoryBeanList[0].isReturnOrder){//非退单
                                checkedTextView(mBinding.tvConfirm)
                            }else {//退单
                                noCheckTextView(mBinding.tvConfirm)
                            }
                        }

                    }else if (selectInventoryBeanList.size>=2){//多选
                        // Compares each row's paymentState with the first. Example: states
                        // "1","1","0" give true on the second row, then false and a break on the
                        // third, so both buttons are disabled. Equal states reuse the single-row
                        // rules on the first row.
                        var flag=false
                        var paymentStatus=""
                        for (inventory in selectInventoryBeanList){
                            if (paymentStatus==""){
                                paymentStatus=inventory.paymentState
                            }else{
                                flag=paymentStatus ==inventory.paymentState
                                if (!flag){
                                    break
                                }
                            }
                        }
                        if (flag){//都支付  或 都未支付
                            if ("1" == selectInventoryBeanList[0].paymentState){//已支付付款
                                noCheckTextView(mBinding.tvConfirm)
                                checkedTextView(mBinding.tvRevoke)
                            } else if ("1" != selectInventoryBeanList[0].receivingState && "1" != selectInventoryBeanList[0].collectionState){//未付款
                                noCheckTextView(mBinding.tvRevoke)
                                if ("0" == selectInventoryBeanList[0].isReturnOrder){//非退单
                                    checkedTextView(mBinding.tvConfirm)
                                }else {//退单
                                    noCheckTextView(mBinding.tvConfirm)
                                }
                            }

                        }else{//一个支付  一个未支付
                            //不能做任何操作
                            noCheckTextView(mBinding.tvConfirm)
                            noCheckTextView(mBinding.tvRevoke)
                        }
                    }else{//没选
                        noCheckTextView(mBinding.tvConfirm)
                        noCheckTextView(mBinding.tvRevoke)
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps unregister from running when this fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Each request code copies a picker's name into a field and the popup's text view, and its id
     * into the matching filter field; nothing reloads until confirm. With RESULT_OK, a null Intent
     * makes the data!! dereference throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode ==UrlConstant.InventoryAndSalesFragment1001&&resultCode ==Activity.RESULT_OK){
            whouseName =data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.setText(whouseName)
            whouseId =data.getStringExtra("whouseId").toString()
        }
        if (requestCode ==1012&&resultCode ==Activity.RESULT_OK){
            checkCmptName =data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.setText(checkCmptName)
            checkCmptId =data.getStringExtra("checkCmptId").toString()

        }
        if (requestCode ==UrlConstant.InventoryAndSalesFragment1003&&resultCode ==Activity.RESULT_OK){
            inventoryName =data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.setText(inventoryName)
            inventoryId =data.getStringExtra("checkCmptId").toString()
        }
        if (requestCode ==UrlConstant.InventoryAndSalesFragment1004&&resultCode ==Activity.RESULT_OK){
            // Payment status and source replies reuse the picker's "whouseName"/"whouseId" extras
            // for their name and id.
            paymentStateName =data!!.getStringExtra("whouseName").toString()
            tvState.setText(paymentStateName)
             paymentState =data.getStringExtra("whouseId").toString()
        }
        if (requestCode ==UrlConstant.InventoryAndSalesFragment1005&&resultCode ==Activity.RESULT_OK){
            tvPersonName =data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.setText(tvPersonName)
            //重置id
            resetIdData()
            val text = tvPersonInCharge.text
            if (text =="负责人"){
                chargePersonId =data.getStringExtra("Id").toString()
            } else if (text =="仓管"){
                warehouseKeeperId =data.getStringExtra("Id").toString()
            }else if (text =="经办人"){
                invOperatorId =data.getStringExtra("Id").toString()
            }else if (text =="业务员"){
                salesmanId =data.getStringExtra("Id").toString()
            }

        }
        if (requestCode ==UrlConstant.InventoryAndSalesFragment1006&&resultCode ==Activity.RESULT_OK){
            invoiceSourceName =data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.setText(invoiceSourceName)
            invoiceSource =data.getStringExtra("whouseId").toString()
        }
    }
    /**
     * Disables the button and greys it out; checkedTextView below enables it with the theme color.
     */
    private fun noCheckTextView(textView: TextView){
        textView.isEnabled =false
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    private fun checkedTextView(textView: TextView){
        textView.isEnabled =true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun resetIdData(){
        chargePersonId =""
        warehouseKeeperId =""
        invOperatorId =""
        salesmanId =""
    }

}
