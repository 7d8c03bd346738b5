/*
 * Lists low-value-consumables outbound inventory documents page by page for one fixed invoiceType.
 * The list is filtered by a warehouse tab, a date range and a full-screen filter popup, and every
 * filter value lives in a string field that getRequestData sends to the view model. Results come
 * back through LiveData observers registered in getData: digit settings, warehouses, accounting
 * period, page results, deletions and audits. Checking rows in the list decides whether a batch
 * audit or unaudit button appears. getData and setListener use the adapter that initData creates,
 * so initData must run before either of them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.annotation.SuppressLint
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Implements OnSelectResultListener so the filter tab bar built in initScreen can report warehouse
 * choices back to onSelectResult.
 */
class EasyToConsumeIndusFragment : BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding, IndustrialAndSalesBusinessPresenter>(), OnSelectResultListener {

    /**
     * Main list adapter, created in initData. The observers and listeners below fill it, read it
     * and attach to it.
     */
    lateinit var industrialWarehouseAdapter: IndustrialWarehouseAdapter
    /**
     * Page count from the latest list response. The load-more branch compares the page counter
     * with it to detect the end of the data.
     */
    private var totalPage = 0
    /**
     * An empty string means no warehouse filter. It is set from the tab bar, where itemId -1 maps
     * to empty, or from the warehouse selection screen (request 1001).
     */
    private var whouseId = ""
    private var checkCmptId = ""
    private var invtPeriod = ""
    private var startDate = ""
    private var endDate = ""
    /**
     * Current accounting period as text, filled by the period observer and passed to both calendar
     * dialogs.
     */
    private var enableDate = ""
    /**
     * Decimal places for quantities, set from the "数量" (quantity) digits setting and pushed into
     * the adapter. It stays 0 until that response arrives.
     */
    private var numberDigits = 0
    /**
     * Document number filter. It is read from edNo only when the filter popup is confirmed.
     */
    private var invoiceNumber = ""
    private var inventoryId = ""
    private var chargePersonId = ""
    private var invoiceSource = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var msId = ""
    private var productId = ""
    /**
     * The fragment's own copy of the loaded rows, kept in the same order as the adapter data.
     * Edit, delete and checkbox handling use indices into this list, so every add or remove is
     * made on both the list and the adapter.
     */
    private var inventoryBeanList = ArrayList<InventoryBean>()
    /**
     * Index of the row whose delete request is pending. The delete observer removes this index
     * from the adapter and the list when the server reports success.
     */
    private var adapterIndexer = 0
    /**
     * The name fields below hold display text only. setPopupWindow writes them back into a freshly
     * inflated popup so earlier choices stay visible.
     */
    private var whouseName = ""
    private var checkCmptName = ""
    private var inventoryName = ""
    private var tvPersonName = ""
    private var invoiceSourceName = ""
    private var msName = ""
    private var productName = ""
    /**
     * A new filter popup is built on every opening. Confirm, dismiss and reset close it.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Bottom popup for choosing which person role the person filter applies to.
     */
    lateinit var mpopCompanyList: PopupWindow

    lateinit var industrialAdapter: IndustrialAdapter
    /**
     * Entries for the warehouse tab. After the warehouse observer runs, it always starts with a
     * selected "全部" (all) entry whose tid is -1.
     */
    private var warehouseList = ArrayList<FilterCustomerBean>()
    private var accountingList = ArrayList<AccountingBean>()
    /**
     * The popup views below are bound in setPopupWindow. onActivityResult writes into them, so a
     * result may only arrive after the popup has been built at least once.
     */
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    private lateinit var edNo: EditText
    private lateinit var tvStockMsg: TextView
    private lateinit var tvUnitName: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var tvWorkshopData: TextView
    private lateinit var tvProductMsg: TextView
    private lateinit var rlProduct: RelativeLayout
    private var timeType = ""
    /**
     * Holds the four role rows shown by setPersonPopupWindow. It is rebuilt each time that popup
     * opens.
     */
    private var stockBean = ArrayList<StockBean>()
    private lateinit var tvStoreHouseName: TextView
    /**
     * Sent to the list query, the warehouse query and the selection screens. It is also written to
     * shared preferences when the filter opens.
     */
    private var invoiceType = "4"
    /**
     * Its current label decides which of the four role ids a person selection (request 1005)
     * fills.
     */
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    /**
     * Read from shared preferences in initView. The batch audit button can only appear when this
     * equals "2".
     */
    private var enableAudit = ""
    // 0：反审核，1：审核，2：不显示审核按钮
    private var auditStatus = 2
    /**
     * auditStatusCheck builds these as comma-separated invoice ids. The audit button click sends
     * one of them.
     */
    private var notApprovedIds: String = ""//未审核id
    private var reviewedIds: String = ""//已审核id
    /**
     * The view model is scoped to this fragment through ViewModelProvider(this), so it lives as
     * long as the fragment.
     */
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        return ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    }

    /**
     * Decimal places for unit prices, used until the "单价" (unit price) digits setting arrives.
     */
    private var priceDigits = 4

    override fun getLayoutRes(): Int{
        return R.layout.fragment_industrialwarehousingbusinesslist_
    }

    /**
     * Sets the default date range from the first day of the current month to today. For example,
     * if today is the 17th, the range runs from the 1st to the 17th of the same month. It then
     * builds the tab bar and configures the swipe-menu list.
     */
    override fun initView() {
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        // getFirstdayofThisMonth never returns null, so this stores the formatted date rather than
        // the text "null".
        startDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        // The first build has no warehouses yet. The warehouse observer calls initScreen again
        // once they arrive.
        initScreen()
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)
        // The double bang requires the divider drawable resource to exist; otherwise this throws
        // during setup.
        decoration.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(decoration)
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)//创建数据
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)//菜单点击事件
        val manager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.layoutManager = manager

        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        // Drag and swipe are turned off, so the move listener set below is registered but these
        // gestures do not trigger it.
        mBinding.refreshViewContent.setLongPressDragEnabled(false)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)
        mBinding.refreshViewContent.setOnItemMoveListener(getItemMoveListener())
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        mBinding.LLBottom.visibility = View.GONE
        SuspensionFrameView.setView(mBinding.tvToExamine, mBinding.rlView)
    }

    /**
     * Every return to this screen reloads from page 1. Changes made in the detail and edit
     * screens, which are started with startActivity, therefore show up without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        current = 1
        inventoryBeanList.clear()
        getRequestData()
    }

    /**
     * Creates and attaches the list adapter first, because getData and setListener register
     * listeners on it. It then requests the digit settings, the first page, the warehouses for
     * invoiceType and the current accounting period.
     */
    override fun initData() {
        industrialWarehouseAdapter = IndustrialWarehouseAdapter(R.layout.item_industrialwarehousinglist_industry)
        mBinding.refreshViewContent.adapter = industrialWarehouseAdapter
        mViewModel.getDigitsData(requireActivity())
        getRequestData()
        mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    /**
     * Reloads page 1 without clearing inventoryBeanList here. The page-1 branch of the list
     * observer clears and refills it.
     */
    fun onStartActivity() {
        current = 1
        getRequestData()
    }

    /**
     * Registers every LiveData observer with this fragment as the lifecycle owner. Results are
     * therefore delivered only while the fragment is active.
     */
    override fun getData() {
        super.getData()
        // Scans every digit setting and matches on category name. For example, a "数量" entry with
        // decimalDigits "3" sets numberDigits to 3. parseInt throws on non-numeric text. The
        // adapter is updated only when the list is non-empty.
        mViewModel.returnDigitsData().observe(this, { response ->
            if (response.code == 1) {
                if (response.data != null && response.data!!.size > 0) {
                    for (systemDigitsBean in response.data!!) {
                        if (systemDigitsBean.categoryName == "单价") {
                            if (!systemDigitsBean.decimalDigits.isNullOrEmpty()) {
                                priceDigits = Integer.parseInt(systemDigitsBean.decimalDigits)
                            }
                        }
                        if (systemDigitsBean.categoryName == "数量") {
                            if (!systemDigitsBean.decimalDigits.isNullOrEmpty()) {
                                numberDigits = Integer.parseInt(systemDigitsBean.decimalDigits)
                            }
                        }
                    }
                    industrialWarehouseAdapter.setPriceDigits(priceDigits)
                    industrialWarehouseAdapter.setNumberDigits(numberDigits)
                    industrialWarehouseAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(response.msg)
            }

        })
         // Rebuilds the warehouse tab entries with "全部" first (selected, tid -1) and then one
         // unselected entry per warehouse. For example, two warehouses give three entries.
         mViewModel.returnListStoreBean().observe(this) { listStoreBeanList ->
            if (listStoreBeanList != null) {
                warehouseList.clear()
                val stockFilterBean = FilterCustomerBean()
                stockFilterBean.selected = 1
                stockFilterBean.name = "全部"
                stockFilterBean.tid = -1
                warehouseList.add(stockFilterBean)
                if (listStoreBeanList.data != null) {
                    for (filterBean in listStoreBeanList.data!!) {
                        val filter = FilterCustomerBean()
                        filter.selected = 0
                        filter.name = filterBean.whouseName
                        filter.tid = filterBean.whouseId
                        warehouseList.add(filter)
                    }
                    // The tab bar is rebuilt only when the response carries data. With null data
                    // the list holds just the "all" entry and the old tab stays.
                    initScreen()
                }
            }
        }
        mViewModel.returnAccountingBean().observe(this){ accountingBeans->
            if (accountingBeans != null) {
                // Appends on every response. This list is never cleared in this fragment.
                accountingList.addAll(accountingBeans.data!!)
            }
        }
        // Handles each page of documents. Every response hides the audit button and resets
        // auditStatus to 2, because the button state depended on checks in rows that have now been
        // replaced.
        mViewModel.returnStockStateBean().observe(this, { listInventoryState ->
            if (listInventoryState != null) {
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE
                // The data!! calls in this observer throw if a response arrives without data.
                totalPage = listInventoryState.data!!.pages
                // Page 1 replaces the rows in both the list and the adapter. An empty result swaps
                // the list for the empty view.
                if (current == 1) {//第一次加载数据
                    inventoryBeanList.clear()
                    inventoryBeanList.addAll(listInventoryState.data!!.records)
                    if (inventoryBeanList.size == 0) {//没有数据
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {//The list of inventory documents is not empty
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        industrialWarehouseAdapter.setNewData(listInventoryState.data!!.records)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {//Not the first time, the parameter to be passed current+1
                    // Past the last page the records are ignored. For example, with totalPage 3, a
                    // load of page 4 marks the end and adds nothing. The counter stays at 4 until
                    // a refresh resets it.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData() //设置之后，SmartRefreshLayout将知道数据全部加载完成，将不会触发加载更多事件
                        mBinding.refreshLayout.finishLoadMore()
                    } else {//Load more data
                        // Appends to the list and the adapter in the same order, so indices stay
                        // aligned for edit and delete.
                        inventoryBeanList.addAll(listInventoryState.data!!.records)
                        val listSize = inventoryBeanList.size
                        industrialWarehouseAdapter.addData(listInventoryState.data!!.records)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        })
        //删除库存单据
        mViewModel.returnDeleteByIdBean().observe(this, {
            // On success the row at adapterIndexer is removed from both the adapter and the list.
            // Any other code shows the server message, and both lists are left as they were.
            if (null != it) {
                if (it.code == 1) {
                    industrialWarehouseAdapter.remove(adapterIndexer)
                    inventoryBeanList.removeAt(adapterIndexer)
                    // Deleting the last row switches straight to the empty view without a reload.
                    if (inventoryBeanList.size == 0) {//数据全部删除后不显示刷新布局直接进行刷新
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                    ToastUtils.showLong("删除成功！")
                } else {
                    ToastUtils.showLong(it.msg)
                }
            }
        })
        //查询当前会计期间
        mViewModel.returnPeriodByBookdsId().observe(this, {
            // Stores the period data as text for the calendar dialogs. Failed responses leave the
            // previous value in place.
            if (null != it) {
                if (it.code == 1) {
                    enableDate = it.data.toString()
                }
            }
        })
        //审核和反审核
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this, {
            // Always shows the server message. On success it reloads page 1, and the list observer
            // then hides the audit button again.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                inventoryBeanList.clear()
                getRequestData()
            }
        })
        // A single list reused on every checkbox click. It is declared read-only and cast to
        // MutableList, which works because the instance is an ArrayList.
        val listInventoryBeans: List<InventoryBean> = ArrayList()
        // A click on the Rl_img area collects every row whose isItemChecked is set, scanning
        // inventoryBeanList rather than the adapter.
        industrialWarehouseAdapter.setOnClickListener { view, _, _ ->
            if (view.id == R.id.Rl_img) {
                (listInventoryBeans as MutableList).clear()
                for (listInventoryBean in inventoryBeanList) {
                    if (listInventoryBean.isItemChecked) {
                        listInventoryBeans.add(listInventoryBean)
                    }
                }
                if (enableAudit == "2"){
                    // The button state is worked out only when auditing is enabled and at least
                    // one row is checked. Otherwise the button is hidden and auditStatus returns
                    // to 2.
                    if ((listInventoryBeans as MutableList<InventoryBean>).size>0){
                        auditStatusCheck(listInventoryBeans as ArrayList<InventoryBean>)
                    }else{
                        auditStatus = 2
                        mBinding.tvToExamine.visibility = View.GONE
                    }
                }else{
                    auditStatus = 2
                    mBinding.tvToExamine.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Wires the date tabs, the filter popup, list clicks, paging and the batch audit button.
     */
    override fun setListener() {
        super.setListener()
        // Picking a start date in the calendar dialog updates the tab label and startDate and
        // reloads from page 1.
        mBinding.LLTime.setOnClickListener { view ->
            FragmentStockCalendar2UI(requireActivity(), enableDate,startDate).setCallback(object :
                FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabName.text = getTime(date)
                    startDate = getTime(date)
                    current = 1
                    getRequestData()
                }
            })
        }
        // Same flow as the start date, but for endDate and the end tab label.
        mBinding.LLTimeEnd.setOnClickListener { view: View? ->
            FragmentStockCalendar2UI(requireActivity(), enableDate,endDate).setCallback(object :
                FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabNameEnd.text = getTime(date)
                    endDate = getTime(date)
                    current = 1
                    getRequestData()
                }
            })
        }
        // Writes invoiceType to shared preferences under "warehouse_classify" before building the
        // filter popup.
        mBinding.LLFilter.setOnClickListener { view: View? ->
            AppSPUtils.put("warehouse_classify",invoiceType)
            setPopupWindow()
        }
        // Opens the detail screen for the tapped row. The row is read from the adapter's data at
        // position i and its invtInvoiceId is passed as a string.
        industrialWarehouseAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
                val bean = adapter.data[i] as InventoryBean
                val intent: Intent
                intent = Intent(activity, ActivityIndustryStorageProductDetails::class.java)
                intent.putExtra("title", "低值易耗品出库单详情")
                intent.putExtra("invtInvoiceId", bean.invtInvoiceId.toString())
                startActivity(intent)
            }

        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            current = current + 1
            // Load-more advances the page counter. The list observer then decides whether to
            // append the records or mark the end.
            getRequestData()
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        //空视图刷新数据
        mBinding.emptyView.setOnClickListener { view: View? ->
            current = 1
            // Tapping the empty view retries page 1.
            getRequestData()
        }
        // doubleClick guards against repeated taps. auditStatus 1 sends the unaudited ids with "1"
        // and auditStatus 0 sends the audited ids with "0", each only with the matching
        // permission. At 2 nothing is sent.
        mBinding.tvToExamine.setOnClickListener { v ->
            if (!UiUtils.doubleClick()){
                if(auditStatus == 1){//审核
                    if (PowerBean.stockOutAudit){
                        mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds, "1")
                    }else{
                        ToastUtils.showShort("暂无权限")
                    }
                }else if(auditStatus == 0){//反审核
                    if (PowerBean.stockOutCanceAudit){
                        mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds, "0")
                    }else{
                        ToastUtils.showShort("暂无权限")
                    }
                }
            }

        }

    }

    /**
     * Splits the checked rows by auditStatus "0" and "1" into comma-joined id strings and picks
     * the button. For example, rows with ids 5 and 9 that are both "0" give notApprovedIds "5,9"
     * and reviewedNum 0, so the "审核" (audit) button shows with auditStatus 1. A mixed selection
     * hides the button. Rows with any other status are counted in neither group. Because the
     * unaudited check runs first, a selection with no "0" row always gets the "反审核" (unaudit)
     * button.
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) {
        notApprovedIds = ""//未审核id
        reviewedIds = ""//已审核id
        var notApprovedNum = 0
        var reviewedNum = 0
        for (bean in selectInventoryBeanList) {
            if (bean.auditStatus.equals("0")) {//未审核
                notApprovedNum++
                notApprovedIds = if (notApprovedIds == "") {
                    bean.invtInvoiceId.toString()
                } else {
                    "$notApprovedIds,${bean.invtInvoiceId}"
                }
            } else if (bean.auditStatus.equals("1")) {//已审核
                reviewedNum++
                reviewedIds = if (reviewedIds == "") {
                    bean.invtInvoiceId.toString()
                } else {
                    "$reviewedIds,${bean.invtInvoiceId}"
                }
            }
        }
        // This check comes first, so it wins when both counts are zero.
        if (notApprovedNum == 0) {
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
            return
        }
        if (reviewedNum == 0) {
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "审核"
            auditStatus = 1
            return
        }
        auditStatus = 2
        mBinding.tvToExamine.visibility = View.GONE
    }

    /**
     * Each request code belongs to one selection screen started from the filter popup. 1001 is the
     * warehouse, 10006 the unit, 1003 the stock, 1005 the person, 1006 the source, 1015 the
     * workshop and 1016 the product. Results are only stored and shown; they reach the query when
     * the popup is confirmed or reset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

            // The template turns a missing extra into the text "null", because getStringExtra
            // returns null when the key is absent. data!! throws if an OK result carries no
            // intent.
            whouseName = "${data!!.getStringExtra("whouseName")}"
            tvStoreHouseName.text = whouseName
            whouseId = "${data.getStringExtra("whouseId")}"
            //仓库
        }
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {

            checkCmptName = "${data!!.getStringExtra("checkCmptName")}"
            tvUnitName.text = checkCmptName
            checkCmptId = "${data.getStringExtra("checkCmptId")}"
        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // The stock screen returns its choice under the checkCmptName and checkCmptId keys.
            inventoryName = "${data!!.getStringExtra("checkCmptName")}"
            tvStockMsg.text = inventoryName
            inventoryId = "${data.getStringExtra("checkCmptId")}"
        }
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            tvPersonName = "${data!!.getStringExtra("Name")}"
            tvPersonChargeSelect.text = tvPersonName
            // Clears all four role ids first so that only the role shown in tvPersonInCharge
            // carries an id. For example, the label "仓管" (warehouse keeper) fills
            // warehouseKeeperId only. A label matching none of the four leaves every role id
            // empty.
            resetIdData()
            when (tvPersonInCharge.text) {
                "负责人" -> {
                    chargePersonId = "${data.getStringExtra("Id")}"
                }
                "仓管" -> {
                    warehouseKeeperId = "${data.getStringExtra("Id")}"
                }
                "经办人" -> {
                    invOperatorId = "${data.getStringExtra("Id")}"
                }
                "业务员" -> {
                    salesmanId = "${data.getStringExtra("Id")}"
                }
            }
        }
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {

            invoiceSourceName = "${data!!.getStringExtra("whouseName")}"
            tvSourceMessage.text = invoiceSourceName
            invoiceSource = "${data.getStringExtra("whouseId")}"
        }
        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            msName = "${data!!.getStringExtra("Name")}"
            tvWorkshopData.text = msName
            msId = "${data.getStringExtra("Id")}"
        }
        if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {

            productName = "${data!!.getStringExtra("Name")}"
            tvProductMsg.text = productName
            productId = "${data.getStringExtra("Id")}"
        }
    }

    /**
     * 顶部筛选
     */
    private fun initScreen() {
        // Removes the existing tab and adds one "仓库" (warehouse) tab at popup index 0.
        // onSelectResult matches on that same index, so both must change together.
        val filterArr = FilterInfoBean("仓库", 2, warehouseList)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(filterArr.tabName, filterArr.filterData, filterArr.popupType,
            0)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun onSelectResult(resultBean: FilterResultBean) {
        // Only index 0 exists. Its itemId becomes whouseId, so 12 becomes "12", and the "all"
        // entry with -1 becomes an empty string, which means no filter.
        when (resultBean.popupIndex) {
            0 -> {
                inventoryBeanList.clear()
                whouseId = "${resultBean.itemId}"
                if (resultBean.itemId == -1) {
                    whouseId = ""
                }
                current = 1
                getRequestData()
            }
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    /**
     * 日期格式化为 yyyy-MM-dd
     */
    fun getTime(date: Date): String {
        // Formats with a yyyy-MM-dd pattern. This shape is what the query, the tab labels and the
        // substring in the stock selector expect.
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /***********************************筛选条件的popWindow *****************************************/
    @SuppressLint("NewApi")
    private fun setPopupWindow() {
        // Inflates a fresh popup on every call, rebinds the lateinit popup views and fills them
        // from the stored filter fields. Pickers inside store values as they go, and confirm
        // applies them.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_entry_screning_industrial_edition, null, false)
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true
        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = view.findViewById<TextView>(R.id.btn_reset)!!
        val btnUnit = view.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        val btnWarehouse = view.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        val btnStock = view.findViewById<RelativeLayout>(R.id.Rl_stock)!!
        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvTimeStart = view.findViewById(R.id.tv_time_start)
        tvTimeEnd = view.findViewById(R.id.tv_time_end)
        tvSourceMessage = view.findViewById(R.id.tv_source_message)
        edNo = view.findViewById(R.id.ed_no)
        tvStoreHouseName = view.findViewById(R.id.tv_storeHouseName)
        tvPersonInCharge = view.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect = view.findViewById(R.id.tv_person_in_charge_select)
        tvUnitName = view.findViewById(R.id.tv_unit_name)
        tvWorkshopData = view.findViewById(R.id.tvWorkshopData)
        tvProductMsg = view.findViewById(R.id.tv_product_msg)
        rlProduct = view.findViewById(R.id.Rl_product)
        val btnSource = view.findViewById<RelativeLayout>(R.id.Rl_source)!!
        val btnWorkshop = view.findViewById<RelativeLayout>(R.id.Rl_workshop)!!
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)!!
        tvTimeStart.text = startDate
        tvTimeEnd.text = endDate
        edNo.setText(invoiceNumber)
        tvStoreHouseName.text = whouseName
        tvUnitName.text = checkCmptName
        tvStockMsg.text = inventoryName
        tvPersonChargeSelect.text = tvPersonName
        tvSourceMessage.text = invoiceSourceName
        tvWorkshopData.text = msName
        tvProductMsg.text = productName
        // Both dismiss and reset clear the stored filter names and ids, close the popup and
        // reload the list.
        tvDismiss.setOnClickListener { resetPopuwindowsDialogData() }
        btnReset.setOnClickListener { resetPopuwindowsDialogData() }
        // When an end date is shown, a new start is accepted only if
        // UiUtils.compareDateTime(start, end) returns true. startDate, endDate and the tab labels
        // then change at once, before confirm. With no end date shown, only the text changes and
        // startDate is kept.
        tvTimeStart.setOnClickListener {
            val callPopupWindow = WheelViewInventoryDialog(requireActivity())
            callPopupWindow.setOnItemClickListener { time ->
                if (tvTimeEnd.text.toString() != "") {
                    if (UiUtils.compareDateTime(getTime(time!!), tvTimeEnd.text.toString())) {
                        tvTimeStart.text = getTime(time)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeStart.text = getTime(time!!)
                }
            }
        }
        tvTimeEnd.setOnClickListener {
            val callPopupWindow = WheelViewInventoryDialog(requireActivity())
            // Mirrors the start picker, passing the end date as the second argument to
            // compareDateTime.
            callPopupWindow.setOnItemClickListener { time ->
                if (tvTimeStart.text.toString() != "") {
                    if (UiUtils.compareDateTime(tvTimeStart.text.toString(), getTime(time!!))) {
                        tvTimeEnd.text = getTime(time)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                        mBinding.tvTabName.text = startDate
                        mBinding.tvTabNameEnd.text = endDate
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeEnd.text = getTime(time!!)
                }
            }
        }
        // Chooses which role the person selection applies to, by changing this label.
        tvPersonInCharge.setOnClickListener {
            setPersonPopupWindow()
        }
        // The warehouse selector receives invoiceType. Its result comes back under request 1001.
        btnWarehouse.setOnClickListener {
            val intent2: Intent
            intent2 = Intent(activity, ActivitySelectPeople::class.java)
            intent2.putExtra("title", "选择仓库")
            intent2.putExtra("type", "2")
            intent2.putExtra("invoiceType", invoiceType)
            startActivityForResult(intent2, 1001)
        }
        // The unit selector receives the current whouseId, so a warehouse picked earlier narrows
        // the units offered.
        btnUnit.setOnClickListener {
            val intent1: Intent
            intent1 = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent1.putExtra("title", "选择往来单位")
            intent1.putExtra("type", "4")
            intent1.putExtra("invoiceType", invoiceType)
            intent1.putExtra("whouseId", whouseId)
            startActivityForResult(intent1, 10006)
        }
        btnStock.setOnClickListener {
            val intent0: Intent
            intent0 = Intent(activity, ActivityStockList::class.java)
            intent0.putExtra("title", "选择存货")
            intent0.putExtra("type", "2")
            intent0.putExtra("whouseId", whouseId)
            // Passes the year-month part of startDate, so "yyyy-MM-dd" becomes "yyyy-MM". The
            // current warehouse and unit ids are passed too.
            intent0.putExtra("invoicePeriod", startDate.substring(0,7))
            intent0.putExtra("invoiceType", invoiceType)
            intent0.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent0, 1003)
        }
        tvPersonChargeSelect.setOnClickListener {
            val intent01: Intent
            intent01 = Intent(activity, ActivitySelectPeople::class.java)
            intent01.putExtra("title", "选择负责人")
            startActivityForResult(intent01, 1005)
        }
        btnSource.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }
        btnWorkshop.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }
        rlProduct.setOnClickListener {
            // Products depend on a workshop, so the product selector opens only after a workshop
            // id has been chosen.
            if (msId != ""){
                val intent = Intent(activity, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            }else{
                ToastUtils.showShort( "请先选择车间")
            }

        }
        // The document number is read only here. All other filter values were already stored by
        // the selection results.
        btnConfirm.setOnClickListener {
            inventoryBeanList.clear()
            current = 1
            invoiceNumber = edNo.text.toString()
            getRequestData()
            mpopCompany.dismiss()
        }
        // Replaces the null background set above with a transparent one before showing the popup
        // below the filter button.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * The date range and the warehouse tab's visible selection are not reset here.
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
        invoiceNumber = ""
        whouseName = ""
        checkCmptName = ""
        inventoryName = ""
        tvPersonName = ""
        invoiceSourceName = ""
        msName = ""
        productName = ""
        msId = ""
        productId = ""
        mpopCompany.dismiss()
        inventoryBeanList.clear()
        current = 1
        getRequestData()
    }

    /**
     * 选择负责人popwindow
     */
    @SuppressLint("NewApi")
    private fun setPersonPopupWindow() {
        // Builds the four role rows "负责人", "仓管", "经办人" and "业务员", with checkCmptId 0 to 3. Tapping
        // one copies its name into tvPersonInCharge, which onActivityResult reads for request
        // 1005. The person already chosen is kept.
        stockBean.clear()
        val nameArr = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            val stockBeanRe = StockBean()
            stockBeanRe.subName = nameArr[i]
            stockBeanRe.checkCmptId = i
            stockBean.add(stockBeanRe)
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
        tvDismiss.setOnClickListener {//dismiss
            mpopCompanyList.dismiss()
        }
        btnReset.setOnClickListener {//重置
            mpopCompanyList.dismiss()
        }
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.isTouchable = true
        // Not focusable but touchable outside, so touches outside the sheet can close it.
        mpopCompanyList.isFocusable = false
        mpopCompanyList.isOutsideTouchable = true
        mpopCompanyList.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        industrialAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                tvPersonInCharge.text = stockBean[position].subName
                mpopCompanyList.dismiss()
            }
    }

    /**
     * The permission check runs before the index check. Only documentType "1" can be edited, and
     * only when neither voucher number is set and the row is not audited ("1"). Types "2" and "3"
     * show their own messages, and any other type does nothing.
     */
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        if (inventoryBeanList[index].documentType.equals("1")) {
            val sellCertificateNum = inventoryBeanList[index].sellCertificateNum
            val certificateNum = inventoryBeanList[index].certificateNum
            if (sellCertificateNum == null && certificateNum == null) {
                if (!inventoryBeanList[index].auditStatus.equals("1")) {
                    val edit = Intent(activity, ActivityEditBusinessProductDetails::class.java)
                    edit.putExtra("title", "编辑低值易耗品出库单")
                    // The edit screen receives the invoice id under the "addStockListType" key.
                    edit.putExtra("addStockListType", inventoryBeanList[index].invtInvoiceId.toString())
                    edit.putExtra("invoiceType", inventoryBeanList[index].invoiceType)
                    startActivity(edit)
                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            } else {
                ToastUtils.showLong("已生成凭证不可以编辑")
            }
        } else if (inventoryBeanList[index].documentType.equals("2")) {
            ToastUtils.showShort(resources.getString(R.string.total_error_pd))
        } else if (inventoryBeanList[index].documentType.equals("3")) {
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
        }
    }

    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if (index !in inventoryBeanList.indices) return
        // Deletion is blocked by either voucher number or an audited status. The index is saved
        // for the delete response to remove.
        if (inventoryBeanList[index].sellCertificateNum == null && inventoryBeanList[index].certificateNum == null) {
            if (!inventoryBeanList[index].auditStatus.equals("1")) {
                adapterIndexer = index
                // Sends the id as a one-element array. The "3" argument and the row's invoiceCatg
                // go to the view model unchanged.
                val invtInvoiceIdArray = arrayOf(inventoryBeanList[index].invtInvoiceId.toInt().toLong())
                val invoiceCatg = inventoryBeanList[index].invoiceCatg.toString()
                mViewModel.InventoryAppDeleteById(requireActivity(), invtInvoiceIdArray, "3", invoiceCatg)
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    /**
     * Subtracts the list's header count from adapter positions so they index the data. Items are
     * swapped only between rows with the same view type. The listener always returns false.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition: Int
                val toPosition: Int
                if (srcHolder.itemViewType == targetHolder.itemViewType) { // 不同的Item布局类型的菜单不允许交换位置
                    fromPosition = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    toPosition = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    Collections.swap(stockBean, fromPosition, toPosition)
                    industrialWarehouseAdapter.notifyItemMoved(fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // Notifies the main adapter of a removal at the holder's adapter position.
                val position = srcHolder.bindingAdapterPosition
                industrialWarehouseAdapter.notifyItemRemoved(position)
            }
        }
    }

    fun getRequestData() {
        // A first-page load clears the no-more-data flag. Results arrive in the
        // returnStockStateBean observer, which checks the same page counter to choose between
        // replace and append.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // 按当前筛选条件分页查询单据列表
        mViewModel.queryPageNumber(
            requireActivity(),
            current.toString(),
            currentInt.toString(), invoiceType, "2", checkCmptId, invtPeriod,whouseId , startDate, endDate, invoiceNumber,
            inventoryId, "", chargePersonId, warehouseKeeperId, invOperatorId, salesmanId, msId, productId, invoiceSource)
    }

    private fun getFirstdayofThisMonth(): Date? {
        // Keeps the current time of day and moves only the day. getTime drops the time when
        // formatting.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    /**
     * Role ids only. The chosen person's name and the role label are left unchanged.
     */
    private fun resetIdData() {
        chargePersonId = "" //负责人
        warehouseKeeperId = "" //仓管
        invOperatorId = "" //经办人
        salesmanId = "" //业务员
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks registration first so that unregister is only called for a subscriber that is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            //注销事件总线
            EventBus.getDefault().unregister(this)
        }
    }
}
