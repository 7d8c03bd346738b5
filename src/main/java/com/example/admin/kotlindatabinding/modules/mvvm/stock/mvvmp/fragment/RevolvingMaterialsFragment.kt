/*
 * Shows a paged, filterable list of inventory documents and lets the user confirm or revoke
 * payment, audit or un-audit, edit and delete them. Requests go out through the
 * IndustrialWarehousingListPresenter view model. The observers set up in getData receive its
 * results and refill inventoryBeanList and industrialStockAdapter together, so handlers that work
 * by row index stay aligned with the rows on screen. Filter values live in private string fields:
 * the date tabs, the warehouse tab and a drop-down popup set them, child screens return picks
 * through onActivityResult, and every reload goes through getRequestData with the page counter
 * current. A full reload runs in a fixed order: resetRequesetParam (or the same two steps inline)
 * clears the list and sets page 1, then getRequestData sends the query.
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

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the list and its filters; as OnSelectResultListener it receives picks from the warehouse
 * filter tab built in initScreen.
 */
class RevolvingMaterialsFragment : BaseFragment<FragmentIndustrialwarehousinglistBinding, IndustrialWarehousingListPresenter>(), OnSelectResultListener {
    /**
     * Scopes the presenter to this fragment through ViewModelProvider, so the same instance is
     * returned for as long as the fragment's view model store lives.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }
    /**
     * These view references point into the filter popup and are assigned only in setPopupWindow;
     * onActivityResult writes to several of them, which works because every startActivityForResult
     * call here is made from that popup's listeners.
     */
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    /**
     * Holds the bottom popup that chooses which person role the person filter applies to;
     * setPersonPopupWindow replaces it each time it runs.
     */
    lateinit var mpopCompanyList: PopupWindow
    private lateinit var tvPersonInCharge: TextView
    private lateinit var edNo: EditText
    private lateinit var tvState: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var tvUnitName: TextView
    private lateinit var tvStoreHouseName: TextView
    lateinit var persionAdapter: IndustrialAdapter
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    /**
     * Row adapter for the main list, created in initData; getData and setListener both touch it,
     * and reading a lateinit property before assignment throws, so initData has to run first.
     */
    lateinit var industrialStockAdapter: IndustrialStockAdapter
    /**
     * Page count from the last list response; the page observer compares the requested page
     * against it to stop load-more.
     */
    private var totalPage = 0
    /**
     * The fields down to industryType are query filters; getRequestData passes most of them to
     * queryPageNumber, and the reset paths store an empty string for a filter that is not set.
     */
    private var checkCmptId = ""
    private var invtPeriod = ""
    private var whouseId = ""
    private var startDate = ""
    private var endDate = ""
    private var invoiceNumber = ""
    private var inventoryId = ""
    private var paymentState = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var invoiceSource = ""
    private var industryType = ""
    /**
     * Fragment-side copy of the loaded rows, kept in step with industrialStockAdapter; the
     * confirm, revoke, edit, delete and selection handlers all index into this list, not into the
     * adapter.
     */
    private var inventoryBeanList: ArrayList<InventoryBean> =
        ArrayList()
    /**
     * Holds the id of the document last sent for deletion; it is cleared and refilled on each
     * delete.
     */
    private var inventoryDelete: ArrayList<Long> = ArrayList()
    private var groupList: ArrayList<GroupSupplierBean> = ArrayList()
    /**
     * Comma-joined invoice ids built by the confirm and revoke handlers; for example, ids 12 and
     * 15 give "12,15," before the trailing comma is cut.
     */
    private var payment = ""
    /**
     * Period text from returnPeriodByBookdsId, handed to the calendar popups opened from the date
     * tabs.
     */
    private var enableDate = ""
    /**
     * Display names for the chosen filters, written back into the popup each time setPopupWindow
     * rebuilds it, so earlier picks stay visible.
     */
    private var checkCmptName = ""
    private var inventoryName = ""
    private var tvPersonName = ""
    private var invoiceSourceName = ""
    private var paymentStateName = ""
    private var whouseName = ""
    /**
     * Row index remembered by setDellItem, so the delete observer knows which row to drop when the
     * answer arrives.
     */
    private var adapterIndexer = 0
    /**
     * After each warehouse response, index 0 holds the "全部" entry with tid -1 and is followed by
     * one entry per returned warehouse.
     */
    private var warehouseList: ArrayList<FilterCustomerBean> =
        ArrayList()
    private var accountingList: ArrayList<AccountingBean> =
        ArrayList()
    private var timeType = ""
    private lateinit var btnConfirm: TextView
    /**
     * Document type sent with the warehouse query, the list query and the delete call, and stored
     * under "warehouse_classify" before the filter popup opens.
     */
    private var invoiceType = "3"
    /**
     * initView reads both of these from AppSPUtils: approvalStatus toggles llWarehousingList, and
     * enableAudit equal to "2" turns on the audit-button logic in the row-selection handler.
     */
    private var approvalStatus = ""
    private var enableAudit = ""
    private var auditStatus = 2 // 审核:1 反审核:0 2:隐藏审核按钮
    private var notApprovedIds = "" // 未审核的数据
    private var reviewedIds = "" // 审核的数据
    private var priceDigits = 4 // 单价小数点位数
    private var numberDigits = 0  // 数量小数点位数

    /**
     * Wires every view model result to the UI and installs the row-selection listener; all
     * observers are bound to this fragment's lifecycle.
     */
    override fun getData() {
        super.getData()

        this.let {
            // Reads decimal places per category: "单价" sets priceDigits and "数量" sets numberDigits,
            // while a null or empty decimalDigits keeps the defaults 4 and 0. For example, a "单价"
            // entry with "2" sets priceDigits to 2, which reaches the adapter before it redraws. A
            // code other than 1 only shows the message.
            mViewModel.returnDigitsData().observe(it, Observer { response ->
                if (response.code == 1) {
                    if (response.data != null) {
                        if (response.data!!.size > 0) {
                            for (bean in response.data!!) {
                                if (bean.categoryName == "单价") {
                                    if (!bean.decimalDigits.isNullOrEmpty()) {
                                        priceDigits = bean.decimalDigits.toInt()
                                    }
                                }
                                if (bean.categoryName == "数量") {
                                    if (!bean.decimalDigits.isNullOrEmpty()) {
                                        numberDigits = bean.decimalDigits.toInt()
                                    }
                                }
                            }
                            // The adapter is updated and redrawn only when the response holds at
                            // least one entry.
                            industrialStockAdapter.setPriceDigits(priceDigits)
                            industrialStockAdapter.setNumberDigits(numberDigits)
                            industrialStockAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    ToastUtils.showShort(response.msg)
                }
            })

            // Handles each page of list results. The audit button is hidden and auditStatus set
            // back to 2 on every result, so the button only reappears after the next row tap runs
            // auditStatusCheck again.
            mViewModel.returnStockStateBean().observe(it, Observer { response ->
                if (response != null) {
                    auditStatus = 2
                    mBinding.tvToExamine.visibility = View.GONE
                    // A result without data only stops both spinners and leaves the list as it is.
                    if (response.data == null) {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                        return@Observer
                    }
                    totalPage = response.data!!.pages
                    // Page 1 replaces both the local list and the adapter data; an empty first
                    // page hides the list and shows emptyView instead.
                    if (current == 1) {
                        inventoryBeanList.clear()
                        val data = response.data!!
                        inventoryBeanList.addAll(data.records)
                        if (inventoryBeanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.refreshViewContent.visibility = View.GONE
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.refreshViewContent.visibility = View.VISIBLE
                            industrialStockAdapter.setNewData(data.records)
                            industrialStockAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    } else {
                        // Later pages append to both lists. Once current passes totalPage, the
                        // footer switches to no-more-data; for example, with totalPage 3, the
                        // load-more that requests page 4 ends here.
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

            // Rebuilds the warehouse tab entries: a selected "全部" entry with tid -1 first, then
            // each warehouse unselected with its name and id, and finally the tab itself through
            // initScreen. When data is null, the list keeps only the "全部" entry and the tab is not
            // rebuilt.
            mViewModel.returnListStoreBean().observe(it, Observer { response ->
                if (response != null) {
                    warehouseList.clear()
                    val bean = FilterCustomerBean()
                    bean.selected = 1
                    bean.name = "全部"
                    bean.tid = -1
                    warehouseList.add(bean)
                    if (response.data != null) {
                        response.data!!.forEachIndexed { index, warehouse ->
                            val bean = FilterCustomerBean().apply {
                                selected = 0
                                name = warehouse.whouseName
                                tid = warehouse.whouseId
                            }
                            warehouseList.add(bean)
                        }
                        initScreen()
                    }
                }
            })

            // The message is shown for every delete result, but only code 1 removes the row at
            // adapterIndexer from both the adapter and the local list, so that index must still
            // point at the same row when the answer arrives.
            mViewModel.returnDeleteByIdBean().observe(it, Observer { response ->
                if (response != null) {
                    ToastUtils.showLong(response.msg)
                    if (response.code == 1) {
                        industrialStockAdapter.remove(adapterIndexer)
                        inventoryBeanList.removeAt(adapterIndexer)
                        if (inventoryBeanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.refreshViewContent.visibility = View.GONE
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                }
            })

            // After a successful payment result, the id buffer is cleared and the list reloads
            // from page 1.
            mViewModel.returnConfirmPaymentBean().observe(it, Observer { response ->
                if (response != null && response.code == 1) {
                    payment = ""
                    resetRequesetParam()
                    ToastUtils.showShort("操作成功！")
                    getRequestData()
                }
            })


            // Stores the period as text for the calendar popups; a failed result keeps the
            // previous value.
            mViewModel.returnPeriodByBookdsId().observe(it, Observer { response ->
                if (response != null && response.code == 1) {
                    enableDate = response.data.toString()
                }
            })

            // Shows the audit result message and reloads from page 1 only when the code is 1.
            mViewModel.returnIssueOrReceiptDocApprovalBean().observe(it, Observer { response ->
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    resetRequesetParam()
                    getRequestData()
                }
            })
            // 记录当前勾选项的数组，后面判断勾选项来判断选项是否显示
            val selectInventoryBeanList = ArrayList<InventoryBean>()
            // Only taps on Rl_img are handled. The checked rows are collected from
            // inventoryBeanList, reading each bean's isItemChecked, into a list that is reused and
            // cleared on every tap. That list then decides the audit button and which of tvConfirm
            // and tvRevoke are enabled.
            industrialStockAdapter.setOnClickListener { view, position, subPosition ->
                if (view.id == R.id.Rl_img) {
                    // 将所有已勾选的项放入数组
                    selectInventoryBeanList.clear()
                    inventoryBeanList.forEachIndexed { index, iBean ->
                        if (iBean.isItemChecked) {
                            selectInventoryBeanList.add(iBean)
                        }
                    }
                    // 判断已勾选的数据是否有未审核
                    if (enableAudit == "2" && selectInventoryBeanList.size > 0) {
                        // With auditing enabled ("2") and at least one row checked,
                        // auditStatusCheck chooses audit, un-audit or hidden; otherwise the audit
                        // button is hidden.
                        auditStatusCheck(selectInventoryBeanList)
                    } else {
                        auditStatus = 2
                        mBinding.tvToExamine.visibility = View.GONE
                    }

                    // One checked row: a paid row ("1") enables only revoke. Otherwise, when
                    // neither receivingState nor collectionState is "1", revoke is disabled and
                    // confirm is enabled only for a non-return order ("0"). In any other case both
                    // buttons keep their previous look.
                    if (selectInventoryBeanList.size == 1) {
                        if ("1" == selectInventoryBeanList[0].paymentState) {
                            noCheckTextView(mBinding.tvConfirm)
                            checkedTextView(mBinding.tvRevoke)
                        } else if ("1" != selectInventoryBeanList[0].receivingState && "1" != selectInventoryBeanList[0].collectionState) {
                            noCheckTextView(mBinding.tvRevoke)
                            if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                                checkedTextView(mBinding.tvConfirm)
                            } else {
                                noCheckTextView(mBinding.tvConfirm)
                            }
                        }
                    } else if (selectInventoryBeanList.size >= 2) {
                        // For several rows, belongLable takes the first non-empty paymentState and
                        // isLable records whether later rows match it, stopping at the first
                        // mismatch. For example, states "1","1" give true and the single-row rule
                        // runs on the first row; states "1","0" give false and both buttons are
                        // disabled. If every state is empty, isLable stays false.
                        var belongLable = ""
                        var isLable = false
                        for (bean in selectInventoryBeanList) {
                            val name = bean.paymentState
                            if (belongLable == "") {
                                belongLable = name
                                continue
                            }
                            isLable = name == belongLable
                            if (!isLable) {
                                break
                            }
                        }
                        if (isLable) {
                            if ("1" == selectInventoryBeanList[0].paymentState) {
                                noCheckTextView(mBinding.tvConfirm)
                                checkedTextView(mBinding.tvRevoke)
                            } else if ("1" != selectInventoryBeanList[0].receivingState && "1" != selectInventoryBeanList[0].collectionState) {
                                noCheckTextView(mBinding.tvRevoke)
                                if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                                    checkedTextView(mBinding.tvConfirm)
                                } else {
                                    noCheckTextView(mBinding.tvConfirm)
                                }

                            }
                        } else {
                            noCheckTextView(mBinding.tvConfirm)
                            noCheckTextView(mBinding.tvRevoke)
                        }
                    } else {
                        // No rows checked: both payment buttons are disabled.
                        noCheckTextView(mBinding.tvConfirm)
                        noCheckTextView(mBinding.tvRevoke)
                    }

                }
            }
        }
    }

    /**
     * Reads the audit flags, sets the date range from the first of this month to today, builds the
     * warehouse tab from whatever warehouseList holds so far, and configures the list.
     */
    override fun initView() {
        approvalStatus = AppSPUtils.get("audit_status", "") as String
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        if (approvalStatus == "1") {
            mBinding.llWarehousingList.visibility = View.GONE
        } else if (approvalStatus == "0") {
            mBinding.llWarehousingList.visibility = View.VISIBLE
        }
        // The getter always yields a Date, so startDate becomes the formatted first day of the
        // month; getTime produces yyyy-MM-dd text that later code slices by position.
        val firstdayofThisMonth = firstdayofThisMonth
        startDate = firstdayofThisMonth?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate

        // This runs before any warehouse data arrives; the warehouse observer calls it again with
        // the loaded entries.
        initScreen()
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)!!)
        mBinding.refreshViewContent.addItemDecoration(decoration)
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val manager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.layoutManager = manager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        // Long-press dragging and item swiping are both switched off, although move and state
        // listeners are still attached.
        mBinding.refreshViewContent.setLongPressDragEnabled(false)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)
        mBinding.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)
        SuspensionFrameView.setView(mBinding.tvToExamine, mBinding.rlView)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Creates the adapter only once and keeps it across later calls, such as the one from
     * onEventSupplierWrap. It then requests the digits, the warehouses and the booking period,
     * whose answers arrive in the observers set up in getData.
     */
    override fun initData() {
        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter = IndustrialStockAdapter(R.layout.item_industrialwarehousinglist)
        }
        mBinding.refreshViewContent.adapter = industrialStockAdapter
        industrialStockAdapter.setEmptyView(emptyView)
        mViewModel.getDigitsData(requireActivity())
        mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    /**
     * Every return to the fragment reloads the list from page 1, so changes made on other screens
     * are picked up.
     */
    override fun onResume() {
        super.onResume()
        resetRequesetParam()
        getRequestData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_industrialwarehousinglist
    }

    override fun setListener() {
        super.setListener()
        // Opens a calendar built with enableDate and seeded with startDate; a picked day replaces
        // startDate and the header text, then the list reloads from page 1.
        mBinding.LLTime.setOnClickListener {
            val fragmentStockCalendar2UI = FragmentStockCalendar2UI(
                requireActivity(),
                enableDate,
                startDate
            )
            fragmentStockCalendar2UI.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabName.text = (getTime(date) )
                    startDate = (getTime(date))
                    resetRequesetParam()
                    getRequestData()
                }
            })
        }
        // Same flow for the end date: the pick replaces endDate and the header text, then the list
        // reloads from page 1.
        mBinding.LLTimeEnd.setOnClickListener {
            val fragmentStockCalendar2UI = FragmentStockCalendar2UI(
                requireActivity(),
                enableDate,
                endDate
            )
            fragmentStockCalendar2UI.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvTabNameEnd.text = (getTime(date) )
                    endDate = (getTime(date))
                    resetRequesetParam()
                    getRequestData()
                }
            })
        }
        // Stores the current document type in preferences under "warehouse_classify" before
        // building the popup.
        mBinding.LLFilter.setOnClickListener {
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }
        // 触发上拉加载操作
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more advances the page counter and queries again; the page observer then either
            // appends or marks that there is no more data.
            current += 1
            getRequestData()
        }
        // Pull-to-refresh and a tap on the empty view both reload from page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false) //恢复可加载更多
            resetRequesetParam()
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            resetRequesetParam()
            getRequestData()
        }
        // Opens the detail screen for the tapped row, passing its invtInvoiceId as a string
        // together with its warehouse name.
        industrialStockAdapter.setOnItemClickListener { adapter, view, i ->
            val bean: InventoryBean =
                adapter.data[i] as InventoryBean
            val intent = Intent(activity, ActivityStorageDetails::class.java)
            intent.putExtra("title", "周转材料入库单详情")
            intent.putExtra("invtInvoiceId", bean.invtInvoiceId.toString())
            intent.putExtra("whouseName", bean.whouseName)
            startActivity(intent)
        }
        mBinding.tvConfirm.setOnClickListener {
            // Confirm payment needs the confirmPayment permission. Only checked rows whose
            // paymentState is not "1" are collected. If there are none, only a message is shown.
            if (!PowerBean.confirmPayment) {
                ToastUtils.showLong("暂无权限")
                return@setOnClickListener
            }
            payment = ""
            inventoryBeanList.forEachIndexed { position, bean ->
                if ("1" != bean.paymentState
                    && bean.isItemChecked
                ) {
                    payment += "${inventoryBeanList[position].invtInvoiceId},"
                }
            }
            if (payment != "") {
                // The ids go as one comma-separated string under the "ids" key, after the trailing
                // comma is dropped: "12,15," becomes "12,15".
                val map: MutableMap<String, String> = HashMap()
                map["ids"] = payment.substring(0, payment.length - 1)
                mViewModel.confirmPayment(requireActivity(), map)
            } else {
                ToastUtils.showShort("没有可以确认付款选项")
            }
        }

        // Revoke works like confirm with the opposite filter: it collects checked rows whose
        // paymentState is "1". A tap is ignored when UiUtils.doubleClick() returns true.
        mBinding.tvRevoke.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            if (!PowerBean.cancelPayment) {
                ToastUtils.showLong("暂无权限")
                return@setOnClickListener
            }
            payment = ""
            inventoryBeanList.forEachIndexed { position, bean ->
                if ("1" == bean.paymentState
                    && bean.isItemChecked
                ) {
                    payment += "${inventoryBeanList[position].invtInvoiceId},"
                }
            }
            if (payment != "") {
                val map: MutableMap<String, String> = HashMap()
                map["ids"] = payment.substring(0, payment.length - 1)
                mViewModel.cancelPayment(requireActivity(), map)
            } else {
                ToastUtils.showShort("没有可以撤销付款选项")
            }
        }

        // 审核
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // auditStatus 0 sends reviewedIds with flag "0", and 1 sends notApprovedIds with flag
            // "1", each behind its own permission; 2 does nothing. The ids come from the last
            // auditStatusCheck run.
            if (auditStatus == 0) {
                if (!PowerBean.stockInCancelAudit) {
                    ToastUtils.showLong("暂无权限")
                    return@setOnClickListener
                }
                mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds, "0")
            } else if (auditStatus == 1) {
                if (!PowerBean.stockInAudit) {
                    ToastUtils.showLong("暂无权限")
                    return@setOnClickListener
                }
                mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds, "1")
            }
        }
    }

    /**
     * Splits the checked rows by auditStatus into two comma-joined id lists and counts each group;
     * rows with any other status go into neither list.
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>){
        notApprovedIds = "" // 审核状态为0的单据id
        reviewedIds = "" // 审核状态为1的单据id
        var checkNotApproved = 0
        var checkReviewed = 0
        // For example, rows 5 and 7 both with "0" give notApprovedIds "5,7" and checkReviewed 0,
        // so the button reads "审核" and auditStatus becomes 1. Mixing "0" and "1" rows hides the
        // button.
        for ((index, item) in selectInventoryBeanList.withIndex()) {
            if (item.auditStatus == "0") {
                checkNotApproved += 1
                notApprovedIds = if (notApprovedIds == "") {
                    item.invtInvoiceId.toString()
                } else {
                    "$notApprovedIds,${item.invtInvoiceId}"
                }
            } else if (item.auditStatus == "1") {
                checkReviewed += 1
                reviewedIds = if (reviewedIds == "") {
                    item.invtInvoiceId.toString()
                } else {
                    "$reviewedIds,${item.invtInvoiceId}"
                }
            }
        }
        // 当所有的数据都已经审核了，就让反审核按钮显示出来
        if (checkNotApproved == 0) {
            // This branch is tested first, so it also wins when no row has "1" either, leaving
            // reviewedIds empty.
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
        } else if (checkReviewed == 0) {
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "审核"
            auditStatus = 1
        } else {
            mBinding.tvToExamine.visibility = View.GONE
            auditStatus = 2
        }
    }

    /**
     * Clears the local rows and sets the page counter to 1 without sending anything, so callers
     * follow it with getRequestData.
     */
    internal fun resetRequesetParam() {
        inventoryBeanList.clear()
        current = 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(wrap: EventSupplierWrap) {
        // An empty typeId is ignored. Otherwise initData runs again, which keeps the adapter
        // and repeats the digits, warehouse and period requests.
        if (!TextUtils.isEmpty(wrap.typeId)) {
            groupList.clear()
            initData()
        }
    }

    /**
     * Replaces the filter bar's tabs with a single warehouse tab of popup type 2 built from
     * warehouseList; removing the old views first stops repeat calls from stacking tabs.
     */
    private fun initScreen() {
        val info = FilterInfoBean(
            "仓库",
            2,
            warehouseList
        )
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            info.tabName,
            info.filterData,
            info.popupType,
            0
        )
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    /**
     * Only popupIndex 0 is handled. The picked item id becomes whouseId, with -1 (the "全部" entry)
     * turned into an empty filter, and then page 1 is reloaded.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        if (resultBean!!.popupIndex == 0) {
            inventoryBeanList.clear()
            whouseId = resultBean.itemId.toString()
            if (resultBean.itemId == -1) {
                whouseId = ""
            }
            current = 1
            getRequestData()
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>) {}
    /**
     * Edit entry point for a row index. It requires godownSaveAndUpdate and an index inside
     * inventoryBeanList. Only documentType "1" can be edited, and only when certificateNum is null
     * and auditStatus is not "1"; types "2" and "3" show their own messages, and any other type
     * does nothing.
     */
    override fun setListEdit(position: Int) {
        super.setListEdit(position)
        if (!PowerBean.godownSaveAndUpdate) {
            ToastUtils.showLong("暂无权限")
            return
        }
        if (position !in inventoryBeanList.indices) return
        if (inventoryBeanList[position].documentType == "1") {
            if (inventoryBeanList[position].certificateNum == null) {
                if (inventoryBeanList[position].auditStatus == "1") {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                    return
                }
                // The editor receives the id as a string, the current document type and
                // invoiceCatg "1".
                val intent = Intent(activity, ActivityEditStorageDetails::class.java)
                intent.putExtra("title", "编辑周转材料入库单")
                intent.putExtra(
                    "invtInvoiceId",
                    inventoryBeanList[position].invtInvoiceId.toString()
                )
                intent.putExtra("addStockListType", invoiceType)
                intent.putExtra("invoiceCatg", "1")
                startActivity(intent)
            } else {
                ToastUtils.showLong("已生成凭证不可以编辑")
            }
        } else if (inventoryBeanList[position].documentType == "2") {
            ToastUtils.showShort(resources.getString(R.string.total_error_pd))
        } else if (inventoryBeanList[position].documentType == "3") {
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
        }
    }

    /**
     * Delete entry point: it requires godownDelete and a valid index, then refuses rows that carry
     * a certificateNum or have auditStatus "1". Unlike editing, documentType is not checked.
     */
    override fun setDellItem(position: Int) {
        super.setDellItem(position)
        if (!PowerBean.godownDelete) {
            ToastUtils.showLong("暂无权限")
            return
        }
        if (position !in inventoryBeanList.indices) return
        if (inventoryBeanList[position].certificateNum == null) {
            if (inventoryBeanList[position].auditStatus == "1") {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
                return
            }
            // The index is saved for the delete observer, which removes that row only after an
            // answer with code 1.
            adapterIndexer = position
            inventoryDelete.clear()
            inventoryDelete.add(inventoryBeanList[position].invtInvoiceId.toLong())
            mViewModel.DeleteDeleteById(
                requireActivity(),
                arrayOf(inventoryBeanList[position].invtInvoiceId.toLong()),
                invoiceType,
                inventoryBeanList[position].invoiceCatg.toString()
            )
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    /**
     * Formats through TimeUtils as yyyy-MM-dd, which is ten characters whose first seven are the
     * year and month.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 搜索框弹出数据
     */
    private fun setPopupWindow() {
        // Builds a new full-screen filter popup on every open, binds the lateinit popup views
        // again and restores the saved filter names and dates into them.
        val customTypeSelectView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_entry_screening, null, false)
        // The value -1 for both width and height is MATCH_PARENT.
        mpopCompany = PopupWindow(customTypeSelectView, -1, -1)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true
        val tvDismiss =
            customTypeSelectView.findViewById<TextView>(R.id.tv_dismiss)
        val btnReset =
            customTypeSelectView.findViewById<TextView>(R.id.btn_reset)
        val RlWarehouse =
            customTypeSelectView.findViewById<RelativeLayout>(R.id.Rl_warehouse)
        val RlUnit =
            customTypeSelectView.findViewById<RelativeLayout>(R.id.Rl_unit)
        val tvStock =
            customTypeSelectView.findViewById<RelativeLayout>(R.id.tv_stock)
        tvPersonInCharge =
            customTypeSelectView.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect =
            customTypeSelectView.findViewById(R.id.tv_person_in_charge_select)
        tvSourceMessage =
            customTypeSelectView.findViewById(R.id.tv_source_message)
        edNo = customTypeSelectView.findViewById(R.id.ed_no)
        val RlSource =
            customTypeSelectView.findViewById<RelativeLayout>(R.id.Rl_source)
        val RlPaymentStatus =
            customTypeSelectView.findViewById<RelativeLayout>(R.id.Rl_payment_status)
        tvUnitName = customTypeSelectView.findViewById(R.id.tv_unit_name)
        tvTimeStart = customTypeSelectView.findViewById(R.id.tv_time_start)
        tvTimeEnd = customTypeSelectView.findViewById(R.id.tv_time_end)
        tvStockMsg = customTypeSelectView.findViewById(R.id.tv_stock_msg)
        tvState =
            customTypeSelectView.findViewById(R.id.tv_state)
        tvStoreHouseName =
            customTypeSelectView.findViewById(R.id.tv_storeHouseName)
        btnConfirm = customTypeSelectView.findViewById(R.id.btn_confirm)
        tvTimeStart.text = startDate
        tvTimeEnd.text = endDate
        edNo.setText(invoiceNumber)
        tvUnitName.text = checkCmptName
        tvStockMsg.text = inventoryName
        tvPersonChargeSelect.text = tvPersonName
        tvSourceMessage.text = invoiceSourceName
        tvState.text = paymentStateName
        tvStoreHouseName.text = whouseName
        // Both closing and reset clear every filter except the dates and invoiceType, then reload
        // page 1.
        tvDismiss.setOnClickListener { resetPopuwindowsDialogData() }
        btnReset.setOnClickListener { resetPopuwindowsDialogData() }
        // Each picker below opens a child screen with its own request code; onActivityResult maps
        // 1001 to warehouse, 1012 to trading unit, 1003 to stock item, 1005 to person, 1006 to
        // source and 1004 to payment state.
        RlWarehouse.setOnClickListener {
            //选择仓库
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(
                intent,
                1001
            )
        }
        RlUnit.setOnClickListener {
            //选择往来单位
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "1")
            intent.putExtra("invoiceType", invoiceType) // 单据类型
            // The unit and stock pickers receive the current whouseId, which is empty when no
            // warehouse has been chosen.
            intent.putExtra("whouseId", whouseId) // 仓库ID
            startActivityForResult(
                intent,
                1012
            )
        }
        tvStock.setOnClickListener {
            //选择存货
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("whouseId", whouseId) // 仓库Id
            intent.putExtra("type", "1")
            intent.putExtra("invoiceType", invoiceType) // 单据类型
            // Takes the year-month part of startDate, which relies on the yyyy-MM-dd text that
            // getTime produces.
            val substring = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", substring) // 时间
            intent.putExtra("supplierId", checkCmptId)// 往来单位
            startActivityForResult(
                intent,
                1003
            )
        }
        tvPersonChargeSelect.setOnClickListener {
            //选择负责人
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(
                intent,
                1005
            )
        }
        RlSource.setOnClickListener {
            //选择来源
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(
                intent,
                1006
            )
        }
        RlPaymentStatus.setOnClickListener {
            //选择付款状态
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择付款状态")
            startActivityForResult(
                intent,
                1004
            )
        }
        // Start picker: when an end date is shown, the pick is kept only if
        // UiUtils.compareDateTime accepts it as the first argument with the end date second.
        // startDate, endDate and the header tabs are then updated without sending a request. When
        // no end date is shown, only the popup text changes.
        tvTimeStart.setOnClickListener {
            WheelViewInventoryDialog(requireActivity())
                .setOnItemClickListener(WheelViewInventoryDialog.OnItemClickListener
                {
                    //开始时间必须不晚于结束时间
                    if (tvTimeEnd.text.toString() != "") {
                        if (UiUtils.compareDateTime(
                                getTime(it),
                                tvTimeEnd.text.toString()
                            )
                        ) {
                            tvTimeStart.setText(getTime(it))
                            startDate = tvTimeStart.getText().toString()
                            endDate = tvTimeEnd.getText().toString()
                            mBinding.tvTabName.text = startDate
                            mBinding.tvTabNameEnd.text = endDate
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        tvTimeStart.setText((getTime(it)))
                    }
                })
        }
        // The end picker applies the same rule, with the start text first and the pick second.
        tvTimeEnd.setOnClickListener {
            WheelViewInventoryDialog(requireActivity())
                .setOnItemClickListener(WheelViewInventoryDialog.OnItemClickListener
                {
                    //开始时间必须不晚于结束时间
                    if (tvTimeStart.text.toString() != "") {
                        if (UiUtils.compareDateTime(
                                tvTimeStart.text.toString(),
                                getTime(it)
                            )
                        ) {
                            tvTimeEnd.text = getTime(it)
                            startDate = tvTimeStart.text.toString()
                            endDate = tvTimeEnd.text.toString()
                            mBinding.tvTabName.text = startDate
                            mBinding.tvTabNameEnd.text = endDate
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        tvTimeEnd.text = (getTime(it) )
                    }
                })
        }
        // Tapping the role label opens the role chooser; its choice decides which person id a
        // later person pick fills.
        tvPersonInCharge.setOnClickListener {
            setPersonPopupWindow()
        }
        btnConfirm.setOnClickListener {
            // Confirm reads the typed invoice number, reloads page 1 with every stored filter and
            // closes the popup; picks from child screens are already in their fields by this
            // point.
            invoiceNumber = edNo.text.toString().trim()
            current = 1
            inventoryBeanList.clear()
            getRequestData()
            mpopCompany.dismiss()
        }
        // A transparent background replaces the null one set earlier, just before the popup drops
        // down under LLFilter.
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    android.R.color.transparent
                )
            )
        )
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * 重置dialog数据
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

    /**
     * Copies each child screen's pick into a display name and a filter id; any result other than
     * RESULT_OK leaves the filters unchanged. Several screens reuse the "whouseName" and
     * "whouseId" keys to carry names and ids of other kinds.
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
        // A person pick first clears all four person ids, so only one role filters at a time. The
        // role comes from the current text of tvPersonInCharge, and text that matches none of the
        // four roles sets no id.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.text = tvPersonName
            resetIdData()
            when (tvPersonInCharge.text) {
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
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.text = invoiceSourceName
            invoiceSource = data.getStringExtra("whouseId").toString()
        }
    }


    /**
     * Four role entries for the role chooser, refilled every time it opens.
     */
    private var stockBean = ArrayList<StockBean>()
    /**
     * Filter popup from setPopupWindow; each open replaces it with a new PopupWindow.
     */
    lateinit var mpopCompany: PopupWindow

    /**
     * Shows the role chooser at the bottom of the screen. Each entry gets its index 0 to 3 as the
     * bean's own checkCmptId, not the fragment field of the same name.
     */
    private fun setPersonPopupWindow() {
        stockBean.clear()
        val personName = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            val bean = StockBean().apply {
                subName = personName[i]
                checkCmptId = i
            }
            stockBean.add(bean)
        }
        val customTypeSelectView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(customTypeSelectView, -1, -1)
        val tvDismiss =
            customTypeSelectView.findViewById<TextView>(R.id.tv_dismiss)
        val btnReset =
            customTypeSelectView.findViewById<TextView>(R.id.btn_reset)
        val recy =
            customTypeSelectView.findViewById<RecyclerView>(R.id.recyclerView)
        val manager = LinearLayoutManager(activity)
        recy.layoutManager = manager
        recy.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        recy.adapter = persionAdapter
        persionAdapter.setEmptyView(emptyView)
        persionAdapter.setNewData(stockBean)
        tvDismiss.setOnClickListener { mpopCompanyList.dismiss() }
        btnReset.setOnClickListener { mpopCompanyList.dismiss() }
        mpopCompanyList.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    android.R.color.transparent
                )
            )
        )
        // The chooser takes touches but not focus, and a touch outside it closes it.
        mpopCompanyList.isTouchable = true
        mpopCompanyList.isFocusable = false
        mpopCompanyList.isOutsideTouchable = true
        //设置PopupWindow显示位置（从底部弹出）
        mpopCompanyList.showAtLocation(
            customTypeSelectView,
            Gravity.BOTTOM,
            0,
            0
        )
        // The chosen role's name goes into tvPersonInCharge, which onActivityResult reads when a
        // person pick comes back.
        persionAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: StockBean = stockBean[position]
            tvPersonInCharge.text = bean.subName
            mpopCompanyList.dismiss() // 关闭窗口
        }
    }


    /**
     * 拖拽移动监听
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            //滑动交换数据
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // The getter builds a new listener on every access. Positions are made relative to
                // the data by subtracting the header count. Rows of different view types are never
                // swapped, and a same-type move swaps entries in inventoryBeanList only. Both
                // paths return false.
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                val targetPosition =
                    targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                Collections.swap(
                    inventoryBeanList,
                    fromPosition,
                    targetPosition
                )
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                var position = srcHolder.bindingAdapterPosition
                position -= mBinding.refreshViewContent.headerCount //去掉头部的个数
            }
        }

    /**
     * Computed again on each access from the current calendar with the day set to 1; the time of
     * day stays at the current time.
     */
    private val firstdayofThisMonth: Date?
        get() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            return calendar.time
        }

    /**
     * Sends the list query for page current with every filter field. On page 1 the load-more
     * footer is re-armed first, so an earlier no-more-data state does not block paging after a
     * refresh or a filter change.
     */
    internal fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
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

    // 清空部分id数据
    private fun resetIdData() {
        // Called before a new person id is stored, so earlier role filters never linger alongside
        // the new one.
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
    }

    /**
     * Disabled look: isEnabled false stops the view's click listener from firing, with a white
     * background and grey text.
     */
    private fun noCheckTextView(textView: TextView) {
        textView.isEnabled = false
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    /**
     * Enabled look with the theme background and white text; the row-selection handler pairs it
     * with noCheckTextView.
     */
    private fun checkedTextView(textView: TextView) {
        textView.isEnabled = true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Unregisters only if this fragment is registered, so destroy works whether or not it was ever
     * subscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 将当前Fragment从EventBus中注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
