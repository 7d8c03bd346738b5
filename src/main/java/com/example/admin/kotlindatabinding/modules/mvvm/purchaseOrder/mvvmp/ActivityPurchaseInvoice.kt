/*
 * Shows a paged list of purchase invoice rows filtered by invoicing status, supplier, purchase
 * number and a date range, and lets the user check rows from one supplier, enter per-row amounts
 * and submit them as a single invoice. Listeners and popups change the filter fields and the page
 * counter current, then call onRequestData, and the view model's responses come back through the
 * observers registered in getData, which fill beanList and the adapter. firstClickId and
 * firstClickName hold the supplier of the current selection and drive row locking, the default
 * invoice title and the saved supplier id. setListener registers on the adapter created in
 * initData, so initData must have run first. Every popup is stored in the one field mpopCompany.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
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
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseInvocieBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.DateUtil
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.PurchaseInvoiceAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddInvoiceBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoiceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Activity bound to the purchase invoice layout, using PurchaseInvoicePresenter as its view model.
 */
class ActivityPurchaseInvoice: BaseFeatureActivity<ActivityPurchaseInvocieBinding, PurchaseInvoicePresenter>() {
    /**
     * Rebuilt each time the supplier popup opens, so it always shows the current
     * selectSupplierList.
     */
    private lateinit var mSupplierAdapter: OrderStatusAdapter
    /**
     * While false, the next onResume reloads page 1 and clears the selection; it is set back to
     * false before the record screen opens, so coming back triggers a reload.
     */
    private var onResumeFlag = false
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    private var positionDell: Int = 0
    private lateinit var purchaseInvoiceAdapter: PurchaseInvoiceAdapter
    /**
     * Page count from the latest list response, compared with current to detect the end of paging.
     */
    private var totalPage = 0
    /**
     * Start and end of the date filter as yyyy-MM-dd text, sent with every list request.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Committed invoicing-status filter; "1" matches the first option built in initData, and
     * flagName is its label.
     */
    private var flag = "1"
    private var flagName = "未全部开票"
    /**
     * Pending status choice inside the status popup, copied into flag only when the confirm button
     * is pressed.
     */
    private var flag2 = ""
    private var flagName2 = ""
    /**
     * Rows loaded so far across pages; page 1 replaces it and later pages append.
     */
    private var beanList: ArrayList<PurchaseInvoiceListBean> = ArrayList()
    private var checkedBeanList: ArrayList<PurchaseInvoiceListBean> = ArrayList()

    /*弹窗数据*/
    private var selectStatusList: ArrayList<SelectNumberBean> = ArrayList()
    /**
     * Scratch list used to rebuild selectStatusList with updated checked marks.
     */
    private var selectStatusList2: ArrayList<SelectNumberBean> = ArrayList()
    /**
     * Committed supplier filter; an empty id means all suppliers. The fields with suffix 2 hold
     * the pending popup choice.
     */
    private var supplierId = ""
    private var supplierName = ""
    private var supplierId2 = ""
    private var supplierName2 = ""
    /**
     * Purchase number filter, taken from the search box when the search key is pressed.
     */
    private var purchaseNumber = ""

    /**
     * Supplier id of the checked rows; empty means nothing is checked. It becomes the saved
     * invoice's supplierId and its name fills the invoice title.
     */
    private var firstClickId = ""
    private var firstClickName = ""
    /**
     * Supplier options from the server, preceded by an entry labelled 全部 with an empty id.
     */
    private var selectSupplierList: ArrayList<SelectNumberBean> = ArrayList()
    private var selectSupplierList2: ArrayList<SelectNumberBean> = ArrayList()

    /**
     * Holds whichever popup was shown last; each show method replaces it, so the cancel and
     * confirm buttons dismiss the one currently open.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Lower bound for invoice dates, built from the server period plus "-01"; while empty, the
     * date check in the invoice popup is skipped.
     */
    var enableDate = ""

    /**
     * View model scoped to this activity, so its live data survives configuration changes.
     */
    override fun initViewModel(): PurchaseInvoicePresenter {
        return ViewModelProvider(this).get(PurchaseInvoicePresenter ::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_invocie
    }

    override fun setTitle(): Int {
        return R.string.purchase_invoice
    }

    override fun initView() {
        super.initView()
        /*绑定当前class*/
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        /*记录列表*/
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.includeTitle.ivAddLog.setImageResource(R.drawable.icon_hstory)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled= false
        // Cleared so the first onResume after creation loads page 1.
        onResumeFlag = false
    }

    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.purchase_invoice_record){
            ToastUtils.showShort("暂无权限")
            return
        }
        // Reset before leaving so that returning from the record screen reloads the list.
        onResumeFlag = false
        startActivity(Intent(this, ActivityPurchaseInvoicingRecord::class.java))
    }

    override fun initData() {
        super.initData()
        /*初始化时间*/
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        /*设置适配器*/
        purchaseInvoiceAdapter = PurchaseInvoiceAdapter(R.layout.item_purchase_invoice_list)
        mBinding.recyclerView.adapter = purchaseInvoiceAdapter
        // Both bottom buttons stay disabled until resetStateCheckedView finds a valid selection.
        mBinding.tvInvoicing.isEnabled = false
        mBinding.tvCancel.isEnabled = false

        /*开票状态*/
        val selectStatus = SelectNumberBean("1", "未全部开票", false)
        val selectStatus2 = SelectNumberBean("2", "已全部开票", false)
        selectStatusList.add(selectStatus)
        selectStatusList.add(selectStatus2)

        // These requests return through the observers in getData, not here.
        mViewModel.getPeriodByBooksId(this)
        mViewModel.getSupplierList(this)
    }

    override fun onResume() {
        super.onResume()
        if (!onResumeFlag ) {
            onResumeFlag = true
            // Restarts paging and clears the selected supplier before reloading with the current
            // filters.
            current = 1
            /*供应商点击id*/
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        /*启用日期*/
        this.mViewModel.returnPeriodByBookdsId().observe(this, androidx.lifecycle.Observer { response->
            response?.run {
                // A period value such as YYYY-MM becomes YYYY-MM-01 for the calendar's minimum
                // date.
                if (this.code ==1) {
                    enableDate = "${response.data}-01"
                }
            }
        })
        /*供应商列表*/
        this.mViewModel.returnSupplierListBean().observe(this, androidx.lifecycle.Observer { response->
            response.run {
                if (this.code ==1) {
                    // Cleared so a repeated response does not duplicate entries; the empty-id 全部
                    // entry is always first so choosing it removes the supplier filter.
                    selectSupplierList.clear()
                    /*默认空*/
                    val selectSupplier = SelectNumberBean("", "全部", false)
                    selectSupplierList.add(selectSupplier)
                    if (response.data!=null){
                        if (response.data!!.size>0) {
                            for (bean in response.data!!) {
                                val selectSupplier_ = SelectNumberBean(bean.checkCmptId.toString(), bean.checkCmptName.toString(), false)
                                selectSupplierList.add(selectSupplier_)
                            }
                        }
                    }
                }else{
                    ToastUtils.showShort(response.msg)
                }
            }
        })

        /*采购发票对象*/
        this.mViewModel.returnPurchaseInvoiceListBean().observe(this, androidx.lifecycle.Observer { response->
            response.run {
                if (this.code ==1) {
                    // On success data is taken as non-null; pages is the total page count used to
                    // stop load-more.
                    totalPage = response.data!!.pages
                    // Page 1 replaces the list and chooses between the empty view and the list;
                    // later pages append.
                    if (current ==1) {
                        beanList.clear()
                        val bean = response.data!!
                        beanList.addAll(bean.records)
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            purchaseInvoiceAdapter.setNewData(bean.records)
                            purchaseInvoiceAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            purchaseInvoiceAdapter.setNewData(bean.records)
                            purchaseInvoiceAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    } else {
                        // With totalPage 3, a fourth load-more makes current 4, so the footer
                        // shows no more data and the response's records are not added.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()//显示没有更多数据
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            val bean = response.data!!
                            beanList.addAll(bean.records)
                            purchaseInvoiceAdapter.addData(bean.records)
                            purchaseInvoiceAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    ToastUtils.showShort(response.msg)
                    // Rolls the page counter back after a failed load-more so the next attempt
                    // asks for the same page; page 1 stays 1.
                    if (current > 1) current--
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

        })

        /*采购发票查看-开票*/
        this.mViewModel.returnSavePurchaseInvoicing().observe(this, androidx.lifecycle.Observer { response ->
            response.run {
                // The message is shown for success and failure; on success the selection is reset
                // and page 1 reloaded, which refreshes the remaining unbilled amounts.
                ToastUtils.showShort(response.msg)
                if (response.code ==1) {
                    initResetParam()
                    //开票后重新加载数据
                    onRequestData()
                }
            }
        })

    }

    private fun onRequestData() {

        // Sends page number, page size, supplier name and id, purchase number, status flag and
        // date range; callers must update those fields before calling.
        mViewModel.getPurchaseInvoiceListBean(this,(current).toString(),pageNubmer,
            supplierName, supplierId, purchaseNumber, flag, startOrderDate, endOrderDate)
    }

    override fun setListener() {
        super.setListener()
        /*监听*/

        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }
        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }

        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // The counter moves before the request; the failure branch of the list observer moves
            // it back.
            current +=1
            //请求数据
            onRequestData()
        })

        mBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            //重置没有更多数据状态
            mBinding.refreshLayout.setNoMoreData(false)
            //请求数据
            initResetParam()
            onRequestData()
        })

        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            /*供应商点击id*/
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
            onRequestData()
        }
        /*取消选择*/
        mBinding.tvCancel.setOnClickListener {
            /*恢复不可点样式*/
            resetNonOptionalStatus("", false, true)
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
        }
        /*开票*/
        mBinding.tvInvoicing.setOnClickListener {
            // Invoicing requires the add permission flag.
            if (!PowerBean.purchase_invoice_add) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            invoicing()
        }
        // Only the search action is consumed (true); other editor actions return false so default
        // handling continues.
        mBinding.etNumber.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                // The typed text becomes the purchase number filter and paging restarts at page 1.
                purchaseNumber = mBinding.etNumber.text.toString()
                showNullStateButtonView()
                current = 1
                beanList.clear()
                /*供应商点击id*/
                firstClickId = ""
                firstClickName = ""
                onRequestData()
                return@setOnEditorActionListener true
            }
            false
        }
        // Each row click re-evaluates the whole checked selection against the supplier rule.
        purchaseInvoiceAdapter.setOnClickListener { _, position, purchaseInvoiceListBean ->
            resetStateCheckedView(position,purchaseInvoiceListBean!!)
        }
        // The status header is highlighted with an up arrow while its popup is open; the popup's
        // dismiss listener restores it.
        mBinding.rLInvoicingStatus.setOnClickListener {
            mBinding.tvInvoicingStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_up)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvInvoicingStatus.setCompoundDrawables(null,null, drawable,null)
            showDocumentTypePopuwindows()
        }

        // Same highlight pattern for the supplier header and its popup.
        mBinding.rlSupplier.setOnClickListener {
            mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_up)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvSupplier.setCompoundDrawables(null,null, drawable,null)
            showSupplierPopuwindows()
        }
    }
    /**
     * Checks every checked row before the invoice popup opens: an amount must be entered, must not
     * exceed the row's unbilled amount and must not be zero. Any failure shows a toast and returns
     * without a popup. Valid amounts are summed, so rows of 100 and 50.5 give 150.5 before
     * formatToNumber formats it. With no checked rows amount stays "0", which the popup's confirm
     * button rejects.
     */
    private fun invoicing() {
        checkedBeanList.clear()
        var amount = "0"
        for (bean in purchaseInvoiceAdapter.data) {
            if (bean.isChecked) {
                val currentInvoicingAmount = bean.currentInvoicingAmount
                if (null == currentInvoicingAmount || currentInvoicingAmount.isEmpty()) {
                    ToastUtils.showShort("请输入选择项本次开票金额")
                    return
                }
                val currentInvoicingAmountCompare = BigDecimal(currentInvoicingAmount)
                val amount2 = NumberFormatUtils.formatToNumber(bean.noTicketAmount)
                val noTicketAmount = BigDecimal(amount2)
                val compareCurrentToNoTicket = NumberFormatUtils.compareToBigDecimal(currentInvoicingAmountCompare, noTicketAmount)
                // A result of 1 is treated as the entered amount being larger than the unbilled
                // amount.
                if (compareCurrentToNoTicket == 1) {
                    ToastUtils.showShort("本次开票金额不能大于未开票金额")
                    return
                }
                val compareCurrentToZero =
                    NumberFormatUtils.compareToBigDecimal(
                        BigDecimal(currentInvoicingAmount),
                        BigDecimal.ZERO
                    )
                if (compareCurrentToZero == 0) {
                    ToastUtils.showShort("本次开票金额不能为零")
                    return
                }
                // The running total is kept as text and parsed back to BigDecimal on each pass.
                amount =
                    NumberFormatUtils.formatToNumber(
                        NumberFormatUtils.addBigDecimal(
                            BigDecimal(amount),
                            BigDecimal(bean.currentInvoicingAmount)
                        )
                    )
                /*选择的列表*/
                checkedBeanList.add(bean)
            }
        }
        showInvoicingPopuwindows(amount)
    }

    /**
     * 开票
     * */
    private fun showInvoicingPopuwindows(amount: String) {
        // Full-screen invoice form showing the summed amount, a title prefilled with the selected
        // supplier name and today's date.
        val mRootView = LayoutInflater.from(this).inflate(R.layout.popuwindow_invoice, null, false)
        val delete = mRootView.findViewById<TextView>(R.id.tv_delete)!!
        val yes = mRootView.findViewById<TextView>(R.id.tv_yes)!!
        val tvTime = mRootView.findViewById<TextView>(R.id.tv_time)!!
        val tvInvoiceNoValue = mRootView.findViewById<EditText>(R.id.tv_invoice_no_value)!!
        val tvInvoiceTitleValue = mRootView.findViewById<EditText>(R.id.tv_invoice_title_value)!!
        val tvInvoiceAmountValue = mRootView.findViewById<TextView>(R.id.tv_invoice_amount_value)!!

        tvInvoiceAmountValue.text = "￥${amount}"
        tvInvoiceTitleValue.setText(firstClickName)
        tvTime.text = getTime(Date())
        //时间选择
        tvTime.setOnClickListener {
            // The calendar starts at the shown date and gets enableDate as its lower bound; a
            // picked date that compareDateTime rejects against enableDate is refused and the label
            // keeps its old value.
            FragmentStockCalendar2UI(this, enableDate, tvTime.text.toString()).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    if (enableDate.isNotEmpty()) {
                        if (!UiUtils.compareDateTime(enableDate, getTime(date))) {
                            ToastUtils.showLong("开票日期不能小于库存启用日期")
                            return
                        }
                    }
                    tvTime.text = getTime(date)
                }
            })
        }

        delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        yes.setOnClickListener {
            // The summed amount must compare greater than zero before any field is checked.
            if (!BigDecimalUtils.compare(amount,"0")) {
                ToastUtils.showShort("发票金额必须大于0")
                return@setOnClickListener
            }
            val invoiceNo = tvInvoiceNoValue.text.toString()
            if (isNullMsg(invoiceNo, "发票号不能为空"))
                return@setOnClickListener
            // Invoice numbers shorter than 8 characters are rejected.
            if (invoiceNo.length < 8) {
                ToastUtils.showShort("请输入正确的发票号码，发票号码为8位")
                return@setOnClickListener
            }
            val invoiceTitle = tvInvoiceTitleValue.text.toString()
            if (isNullMsg(invoiceTitle, "发票抬头不能为空"))
                return@setOnClickListener
            // The result arrives through the save observer in getData; the popup closes right
            // away.
            saveInvoiceData(tvTime.text.toString(), invoiceNo, invoiceTitle, amount)
            mpopCompany.dismiss()
        }
        //设置弹出窗体的宽和高
        //设置弹出窗体的宽和高
        mpopCompany = PopupWindow(
            mRootView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        //设置窗体背景颜色
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        //设置触摸
        mpopCompany.isTouchable = true
        //设置点击弹窗外隐藏自身
        //设置点击弹窗外隐藏自身
        mpopCompany.isFocusable = true
        // Focusable lets the invoice number and title fields take keyboard input, and outside
        // touches close the popup.
        mpopCompany.isOutsideTouchable = true

        // 显示位置  水平居中
        mpopCompany.showAtLocation(
            mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0,
            0
        )
    }

    /*保存开票*/
    private fun saveInvoiceData(invoiceDate: String, invoiceNumber: String, invoiceTitle: String, amount: String) {
        // Builds one request entry per checked row; date, number, title and supplier are shared,
        // amounts come from each row.
        val addInvoiceBeanList = java.util.ArrayList<AddInvoiceBean>()
        for (bean in checkedBeanList) {
            val addInvoiceBean = AddInvoiceBean()
            val booksId = AppSPUtils.getBooksId()
            // The books id is set only when the stored value is not blank.
            if (!booksId.isBlank()) {
                addInvoiceBean.setBooksId = AppSPUtils.getBooksId()
            }
            addInvoiceBean.invoiceDate = invoiceDate
            addInvoiceBean.invoiceNumber = invoiceNumber
            addInvoiceBean.invoiceTitle = invoiceTitle
            // firstClickId must hold a numeric id here, since toLong throws on empty text;
            // resetStateCheckedView sets it once a row is checked.
            addInvoiceBean.supplierId = firstClickId.toLong()
            addInvoiceBean.createTime = DateUtil.getTime(Date())
            addInvoiceBean.alreadyTicketAmount = bean.alreadyTicketAmount
            addInvoiceBean.invtInvoiceId = bean.invtInvoiceId.toString()
            addInvoiceBean.noTicketAmount =
                BigDecimal(NumberFormatUtils.formatToNumber(bean.noTicketAmount))
            // Each entry carries its own entered amount, while purchaseAmount is the total of all
            // rows: rows of 100 and 50 both get 150.
            addInvoiceBean.thisTicketAmount = BigDecimal(bean.currentInvoicingAmount!!)
            addInvoiceBean.purchaseAmount = BigDecimal(amount)
            addInvoiceBeanList.add(addInvoiceBean)
        }
        // Gson writes the list as a JSON array, posted as a UTF-8 JSON request body.
        val toJson = Gson().toJsonTree(addInvoiceBeanList).toString()
        val body: RequestBody = toJson.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        mViewModel.savePurchaseInvoicing(this, body)
    }

    /**
     * 开票状态
     * */
    private fun showDocumentTypePopuwindows() {
        // Status popup: the pending choice starts from the committed one, row taps change only the
        // pending choice, confirm commits it and reloads, and cancel or an outside tap discards
        // it.
        val mRootView = LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list2, null, false)
        val delete = mRootView.findViewById<TextView>(R.id.tv_delete)!!
        val yes = mRootView.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView = mRootView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.isNestedScrollingEnabled= false
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())

        /*待确认的选择从当前状态开始*/
        flag2 = flag
        flagName2 = flagName
        // Rebuilds the same option objects with only the committed status checked, then refills
        // selectStatusList in place.
        selectStatusList2.clear()
        for (bean in selectStatusList) {
            if (bean.id == flag) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        // The adapter is handed selectStatusList itself, so later in-place rebuilds are the data
        // it redraws.
        orderStatusAdapter.setNewData(selectStatusList)

        //添加项目的点击回调
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                // The number field of the option holds its display label.
                flag2 = selectStatusList[position].id
                flagName2 = selectStatusList[position].number

                selectStatusList2.clear()
                for ((index, bean) in selectStatusList.withIndex()) {
                    // Single choice: only the tapped index stays checked.
                    bean.checked = index == position
                    selectStatusList2.add(bean)
                }
                selectStatusList.clear()
                selectStatusList.addAll(selectStatusList2)
                orderStatusAdapter.setNewData(selectStatusList)
            }
        }

        delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        yes.setOnClickListener {
            // Confirm commits the pending status, updates the header, clears the selection and
            // reloads page 1.
            flag = flag2
            flagName = flagName2
            mBinding.tvInvoicingStatus.text = flagName
            showNullStateButtonView()
            current = 1
            /*供应商点击id*/
            firstClickId = ""
            firstClickName = ""
            onRequestData()
            mpopCompany.dismiss()
        }

        //设置弹出窗体的宽和高
        //设置弹出窗体的宽和高
        mpopCompany = PopupWindow(
            mRootView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //设置窗体背景颜色
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        //设置触摸
        mpopCompany.isTouchable = true
        //设置点击弹窗外隐藏自身
        //设置点击弹窗外隐藏自身
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        // 显示位置  基于某个View的底端
        // 显示位置  基于某个View的底端
        mpopCompany.showAsDropDown(mBinding.rLInvoicingStatus)
        //popuWindow隐藏监听
        mpopCompany.setOnDismissListener {
            mBinding.tvInvoicingStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_down)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvInvoicingStatus.setCompoundDrawables(null,null, drawable,null)
        }

    }
    private fun showSupplierPopuwindows() {
        // Supplier popup using the same pending-then-confirm pattern over selectSupplierList;
        // before the supplier response arrives the list is empty and the empty view shows.
        val mRootView = LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)
        val delete = mRootView.findViewById<TextView>(R.id.tv_delete)!!
        val yes = mRootView.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView = mRootView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.isNestedScrollingEnabled= false
        mSupplierAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter = mSupplierAdapter
        mSupplierAdapter.setEmptyView(getEmptyView())

        /*待确认的选择从当前供应商开始*/
        supplierId2 = supplierId
        supplierName2 = supplierName
        selectSupplierList2.clear()
        for (bean in selectSupplierList) {
            if (bean.id == supplierId) {
                bean.checked = true
                selectSupplierList2.add(bean)
            } else {
                bean.checked = false
                selectSupplierList2.add(bean)
            }
        }
        selectSupplierList.clear()
        selectSupplierList.addAll(selectSupplierList2)
        mSupplierAdapter.setNewData(selectSupplierList)

        //添加项目的点击回调
        mSupplierAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                // Tapping a row changes only the pending id and name until confirm.
                supplierId2 = selectSupplierList[position].id
                supplierName2 = selectSupplierList[position].number

                selectSupplierList2.clear()
                for ((index, bean) in selectSupplierList.withIndex()) {
                    bean.checked = index == position
                    selectSupplierList2.add(bean)
                }
                selectSupplierList.clear()
                selectSupplierList.addAll(selectSupplierList2)
                mSupplierAdapter.setNewData(selectSupplierList)
            }
        }

        delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        yes.setOnClickListener {
            supplierId = supplierId2
            supplierName = supplierName2
            // Choosing the empty-id 全部 entry clears the name too, so both supplier filters go out
            // empty.
            if (supplierId.isEmpty()) {
                supplierName = ""
            }
            showNullStateButtonView()
            current = 1
            /*供应商点击id*/
            firstClickId = ""
            firstClickName = ""
            onRequestData()
            mpopCompany.dismiss()
        }

        //设置弹出窗体的宽和高
        //设置弹出窗体的宽和高
        mpopCompany = PopupWindow(
            mRootView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //设置窗体背景颜色
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        //设置触摸
        mpopCompany.isTouchable = true
        //设置点击弹窗外隐藏自身
        //设置点击弹窗外隐藏自身
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        // 显示位置  基于某个View的底端
        // 显示位置  基于某个View的底端
        mpopCompany.showAsDropDown(mBinding.rlSupplier)
        //popuWindow隐藏监听
        mpopCompany.setOnDismissListener {
            mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_down)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvSupplier.setCompoundDrawables(null,null, drawable,null)
        }

    }

    /**
     *时间选择
     */
    private fun showSelectTimeDialogView() {
        // Highlights the date labels while the range picker is open; its dismiss callback restores
        // them.
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI(this,"", startOrderDate,startOrderDate, endOrderDate).setCallback(object: FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                // Picking a range replaces both dates, clears the selection and reloads from page
                // 1.
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text= startOrderDate
                mBinding.tvTabNameEnd.text= endOrderDate
                showNullStateButtonView()
                current = 1
                /*供应商点击id*/
                firstClickId = ""
                firstClickName = ""
                onRequestData()
            }
            override fun dismiss() {
                resetTimeTextColor(false)
            }

        })
    }
    /**
     * true highlights both labels and turns the arrow up; false restores them. Only the end label
     * carries the arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_up)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null,null, drawable,null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_down)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null,null, drawable,null)
        }
    }

    private fun initResetParam() {
        // Resets paging and selection and disables the buttons; beanList itself is cleared when
        // the page-1 response arrives.
        current = 1
        /*供应商点击id*/
        firstClickId = ""
        firstClickName = ""
        showNullStateButtonView()
    }

    /**
     * 选择重置状态开票
     * */
    private fun resetStateCheckedView(position: Int, purchaseInvoiceListBean: PurchaseInvoiceListBean) {
        // Rebuilds the checked list from the adapter rows. With none checked the selection is
        // cleared and all rows are made selectable. With exactly one, its supplier becomes
        // firstClickId. If any checked row has another supplier, the clicked row is unchecked and
        // rows of other suppliers are locked; otherwise the buttons are enabled.
        checkedBeanList.clear()
        for (bean in purchaseInvoiceAdapter.data) {
            if (bean.isChecked) {
                checkedBeanList.add(bean)
            }
        }
        if (checkedBeanList.size == 0) {
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
            resetNonOptionalStatus("", false, false)
            return
        }
        // With two or more checked rows firstClickId keeps the supplier set when only one was
        // checked.
        if (checkedBeanList.size == 1) {
            firstClickId = checkedBeanList.get(0).supplierId.toString()
            firstClickName = checkedBeanList.get(0).supplierName.toString()
        }
        for (bean in checkedBeanList) {
            // Row A of supplier 7 checked first sets firstClickId to "7"; then checking row B of
            // supplier 9 mismatches, so B is unchecked and every row not of supplier 7 is locked.
            if (firstClickId != bean.supplierId.toString()) {
                purchaseInvoiceAdapter.data[position].isChecked = false
                resetNonOptionalStatus(firstClickId, true, false)
                return
            }
        }
        // Reached only when every checked row shares firstClickId.
        showToExamineStateButtonView()
    }

    /**
     * 判别供应商状态不可选重置
     */
    private fun resetNonOptionalStatus(mSupplierId: String, check: Boolean, checkBox: Boolean) {
        // Rows whose supplier id text equals mSupplierId get !check and all others get check; with
        // checkBox true every row is also unchecked. A new list of the same rows is passed to
        // redraw them.
        val purchaseInvoiceListBeans = ArrayList<PurchaseInvoiceListBean>()
        for (bean in purchaseInvoiceAdapter.data) {
            if (mSupplierId == bean.supplierId.toString()) {
                bean.nonOptionalStatus = !check
            } else {
                bean.nonOptionalStatus = check
            }
            if (checkBox) {
                bean.isChecked = false
            }
            purchaseInvoiceListBeans.add(bean)
        }
        purchaseInvoiceAdapter.setNewData(purchaseInvoiceListBeans)
    }

    private fun showNullStateButtonView() {
        // Disabled look for both buttons; used whenever the selection is cleared.
        mBinding.tvInvoicing.isEnabled = false
        mBinding.tvCancel.isEnabled = false
        mBinding.tvCancel.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvCancel.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvInvoicing.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvInvoicing.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showToExamineStateButtonView() {
        // Enables both buttons but restyles only the invoicing one.
        mBinding.tvInvoicing.isEnabled = true
        mBinding.tvCancel.isEnabled = true
        mBinding.tvInvoicing.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvInvoicing.setTextColor(ColorUtils.getColor(R.color.white))
    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats as yyyy-MM-dd, the form used for filters, labels and invoice dates.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    /*
    * 获取本月第一天
    *  */
    private fun getFirstdayofThisMonth(): Date? {
        // The current time with the day set to 1; only the date part is used once formatted by
        // getTime.
        val cal = Calendar.getInstance()
        //设置日历中月份的第1天
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Shows the given message and returns true for null or empty text; text of only spaces
        // passes.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
