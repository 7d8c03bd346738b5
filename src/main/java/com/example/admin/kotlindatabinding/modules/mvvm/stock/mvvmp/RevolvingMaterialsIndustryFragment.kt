/*
 * Shows a paged, filterable list of stock documents, and lets the user audit, reverse-audit, open,
 * edit or delete them. The filter state lives in private string fields, each an id paired with a
 * display name. Every trigger (date tabs, the warehouse filter tab, popup confirm,
 * pull-to-refresh, tapping the empty view, resume) clears InventoryBeanList, sets current to 1 and
 * calls getRequestData, which passes all of those fields to the view model. The answers come back
 * through the LiveData observers registered in getData, which fill InventoryBeanList and the
 * adapter side by side. industrialWarehouseAdapter is lateinit and is only created in initData, so
 * getData and setListener, which attach listeners to it, depend on running after it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialWarehouseAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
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

/**
 * Acts as the filter tab bar's result listener; onSelectResult only acts on popup index 0, the
 * single warehouse tab built by initScreen.
 */
class RevolvingMaterialsIndustryFragment :
    BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding, IndustrialAndSalesBusinessPresenter>(),
    OnSelectResultListener {

    /**
     * These view fields are bound from the filter popup's layout each time setPopupWindow runs, so
     * they point at the most recently opened popup. Reading one before the popup has opened once
     * throws UninitializedPropertyAccessException. onActivityResult writes to them, but only for
     * selections launched from inside that popup.
     */
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    private lateinit var tvStoreHouseName: TextView
    private lateinit var tvUnitName: TextView
    private lateinit var edNo: EditText
    private lateinit var tvStockMsg: TextView
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvWorkshopData: TextView
    private lateinit var tvProductMsg: TextView
    private lateinit var RlProduct: RelativeLayout

    /**
     * Page count from the latest list response; the load-more branch of the list observer compares
     * current against it.
     */
    private var totalPage = 0
    /**
     * Holds the row index between the delete request and its response. The delete observer removes
     * this same index from both the adapter and InventoryBeanList.
     */
    private var adapterIndexer = 0

    /**
     * Each id below is sent to queryPageNumber as a filter. Clearing a filter sets it back to an
     * empty string, as resetPopuwindowsDialogData and the "All" warehouse entry do.
     */
    private var whouseId = ""                            //仓库id
    private var checkCmptId = ""                            //单位id
    /**
     * This class field is never reassigned here. The Rl_stock handler declares a local val of the
     * same name, which leaves this field unchanged.
     */
    private var invtPeriod = ""
    internal var startDate = ""                            //开始时间
    internal var endDate = ""                            //结束时间
    /**
     * Filled by the period observer when the response code is 1, and handed to
     * FragmentStockCalendar2UI. It stays empty until that answer arrives.
     */
    private var enableDate = ""                            //启用期间
    /**
     * Copied from edNo only when the popup's confirm button is pressed, and written back into edNo
     * the next time the popup opens.
     */
    private var invoiceNumber = ""
    private var inventoryId = ""                        //存货id
    private var chargePersonId = ""                        //负责人id
    private var invoiceSource = ""                        //来源Id
    private var warehouseKeeperId = ""                        //仓管id
    private var invOperatorId = ""                        //经办人id
    private var salesmanId = ""                        //员工id
    /**
     * 其他
     */
    private var msId = ""                        //车间数据id
    private var productId = ""                        //产品数据id
    /**
     * A new PopupWindow is built and assigned on every setPopupWindow call; the reset and confirm
     * handlers dismiss whichever one is current.
     */
    lateinit var mpopCompany: PopupWindow              //弹框一
    lateinit var mpopCompanyList: PopupWindow          //弹框List
    lateinit var industrialAdapter: IndustrialAdapter
    lateinit var industrialWarehouseAdapter: IndustrialWarehouseAdapter

    /**
     * Defaults of 0 for quantity and 4 for unit price apply until the digits response overrides
     * them; both are pushed into the adapter when it arrives.
     */
    private var numberDigits:Int = 0   //数量精度
    private var priceDigits:Int = 4   //单价精度

     /**
      * Mirrors the adapter's rows position for position. Edit, delete and multi-select index into
      * it by adapter position, so every adapter change is paired with the matching change here.
      */
     internal var InventoryBeanList: ArrayList<InventoryBean> = ArrayList()
    /**
     * Display names for the chosen filters. setPopupWindow restores them into its labels so a
     * reopened popup shows the current selection, and the reset clears them together with their
     * ids.
     */
    private var whouseName = ""
    private var checkCmptName = ""
    private var inventoryName = ""
    private var tvPersonName = ""
    private var invoiceSourceName = ""
    private var msName = ""
    private var productName = ""

    /**
     * Items for the warehouse filter tab. Its first entry is always "All" with tid -1 and selected
     * 1, followed by one entry per warehouse from the server.
     */
    private var WarehouseList: ArrayList<FilterCustomerBean> = ArrayList()
    private var accountingList: ArrayList<AccountingBean> = ArrayList()

    override fun initViewModel(): IndustrialAndSalesBusinessPresenter =
        ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)

    override fun initViews(savedInstanceState: Bundle?) {}

    private var timeType = ""
    /**
     * Holds the four role rows shown by setPersonPopupWindow, rebuilt on each call.
     */
    private var stockBean: ArrayList<StockBean> = ArrayList()

    /**
     * Sent unchanged with the list query, the warehouse lookup and deletes, passed to the
     * selection activities, and stored under "warehouse_classify" when the filter popup opens.
     */
    private var invoiceType = "3"


    /**
     * Sets the default date range: the first day of the current month through today, both as
     * yyyy-MM-dd strings shown on the two date tabs.
     */
    override fun initView() {
        // Read once when the view is set up. The multi-select handler only works out an audit
        // state when this value equals "2".
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        // getFirstdayofThisMonth always returns a Date here, so the let branch runs; a null would
        // have turned into the string "null" through toString.
        startDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        mBinding.tvTabName.text = startDate
        endDate = getTime(Date())
        mBinding.tvTabNameEnd.text = endDate
        // WarehouseList is still empty at this point, so the tab starts with no items and is
        // rebuilt once the warehouse observer fills the list.
        initScreen()
        val mDivider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        mDivider.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.refreshViewContent.addItemDecoration(mDivider)//添加android自带的分割线
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.refreshViewContent.layoutManager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.setNestedScrollingEnabled(false)
        mBinding.refreshViewContent.setLongPressDragEnabled(false)         // 长按拖动(支持拖动, 不需要拖动, 不要设置)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)          // 侧滑删除(支持满屏侧滑删除, 不需要侧滑删除, 不要设置)
        mBinding.refreshViewContent.setOnItemMoveListener(getItemMoveListener())
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // The bottom bar stays hidden on this screen.
        mBinding.LLBottom.visibility = View.GONE
        SuspensionFrameView.setView(mBinding.tvToExamine,mBinding.rlView)
    }

    /**
     * Reloads page 1 on every resume, which also refreshes the list after returning from the
     * detail or edit activities started with startActivity.
     */
    override fun onResume() {
        super.onResume()
        current=1
        InventoryBeanList.clear()
        getRequestData()
    }

    /**
     * The adapter is attached before any request is sent, because the observers call setNewData
     * and addData on it. Then the number precision, the first page, the warehouse list and the
     * enable period are requested, and each answer is handled by its observer in getData.
     */
    override fun initData() {
        industrialWarehouseAdapter = IndustrialWarehouseAdapter(R.layout.item_industrialwarehousinglist_industry)
        mBinding.refreshViewContent.apply{
            setAdapter(industrialWarehouseAdapter)
        }
        mViewModel.getDigitsData(this)
        getRequestData()
        mViewModel.queryAppGetWarehouse(this, invoiceType)
        mViewModel.getPeriodByBooksId(this)
    }

    /**
     * Registers one observer per view model stream, with the fragment as lifecycle owner.
     */
    override fun getData() {
        super.getData()
        //启用精度返回
        mViewModel.returnDigitsData().observe(this, { response: CustomResponse<ArrayList<SystemDigitsBean>> ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        for (bean in response.data!!) {
                            // Every entry is checked, so if the same category appears twice, the
                            // later one wins. For example, unit price "2" and quantity "3" give
                            // priceDigits 2 and numberDigits 3. A non-numeric decimalDigits makes
                            // toInt throw NumberFormatException.
                            if (bean.categoryName == "单价") {
                                if (!TextUtils.isEmpty(bean.decimalDigits)) {
                                    priceDigits = bean.decimalDigits.toInt()
                                }
                            }
                            if (bean.categoryName == "数量") {
                                if (!TextUtils.isEmpty(bean.decimalDigits)) {
                                    numberDigits = bean.decimalDigits.toInt()
                                }
                            }
                        }
                        // Runs only when at least one entry came back; an empty list leaves the
                        // defaults and the adapter untouched.
                        industrialWarehouseAdapter.setPriceDigits(priceDigits)
                        industrialWarehouseAdapter.setNumberDigits(numberDigits)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        //仓库
        mViewModel.returnListStoreBean().observe(this, { response: CustomResponse<ArrayList<WarehouseListBean>> ->
            if (response != null) {
                // Rebuilds the list from scratch, with "All" first. For example, warehouses with
                // ids 5 and 8 give [All(-1), 5, 8], with only "All" selected.
                WarehouseList.clear()
                val filterCustomerBean = FilterCustomerBean()
                filterCustomerBean.selected = 1
                filterCustomerBean.name = "全部"
                filterCustomerBean.tid = -1
                WarehouseList.add(filterCustomerBean)

                if (response.data != null) {
                    if (response.data != null) {
                        for ((i, bean) in response.data!!.withIndex()) {
                            val filterCustomerBean1 = FilterCustomerBean()
                            filterCustomerBean1.selected = 0
                            filterCustomerBean1.name = bean.whouseName
                            filterCustomerBean1.tid = bean.whouseId
                            WarehouseList.add(filterCustomerBean1)
                        }
                    }
                    // Called only when data is non-null; a null list leaves the tab showing its
                    // previous items even though WarehouseList now holds only "All".
                    initScreen()
                }
            }
        })
        mViewModel.returnStockStateBean().observe(this, { response: CustomResponse<BaseGroupBean<InventoryBean>> ->
            if (response != null && response.data != null) {
                // Any list answer hides the audit button and resets auditStatus to 2, because a
                // selection made on the old rows no longer applies to the reloaded ones.
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE
                totalPage = response.data!!.pages
                // Page 1 replaces both the list and the adapter data; an empty first page swaps
                // the list for the empty view. The records!! throws if the server sends a null
                // record list.
                if (current == 1) {
                    InventoryBeanList.clear()
                    InventoryBeanList.addAll(response.data!!.records!!)
                    if (InventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        industrialWarehouseAdapter.setNewData(response.data!!.records)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // For later pages: with pages = 3, a load-more after page 3 sets current to 4.
                    // Its answer appends nothing and marks the footer as having no more data.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        mBinding.refreshLayout.finishLoadMore();
                    } else {
                        InventoryBeanList.addAll(response.data!!.records!!)
                        industrialWarehouseAdapter.addData(response.data!!.records)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        })

        mViewModel.returnDeleteByIdBean().observe(this, { response: CustomResponse<String> ->
            if (response != null) {
                if (response.code == 1) {
                    // Removes the same index from the adapter and the mirror list so their
                    // positions stay aligned. When the last row goes, the empty view is shown.
                    industrialWarehouseAdapter.remove(adapterIndexer)
                    InventoryBeanList.removeAt(adapterIndexer)
                    if (InventoryBeanList.size == 0) {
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
        //启用期间返回数据处理
        mViewModel.returnPeriodByBookdsId().observe(this, { response: CustomResponse<String> ->
            if (response != null) {
                if (response.code == 1) {
                    enableDate = response.data.toString()
                }
            }
        })
        //审核返回数据处理
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this, { response: CustomResponse<String> ->
            ToastUtils.showShort(response.msg)
            // Every answer is toasted; a code of 1 reloads from page 1, which also hides the audit
            // button through the list observer.
            if (response.code == 1) {
                current=1
                InventoryBeanList.clear()
                getRequestData()
            }

        })
        // Captured by the click lambda below and rebuilt from InventoryBeanList on each tap, so it
        // always reflects the rows checked at that moment.
        var selectInventoryBeanList: ArrayList<InventoryBean> = ArrayList()
        /**
         * 多选
         */
        industrialWarehouseAdapter.setOnClickListener { v: View, position: Int, `object`: Any? ->
            when (v.id) {
                // Collects every checked row. With auditing enabled and at least one row checked,
                // auditStatusCheck decides which button to show; otherwise the button is hidden
                // and auditStatus goes back to 2.
                R.id.Rl_img -> {
                    selectInventoryBeanList.clear()
                    for ((i, bean) in InventoryBeanList.withIndex()) {
                        if (bean.isItemChecked) {
                            selectInventoryBeanList.add(bean)
                        }
                    }

                    //权限
                    if (enableAudit == "2" && selectInventoryBeanList.size>0) {
                        auditStatusCheck(selectInventoryBeanList)
                    } else {
                        //草稿
                        auditStatus = 2
                        mBinding.tvToExamine.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Picking a date here replaces startDate, updates the tab and reloads from page 1.
        mBinding.LLTime.setOnClickListener { v: View? ->
            val fragmentStockCalender = FragmentStockCalendar2UI(
                requireActivity(), enableDate, startDate
            )
            fragmentStockCalender.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabName.text = getTime(date)
                    startDate = getTime(date)
                    InventoryBeanList.clear()
                    current = 1
                    getRequestData()
                }

            })
        }
        // The same flow for the end date, seeded with the current endDate.
        mBinding.LLTimeEnd.setOnClickListener { v: View? ->
            val fragmentStockCalender = FragmentStockCalendar2UI(
                requireActivity(), enableDate, endDate
            )
            fragmentStockCalender.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabNameEnd.text = getTime(date)
                    endDate = getTime(date)
                    InventoryBeanList.clear()
                    current = 1
                    getRequestData()
                }

            })
        }
        mBinding.LLFilter.setOnClickListener { view: View? ->
            AppSPUtils.put("warehouse_classify",invoiceType)
            setPopupWindow()
        }

        // Opens the detail screen for the tapped row, passing its invtInvoiceId as a string.
        industrialWarehouseAdapter.setOnItemClickListener { adapter, view, position ->
            val data: InventoryBean = adapter.data[position] as InventoryBean
            val intent = Intent(activity, ActivityIndustryStorageProductDetails::class.java)
            intent.putExtra("title", "周转材料出库单详情")
            intent.putExtra("invtInvoiceId", data.invtInvoiceId.toString())
            startActivity(intent)
        }

        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is advanced before the request; the list observer then either
            // appends the page or reports that there is no more data.
            current++
            getRequestData()
        }

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            InventoryBeanList.clear()
            // Clears the no-more-data flag so that load-more works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }

        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener { view: View? ->
            InventoryBeanList.clear()
            current = 1
            getRequestData()
        }

        //审核
        mBinding.tvToExamine.setOnClickListener { v: View? ->
                    if (!UiUtils.doubleClick()) {
                        if (auditStatus == 0) { //反审核
                            if(!PowerBean.stockOutCanceAudit){
                                ToastUtils.showShort("暂无权限")
                                return@setOnClickListener
                            }
                            mViewModel.setIssueOrReceiptDocApproval(
                                this@RevolvingMaterialsIndustryFragment,
                                reviewedIds,
                                "0"
                            )
                        } else if (auditStatus == 1) {     //审核
                            if(!PowerBean.stockOutAudit){
                                ToastUtils.showShort("暂无权限")
                                return@setOnClickListener
                            }
                            mViewModel.setIssueOrReceiptDocApproval(
                                this@RevolvingMaterialsIndustryFragment,
                                notApprovedIds,
                                "1"
                            )
                        }
        }
    }}

    /**
     * Comma-joined invoice ids from the last auditStatusCheck. For example, unaudited rows 11 and
     * 12 give notApprovedIds "11,12".
     */
    private var notApprovedIds = ""
    private var reviewedIds = ""
    /**
     * 0 shows the reverse-audit ("反审核") button, 1 the audit ("审核") button, and 2 hides it; the
     * audit click handler reads this value.
     */
    private var auditStatus = 2
    private var enableAudit = "" //1 无审核 2 有审核
    /**
     * Counts the selected rows with status "0" in s1 and status "1" in s2. For example, statuses
     * "0","0" give s1=2 and s2=0, so the button reads "审核" and auditStatus is 1. Statuses "1","1"
     * give s1=0, so it reads "反审核" and auditStatus is 0. A mix hides the button. Rows with any
     * other status count toward neither tally, so a selection made only of them also gives s1 ==
     * 0.
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) {
        notApprovedIds = ""
        reviewedIds = ""
        var s1 = 0
        var s2 = 0
        for ((i, bean) in selectInventoryBeanList.withIndex()) {
            if (bean.auditStatus.equals("0")) {
                ++s1
                if (notApprovedIds == "") {
                    notApprovedIds = bean.invtInvoiceId.toString()
                } else {
                    notApprovedIds += "," + bean.invtInvoiceId
                }
            } else if (bean.auditStatus.equals("1")) {
                ++s2
                if (reviewedIds == "") {
                    reviewedIds = bean.invtInvoiceId.toString()
                } else {
                    reviewedIds += "," + bean.invtInvoiceId
                }
            }
        }
        if (s1 == 0) { //0 为空 反审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
        } else {
            if (s2 == 0) { //审核
                mBinding.tvToExamine.visibility = View.VISIBLE
                mBinding.tvToExamine.text = "审核"
                auditStatus = 1
            } else {
                mBinding.tvToExamine.visibility = View.GONE
                auditStatus = 2
            }
        }
    }

    /**
     * Each request code matches a launcher in setPopupWindow: 1001 warehouse, 10006 unit, 1003
     * stock, 1005 person, 1006 source, 1015 workshop and 1016 product. Results only update the
     * fields and the popup labels; nothing reloads until confirm is pressed. data!! throws if
     * RESULT_OK arrives without an intent, and a missing extra becomes the string "null" through
     * toString.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.setText(whouseName)
            whouseId = data.getStringExtra("whouseId").toString()
        }

        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.setText(checkCmptName)
            checkCmptId = data.getStringExtra("checkCmptId").toString()
        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // The stock picker answers with the checkCmptName and checkCmptId extras, which fill
            // the inventory fields here.
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.setText(inventoryName)
            inventoryId = data.getStringExtra("checkCmptId").toString()
        }

        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.setText(tvPersonName)
            // All four role ids are cleared first, so only the role currently shown in
            // tvPersonInCharge carries an id. For example, with the label "仓管" only
            // warehouseKeeperId is set.
            resetIdData()
            val name: CharSequence = tvPersonInCharge.text
            if (name == "负责人") {
                //负责人
                chargePersonId = data.getStringExtra("Id").toString()
            } else if (name == "仓管") {
                //仓管
                warehouseKeeperId = data.getStringExtra("Id").toString()
            } else if (name == "经办人") {
                //经办人
                invOperatorId = data.getStringExtra("Id").toString()
            } else if (name == "业务员") {
                //业务员
                salesmanId = data.getStringExtra("Id").toString()
            }
        }

        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.setText(invoiceSourceName)
            invoiceSource = data.getStringExtra("whouseId").toString()
        }
        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            msName = data!!.getStringExtra("Name").toString()
            tvWorkshopData.setText(msName)
            msId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
            productName = data!!.getStringExtra("Name").toString()
            tvProductMsg.setText(productName)
            productId = data.getStringExtra("Id").toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means unregister is only called when this fragment is actually a
        // registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 初始化筛选项各项数据
     */
    private fun initScreen() {
        // Builds a single warehouse tab at popup index 0 from WarehouseList. removeViews runs
        // first so that repeated calls replace the tab instead of adding another one.
        val filterInfoBean1 = FilterInfoBean("仓库", 2, WarehouseList)

        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            filterInfoBean1.tabName,
            filterInfoBean1.filterData,
            filterInfoBean1.popupType, 0
        )
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun onSelectResult(resultBean: FilterResultBean) {
        when (resultBean.popupIndex) {
            0 -> {
                InventoryBeanList.clear()
                // itemId -1 is the "All" entry added by the warehouse observer and maps to an
                // empty whouseId. Any other item, for example tid 8, gives whouseId "8".
                whouseId = resultBean.itemId.toString()
                if (resultBean.itemId == -1) {
                    whouseId = ""
                }
                current = 1
                getRequestData()
            }
            else -> {
            }
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {
    }

    /**
     * Formats as yyyy-MM-dd. The stock picker relies on this layout when it takes the first seven
     * characters as the period.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Builds a new full-screen popup (-1 is MATCH_PARENT) each time it opens. It rebinds the
     * lateinit label fields and pre-fills them from the stored filter fields. Selection screens
     * report back through onActivityResult, and confirm copies the typed invoice number and
     * reloads from page 1.
     */
    private fun setPopupWindow() {
        val layoutInflater = LayoutInflater.from(
            requireActivity()
        )
        val layout: View = layoutInflater.inflate(
            R.layout.dialog_entry_screning_industrial_edition,
            null,
            false
        )
        mpopCompany = PopupWindow(layout, -1, -1)

        //获得焦点
        mpopCompany.setFocusable(true)
        //点击外部不隐藏
        mpopCompany.setOutsideTouchable(false)
        // The background is set to null here and replaced with a transparent drawable just before
        // the popup is shown.
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true
        val tv_dismiss = layout.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = layout.findViewById<TextView>(R.id.btn_reset)!!
        val Rl_unit = layout.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        val Rl_warehouse = layout.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        val Rl_stock = layout.findViewById<RelativeLayout>(R.id.Rl_stock)!!
        tvStockMsg = layout.findViewById(R.id.tv_stock_msg)
        tvTimeStart = layout.findViewById(R.id.tv_time_start)
        tvTimeEnd = layout.findViewById(R.id.tv_time_end)
        tvSourceMessage = layout.findViewById(R.id.tv_source_message)
        edNo = layout.findViewById(R.id.ed_no)
        tvStoreHouseName = layout.findViewById(R.id.tv_storeHouseName)
        tvPersonInCharge = layout.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect = layout.findViewById(R.id.tv_person_in_charge_select)
        tvUnitName = layout.findViewById(R.id.tv_unit_name)
        tvWorkshopData = layout.findViewById(R.id.tvWorkshopData)
        tvProductMsg = layout.findViewById(R.id.tv_product_msg)
        RlProduct = layout.findViewById(R.id.Rl_product)
        val Rl_source = layout.findViewById<RelativeLayout>(R.id.Rl_source)!!
        val Rl_workshop = layout.findViewById<RelativeLayout>(R.id.Rl_workshop)!!
        val btn_confirm = layout.findViewById<TextView>(R.id.btn_confirm)!!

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

        // The close control reuses the reset logic, so dismissing the popup this way also clears
        // every filter.
        tv_dismiss.setOnClickListener { v: View? ->
            resetPopuwindowsDialogData()
        }

        btn_reset.setOnClickListener { v: View? ->
            resetPopuwindowsDialogData()
        }


        tvTimeStart.setOnClickListener { v: View? ->
            val wheelViewInventoryDialog = WheelViewInventoryDialog(
                requireActivity()
            )
            // When an end date is present, the pick is accepted only if UiUtils.compareDateTime
            // returns true. It then writes both startDate and endDate and both tabs, but waits for
            // confirm to reload. With no end text, only the label changes and startDate keeps its
            // old value.
            wheelViewInventoryDialog.setOnItemClickListener { date ->
                if (tvTimeEnd.text.toString() != "") {
                    val b: Boolean =
                        UiUtils.compareDateTime(getTime(date!!), tvTimeEnd.text.toString())
                    if (b) {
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

        tvTimeEnd.setOnClickListener { v: View? ->
            val wheelViewInventoryDialog = WheelViewInventoryDialog(
                requireActivity()
            )
            // The mirror of the start picker, with the new end date as the second argument to
            // compareDateTime.
            wheelViewInventoryDialog.setOnItemClickListener { date ->
                if (tvTimeStart.text.toString() != "") {
                    val b: Boolean = UiUtils.compareDateTime(
                        tvTimeStart.text.toString(),
                        getTime(date!!)
                    )
                    if (b) {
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

        // Chooses which role ("负责人", "仓管", "经办人", "业务员") the person picker fills; onActivityResult
        // reads this label.
        tvPersonInCharge.setOnClickListener { view: View? ->
            setPersonPopupWindow()
        }

        //选择仓库
        Rl_warehouse.setOnClickListener { view: View? ->
            val intent = Intent(
                activity,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "选择仓库")
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            // The result returns under 1001 with the whouseName and whouseId extras.
            startActivityForResult(intent, 1001)

        }
        //选择往来单位
        Rl_unit.setOnClickListener { view: View? ->
            val intent = Intent(
                activity,
                ActivitySelectCureentUnit::class.java
            )
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            // The current whouseId goes along to the unit picker.
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 10006)
        }

        Rl_stock.setOnClickListener { view: View? ->
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("type", "2")
            intent.putExtra("whouseId", whouseId)
            // Takes the yyyy-MM part of a yyyy-MM-dd startDate as the invoice period. substring
            // throws if startDate has fewer than seven characters.
            val invtPeriod = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", invtPeriod)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(
                intent,
                1003
            )
        }

        tvPersonChargeSelect.setOnClickListener { view: View? ->
            val intent = Intent(
                activity,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }

        Rl_source.setOnClickListener { view: View? ->
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }

        Rl_workshop.setOnClickListener { view: View? ->
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }

        RlProduct.setOnClickListener { view: View? ->
            if (msId != "") {
                val intent = Intent(activity, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            } else {
                ToastUtils.showShort("请先选择车间")
            }
        }

        btn_confirm.setOnClickListener { v: View? ->
            InventoryBeanList.clear()
            current = 1
            invoiceNumber = edNo.text.toString()
            getRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * The close and reset buttons both clear every filter and reload the list from page 1.
     */
    private fun resetPopuwindowsDialogData() {
        // Ids and names are cleared together, but startDate and endDate are kept. The popup is
        // dismissed before the reload is sent.
        checkCmptId = ""
        msId = ""
        productId = ""
        whouseId = ""
        inventoryId = ""
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
        invoiceSource = ""
        invoiceNumber=""
        whouseName = ""
        checkCmptName=""
        inventoryName=""
        tvPersonName=""
        invoiceSourceName=""
        msName=""
        productName=""
        mpopCompany.dismiss()
        InventoryBeanList.clear()
        current = 1
        getRequestData()
    }

    /**
     * 负责人选择
     */
    private fun setPersonPopupWindow() {
        // Builds four rows whose checkCmptId values run 0..3. Tapping a row only relabels
        // tvPersonInCharge. That text must stay identical to the strings compared in
        // onActivityResult, or no id is stored.
        stockBean.clear()
        val l = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            val stockBean1 = StockBean()
            stockBean1.subName = l[i]
            stockBean1.checkCmptId = i
            stockBean.add(stockBean1)
        }

        val layoutInflater =
            LayoutInflater.from(requireActivity())
        val layout = layoutInflater.inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(layout, -1, -1)
        val tv_dismiss = layout.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = layout.findViewById<TextView>(R.id.btn_reset)!!
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setNestedScrollingEnabled(false)
        industrialAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.adapter = industrialAdapter
        industrialAdapter.setEmptyView(getEmptyView())
        industrialAdapter.setNewData(stockBean)

        tv_dismiss.setOnClickListener { mpopCompanyList.dismiss() }
        btn_reset.setOnClickListener { mpopCompanyList.dismiss() }

        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // The popup is non-focusable and accepts outside touches, and it is shown at the bottom of
        // the window.
        mpopCompanyList.isTouchable = true

        //设置弹出框不能获得焦点 否则按下键盘上下左右会移动列表内容
        mpopCompanyList.isFocusable = false

        //设置可以触摸弹出框以外的区域
        mpopCompanyList.isOutsideTouchable = true
        mpopCompanyList.showAtLocation(layout, Gravity.BOTTOM,0,0)
        industrialAdapter.setOnItemClickListener { adapter, view, position ->
            tvPersonInCharge.setText(stockBean[position].subName)
            mpopCompanyList.dismiss()
        }
    }

    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        // An index at or past the end of the mirror list is ignored, which covers rows the list no
        // longer holds.
        if (index >= InventoryBeanList.size) return
        if(!PowerBean.outboundSaveAndUpdate){
            ToastUtils.showShort("暂无权限")
            return
        }
        // Only documentType "1" can be edited, and only when both voucher numbers are null and the
        // row is not audited ("1"). Types "2" and "3" show their own messages, and any other type
        // does nothing.
        if(InventoryBeanList[index].documentType.equals("1")){
            val sellCertificateNum = InventoryBeanList[index].sellCertificateNum   //销售
            val certificateNum = InventoryBeanList[index].certificateNum          //采购
            if (sellCertificateNum == null&&certificateNum==null) {
                if (!(InventoryBeanList[index].auditStatus.equals("1"))) {
                    val intent = Intent(
                        activity,
                        ActivityEditBusinessProductDetails::class.java
                    )
                    intent.putExtra("title", "编辑周转材料出库单")
                    intent.putExtra(
                        "addStockListType",
                        InventoryBeanList[index].invtInvoiceId.toString()
                    )
                    intent.putExtra(
                        "invoiceType",
                        InventoryBeanList[index].invoiceType
                    )
                    startActivity(intent)
                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            } else {
                ToastUtils.showLong("已生成凭证不可以编辑")
            }
        }else if(InventoryBeanList[index].documentType.equals("2")){
            ToastUtils.showShort(resources.getString(R.string.total_error_pd))
        }else if(InventoryBeanList[index].documentType.equals("3")){
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
        }
    }

    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        // Applies the same index and permission guards as editing. The delete request carries a
        // single-element id array together with invoiceType and the row's invoiceCatg.
        if (index >= InventoryBeanList.size) return
        if(!PowerBean.outboundSaveAndUpdate){
            ToastUtils.showShort("暂无权限")
            return
        }
        val sellCertificateNum = InventoryBeanList[index].sellCertificateNum   //销售
        val certificateNum = InventoryBeanList[index].certificateNum          //采购
        if (sellCertificateNum == null && certificateNum == null) {
            if (!(InventoryBeanList[index].auditStatus.equals("1"))) {
                // Stored for the delete callback, which removes this index once the server answers
                // code 1. Either voucher number blocks deletion, as it blocks editing.
                adapterIndexer = index
                val i: Long = InventoryBeanList[index].invtInvoiceId.toLong()
                val invoiceCatg = InventoryBeanList[index].invoiceCatg.toString()
                mViewModel.InventoryAppDeleteById(this, arrayOf(i), invoiceType, invoiceCatg)

            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 不同的Item 不能拖动。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false
                }

                // 真实的Position：需要减掉HeaderView的个数。
                val fromPosition: Int =
                    srcHolder.getBindingAdapterPosition() - mBinding.refreshViewContent.getHeaderCount()
                val toPosition: Int =
                    targetHolder.getBindingAdapterPosition() - mBinding.refreshViewContent.getHeaderCount()
                Collections.swap(stockBean, fromPosition, toPosition)
                industrialWarehouseAdapter.notifyItemMoved(
                    fromPosition,
                    toPosition
                ) // Item Move局部更新
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在Item侧滑时候会调用，移动时不会调用。
                val adapterPosition: Int = srcHolder.getBindingAdapterPosition()
                mBinding.refreshViewContent.getHeaderCount()
                industrialWarehouseAdapter.notifyItemRemoved(adapterPosition) // Item Remove局部更新
            }
        }
    }

    public fun getRequestData() {
        // Sends the 1-based page number, then getCurrentInt, invoiceType and every filter field,
        // in the positional order queryPageNumber takes. The literal "2" and "" arguments never
        // change. Page 1 also clears the no-more-data flag.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.queryPageNumber(
            this,
            current.toString(),
            getCurrentInt().toString(),
            invoiceType,
            "2", checkCmptId, invtPeriod, whouseId, startDate, endDate, invoiceNumber,
            inventoryId, "", chargePersonId, warehouseKeeperId, invOperatorId, salesmanId, msId, productId,invoiceSource
        )
    }

    private fun getFirstdayofThisMonth(): Date? {
        // Keeps today's month and time of day and sets the day to 1; getTime later prints only the
        // date part.
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = 1 //设置日历中月份的第几天我的设为第一天。
        return cal.time
    }

    /**
     * Clears the four role ids, so a new person pick never leaves an id stored under the
     * previously chosen role.
     */
    private fun resetIdData() {
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_industrialwarehousingbusinesslist_
    }
}
