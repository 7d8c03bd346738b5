/*
 * Shows a paged, filterable list of outbound bills for revolving materials and runs receipt,
 * payment, audit, edit and delete actions on them. initView sets the date range to the first of
 * this month through today and builds the list and the warehouse tab. initData attaches the
 * adapter and asks the view model for decimal settings, page 1, warehouses and the accounting
 * period. getData registers observers that fill the list and react to action results. Every
 * filter, date or page change writes the shared string fields and `current`, then calls
 * getRequestData, whose reply arrives in the page observer. Checked rows decide which action
 * buttons are enabled and whether the audit button appears.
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
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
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

/**
 * Filters are kept as string fields where empty means no filter. getRequestData sends all of them
 * on every query, so a value stays in effect until it is overwritten or resetPopuwindowsDialogData
 * clears it.
 */
class RevolvingMaterialsBusinessFragment : BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding, IndustrialAndSalesBusinessPresenter>(),
    OnSelectResultListener {

    /**
     * The view model comes from a ViewModelProvider scoped to this fragment, so every observer and
     * request in this class uses the same instance.
     */
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        return ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    }


    /**
     * Left empty; only the single-result callback onSelectResult acts on the warehouse tab.
     */
    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>) {
    }

    /**
     * 删除单据参数
     */
    private var adapterIndexer = 0

    /**
     * Bound only when setPopupWindow inflates the filter popup; the popup's confirm button reads
     * it. Reading it before the popup has opened throws, because it is lateinit.
     */
    private lateinit var edNo: EditText

    /**
     * Page count from the latest page reply. The page observer compares `current` against it to
     * decide between appending rows and showing the no-more-data state.
     */
    private var totalPage = 0
    /**
     * Recreated each time setPersonPopupWindow runs, together with its popup.
     */
    lateinit var persionAdapter: IndustrialAdapter
    /**
     * Bottom popup listing the four person roles; it is rebuilt on every open.
     */
    lateinit var mpopCompanyList: PopupWindow
    /**
     * Full-screen filter popup. It is recreated on each tap of LLFilter, and its view fields below
     * are rebound each time.
     */
    lateinit var mpopCompany: PopupWindow

    /**
     * Views inside the filter popup. onActivityResult writes picked names into them, which works
     * because each picker is launched from the open popup.
     */
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var tvStoreHouseName: TextView
    private lateinit var tvUnitName: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var tvlogisticsCompany: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var receiptStatusMsg: TextView
    private lateinit var tvMoney: TextView
    private lateinit var btnConfirm: TextView
    lateinit var tvTimeEnd: TextView
    lateinit var tvTimeStart: TextView
    /**
     * Read only when the popup's confirm button is tapped, into trackingNumber and contactPhone.
     */
    private lateinit var edShipmentNumber: EditText
    private lateinit var edContactNumber: EditText

    private var checkCmptId = ""//往来单位
    /**
     * Sent in every query, but nothing in this fragment assigns it.
     */
    private var invtPeriod = ""//账期

    /**
     * Set from two places: the filter tab (onSelectResult) and the popup's warehouse picker
     * (request 1001). The tab's "全部" entry maps to an empty id, which means all warehouses.
     */
    private var whouseId = ""       //仓库

    /**
     * yyyy-MM-dd strings produced by getTime. If today is the 15th, initView sets the range from
     * the 1st through the 15th of this month.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Filled by the period observer and passed to both calendar pickers together with the current
     * date.
     */
    private var enableDate = ""     //账期起始时间

    private var invoiceNumber = ""     //输入单号
    private var inventoryId = ""       //存货
    private var paymentState = ""      //付款状态
    /**
     * Only one of these four person ids is set at a time, because the 1005 result calls
     * resetIdData before storing the id for the chosen role.
     */
    private var chargePersonId = ""      //负责人
    private var warehouseKeeperId = ""   //仓管
    private var invOperatorId = ""       //经办人
    private var salesmanId = ""          //业务员
    private var invoiceSource = ""       //单据来源
    private var receivingState = ""       //收货状态
    private var collectionState = ""   //收款状态
    private var logisticsCompanyId = "" //物流公司
    private var trackingNumber = "" //物流单号
    private var contactPhone = "" //联系电话

    /**
     * Mirror of the rows shown by the adapter. Edit, delete, selection and the action buttons
     * index into it, so it must stay aligned with adapter positions. Page 1 replaces it and later
     * pages append to it.
     */
    var inventoryBeanList = arrayListOf<InventoryBean>()
    /**
     * Holds the id of the bill being deleted; the delete request itself is built from a separate
     * array.
     */
    private var inventoryDelete = arrayListOf<Long>()
    /**
     * Cleared when a supplier event arrives; nothing else in this fragment reads it.
     */
    private var groupList = arrayListOf<GroupSupplierBean>() //供应商


    /**
     * Comma-joined id string built by the four receipt and payment buttons. For checked ids 7 and
     * 9 it becomes "7,9,", and the trailing comma is cut before sending "7,9".
     */
    private var payment = ""

    private var houseList = arrayListOf<WarehouseListBean>()
    /**
     * Entries for the warehouse filter tab. The first is always "全部" with tid -1 and selected = 1,
     * followed by one unselected entry per warehouse.
     */
    private var WarehouseList = arrayListOf<FilterCustomerBean>() //仓库

    private var accountingList = arrayListOf<AccountingBean>()
    /**
     * Display names that parallel the id fields. setPopupWindow writes them back into a freshly
     * inflated popup so earlier choices stay visible.
     */
    private var whouseName = ""
    private var checkCmptName = ""  //往来单位
    private var inventoryName = "" //存货
    private var receivingStateName = "" //收货
    private var collectionName = "" //收款
    private var tvPersonName = "" //选择负债人
    private var invoiceSourceName = "" //单据来源
    private var logisticsCompanyName = "" //物流公司

    //系统是否开启审核
    private var enableAudit = ""
    //已选单据的审核状态： 全部已审核0， 全部未审核1， 选择混合2
    private var auditStatus = 2
    // 审核 反审核所需要的单据id
    private var notApprovedIds = ""
    /**
     * Both are rebuilt by auditStatusCheck as comma-separated ids without a trailing comma, and
     * are consumed by the tvToExamine button.
     */
    private var reviewedIds = ""

    private var timeType = ""
    /**
     * Bill category sent with the page query, the warehouse query and the delete call, put into
     * the edit intent, and saved to preferences before the filter popup opens.
     */
    private var invoiceType = "3" //单据分类

    /**
     * Sets the default date range and tab labels, installs the warehouse tab and configures the
     * swipe-menu list. The tab starts with whatever WarehouseList holds at this point and is
     * rebuilt once warehouses arrive.
     */
    override fun initView() {
        //系统是否开启单据审核功能，2为开启
        enableAudit = AppSPUtils.get("enable_audit", "") as String

        // getFirstdayofThisMonth always returns a Date, so the let yields the formatted
        // first-of-month string.
        startDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endDate = getTime(Date())

        mBinding.tvTabName.text = startDate
        mBinding.tvTabNameEnd.text = endDate
        initScreen()
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // Divider drawn with shape_recycler_rrs; the `!!` requires that drawable to resolve.
        decoration.setDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.shape_recycler_rrs)!!)
        mBinding.refreshViewContent.addItemDecoration(decoration)

        /**
         * 1.设置菜单创建器。
         */
        mBinding.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)

        /**
         * 2.设置菜单Item点击器。
         */
        mBinding.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)

        //设置布局，并关闭长按拖拽和侧滑
        val manager = LinearLayoutManager(activity)
        mBinding.refreshViewContent.setLayoutManager(manager)
        mBinding.refreshViewContent.setNestedScrollingEnabled(false)
        mBinding.refreshViewContent.setLongPressDragEnabled(false)
        mBinding.refreshViewContent.setItemViewSwipeEnabled(false)
        // The listener getter builds a new object on each access. With long-press drag off it only
        // runs if a move is started some other way.
        mBinding.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        mBinding.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)


        // 将需要悬浮的View交给工具类处理
        SuspensionFrameView.setView(mBinding.tvToExamine, mBinding.rlView)

    }

    /**
     * Creates the adapter only once, so rerunning this method after a supplier event keeps the
     * adapter and its listeners. It then re-issues the digit, page, warehouse and period requests.
     */
    override fun initData() {
        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter = InventoryAndSalesBusinessAdapter(R.layout.item_businesswarehousinglist)
        }
        mBinding.refreshViewContent.setAdapter(industrialStockAdapter)


        // The digit settings reach the adapter through the observer in getData.
        mViewModel.getDigitsData(requireActivity())
        getRequestData()

        // The reply feeds the warehouse observer, which rebuilds WarehouseList and the filter tab.
        mViewModel.queryAppGetWarehouse(requireActivity(), invoiceType)
        //当前机构启用期间
        mViewModel.getPeriodByBooksId(requireActivity())
    }

    /**
     * Each time the fragment resumes, including on return from the detail and edit screens, it
     * reloads from page 1 with the current filters.
     */
    override fun onResume() {
        super.onResume()
        setCurrent(1)
        inventoryBeanList.clear()
        getRequestData()
    }


    /**
     * Registers every LiveData observer with this fragment as owner; the bodies below run whenever
     * the view model posts a result.
     */
    override fun getData() {
        super.getData()
        //当前机构各类型小数位数
        mViewModel.returnDigitsData().observe(this, Observer {
            // A code of 1 means success; any other code only shows the server message.
            if (it.code == 1) {
                if (it.data == null) return@Observer
                if (it.data!!.size > 0) {
                    for (i in it.data!!) {

                        // Settings are matched by category name, and decimalDigits is parsed with
                        // toInt. A 单价 entry with "2" sets priceDigits to 2; a non-numeric value
                        // would throw here.
                        if (i.categoryName == "单价" && (!i.decimalDigits.isNullOrEmpty())) {
                            priceDigits = i.decimalDigits!!.toInt()
                        }
                        if (i.categoryName == "数量" && (!i.decimalDigits.isNullOrEmpty())) {
                            numberDigits = i.decimalDigits!!.toInt()
                        }
                    }

                    // The adapter is redrawn with the new digits. Until a reply arrives, the field
                    // defaults of 4 and 0 apply.
                    industrialStockAdapter.setPriceDigits(priceDigits)
                    industrialStockAdapter.setNumberDigits(numberDigits)
                    industrialStockAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        //单据分页列表
        mViewModel.returnStockStateBean().observe(this, Observer {
            // Every page reply resets the audit state and hides the audit button, so it reappears
            // only after a new row click.
            if (it == null) return@Observer
            auditStatus = 2
            mBinding.tvToExamine.visibility = View.GONE

            totalPage = it.data!!.pages
            // Page 1 replaces both the mirror list and the adapter data. An empty first page shows
            // emptyView and returns before the adapter is updated, with the list view hidden.
            if (current == 1) {
                inventoryBeanList.clear()
                inventoryBeanList.addAll(it.data!!.records!!)
                if (inventoryBeanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.refreshViewContent.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                    return@Observer
                }
                mBinding.emptyView.visibility = View.GONE
                mBinding.refreshViewContent.visibility = View.VISIBLE
                industrialStockAdapter.setNewData(it.data!!.records!!)
                industrialStockAdapter.notifyDataSetChanged()
                mBinding.refreshLayout.finishRefresh()
            } else {
                // Example: with totalPage 3, a load-more that moves current to 4 ends in the
                // no-more-data state and appends nothing.
                if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // Rows are appended to both the mirror list and the adapter so their positions
                    // stay aligned.
                    inventoryBeanList.addAll(it.data!!.records!!)
                    industrialStockAdapter.addData(it.data!!.records!!)
                    industrialStockAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })

        mViewModel.returnListStoreBean().observe(this, Observer {
            if (it == null) return@Observer

            // The list is rebuilt from scratch with the "全部" entry first. When data is null the
            // observer returns before initScreen, so the tab keeps its previous entries.
            WarehouseList.clear()
            val custom = FilterCustomerBean()
            custom.selected = 1
            custom.name = "全部"
            custom.tid = -1
            WarehouseList.add(custom)

            if (it.data == null) return@Observer

            for ((index, houseList) in it.data!!.withIndex()) {
                val custom = FilterCustomerBean()
                custom.selected = 0
                custom.name = houseList.whouseName
                // tid carries the warehouse id; onSelectResult later reads it back as itemId.
                custom.tid = houseList.whouseId
                WarehouseList.add(custom)
            }
            initScreen()
        })
        //删除单据
        mViewModel.returnDeleteByIdBean().observe(this, Observer {
            if (it == null) return@Observer
            if (it.code == 1) {
                // Uses the position that setDellItem stored. Example: deleting row 2 removes index
                // 2 from both the mirror list and the adapter, which works only if no reload has
                // run since the delete was issued.
                inventoryBeanList.removeAt(adapterIndexer)
                industrialStockAdapter.remove(adapterIndexer)
                // With no rows left the list is hidden and the empty view shown.
                if (inventoryBeanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.refreshViewContent.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showLong("删除成功！")
            } else {
                ToastUtils.showLong(it.msg)
            }
        })

        mViewModel.returnConfirmReceivingBean().observe(this, Observer {
            // payment is reset to empty here, on any result from the observed
            // confirm-receiving bean.
            payment = ""
            // A successful result clears the list and reloads page 1 so the changed receiving
            // states appear.
            if (it != null && it.code == 1) {
                inventoryBeanList.clear()
                setCurrent(1)
                ToastUtils.showShort("操作成功！")
                getRequestData()
            }
        })


        //当前机构启用期间
        mViewModel.returnPeriodByBookdsId().observe(this, Observer {
            if (it != null && it.code == 1) {
                // Stored as text and passed to the calendar pickers in setListener.
                enableDate = it.data.toString()
            }
        })

        //审核、反审核结果
        mViewModel.returnIssueOrReceiptDocApprovalBean().observe(this, Observer {
            // The server message is shown for every result, but only code 1 triggers a page-1
            // reload.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                setCurrent(1)
                inventoryBeanList.clear()
                getRequestData()
            }
        })

        // Reused across clicks and cleared on each Rl_img click. It holds the rows whose
        // isItemChecked flag is set at that moment.
        val selectInventoryBeanList = arrayListOf<InventoryBean>()
        industrialStockAdapter.setOnClickListener { view, _, _ ->
            when (view.id) {
                R.id.Rl_img -> {
                    selectInventoryBeanList.clear()
                    for (bean in inventoryBeanList) {
                        if (bean.isItemChecked) {
                            selectInventoryBeanList.add(bean)
                        }
                    }

                    // The audit button is considered only when enableAudit is "2" and at least one
                    // row is checked. Otherwise it is hidden and auditStatus falls back to 2.
                    if (enableAudit =="2" && selectInventoryBeanList.size > 0){
                        auditStatusCheck(selectInventoryBeanList)
                    }else{
                        auditStatus = 2
                        mBinding.tvToExamine.visibility = View.GONE
                    }

                    // One checked row: collectionState "1" enables revoke payment; otherwise
                    // confirm payment is enabled only when isReturnOrder is "0". receivingState
                    // "1" enables revoke receipt; any other value enables receipt.
                    when (selectInventoryBeanList.size) {
                        1 -> {
                            when {
                                "1" == selectInventoryBeanList[0].collectionState -> {
                                    noCheckTextView(mBinding.tvConfirmPayment)
                                    checkedTextView(mBinding.tvRevokePayment)
                                }
                                else -> {
                                    noCheckTextView(mBinding.tvRevokePayment)
                                    if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                                        checkedTextView(mBinding.tvConfirmPayment)
                                    } else {
                                        noCheckTextView(mBinding.tvConfirmPayment)
                                    }
                                }
                            }
                            //显示收货按钮
                            when {
                                "1" == selectInventoryBeanList[0].receivingState -> {
                                    noCheckTextView(mBinding.tvReceipt)
                                    checkedTextView(mBinding.tvReceiptRevoke)
                                }
                                else -> {
                                    checkedTextView(mBinding.tvReceipt)
                                    noCheckTextView(mBinding.tvReceiptRevoke)
                                }
                            }
                        }
                        in 2..Int.MAX_VALUE -> {
                            //判断是不是同一种收货、收款状态
                            var isCheck = false
                            var receiving: String? = ""
                            var collection: String? = ""
                            for (p0 in selectInventoryBeanList) {
                                if (receiving == "") {
                                    collection = p0.collectionState
                                    receiving = p0.receivingState
                                    continue
                                }
                                isCheck = p0.receivingState == receiving
                                if (!isCheck) break
                                isCheck = p0.collectionState == collection
                                if (!isCheck) break
                            }
                            // When all states match, the single-row rules apply using the first
                            // row's states; only that row's isReturnOrder is checked.
                            if (isCheck) {
                                when {
                                    "1" == selectInventoryBeanList[0].collectionState -> {
                                        noCheckTextView(mBinding.tvConfirmPayment)
                                        checkedTextView(mBinding.tvRevokePayment)
                                    }
                                    else -> {
                                        noCheckTextView(mBinding.tvRevokePayment)
                                        if ("0" == selectInventoryBeanList[0].isReturnOrder) {
                                            //不是退货
                                            checkedTextView(mBinding.tvConfirmPayment)
                                        } else {
                                            noCheckTextView(mBinding.tvConfirmPayment)
                                        }
                                    }
                                }
                                //显示收货按钮
                                when {
                                    "1" == selectInventoryBeanList[0].receivingState -> {
                                        noCheckTextView(mBinding.tvReceipt)
                                        checkedTextView(mBinding.tvReceiptRevoke)
                                    }
                                    else -> {
                                        checkedTextView(mBinding.tvReceipt)
                                        noCheckTextView(mBinding.tvReceiptRevoke)
                                    }
                                }
                            } else {
                                // Mixed receiving or collection states disable all four action
                                // buttons.
                                noCheckTextView(mBinding.tvReceipt)
                                noCheckTextView(mBinding.tvReceiptRevoke)
                                noCheckTextView(mBinding.tvConfirmPayment)
                                noCheckTextView(mBinding.tvRevokePayment)
                            }

                        }
                        else -> {
                            //默认全部设置不可点击
                            noCheckTextView(mBinding.tvReceipt)
                            // An empty selection also disables all four buttons.
                            noCheckTextView(mBinding.tvReceiptRevoke)
                            noCheckTextView(mBinding.tvConfirmPayment)
                            noCheckTextView(mBinding.tvRevokePayment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the date tabs, filter popup, paging, item clicks and the action buttons. Every path
     * that changes a filter resets to page 1 before getRequestData.
     */
    override fun setListener() {
        super.setListener()
        mBinding.LLTime.setOnClickListener {
            // These calendar callbacks store the yyyy-MM-dd text from getTime in startDate and
            // endDate.
            FragmentStockCalendar2UI(requireActivity(), enableDate, startDate)
                .setCallback(object :
                    FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        startDate = getTime(date)
                        mBinding.tvTabName.text = startDate
                        setCurrent(1)
                        inventoryBeanList.clear()
                        getRequestData()
                    }
                })
        }

        // Picks the end date the same way the start picker does, then reloads page 1.
        mBinding.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(), enableDate, endDate)
                .setCallback(object :
                    FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        endDate = getTime(date)
                        mBinding.tvTabNameEnd.text = endDate
                        setCurrent(1)
                        inventoryBeanList.clear()
                        getRequestData()

                    }
                })

        }

        mBinding.LLFilter.setOnClickListener {
            // invoiceType is saved under warehouse_classify before the popup opens.
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // `current` is raised before the request; the page observer then either appends the
            // rows or marks no more data.
            current += 1
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Refresh clears the no-more-data flag so load-more works again after the list returns
            // to page 1.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }
        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            inventoryBeanList.clear()
            getRequestData()
        }

        industrialStockAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as InventoryBean
            val intent = Intent(getActivity(), ActivityBusinessStorageProductDetails::class.java)
            intent.putExtra("title", "周转材料出库单详情")
            intent.putExtra("invtInvoiceId",bean.invtInvoiceId.toString() )
            intent.putExtra("type", "0")
            startActivity(intent)
        }

        //确认收货
        mBinding.tvReceipt.setOnClickListener {
            // Needs the outboundConfirmReceipt permission. Only checked rows with receivingState
            // "0" contribute ids.
            if (PowerBean.outboundConfirmReceipt) {
                for ((index, listBean) in inventoryBeanList.withIndex()) {
                    if ("0" == listBean.receivingState && listBean.isItemChecked) {
                        payment += inventoryBeanList[index].invtInvoiceId.toString() + ","
                    }
                }
                if (payment != "") {
                    val mParams = HashMap<String, String>()
                    // Drops the trailing comma. Example: "7,9," becomes "7,9".
                    mParams["ids"] = payment.substring(0, payment.length - 1)
                    mViewModel.confirmReceiving(requireActivity(), mParams)
                } else {
                    ToastUtils.showShort("没有可以确认收货选项")
                }
            } else {
                ToastUtils.showShort("暂无权限")
            }
        }

        //撤销收货
        mBinding.tvReceiptRevoke.setOnClickListener {
            // Needs the receiptReversal permission and takes checked rows whose receivingState is
            // "1".
            if (PowerBean.receiptReversal) {
                for ((index, listBean) in inventoryBeanList.withIndex()) {
                    if ("1" == listBean.receivingState && listBean.isItemChecked) {
                        payment += inventoryBeanList[index].invtInvoiceId.toString() + ","
                    }
                }
                if (payment != "") {
                    val mParams = HashMap<String, String>()
                    mParams["ids"] = payment.substring(0, payment.length - 1)
                    mViewModel.cancelReceiving(requireActivity(), mParams)
                } else {
                    ToastUtils.showShort("没有可以撤销收货选项")
                }
            } else {
                ToastUtils.showShort("暂无权限")
            }
        }

        //确认收款
        mBinding.tvConfirmPayment.setOnClickListener {
            if (PowerBean.outboundConfirmPayment) {
                // Only checked bills whose collectionState is "0" and that are not return bills
                // are appended to the shared payment string.
                for ((index, listBean) in inventoryBeanList.withIndex()) {
                    if ("0" == listBean.collectionState && "0" == listBean.isReturnOrder && listBean.isItemChecked) {
                        payment += inventoryBeanList[index].invtInvoiceId.toString() + ","
                    }
                }
                // An empty id string means no checked row qualified, and no request is sent.
                if (payment != "") {
                    val mParams = HashMap<String, String>()
                    mParams["ids"] = payment.substring(0, payment.length - 1)
                    mViewModel.confirmCollection(requireActivity(), mParams)
                } else {
                    ToastUtils.showShort("没有可以确认收款选项")
                }
            } else {
                ToastUtils.showShort("暂无权限")
            }
        }
        //撤销收款
        mBinding.tvRevokePayment.setOnClickListener {
            // Of the four receipt and payment buttons, only this one is guarded by doubleClick. It
            // sends checked rows whose collectionState is "1".
            if (!UiUtils.doubleClick()) {
                if (PowerBean.outboundCancelPayment) {
                    for ((index, listBean) in inventoryBeanList.withIndex()) {
                        if ("1" == listBean.collectionState && listBean.isItemChecked) {
                            payment += inventoryBeanList[index].invtInvoiceId.toString() + ","
                        }
                    }
                    if (payment != "") {
                        val mParams = HashMap<String, String>()
                        mParams["ids"] = payment.substring(0, payment.length - 1)
                        mViewModel.cancelCollection(requireActivity(), mParams)
                    } else {
                        ToastUtils.showShort("没有可以撤销收款选项")
                    }
                } else {
                    ToastUtils.showShort("暂无权限")
                }
            }
        }

        mBinding.tvToExamine.setOnClickListener {
            if (!UiUtils.doubleClick()) {

                // State 0 sends reviewedIds with flag "0" to reverse the audit, and state 1 sends
                // notApprovedIds with flag "1" to audit. State 2 does nothing. The result arrives
                // in the approval observer.
                when (auditStatus) {
                    0 -> { //0 全部已审核
                        if (PowerBean.stockOutCanceAudit) {
                            //反审核
                            mViewModel.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds, "0")
                        } else {
                            ToastUtils.showShort("暂无权限")
                        }
                    }
                    1 -> { //1 全部未审核
                        if (PowerBean.stockOutAudit) {
                            //审核
                            mViewModel.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds, "1")
                        } else {
                            ToastUtils.showShort("暂无权限")
                        }
                    }
                }
            }
        }


    }


    /**
     * Splits the checked rows by auditStatus "0" and "1"; rows with any other value are counted in
     * neither group. Example: statuses 0, 0, 1 give counts 2 and 1, so the selection is mixed, the
     * button is hidden and auditStatus is 2. Statuses 0, 0 with ids 5 and 8 show "审核" with
     * notApprovedIds "5,8".
     */
    private fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) {
        notApprovedIds = ""
        reviewedIds = ""
        var unAuditCount = 0// 未审核订单的数量
        var auditCount = 0// 已审核订单的数量
        for (bean in selectInventoryBeanList){
            if (bean.auditStatus == "0"){
                unAuditCount += 1
                notApprovedIds = if (notApprovedIds == ""){
                    bean.invtInvoiceId.toString()
                } else{
                    "$notApprovedIds,${bean.invtInvoiceId}"
                }
            }else if (bean.auditStatus == "1"){
                auditCount += 1
                reviewedIds = if (reviewedIds == ""){
                    bean.invtInvoiceId.toString()
                } else{
                    "$reviewedIds,${bean.invtInvoiceId}"
                }
            }
        }
        // When no row is "0" this branch is taken, including when no row carries either status.
        if (unAuditCount == 0){ //全部已审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "反审核"
            auditStatus = 0
        }else if (auditCount == 0){//全部未审核
            mBinding.tvToExamine.visibility = View.VISIBLE
            mBinding.tvToExamine.text = "审核"
            auditStatus = 1
        }else{
            mBinding.tvToExamine.visibility = View.GONE
            auditStatus = 2
        }
    }

    /**
     * Unregisters from the default EventBus only when it is currently registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only an event with a non-empty typeId clears the supplier list and reruns initData, which
     * keeps the list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(wrap: EventSupplierWrap) {
        if (!TextUtils.isEmpty(wrap.typeId)) {
            groupList.clear()
            initData()
        }
    }


    /**  以下选择仓库ui */
    private fun initScreen() {
        // Builds the single "仓库" tab with popup type 2 from WarehouseList. removeViews first keeps
        // repeated calls from stacking tabs, and the tab index 0 matches popupIndex 0 in
        // onSelectResult.
        val filterInfoBean = FilterInfoBean(
            "仓库",
            2,
            WarehouseList
        )

        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            filterInfoBean.tabName,
            filterInfoBean.filterData,
            filterInfoBean.popupType,
            0
        )
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }


    /**
     * Applies the warehouse tab choice immediately: the list is cleared and reloaded from page 1.
     */
    override fun onSelectResult(resultBean: FilterResultBean) {

        when (resultBean.popupIndex) {
            0 -> {
                inventoryBeanList.clear()
                whouseId = resultBean.itemId.toString()
                // An itemId of -1 is the "全部" entry and maps to an empty whouseId, meaning no
                // warehouse filter.
                if (resultBean.itemId == -1) {
                    whouseId = ""
                }
                setCurrent(1)
                getRequestData()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun getLayoutRes(): Int {
        // Layout used by the base fragment to inflate this fragment's view.
        return R.layout.fragment_industrialwarehousingbusinesslist_
    }


    /** 以下列表操作 */

    //编辑
    override fun setListEdit(position: Int) {
        super.setListEdit(position)

        // Editing requires the outboundSaveAndUpdate permission and a position inside the mirror
        // list.
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (position !in inventoryBeanList.indices) return
        //单据类型不为1时不可编辑
        if (inventoryBeanList[position].documentType == "1") {
            val sellCertificateNum = inventoryBeanList[position].sellCertificateNum
            val certificateNum = inventoryBeanList[position].certificateNum
            // Both certificate numbers must be null, meaning no voucher has been generated, and
            // the bill must not have auditStatus "1".
            if (sellCertificateNum == null && certificateNum == null) {
                if (inventoryBeanList[position].auditStatus != "1") {
                    // The edit screen gets its warehouse, supplier and bill ids as strings, plus
                    // invoiceType and the fixed category "2".
                    val intent = Intent(getActivity(), ActivityEditBusinessStorageDetails::class.java)
                    intent.putExtra("title", "编辑周转材料出库单")
                    intent.putExtra("whouseId",inventoryBeanList[position].whouseId.toString())
                    intent.putExtra("supplierId",inventoryBeanList[position].supplierId.toString())
                    intent.putExtra("invtInvoiceId",inventoryBeanList[position].invtInvoiceId.toString())
                    intent.putExtra("addStockListType", invoiceType)
                    intent.putExtra("invoiceCatg", "2")
                    startActivity(intent)
                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            } else {
                ToastUtils.showShort("已生成凭证不可以编辑")
            }
        } else if (inventoryBeanList[position].documentType == "2") {
            ToastUtils.showShort(resources.getString(R.string.total_error_pd))
        } else if (inventoryBeanList[position].documentType == "3") {
            ToastUtils.showShort(resources.getString(R.string.total_error_tk))
        }
    }

    //删除
    override fun setDellItem(position: Int) {
        super.setDellItem(position)

        // Deletion uses the same permission, bounds, voucher and audit checks as editing, but does
        // not check documentType.
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }

        if (position !in inventoryBeanList.indices) return
        if (inventoryBeanList[position].sellCertificateNum == null && inventoryBeanList[position].certificateNum == null) {
            if (inventoryBeanList[position].auditStatus != "1") {
                // The position is stored for the delete observer, which removes that index once
                // the server confirms.
                adapterIndexer = position
                inventoryDelete.clear()
                inventoryDelete.add(inventoryBeanList[position].invtInvoiceId!!.toInt().toLong())
                // The id goes through `!!` and is converted to Long. It is sent with invoiceType
                // and the row's invoiceCatg.
                mViewModel.InventoryAppDeleteById(requireActivity(), arrayOf(inventoryBeanList[position].invtInvoiceId!!.toInt().toLong()), invoiceType,inventoryBeanList[position].invoiceCatg.toString())
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    /**
     * Formats to yyyy-MM-dd with a format object from TimeUtils. Every date kept in this fragment
     * passes through here.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Inflates a new filter popup, binds its views to the lateinit fields and refills them from
     * the stored names. Pickers are launched with request codes that onActivityResult maps back to
     * fields. Filters reach the list only through confirm or reset.
     */
    private fun setPopupWindow() {
        val window = LayoutInflater.from(requireActivity())
        val view = window.inflate(R.layout.dialog_entry_screning_business_edition, null, false)
        mpopCompany = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Focusable so the EditTexts in the popup can take input.
        mpopCompany.isFocusable = true //设置PopupWindow可获得焦点
        mpopCompany.isOutsideTouchable = false
        // Replaced with a transparent drawable just before the popup is shown.
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true //设置view能够监听事件
        mpopCompany.contentView.isFocusableInTouchMode = true
        val cancel = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val close = view.findViewById<TextView>(R.id.btn_reset)!!
        val Rl_warehouse = view.findViewById<RelativeLayout>(R.id.Rl_warehouse)!!
        val Rl_unit = view.findViewById<RelativeLayout>(R.id.Rl_unit)!!
        val Rl_issue = view.findViewById<RelativeLayout>(R.id.tv_stock)!!
        val Rl_receiptStatus = view.findViewById<RelativeLayout>(R.id.Rl_receipt_status)!!
        val Rl_receivePaymentStatus = view.findViewById<RelativeLayout>(R.id.Rl_receive_payment_status)!!
        tvPersonInCharge = view.findViewById(R.id.tv_person_in_charge)
        tvPersonChargeSelect = view.findViewById(R.id.tv_person_in_charge_select)
        tvSourceMessage = view.findViewById(R.id.tv_source_message)
        edNo = view.findViewById(R.id.ed_no)
        val Rl_sourceMessage = view.findViewById<RelativeLayout>(R.id.Rl_source)!!
        tvUnitName = view.findViewById(R.id.tv_unit_name)
        tvStoreHouseName = view.findViewById(R.id.tv_storeHouseName)
        tvTimeStart = view.findViewById(R.id.tv_time_start)
        tvTimeEnd = view.findViewById(R.id.tv_time_end)
        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvlogisticsCompany = view.findViewById(R.id.tv_logistics_company)
        edShipmentNumber = view.findViewById(R.id.ed_shipment_number)
        edContactNumber = view.findViewById(R.id.ed_contact_number)
        tvMoney = view.findViewById(R.id.tv_money)
        receiptStatusMsg = view.findViewById(R.id.receipt_status_msg)
        btnConfirm = view.findViewById(R.id.btn_confirm)
        tvTimeStart.text = startDate
        tvTimeEnd.text = endDate
        edNo.setText(invoiceNumber)
        tvStoreHouseName.text = whouseName //仓库
        tvUnitName.text = checkCmptName  //往来单位
        tvStockMsg.text = inventoryName //存货
        receiptStatusMsg.text = receivingStateName //收货
        tvMoney.text = collectionName //收款
        tvPersonChargeSelect.text = tvPersonName //选择负债人
        tvSourceMessage.text = invoiceSourceName //单据来源
        tvlogisticsCompany.text = logisticsCompanyName //物流公司
        // Cancel and reset share one handler, which clears every filter and reloads.
        cancel.setOnClickListener { resetPopuwindowsDialogData() }
        close.setOnClickListener { resetPopuwindowsDialogData() }
        Rl_warehouse.setOnClickListener {
            val intent = Intent(getActivity(), ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(intent, 1001)
        }
        Rl_unit.setOnClickListener {
            val intent = Intent(getActivity(), ActivitySelectCureentUnit::class.java)
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", "3")
            intent.putExtra("whouseId",whouseId)
            // The unit picker gets the current whouseId and a fixed invoiceType of "3".
            startActivityForResult(intent, 10006)

        }
        Rl_issue.setOnClickListener {
            val intent = Intent(getActivity(), ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("whouseId", whouseId)
            // The first seven characters of the yyyy-MM-dd start date give the year-month period
            // sent to the inventory picker.
            val rtnTime = startDate.substring(0, 7)
            intent.putExtra("invoicePeriod", rtnTime)
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, 1003)
        }

        tvPersonChargeSelect.setOnClickListener {
            val intent = Intent(getActivity(), ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }

        Rl_sourceMessage.setOnClickListener {
            val intent = Intent(getActivity(), ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }

        // With an end date shown, a picked start is kept only when compareDateTime accepts the
        // pair; otherwise the end-before-start toast appears. The dates and tab labels change, but
        // the list reloads only on confirm.
        tvTimeStart.setOnClickListener {
            WheelViewInventoryDialog(requireActivity())
                .setOnItemClickListener { date: Date ->
                    if (tvTimeEnd.text.toString() != "") {
                        if (UiUtils.compareDateTime(getTime(date), tvTimeEnd.text.toString())) {
                            tvTimeStart.text = getTime(date)
                            startDate = tvTimeStart.text.toString()
                            endDate = tvTimeEnd.text.toString()
                            mBinding.tvTabName.text = startDate
                            mBinding.tvTabNameEnd.text = endDate
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        tvTimeStart.text = getTime(date)
                    }
                }
        }

        // Mirrors the start picker, with the picked date checked as the second argument.
        tvTimeEnd.setOnClickListener {
            WheelViewInventoryDialog(requireActivity())
                .setOnItemClickListener {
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
                        tvTimeEnd.text = getTime(it)
                    }
                }
        }

        tvPersonInCharge.setOnClickListener { setPersonPopupWindow() }
        // Reads the typed invoice, shipment and phone text, then reloads page 1 and closes the
        // popup.
        btnConfirm.setOnClickListener {
            inventoryBeanList.clear()
            invoiceNumber = edNo.text.toString().trim()
            trackingNumber = edShipmentNumber.text.toString()
            contactPhone = edContactNumber.text.toString()
            setCurrent(1)
            getRequestData() //刷新列表
            mpopCompany.dismiss()
        }
        tvlogisticsCompany.setOnClickListener {
            val intent = Intent(getActivity(), ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        Rl_receiptStatus.setOnClickListener {
            //收货状态
            val intent = Intent(getActivity(), ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收货状态")
            startActivityForResult(intent, 1010)
        }

        Rl_receivePaymentStatus.setOnClickListener {
            //收款状态
            val intent = Intent(getActivity(), ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收款状态")
            startActivityForResult(intent, 1004)
        }
        // A transparent background is set before the popup drops down under LLFilter.
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        )
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * The ids, typed numbers and display names are cleared here, the popup is closed and the list
     * reloads from page 1.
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
        receivingState = ""
        collectionState = ""
        logisticsCompanyId = ""
        invoiceNumber = ""
        trackingNumber = ""
        contactPhone = ""
        whouseName = "" //仓库
        checkCmptName = ""  //往来单位
        inventoryName = "" //存货
        receivingStateName = "" //收货
        collectionName = "" //收款
        tvPersonName = "" //选择负债人
        invoiceSourceName = "" //单据来源
        logisticsCompanyName = "" //物流公司
        mpopCompany.dismiss()
        inventoryBeanList.clear()
        setCurrent(1)
        getRequestData()
    }

    /**
     * Maps picker request codes to filter fields. Each branch acts only on RESULT_OK and stores
     * both the display name and the id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            //仓库
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    whouseName = data!!.getStringExtra("whouseName").toString()
                    tvStoreHouseName.text =whouseName
                    whouseId = data.getStringExtra("whouseId").toString()

                }
            }
            //往来单位
            10006 -> {
                if (resultCode == Activity.RESULT_OK) {
                    checkCmptName =data!!.getStringExtra("checkCmptName").toString()
                    tvUnitName.text = checkCmptName
                    checkCmptId = data.getStringExtra("checkCmptId").toString()

                }
            }

            //存货
            1003 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The inventory picker returns its name and id under the checkCmptName and
                    // checkCmptId keys.
                    inventoryName = data!!.getStringExtra("checkCmptName").toString()
                    tvStockMsg.text = inventoryName
                    inventoryId = data.getStringExtra("checkCmptId").toString()
                }
            }
            //收货状态
            1010 -> {
                if (resultCode == Activity.RESULT_OK) {
                    receivingStateName = data!!.getStringExtra("whouseName").toString()
                    receiptStatusMsg.text = receivingStateName
                    receivingState = data.getStringExtra("whouseId").toString()
                }
            }
            //收款状态
            1004 -> {
                if (resultCode == Activity.RESULT_OK) {
                    collectionName = data!!.getStringExtra("whouseName").toString()
                    tvMoney.text = collectionName
                    collectionState = data.getStringExtra("whouseId").toString()
                }
            }
            //选择负责人
            1005 -> {
                // resetIdData clears all four person ids, then the Id goes to the field matching
                // the role text in tvPersonInCharge. Example: "仓管" fills warehouseKeeperId. Text
                // that matches no role leaves all four empty.
                if (resultCode == Activity.RESULT_OK) {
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
            }

            //单据来源
            1006 -> {
                if (resultCode == Activity.RESULT_OK) {
                    invoiceSourceName = data!!.getStringExtra("whouseName").toString()
                    tvSourceMessage.text = invoiceSourceName
                    invoiceSource = data.getStringExtra("whouseId").toString()
                }
            }

            //物流公司
            1009 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The logistics picker returns its name and id under the Name and Id keys, the
                    // same keys as the person picker.
                    logisticsCompanyName = data!!.getStringExtra("Name").toString()
                    tvlogisticsCompany.text = logisticsCompanyName
                    logisticsCompanyId = data.getStringExtra("Id").toString()
                }
            }
        }
    }

    /**
     * Rebuilds stockBean as four role entries with checkCmptId 0 to 3 and shows them in a bottom
     * popup. A pick writes the role text into tvPersonInCharge, which the 1005 result then reads.
     */
    private fun setPersonPopupWindow() {
        stockBean.clear()
        val personNames = arrayOf("负责人", "仓管", "经办人","业务员")
        for (j in personNames.indices) {
            val bean =
                StockBean()
            bean.subName = personNames[j]
            bean.checkCmptId = j
            stockBean.add(bean)
        }

        val window =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(
            window,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val cancel = window.findViewById<TextView>(R.id.tv_dismiss)!!
        val close = window.findViewById<TextView>(R.id.btn_reset)!!
        val rv_ = window.findViewById<RecyclerView>(R.id.recyclerView)!!
        rv_.layoutManager = LinearLayoutManager(getActivity())
        rv_.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        rv_.adapter = persionAdapter
        persionAdapter.setEmptyView(getEmptyView())
        persionAdapter.setNewData(stockBean)

        cancel.setOnClickListener { mpopCompanyList.dismiss() }
        close.setOnClickListener { mpopCompanyList.dismiss() }
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompanyList.isTouchable = true
        // Not focusable but touchable outside, so a tap outside the list closes it.
        mpopCompanyList.isFocusable = false
        mpopCompanyList.isOutsideTouchable = true
        mpopCompanyList.showAtLocation(window, Gravity.BOTTOM, 0, 0);//显示在窗口底部

        persionAdapter.setOnItemClickListener { adapter, view, position ->
            tvPersonInCharge.text = stockBean[position].subName
            mpopCompanyList.dismiss()
        }
    }

    /**
     * Created in initData; getData and setListener attach listeners to it, so it has to exist
     * before they run.
     */
    lateinit var industrialStockAdapter: InventoryAndSalesBusinessAdapter
    /**
     * Defaults used until the decimal-digit reply sets them.
     */
    private var priceDigits = 4
    private var numberDigits = 0

    /**
     * Source of the role popup list; setPersonPopupWindow clears and refills it.
     */
    private var stockBean = arrayListOf<StockBean>()


    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Positions are shifted by the list's header count. Only the mirror list is
                // swapped, and returning false reports the move as not handled.
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.refreshViewContent.headerCount
                if (srcHolder.itemViewType == targetHolder.itemViewType) { // 不同的Item类型不能交换位置。
                    Collections.swap(inventoryBeanList, fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }

    /**  以下列表请求 */

    //业务单据列表 多条件分页查询
    fun getRequestData() {
        // Page 1 clears the no-more-data flag before the query. The page number, the fixed "2",
        // invoiceType and every filter field go with each request.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.queryPageBussinessNumber(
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


    //获取当前月第一天：
    private fun getFirstdayofThisMonth(): Date? {
        // Sets the day of month to 1 and keeps today's time; getTime later drops the time.
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_MONTH] = 1
        return c.time
    }
    /**
     * Clears all four person ids so that at most one role filter is active.
     */
    private fun resetIdData() {
        chargePersonId=""
        warehouseKeeperId=""
        invOperatorId=""
        salesmanId=""
    }

    //设置按钮不可点击
    private fun noCheckTextView(textView: TextView) {
        // Disables the button and gives it a white background with grey text.
        textView.isEnabled = false
        //按钮变色
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    private fun checkedTextView(textView: TextView) {
        // Enables the button with the theme background and white text.
        textView.isEnabled = true
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }
}
