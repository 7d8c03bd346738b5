/*
 * Shows a paged, filterable list of outbound stock documents and lets the user receive, collect
 * payment, audit, edit or delete them. The setup hooks wire a swipe-menu RecyclerView to an
 * IndustrialWarehouseAdapter. The ViewModel's LiveData results then come back through the
 * observers registered in getData, which fill inventoryBeanList, the adapter and the action and
 * audit buttons. Every filter lives in a private string field. The date tabs, the warehouse filter
 * tab and the full-screen filter popup write those fields, reset current to 1, clear
 * inventoryBeanList and call getRequestData, which sends all of them in one query.
 * inventoryBeanList mirrors the adapter rows, so selections, bulk actions, edits and deletes all
 * index into it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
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
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialWarehouseAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityEditBusinessProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustryStorageProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustryStorageProductDetails2
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityNewEditBusinessProductDetails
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

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * getData and setListener both dereference the lateinit industrialWarehouseAdapter, so they only
 * work once initData has created it; the popup TextView fields are lateinit too and exist only
 * after setPopupWindow has run at least once.
 */
class StockGoodsIndustryFragment : BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding, IndustrialAndSalesBusinessPresenter>(), OnSelectResultListener {
    //region 初始化变量
    lateinit var mpopCompany: PopupWindow
    /**
     * Role chooser built by setPersonPopupWindow; its item click writes the chosen role label into
     * tvPersonInCharge and then dismisses it.
     */
    lateinit var mpopCompanyList: PopupWindow

    /**
     * The selected warehouse id; picking the tab item with tid -1 or resetting the popup turns it
     * back into the empty string, which is the cleared state sent to the query.
     */
    private var whouseId: String = ""
    /**
     * Counterparty id from request 10006; it is also forwarded as supplierId when the stock picker
     * opens, so the stock list opens with whatever counterparty is chosen at that moment.
     */
    private var checkCmptId: String = ""
    private var invtPeriod: String = ""//期间
    /**
     * Both dates use the yyyy-MM-dd pattern of getTime; the stock picker takes the first seven
     * characters of startDate as its year-month period, so the value must keep that shape.
     */
    var startDate: String = "" //开始时间
    var endDate: String = ""//结束时间
    /**
     * Filled from the period response and passed to both calendar pickers on the main date tabs;
     * it stays empty until that response arrives with code 1.
     */
    private var enableDate: String = ""//最早期间
    private lateinit var edNo: EditText//凭证号
    /**
     * Copied from edNo only when the popup's confirm button is pressed, so text typed and then
     * dismissed never reaches the query.
     */
    private var invoiceNumber: String = ""
    private var inventoryId: String = ""//存货
    /**
     * Set from request 1004 together with receivingStateName, and cleared by
     * resetPopuwindowsDialogData.
     */
    private var receivingState: String = ""//收货状态
    /**
     * One of four role ids sent to the query; resetIdData clears all four before a picked person
     * is stored, so at most one of them is non-empty after each person selection.
     */
    private var chargePersonId: String = ""//负责人
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvPersonChargeSelect: TextView//请选择负责人
    private lateinit var tvSourceMessage: TextView
    private var invoiceSource: String = ""
    private var warehouseKeeperId: String = "" //仓管Id
    private var invOperatorId: String = ""//经办人Id
    private var salesmanId: String = ""//业务员Id
    /**
     * Workshop id from request 1015; the product picker refuses to open while it is empty and
     * receives it as msid, so the workshop must be chosen before the product.
     */
    private var msId: String = ""//车间id
    private var productId: String = ""//产品id
    private lateinit var tvWorkshopData: TextView//车间数据
    private lateinit var tvProductMsg: TextView//产品
    private lateinit var rlProduct: RelativeLayout

    /**分页总数*/
    private var totalPage = 0

    /**原材料--往来单位*/
    private lateinit var tvUnitName: TextView
    private var checkCmptName = ""
    /**原材料--仓库*/
    private lateinit var tvStoreHouseName: TextView
    private var whouseName = ""

    /**原材料--负责人*/
    private lateinit var tvPersonInCharge: TextView

    /**负责人--名字*/
    private var tvPersonName = ""

    /**原材料--存货名称*/
    private var inventoryName = ""

    /**原材料--收货状态*/
    private var receivingStateName = ""

    /**原材料--来源数据*/
    private var invoiceSourceName = ""

    /**原材料--车间数据*/
    private var msName = ""

    /**原材料--产品数据*/
    private var productName = ""
    //endregion

    private var priceDigits = 4//单价位数
    /**
     * Both digit counts keep these defaults until the digits response supplies a non-empty
     * decimalDigits for the matching category, and are then pushed into the adapter.
     */
    private var numberDigits = 0//数量位数
    /**
     * Sent to the warehouse query, the list query, the warehouse, unit and stock pickers and the
     * delete call, and stored under warehouse_classify just before the filter popup opens.
     */
    private var invoiceType: String = "2"//列表数据标识
    private var timeType = ""
    /**
     * Rebuilt with the four role labels every time the role popup opens; the move listener also
     * swaps entries in it.
     */
    private var stockBean = arrayListOf<StockBean>()//人员类型数据
    /**
     * Once a warehouse response arrives, index 0 is always the sentinel with tid -1 and selected =
     * 1, followed by one entry per returned warehouse; initScreen reads this list when it builds
     * the tab.
     */
    private var warehouseList = arrayListOf<FilterCustomerBean>()//仓库数据
    private var accountingList = arrayListOf<AccountingBean>()//会计数据
    /**
     * Row index captured by setDellItem before the delete request and read by the delete observer,
     * so it must still refer to the same row when the response comes back.
     */
    private var adapterIndexer: Int = 0

    /**
     * 0 means no checked row has auditStatus "0" and the button reverses the audit, 1 means no
     * checked row has auditStatus "1" and the button audits, 2 hides the button and makes its
     * click do nothing.
     */
    private var auditStatus = 2//审核按钮状态

    /**选择人员适配器*/
    lateinit var industrialAdapter: IndustrialAdapter
    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, so every LiveData observed in
     * getData comes from the same instance that the request methods are called on.
     */
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter =
        ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun getLayoutRes(): Int = R.layout.fragment_industrialwarehousingbusinesslist_

    override fun initView() {
        // Read from AppSPUtils on every view setup; only the value "2" lets a row selection show
        // the audit button.
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        //设置初始化时间
        val firstdayofThisMonth = getFirstdayofThisMonth()
        // The default range runs from the first day of the current month up to today. For a day in
        // mid-month, startDate becomes day 01 of that month and endDate today's date, both in
        // yyyy-MM-dd.
        startDate = firstdayofThisMonth?.let { getTime(it) }.toString()
        endDate = getTime(Date())
        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        // Builds the warehouse tab from whatever warehouseList holds now, which is empty until the
        // warehouse observer refills it and calls initScreen again.
        initScreen()
        val itemDecoration: DividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(this.requireActivity(), R.drawable.shape_recycler_rrs)
        // ContextCompat.getDrawable returns null only for a missing resource, and the !! turns
        // that into a failure at setup instead of a list with no dividers.
        itemDecoration.setDrawable(drawable!!)
        mBinding.refreshViewContent.addItemDecoration(itemDecoration)
        //配置删除选项
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.setLayoutManager(layoutManager)
        // 是否可以在不到一屏的情况下滑动
        mBinding.refreshViewContent.setNestedScrollingEnabled(false);
        // 是否可以拖拽。 设置false禁用所有的拖拽。
        mBinding.refreshViewContent.setLongPressDragEnabled(false);
        // 是否可以被滑动。 设置false禁用所有的滑动。
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false);
        // 设置这个监听，才可以监听拖拽，否则无论怎么操作都拖拽不了。
        mBinding.refreshViewContent.setOnItemMoveListener(getItemMoveListener());
        // 拖拽状态改变的监听，就是拿起和放下的监听。
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener);
        SuspensionFrameView.setView(mBinding.tvToExamine, mBinding.rlView)
    }

    override fun initData() {
        // The adapter is created here rather than in initView, and getData and setListener
        // register listeners on it, so it has to exist before either of them runs.
        industrialWarehouseAdapter = IndustrialWarehouseAdapter(R.layout.item_industrialwarehousinglist_industry)
        mBinding.refreshViewContent.setAdapter(industrialWarehouseAdapter)

        // Four requests start together and each response is handled on its own by its observer in
        // getData; the digits observer only changes how existing rows render, so the list does not
        // have to wait for it.
        mViewModel.getDigitsData(this)
        getRequestData()
        // The warehouse response rebuilds warehouseList with the sentinel first and then
        // re-creates the filter tab.
        mViewModel.queryAppGetWarehouse(this, invoiceType)
        // The period response sets enableDate, which the calendar pickers on the date tabs
        // receive.
        mViewModel.getPeriodByBooksId(this)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this fragment, for example from a detail or edit screen, always reloads
        // page one from scratch, so edits made elsewhere show up without a manual refresh.
        current = 1
        inventoryBeanList.clear()
        getRequestData()
    }

    override fun getData() {
        super.getData()
        //数量，单价位数
        mViewModel.returnDigitsData().observe(this, Observer { response ->
            if (response.code == 1) {
                // Codes other than 1 only show a toast with msg; the digit fields keep their
                // previous values and the adapter is not touched.
                response.data?.let {
                    if (it.size > 0) {
                        // Every entry is scanned, so a later entry with the same categoryName
                        // overwrites an earlier one. toInt throws NumberFormatException for
                        // non-empty text that is not a whole number.
                        for (i in 0 until (response.data!!.size)) {
                            if (response.data!![i].categoryName == "单价") {
                                response.data!![i].decimalDigits?.takeIf { it.isNotEmpty() }?.let {
                                    priceDigits = response.data!![i].decimalDigits.toInt()
                                }
                            }
                            if (response.data!![i].categoryName == "数量") {
                                response.data!![i].decimalDigits?.takeIf { it.isNotEmpty() }?.let {
                                    numberDigits = response.data!![i].decimalDigits.toInt()
                                }
                            }

                        }
                        // The adapter gets the new digit counts and a full redraw only when the
                        // data list has at least one entry.
                        industrialWarehouseAdapter.setPriceDigits(priceDigits)
                        industrialWarehouseAdapter.setNumberDigits(numberDigits)
                        industrialWarehouseAdapter.notifyDataSetChanged()

                    }

                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        //仓库下拉筛选框
        mViewModel.returnListStoreBean().observe(this, Observer { response ->
            if (response != null) {
                // The list is rebuilt in full, so repeated responses do not pile up duplicate
                // warehouses; the sentinel goes first with selected = 1, which makes it the
                // initial choice of the tab.
                warehouseList.clear()
                val customerBean11: FilterCustomerBean = FilterCustomerBean().apply {
                    selected = 1
                    name = "全部"
                    tid = -1
                }
                warehouseList.add(customerBean11)
                response.data?.let {
                    for (i in 0 until (response.data!!.size)) {
                        val customerBean1: FilterCustomerBean = FilterCustomerBean().apply {
                            selected = 0
                            name = response.data!![i].whouseName
                            tid = response.data!![i].whouseId
                        }
                        warehouseList.add(customerBean1)
                    }
                    // initScreen removes the old tab views and adds one fresh filter item built
                    // from the new list.
                    initScreen()
                }
            }
        })
        /*列表数据*/
        mViewModel.returnStockStateBean().observe(this) { response ->
            if (response != null) {
                // Every list response hides the audit button and sets auditStatus back to 2, so it
                // stays hidden until the user checks rows again.
                auditStatus = 2
                mBinding.tvToExamine.visibility = View.GONE
                // The page count from this response decides when load-more stops; data!! throws if
                // a response arrives without data.
                totalPage = response.data!!.pages

                // Example with pages = 3: page 1 replaces the list, pages 2 and 3 append, and a
                // request for page 4 marks no more data without adding its records.
                if (current == 1) {
                    inventoryBeanList.clear()
                    inventoryBeanList.addAll(response.data!!.records)
                    // An empty first page swaps the list for emptyView, whose tap reloads page
                    // one.
                    if (inventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        // inventoryBeanList and the adapter are both filled from the same records
                        // in the same order, which the index-based edit, delete and bulk handlers
                        // depend on.
                        industrialWarehouseAdapter.setNewData(response.data!!.records)
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Once current has passed the page count, load-more is closed with no more
                    // data and the records of this response are ignored.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Appends to the backing list and to the adapter together so their indexes
                        // stay aligned.
                        inventoryBeanList.addAll(response.data!!.records)
                        industrialWarehouseAdapter.addData(response.data!!.records)
                        industrialWarehouseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        /*删除结果*/
        mViewModel.returnDeleteByIdBean().observe(this) { bean ->
            if (bean != null) {
                if (bean.code == 1) {
                    // Removes the row recorded in adapterIndexer from the adapter and from
                    // inventoryBeanList together, keeping both lists the same length and order.
                    industrialWarehouseAdapter.remove(adapterIndexer)
                    inventoryBeanList.removeAt(adapterIndexer)
                    // Deleting the last row switches to the empty view the same way an empty page
                    // one does.
                    if (inventoryBeanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                    ToastUtils.showLong("删除成功！")
                } else {
                    ToastUtils.showLong(bean.msg)
                }

            }
        }
        /*获取开始期间*/
        mViewModel.returnPeriodByBookdsId().observe(this, Observer {
            if (it != null) {
                if (it.code == 1) {
                    // data is stored as text; a failed or null response leaves enableDate as it
                    // was.
                    enableDate = it.data.toString()
                }

            }
        })
        /*收货/反收货确认*/
        mViewModel.returnConfirmReceivingBean().observe(this, Observer {
            if (it != null) {
                if (it.code == 1) {
                    // A successful receipt reloads page one, so the rows come back with their new
                    // receivingState; a failure only shows msg and leaves the list and selections
                    // untouched.
                    inventoryBeanList.clear()
                    current = 1
                    ToastUtils.showShort("操作成功！")
                    getRequestData()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        })
        // msg is shown for success and failure alike; only code 1 clears the list and reloads page
        // one, which also hides the audit button through the list observer.
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                inventoryBeanList.clear()
                getRequestData()
            }
        })
        // Created once and reused by the click lambda; it is cleared and refilled from every row
        // whose isItemChecked is set each time the Rl_img view of a row is tapped.
        var selectInventoryBeanList = arrayListOf<InventoryBean>()
        industrialWarehouseAdapter.setOnClickListener { v, position, viewHolder ->
            if (v.id == R.id.Rl_img) {
                selectInventoryBeanList.clear()
                for (bean in inventoryBeanList) {
                    if (bean.isItemChecked) {
                        selectInventoryBeanList.add(bean)
                    }
                }
                // The audit button needs enableAudit equal to "2" and at least one checked row; in
                // every other case it is hidden and auditStatus falls back to 2.
                if (enableAudit == "2" && selectInventoryBeanList.size > 0) {
                    auditStatusCheck(selectInventoryBeanList)
                } else {
                    auditStatus = 2
                    mBinding.tvToExamine.visibility = View.GONE
                }

                // With one checked row, a collectionState of "1" enables only revoke payment;
                // otherwise confirm payment is enabled only when isReturnOrder is "0". A
                // receivingState of "1" enables only revoke receipt, and any other value enables
                // only receipt.
                if (selectInventoryBeanList.size == 1) {
                    if ("1" == selectInventoryBeanList.get(0).collectionState/*已收款*/) {
                        noCheckTextView(mBinding.tvConfirmPayment)
                        checkedTextView(mBinding.tvRevokePayment)
                    } else {
                        noCheckTextView(mBinding.tvRevokePayment)
                        if ("0" == selectInventoryBeanList.get(0).isReturnOrder) {//如果有退货不允许付款
                            checkedTextView(mBinding.tvConfirmPayment)
                        } else {
                            noCheckTextView(mBinding.tvConfirmPayment)
                        }
                    }
                    if ("1" == selectInventoryBeanList.get(0).receivingState) {//已收货
                        noCheckTextView(mBinding.tvReceipt)
                        checkedTextView(mBinding.tvReceiptRevoke)
                    } else {
                        checkedTextView(mBinding.tvReceipt)
                        noCheckTextView(mBinding.tvReceiptRevoke)
                    }
                } else if (selectInventoryBeanList.size >= 2) {
                    // With several rows, all of them must share receivingState and collectionState
                    // before the single-row rules are applied; any mismatch disables all four
                    // action buttons.
                    var lastReceivingState: String = ""
                    var lastCollectionState: String = ""
                    var isEqual: Boolean = false
                    for (bean in selectInventoryBeanList) {
                        // An empty receivingState counts as no reference yet, so the next row
                        // becomes the reference. Example: rows with states ("1","0") and ("1","0")
                        // give isEqual true; ("1","0") and ("0","0") break with isEqual false.
                        if (lastReceivingState == "") {
                            lastReceivingState = bean.receivingState
                            lastCollectionState = bean.collectionState;
                        } else {
                            if (bean.receivingState == lastReceivingState) {
                                isEqual = true
                                if (bean.collectionState == lastCollectionState) {
                                    isEqual = true
                                } else {
                                    isEqual = false
                                    break
                                }
                            } else {
                                isEqual = false
                                break
                            }
                        }
                    }
                    // When the states agree, the first selected row's states decide which buttons
                    // are enabled.
                    if (isEqual) {
                        if ("1" == selectInventoryBeanList.get(0).collectionState/*已收款*/) {
                            noCheckTextView(mBinding.tvConfirmPayment)
                            checkedTextView(mBinding.tvRevokePayment)
                        } else {
                            noCheckTextView(mBinding.tvRevokePayment)
                            if ("0" == selectInventoryBeanList.get(0).isReturnOrder) {//如果有退货不允许付款
                                checkedTextView(mBinding.tvConfirmPayment)
                            } else {
                                noCheckTextView(mBinding.tvConfirmPayment)
                            }
                        }
                        if ("1" == selectInventoryBeanList.get(0).receivingState) {//已收货
                            noCheckTextView(mBinding.tvReceipt)
                            checkedTextView(mBinding.tvReceiptRevoke)
                        } else {
                            checkedTextView(mBinding.tvReceipt)
                            noCheckTextView(mBinding.tvReceiptRevoke)
                        }
                    } else {
                        // Mixed states across the selection: no action button is enabled, since
                        // none of the four operations fits every checked row.
                        noCheckTextView(mBinding.tvReceipt)
                        noCheckTextView(mBinding.tvReceiptRevoke)
                        noCheckTextView(mBinding.tvConfirmPayment)
                        noCheckTextView(mBinding.tvRevokePayment)
                    }
                } else {
                    // No row checked: all four action buttons are disabled.
                    noCheckTextView(mBinding.tvReceipt)
                    noCheckTextView(mBinding.tvReceiptRevoke)
                    noCheckTextView(mBinding.tvConfirmPayment)
                    noCheckTextView(mBinding.tvRevokePayment)
                }
            }
        }
    }


    private var enableAudit = ""
    /**
     * Counts checked rows with auditStatus "0" and "1" and joins their invtInvoiceId values into
     * comma lists. Example: rows 7 and 9, both "1", give reviewedIds "7,9" and notApproved 0, so
     * the button reads 反审核 with auditStatus 0; one row of each kind hides it with status 2. Rows
     * with any other status count in neither group, so a selection with no "0" row always takes
     * the first branch.
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) {
        var notApproved = 0
        // Both id strings are rebuilt from scratch on every check, so rows that were unchecked
        // drop out of them.
        notApprovedIds = ""
        var reviewed = 0
        reviewedIds = ""
        for (bean in selectInventoryBeanList) {
            if (bean.auditStatus == "0") {
                notApproved++
                notApprovedIds = if (notApprovedIds == "") {
                    bean.invtInvoiceId.toString()
                } else {
                    notApprovedIds + "," + bean.invtInvoiceId.toString()
                }
            } else if (bean.auditStatus == "1") {
                reviewed++
                reviewedIds = if (reviewedIds == "") {
                    bean.invtInvoiceId.toString()
                } else {
                    reviewedIds + "," + bean.invtInvoiceId.toString()
                }
            }
        }
        if (notApproved == 0) {
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
        } else if (reviewed == 0) {
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "审核"
            auditStatus = 1
        } else {
            mBinding.tvToExamine.visibility = View.GONE
            auditStatus = 2
        }
    }

    /**
     * These hold the comma-joined ids from the last auditStatusCheck; the audit button sends
     * reviewedIds for status 0 and notApprovedIds for status 1.
     */
    private var notApprovedIds = ""//未审核
    private var reviewedIds = ""//已审核

    override fun setListener() {
        super.setListener()
        // The calendar picker opens with enableDate as its earliest period and the current start;
        // confirming reloads page one straight away and does not touch the popup's own fields.
        mBinding.LLTime.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(), enableDate, startDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun confirm(date: String) {
                    startDate = date
                    mBinding.tvTabName.text = startDate
                    current = 1
                    inventoryBeanList.clear()
                    getRequestData()
                }
            })
        }
        // Same flow for the end date, starting the picker from the current endDate.
        mBinding.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(), enableDate, endDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun confirm(date: String) {
                    endDate = date
                    mBinding.tvTabNameEnd.text = endDate
                    current = 1
                    inventoryBeanList.clear()
                    getRequestData()
                }
            })
        }
        mBinding.LLFilter.setOnClickListener {
            //筛选框
            AppSPUtils.put("warehouse_classify", invoiceType)
            // The popup is inflated again on every tap and filled from the stored filter fields.
            setPopupWindow()
        }
        // Rows without generateInvoiceId open ActivityIndustryStorageProductDetails, rows with one
        // open ActivityIndustryStorageProductDetails2; both receive the document id as
        // invtInvoiceId, and setListEdit uses the same split for its edit screens.
        industrialWarehouseAdapter.setOnItemClickListener { adapter, view, i ->
            val item: InventoryBean = adapter.data[i] as InventoryBean
            if (item.generateInvoiceId.isNullOrEmpty()) {
                val intent = Intent(activity, ActivityIndustryStorageProductDetails::class.java)
                intent.putExtra("title", "原材料出库单详情")
                intent.putExtra("invtInvoiceId", StringUtil.setNullToNullStr(item.invtInvoiceId.toString()))//发票id
                startActivity(intent)
            } else {
                val intent = Intent(activity, ActivityIndustryStorageProductDetails2::class.java)
                intent.putExtra("title", "查看领料出库单详情")
                intent.putExtra("invtInvoiceId", StringUtil.setNullToNullStr(item.invtInvoiceId.toString()))//发票id
                startActivity(intent)
            }
        }
        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request; the list observer then appends the
            // records or closes loading, depending on totalPage.
            current++
            getRequestData()
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh clears the no-more-data flag and goes back to page one; the list is
            // not cleared here, because the page-one branch of the observer replaces it.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        //空页面点击刷新
        mBinding.emptyView.setOnClickListener {
            // Tapping the empty view retries page one with the current filters.
            current = 1
            getRequestData()
        }
        //收货
        mBinding.tvReceipt.setOnClickListener {
            // The permission is checked first; then only checked rows whose receivingState is "0"
            // are collected. Example: checked rows 12 and 15, both not yet received, build
            // "12,15," and the trailing comma is cut off to give "12,15" for the ids field.
            if (!PowerBean.outboundConfirmReceipt) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var ids = ""

            for (i in inventoryBeanList.indices) {
                val bean = inventoryBeanList[i]
                if ("0" == bean.receivingState && bean.isItemChecked) {
                    ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                }
            }
            // ids is non-empty only when at least one row qualified, so cutting off the last
            // character always removes a trailing comma.
            if (ids != "") {
                val map: HashMap<String, String> = HashMap()
                ids = ids.substring(0, ids.length - 1)
                map["ids"] = ids
                mViewModel.confirmReceiving(this, map)
            } else {
                ToastUtils.showShort("没有可以确认收货选项")
            }

        }
        //反收货
        mBinding.tvReceiptRevoke.setOnClickListener {
            // Mirrors the receipt button, with a separate permission and collecting only checked
            // rows whose receivingState is "1".
            if (!PowerBean.receiptReversal) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var ids = ""

            for (i in inventoryBeanList.indices) {
                val bean = inventoryBeanList[i]
                if ("1" == bean.receivingState && bean.isItemChecked) {
                    ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                }
            }
            if (ids != "") {
                val map: HashMap<String, String> = HashMap()
                ids = ids.substring(0, ids.length - 1)
                map["ids"] = ids
                mViewModel.cancelReceiving(this, map)
            } else {
                ToastUtils.showShort("没有可以撤销收货选项")
            }

        }
        //确认收款
        mBinding.tvConfirmPayment.setOnClickListener {
            // Confirming payment takes only checked rows with collectionState "0" and
            // isReturnOrder "0", so checked rows flagged as returns are left out of the request.
            if (!PowerBean.outboundConfirmPayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var ids = ""

            for (i in inventoryBeanList.indices) {
                val bean = inventoryBeanList[i]
                if ("0" == bean.collectionState && "0" == bean.isReturnOrder && bean.isItemChecked) {
                    ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                }
            }
            if (ids != "") {
                val map: HashMap<String, String> = HashMap()
                ids = ids.substring(0, ids.length - 1)
                map["ids"] = ids

                mViewModel.confirmCollection(this, map)
            } else {
                ToastUtils.showShort("没有可以确认收款选项")
            }


        }
        //撤销收款
        mBinding.tvRevokePayment.setOnClickListener {
            // Rapid repeated taps are dropped by UiUtils.doubleClick before the permission check
            // and the request.
            if (UiUtils.doubleClick()) return@setOnClickListener
            if (!PowerBean.outboundCancelPayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            var ids = ""

            for (i in inventoryBeanList.indices) {
                val bean = inventoryBeanList[i]
                if ("1" == bean.collectionState && bean.isItemChecked) {
                    ids += inventoryBeanList[i].invtInvoiceId.toString() + ","
                }
            }
            if (ids != "") {
                val map: HashMap<String, String> = HashMap()
                ids = ids.substring(0, ids.length - 1)
                map["ids"] = ids
                mViewModel.cancelCollection(this, map)
            } else {
                ToastUtils.showShort("没有可以撤销收款选项")
            }


        }
        // Each tap acts on the ids prepared by the last auditStatusCheck, so these ids always come
        // from the selection made just before the tap.
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            // auditStatus 2 matches no branch, so the click does nothing while the button is
            // hidden.
            when (auditStatus) {
                0 -> {//反审核
                    if (!PowerBean.stockOutCanceAudit) {
                        ToastUtils.showShort("暂无权限")
                        return@setOnClickListener
                    }
                    // Reverse audit sends the ids of the audited rows with flag "0"; the approval
                    // observer reloads page one on success.
                    mViewModel.setIssueOrReceiptDocApproval(this, reviewedIds, "0")
                }
                1 -> {//审核
                    if (!PowerBean.stockOutAudit) {
                        ToastUtils.showShort("暂无权限")
                        return@setOnClickListener
                    }
                    // Audit sends the ids of the not-yet-audited rows with flag "1".
                    mViewModel.setIssueOrReceiptDocApproval(this, notApprovedIds, "1")
                }
            }
        }
    }

    /**
     * Each picker result writes its display name into a popup TextView and its id into a filter
     * field; nothing reloads until the popup's confirm button. Every branch needs RESULT_OK and
     * uses data!!, and getStringExtra(...).toString() turns a missing extra into the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //仓库
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.text = whouseName
            whouseId = data.getStringExtra("whouseId").toString()
        }
        //原材料--往来单位
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
        }

        //原材料--存货
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The stock picker answers with the checkCmptName and checkCmptId keys, and they are
            // read here as the inventory name and id.
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.text = inventoryName
            inventoryId = data.getStringExtra("checkCmptId").toString()
        }


        //收货状态
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            receivingStateName = data!!.getStringExtra("whouseName").toString()
            tvStatus.text = receivingStateName
            receivingState = data.getStringExtra("whouseId").toString()
        }
        //请选择负责人
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.text = tvPersonName
            // All four role ids are cleared before the new one is stored, so switching role and
            // person never leaves an old id in the query.
            resetIdData()
            // Matches the role label last picked in the role popup. Example: with "仓管" shown, the
            // returned Id goes to warehouseKeeperId and the other three stay empty; a label
            // outside the four leaves all four ids empty.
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
        //来源数据
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.text = invoiceSourceName
            invoiceSource = data.getStringExtra("whouseId").toString()
        }
        //车间数据
        if (requestCode == 1015 && resultCode == RESULT_OK) {
            msName = data!!.getStringExtra("Name").toString()
            tvWorkshopData.text = msName
            msId = data.getStringExtra("Id").toString()
        }
        //产品数据
        if (requestCode == 1016 && resultCode == RESULT_OK) {
            productName = data!!.getStringExtra("Name").toString()
            tvProductMsg.text = productName
            productId = data.getStringExtra("Id").toString()
        }
    }

    //仓库筛选
    private fun initScreen() {
        // Builds one filter tab from warehouseList at popup index 0, the index onSelectResult
        // checks; removeViews runs first so repeated calls do not stack tabs.
        val filterInfoBean = FilterInfoBean("仓库", 2, warehouseList)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(filterInfoBean.tabName, filterInfoBean.filterData, filterInfoBean.popupType, 0)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun onSelectResult(resultBean: FilterResultBean?) {
        // resultBean!! throws on a null result. The sentinel tid -1 turns into an empty whouseId;
        // any other id, such as 5, is stored as the text "5" before page one reloads.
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

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {
    }

    fun getTime(date: Date): String {
        // Produces the yyyy-MM-dd text used by the date tabs, the popup labels and the year-month
        // prefix given to the stock picker.
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    /**
     * Backing list kept in step with the adapter rows; selections, bulk actions, edit and delete
     * all index into it.
     */
    private var inventoryBeanList: ArrayList<InventoryBean> = arrayListOf<InventoryBean>()//列表数据
    lateinit var industrialWarehouseAdapter: IndustrialWarehouseAdapter

    //筛选
    private fun setPopupWindow() {
        //筛选
        val inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_entry_screning_industrial_edition, null, false)
        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the filter popup
        // covers the whole window.
        mpopCompany = PopupWindow(inflate, -1, -1)
        // Focusable so edNo can take keyboard input while the popup is open.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true //设置不可操作屏幕以外区域
        mpopCompany.contentView.isFocusableInTouchMode = true

        // The !! on the required views makes a layout without them fail as soon as the popup
        // opens.
        val tvDismiss = inflate.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = inflate.findViewById<TextView>(R.id.btn_reset)!!
        //原材料--往来单位
        val Rl_Unit = inflate.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        //原材料--仓库
        val Rl_Warehouse = inflate.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        //原材料--存货
        val RlStock = inflate.findViewById<RelativeLayout>(R.id.Rl_stock)!!
        //原材料--收货状态
        val RlReceivingStatus = inflate.findViewById<RelativeLayout>(R.id.Rl_receiving_status)!!
        // The lateinit fields are re-bound on every open, so later picker results land in the
        // popup that is currently shown.
        tvStatus = inflate.findViewById(R.id.tv_status)
        RlReceivingStatus.visibility = View.VISIBLE

        tvStockMsg = inflate.findViewById(R.id.tv_stock_msg)
        tvTimeStart = inflate.findViewById(R.id.tv_time_start)
        tvTimeEnd = inflate.findViewById(R.id.tv_time_end)
        tvSourceMessage = inflate.findViewById(R.id.tv_source_message)
        edNo = inflate.findViewById(R.id.ed_no)
        tvStoreHouseName = inflate.findViewById(R.id.tv_storeHouseName)
        tvPersonInCharge = inflate.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect = inflate.findViewById(R.id.tv_person_in_charge_select)
        tvUnitName = inflate.findViewById(R.id.tv_unit_name)
        tvWorkshopData = inflate.findViewById(R.id.tvWorkshopData)
        tvProductMsg = inflate.findViewById(R.id.tv_product_msg)
        rlProduct = inflate.findViewById(R.id.Rl_product)
        val Rl_source = inflate.findViewById<RelativeLayout>(R.id.Rl_source)!!
        val Rl_workshop = inflate.findViewById<RelativeLayout>(R.id.Rl_workshop)!!
        val btnConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)!!
        // Copies the stored filter state into the fresh views; the fields, not the views, carry
        // the filters from one open to the next.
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
        //取消刷新
        tvDismiss.setOnClickListener {
            // Cancel and reset both clear the ids and names, close the popup and reload the list.
            // Cancel also restores the dates shown on the main screen.
            startDate = mBinding.tvTabName.text.toString()
            endDate = mBinding.tvTabNameEnd.text.toString()
            resetPopuwindowsDialogData()
        }
        // Reset clears every filter, closes the popup and reloads page one, but leaves startDate
        // and endDate as they are, including any change made in the popup's date pickers.
        btnReset.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        //开始时间
        tvTimeStart.setOnClickListener {
            // With an end date shown, the picked start is applied only when
            // UiUtils.compareDateTime accepts the start and end pair, and both labels are then
            // copied into startDate and endDate; otherwise a toast is shown. With no end text,
            // only the label changes.
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeEnd.text.toString() != "") {
                    if (UiUtils.compareDateTime(getTime(date!!), tvTimeEnd.text.toString())) {
                        tvTimeStart.text = getTime(date)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeStart.text = getTime(date!!)
                }
            }
        }
        // Mirror of the start picker, passing the shown start first and the picked end second to
        // compareDateTime.
        tvTimeEnd.setOnClickListener {
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener { date ->
                if (tvTimeStart.text.toString() != "") {
                    if (UiUtils.compareDateTime(tvTimeStart.text.toString(), getTime(date!!))) {
                        tvTimeEnd.text = getTime(date)
                        startDate = tvTimeStart.text.toString()
                        endDate = tvTimeEnd.text.toString()
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    tvTimeEnd.text = getTime(date!!)
                }


            }
        }
        //选择人员
        tvPersonInCharge.setOnClickListener {
            // Opens the role chooser; the chosen role decides which id field the next person pick
            // fills.
            setPersonPopupWindow()
        }
        //原材料--仓库
        Rl_Warehouse.setOnClickListener {
            // Warehouse picker; its result comes back as request 1001 with the whouseName and
            // whouseId keys.
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            startActivityForResult(intent, 1001)
        }
        //原材料--往来单位
        Rl_Unit.setOnClickListener {
            // Counterparty picker; it receives the current whouseId, and its result comes back as
            // request 10006.
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("title", "选择往来单位")
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 10006)
        }
        //原材料--存货
        RlStock.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("type", "2")
            intent.putExtra("whouseId", whouseId)
            // Example: a start of the form YYYY-MM-DD gives the period YYYY-MM; a startDate
            // shorter than seven characters would make substring throw.
            val yearMonth = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", yearMonth)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, 1003)
        }
        //负责人
        tvPersonChargeSelect.setOnClickListener {
            // Person picker; its result comes back as request 1005 and is routed by the role label
            // in tvPersonInCharge.
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        //来源
        Rl_source.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }
        //收货状态
        RlReceivingStatus.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收款状态")
            startActivityForResult(intent, 1004)
        }
        // 车间数据
        Rl_workshop.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }

        //产品数据
        rlProduct.setOnClickListener {
            // The product picker needs a workshop first and gets its id as msid; without one only
            // a toast is shown.
            if (msId != "") {
                val intent = Intent(activity, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            } else {
                ToastUtils.showShort("请先选择车间")
            }

        }
        //确定
        btnConfirm.setOnClickListener {
            // Confirm keeps the chosen filters: it reads the voucher number, mirrors the dates
            // onto the main tabs, reloads page one and closes the popup.
            inventoryBeanList.clear()
            //页码显示
            current = 1
            invoiceNumber = edNo.text.toString()
            mBinding.tvTabName.text = startDate
            mBinding.tvTabNameEnd.text = endDate
            getRequestData()
            mpopCompany.dismiss()
        }
        // Replaces the null background set at creation with a transparent drawable just before the
        // popup is shown under LLFilter.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**  清除Iddata数据 **/
    private fun resetIdData() {
        // Clears only the four role ids; names and every other filter stay as they are.
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
    }

    //清空dialog
    private fun resetPopuwindowsDialogData() {
        // Clears every id and display name, the workshop and product pair included, then dismisses
        // the popup, clears the list and reloads page one.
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
        receivingStateName = ""
        tvPersonName = ""
        invoiceSourceName = ""
        msName = ""
        productName = ""
        receivingState = ""
        msId = ""
        productId = ""
        mpopCompany.dismiss()
        inventoryBeanList.clear()
        current = 1
        getRequestData()
    }


    /**请选择人物弹框*/
    private fun setPersonPopupWindow() {

        // Rebuilt on every open with checkCmptId 0 to 3 in label order; onActivityResult compares
        // the label text, not this id.
        stockBean.clear()
        var list: Array<String> = arrayOf("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            val bean = StockBean()
            bean.subName = list[i]
            bean.checkCmptId = i
            stockBean.add(bean)
        }
        val inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        // Full-screen popup that is touchable but not focusable, and closes on outside touch as
        // well as on either button.
        mpopCompanyList = PopupWindow(inflate, -1, -1)
        val tvDismiss = inflate.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = inflate.findViewById<TextView>(R.id.btn_reset)!!
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setNestedScrollingEnabled(false)
        //人员分配适配器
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
        mpopCompanyList.setTouchable(true)
        mpopCompanyList.setFocusable(false)
        mpopCompanyList.setOutsideTouchable(true)
        mpopCompanyList.showAtLocation(inflate, Gravity.BOTTOM, 0, 0)
        // Tapping a role writes its label into tvPersonInCharge, which request 1005 later uses to
        // pick the id field, so the role has to be chosen before the person.
        industrialAdapter.setOnItemClickListener { adapter, view, position ->
            tvPersonInCharge.text = stockBean.get(position).subName
            mpopCompanyList.dismiss()
        }

    }

    //编辑
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        // The permission check comes first, then an out-of-range index returns silently without a
        // toast.
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        // index comes from the caller, so it is checked against inventoryBeanList before any
        // access.
        if (index !in inventoryBeanList.indices) return
        // Only documentType "1" can be edited, and only when neither voucher number is set and
        // auditStatus is not "1"; generateInvoiceId picks the edit screen as the item click does.
        // Types "2" and "3" show their string resources, and any other type does nothing.
        if (inventoryBeanList[index].documentType == "1") {
            val sellCertificateNum = inventoryBeanList[index].sellCertificateNum
            val certificateNum = inventoryBeanList[index].certificateNum
            if (sellCertificateNum != null || certificateNum != null) {
                ToastUtils.showLong("已生成凭证不可以编辑")
            } else {
                if (inventoryBeanList[index].auditStatus != "1") {
                    if (inventoryBeanList[index].generateInvoiceId.isNullOrEmpty()) {
                        val intent = Intent(activity, ActivityEditBusinessProductDetails::class.java)
                        intent.putExtra("title", "编辑原材料出库单")
                        intent.putExtra("addStockListType", inventoryBeanList[index].invtInvoiceId.toString()) //单据id
                        intent.putExtra("invoiceType", inventoryBeanList[index].invoiceType)
                        startActivity(intent)
                    } else {
                        val intent = Intent(activity, ActivityNewEditBusinessProductDetails::class.java)
                        intent.putExtra("title", "编辑领料出库单")
                        intent.putExtra("addStockListType", inventoryBeanList[index].invtInvoiceId.toString()) //单据id
                        intent.putExtra("invoiceType", inventoryBeanList[index].invoiceType)
                        startActivity(intent)
                    }

                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            }
        } else if (inventoryBeanList[index].documentType == "2") {
            ToastUtils.showShort(resources.getString(R.string.total_error_pd))
        } else if (inventoryBeanList[index].documentType == "3") {
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
        }

    }

    //删除
    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        // Deletion is refused once sellCertificateNum or certificateNum is set or the document is audited.
        if (inventoryBeanList[index].sellCertificateNum == null && inventoryBeanList[index].certificateNum == null) {
            if (inventoryBeanList[index].auditStatus != "1") {
                // The row index is saved before the request so the delete observer knows which row
                // to remove from both lists.
                adapterIndexer = index
                // The id goes out as a one-element array together with invoiceType and the row's
                // invoiceCatg as text.
                val invtInvoiceIds: Array<Long> = arrayOf(inventoryBeanList[index].invtInvoiceId.toLong())
                val invoiceCatg = inventoryBeanList[index].invoiceCatg.toString()
                mViewModel.InventoryAppDeleteById(this, invtInvoiceIds, invoiceType, invoiceCatg)
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    /**
     * 拖拽监听。
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Only rows of the same view type swap; subtracting headerCount turns the holder
                // positions into list positions.
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    // 此方法在Item拖拽交换位置时被调用。
                    // 第一个参数是要交换为之的Item的ViewHolder，
                    // 第二个是被交换位置的Item的ViewHolder。

                    // 拿到当前拖拽到的item的viewHolder
                    var fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                    Collections.swap(stockBean, fromPosition, toPosition)
                    industrialWarehouseAdapter.notifyItemMoved(fromPosition, toPosition)
                }
                // Returns false in every case, including after a swap.
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                //此方法在Item在侧滑删除时被调用。
                val position: Int = srcHolder.bindingAdapterPosition
                val deletePosition: Int = position - mBinding.refreshViewContent.headerCount
                // Notifies the adapter at the holder's binding position, without subtracting
                // headerCount.
                industrialWarehouseAdapter.notifyItemRemoved(position)
            }

        }
    }

    /** 按当前页码和筛选条件请求列表数据 */
    fun getRequestData() {
        // A page-one request clears the no-more-data flag so load-more works again after a filter
        // change or reload.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)

        // Sends the page number as text and then every filter field in a fixed order; empty
        // strings are the cleared state. The result arrives through returnStockStateBean in
        // getData.
        mViewModel.queryPageNumber(this, "$current",
                        getCurrentInt().toString(), invoiceType, "2",
                        checkCmptId, invtPeriod, whouseId, startDate, endDate,
                        invoiceNumber, inventoryId, receivingState, chargePersonId,
                        warehouseKeeperId, invOperatorId, salesmanId, msId,
                        productId, invoiceSource)


    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, so a fragment that never registered with EventBus
        // passes through here unchanged.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun noCheckTextView(textView: TextView) {
        // Disabling the view makes taps on it do nothing, and the white background with grey text
        // marks it as unavailable.
        textView.isEnabled = false
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    private fun checkedTextView(textView: TextView) {
        // Enabled style: the view takes taps and shows white text on the theme colour.
        textView.isEnabled = true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * 获取当月的 月初
     *
     * @return
     */
    private fun getFirstdayofThisMonth(): Date? {
        // 执行获取系统当前日期执行方法
        val cal_1: Calendar = Calendar.getInstance() //获取当前日期

        // Keeps the current time of day, which getTime drops when formatting with the date-only
        // pattern.
        cal_1.set(Calendar.DAY_OF_MONTH, 1)
        return cal_1.getTime()
    }
}
