/*
 * Lists sales invoice candidates for a date range, an invoicing-status filter, a customer filter
 * and an optional number search, and lets the user invoice several rows of one customer in a
 * single step. Each filter change resets paging to page 1 and calls onRequestData, whose result
 * arrives through the LiveData observers set up in getData. Row taps go through
 * resetStateCheckedView, which keeps the checked rows tied to the customer in firstClickId and
 * greys out rows of other customers. Invoicing first validates and totals the checked rows in
 * invoicing, then confirms in a popup and posts one JSON array built by saveInvoiceData. All three
 * popups share the single mpopCompany field, so only the most recently shown one can be dismissed
 * through it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySalesInvocieBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.DateUtil
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.SalesInvoiceAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesInvoiceBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoiceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Screen hosting the invoicing list; its filter values are plain fields that onRequestData reads
 * on every call, so they must be set before a request is fired.
 */
class ActivitySalesInvoice : BaseFeatureActivity<ActivitySalesInvocieBinding, SalesInvoicePresenter>() {
    /**
     * Guards the first-page load in onResume: true after a load, set back to false by initView and
     * by executeFunction so the next onResume reloads from page 1.
     */
    private var onResumeFlag = false
    private var positionDell = 0
    private lateinit var salesInvoiceAdapter: SalesInvoiceAdapter
    /**
     * Page count from the last successful response, compared with current to detect the end of
     * load-more.
     */
    private var totalPage = 0
    private var startOrderDate: String = ""//开始时间
    private var endOrderDate: String = ""//结束时间
    /**
     * Status filter sent with the request; defaults to "1", matching the first entry added to
     * selectStatusList in initData.
     */
    private var flag = "1"
    private var flagName = "未全部开票"
    /**
     * Working copy of the status choice while its popup is open; only copied into flag and
     * flagName when the confirm button is pressed, so closing the popup keeps the old filter.
     */
    private var flag2 = ""
    private var flagName2 = ""
    private var beanList = ArrayList<SalesInvoiceListBean>()
    /**
     * Rebuilt from the adapter's checked rows by invoicing and by resetStateCheckedView;
     * saveInvoiceData sends exactly these rows, so invoicing must run before a save.
     */
    private var checkedBeanList = ArrayList<SalesInvoiceListBean>()
    private var selectStatusList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectStatusList with updated checked marks.
     */
    private var selectStatusList2 = ArrayList<SelectNumberBean>()
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    private var customerId = ""//客户
    private var customerName = ""//客户
    private var customerId2 = ""//客户
    private var customerName2 = ""//客户
    private var salesNumber = ""
    /**
     * Customer id of the checked rows; empty when nothing is checked, and used as the customer of
     * every saved invoice line.
     */
    private var firstClickId = ""
    /**
     * Customer name of the checked rows, used to prefill the invoice title field.
     */
    private var firstClickName = ""
    private var selectCustomerList = ArrayList<SelectNumberBean>()
    private var selectCustomerList2 = ArrayList<SelectNumberBean>()
    /**
     * Shared by the invoice, status and customer popups; each show method replaces it, and the
     * close/confirm handlers dismiss whatever it holds at that moment.
     */
    private var mpopCompany = PopupWindow()
    private lateinit var mCustomerAdapter: OrderStatusAdapter
    /**
     * Earliest allowed invoice date, built from the period response in getData; while empty, the
     * date check in the invoice popup is skipped.
     */
    var enableDate = ""

    override fun initViewModel(): SalesInvoicePresenter {
        return ViewModelProvider(this).get(SalesInvoicePresenter::class.java)
    }

    /**
     * Sets up the list with a divider, shows the history icon in the title bar, and clears
     * onResumeFlag so the first onResume loads data.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)

        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.includeTitle.ivAddLog.setImageResource(R.drawable.icon_hstory)

        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off so the list scrolls together with its refresh container.
        mBinding.recyclerView.isNestedScrollingEnabled = false

        onResumeFlag = false
    }

    /**
     * Title-bar action: needs the sales_invoice_record permission; clearing onResumeFlag before
     * opening the record screen makes the list reload on return.
     */
    override fun executeFunction() {
        super.executeFunction()

        if (!PowerBean.sales_invoice_record) {
            ToastUtils.showShort("暂无权限")
            return
        }

        onResumeFlag = false
        startActivity(Intent(this, ActivitySalesInvoicingRecord::class.java))
    }

    /**
     * Defaults the date range to the first day of the current month through today;
     * getFirstdayofThisMonth always returns a date, so the let branch always runs. Buttons start
     * disabled because no row is checked yet.
     */
    override fun initData() {
        super.initData()

        //当前月的第一天
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())

        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate

        // The adapter is created here, before setListener attaches its click callback.
        salesInvoiceAdapter = SalesInvoiceAdapter(R.layout.item_sales_invoice_list)
        mBinding.recyclerView.adapter = salesInvoiceAdapter

        mBinding.tvInvoicing.isEnabled = false
        mBinding.tvCancel.isEnabled = false

        //初始化静态数据
        val searchLabelBean = SelectNumberBean("1", "未全部开票", false)
        // The status options are fixed: id "1" and id "2", each matched later against flag by id.
        val searchLabelBean2 = SelectNumberBean("2", "已全部开票", false)
        selectStatusList.add(searchLabelBean)
        selectStatusList.add(searchLabelBean2)

        //获取期间
        mViewModel.getPeriodByBooksId(this)

        //客户列表
        mViewModel.getCustomerList(this)
    }

    /**
     * Loads page 1 only when onResumeFlag is false, so returning from other screens keeps the
     * current list unless executeFunction cleared the flag.
     */
    override fun onResume() {
        super.onResume()

        if (!onResumeFlag) {
            onResumeFlag = true

            setCurrent(1)
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
            onRequestData()

        }

    }

    override fun getData() {
        super.getData()

        // A successful period response gains a "-01" day suffix, turning a year-month value into a
        // full date for the calendar limits.
        mViewModel.returnPeriodByBookdsId().observe(this) {
            if (it != null && it.code == 1) {
                enableDate = it.data + "-01"
            }
        }

        //客户列表
        mViewModel.returnCustomerListBean().observe(this) {
            // Rebuilds the customer options with an "all" entry of empty id first, so choosing it
            // clears the customer filter.
            if (it.code == 1) {
                selectCustomerList.clear()
                // On failure the existing customer options are left unchanged and only the message
                // is shown.
                val searchLabelBean = SelectNumberBean("", "全部", false)
                selectCustomerList.add(searchLabelBean)
                val list = it.data
                if (!list.isNullOrEmpty() && list.size > 0) {
                    for (item in list) {
                        val searchLabelBean =
                            SelectNumberBean(item.checkCmptId.toString(), item.checkCmptName.toString(), false)
                        selectCustomerList.add(searchLabelBean)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // Page results: page 1 replaces the list and toggles the empty view, later pages append; a
        // failure shows the message and steps current back so the next load-more asks for the same
        // page again.
        mViewModel.returnSalesInvoiceListBean().observe(this) { it ->
            if (it.code == 1) {
                val pageResultEntity = it.data!!
                totalPage = pageResultEntity.pages
                // On page 1 both branches give the adapter the new records and finish the refresh;
                // they differ only in which of the empty view and list is visible.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(pageResultEntity.records)

                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        salesInvoiceAdapter.setNewData(pageResultEntity.records)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        salesInvoiceAdapter.setNewData(pageResultEntity.records)
                        mBinding.refreshLayout.finishRefresh()
                    }

                } else {
                    // When load-more has pushed current beyond the page count, the records are not
                    // appended and the footer is switched to the no-more-data state.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(pageResultEntity.records)
                        salesInvoiceAdapter.addData(pageResultEntity.records)
                        salesInvoiceAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                ToastUtils.showShort(it.msg)
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        //保存
        mViewModel.returnSaveSalesInvoicing().observe(this) {
            // The message is shown for success and failure alike; only success resets the
            // selection and reloads the first page.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                initResetParam()
                onRequestData()
            }
        }

    }

    /**
     * Single request path for the list; the page number comes from current, and the filters from
     * customerId, customerName, salesNumber, flag and the date range.
     */
    private fun onRequestData() {
        mViewModel.getSalesInvoiceListBean(
            this,
            current.toString(),
            pageNubmer,
            customerName,
            customerId,
            salesNumber,
            flag,
            startOrderDate,
            endOrderDate
        )
    }

    override fun setListener() {
        super.setListener()

        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }

        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        // current is increased before the request; the failure branch in getData decreases it
        // again.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }

        // Clears the no-more-data state first, otherwise load-more would stay blocked after the
        // list reached its last page once.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }

        // Tapping the empty view retries page 1 with the same filters and clears any selection.
        mBinding.emptyView.setOnClickListener {
            setCurrent(1)
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
            onRequestData()
        }

        // Cancel unchecks every row and makes rows selectable again; passing true as the last
        // argument is what clears the checks.
        mBinding.tvCancel.setOnClickListener {
            resetNonOptionalStatus("", false, true)
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
        }

        // Invoicing needs the sales_invoice_add permission; the button is also disabled until
        // resetStateCheckedView enables it.
        mBinding.tvInvoicing.setOnClickListener {
            if (!PowerBean.sales_invoice_add) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }

            invoicing()
        }

        // On the keyboard search action the typed text becomes salesNumber and the list reloads
        // from page 1; other actions return false and are left to the system.
        mBinding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                //隐藏软键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

                salesNumber = mBinding.etNumber.text.toString()
                //重置是否可编辑状态
                showNullStateButtonView()

                // Sets current directly here where other handlers call setCurrent(1).
                current = 1
                beanList.clear()
                firstClickId = ""
                firstClickName = ""

                onRequestData()

                return@setOnEditorActionListener true
            }
            false
        }

        salesInvoiceAdapter.setOnClickListener { view, position, bean ->
            resetStateCheckedView(position, bean!!)
        }

        //开票状态选择点击
        mBinding.rLInvoicingStatus.setOnClickListener {
            // Highlights the status tab with an up arrow; the popup's dismiss listener restores
            // the normal colour and down arrow.
            mBinding.tvInvoicingStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvInvoicingStatus.setCompoundDrawables(null, null, drawable, null)
            showDocumentTypePopuwindows()
        }

        //客户选择点击
        mBinding.rlCustomer.setOnClickListener {
            mBinding.tvCustomer.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCustomer.setCompoundDrawables(null, null, drawable, null)
            showSupplierPopuwindows()
        }

    }


    //开票
    private fun invoicing() {

        // Checks each checked row, stopping at the first problem with a toast: amount missing,
        // above the row's uninvoiced amount, or zero. Valid amounts are summed, e.g. rows of 100.5
        // and 20 give 120.5 before formatting.
        checkedBeanList.clear()

        //判断本次开票金额不能大于未开票金额或为零
        var amount = "0"
        // Reads the adapter's live data, so amounts typed into rows count even though beanList is
        // not updated by typing.
        for (item in salesInvoiceAdapter.data) {
            if (item.isChecked) {
                val currentInvoicingAmount = item.currentInvoicingAmount
                if (currentInvoicingAmount.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入选择项本次开票金额")
                    return
                } else {
                    val currentAmount = BigDecimal(currentInvoicingAmount)
                    // The uninvoiced amount is passed through formatToNumber before parsing, so
                    // the comparison uses the same form the save uses.
                    val noTicketAmount = NumberFormatUtils.formatToNumber(item.noTicketAmount)
                    val compareTo = NumberFormatUtils.compareToBigDecimal(currentAmount, BigDecimal(noTicketAmount))
                    // A result of 1 is treated as the entered amount being greater than the
                    // uninvoiced amount.
                    if (compareTo == 1) {
                        ToastUtils.showShort("本次开票金额不能大于未开票金额")
                        return
                    }

                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(currentInvoicingAmount), BigDecimal.ZERO) == 0) {
                        ToastUtils.showShort("本次开票金额不能为零")
                        return
                    }

                    // The running total is kept as a formatted string and parsed again for each
                    // row.
                    val formatToNumber = NumberFormatUtils.addBigDecimal(
                        BigDecimal(amount),
                        BigDecimal(item.currentInvoicingAmount)
                    )
                    amount = NumberFormatUtils.formatToNumber(formatToNumber)

                    checkedBeanList.add(item)
                }
            }
        }

        // Reached only when every checked row passed; with no checked rows the popup opens with
        // the starting total of "0".
        showInvoicingPopuwindows(amount)
    }

    //开票弹框
    private fun showInvoicingPopuwindows(amount: String) {
        // Confirmation popup: the total is shown read-only, the title is prefilled with the
        // customer name, and the date defaults to today.
        val layoutInflater = LayoutInflater.from(this)
        val contentView = layoutInflater.inflate(R.layout.popuwindow_invoice, null, false)

        val tvDelete = contentView.findViewById<TextView>(R.id.tv_delete)//关闭
        val tvYes = contentView.findViewById<TextView>(R.id.tv_yes)//确定
        val tvTime = contentView.findViewById<TextView>(R.id.tv_time)//日期
        val tvInvoiceNo = contentView.findViewById<EditText>(R.id.tv_invoice_no_value)//发票号
        val tvInvoiceTitle = contentView.findViewById<EditText>(R.id.tv_invoice_title_value)//发票抬头
        val tvInvoiceAmount = contentView.findViewById<TextView>(R.id.tv_invoice_amount_value)//发票金额
        tvInvoiceAmount.text = "￥$amount"
        tvInvoiceTitle.setText(firstClickName)
        tvTime.text = getTime(Date())

        tvTime.setOnClickListener {
            //选择发票日期
            FragmentStockCalendar2UI(
                this@ActivitySalesInvoice,
                enableDate,
                tvTime.text.toString()
            ).setCallback(object :
                FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    // A picked date earlier than enableDate is rejected and the field keeps its
                    // previous date; with enableDate empty any date is taken.
                    if (enableDate.isNotEmpty() && !UiUtils.compareDateTime(enableDate, getTime(date))) {
                        ToastUtils.showLong("开票日期不能小于库存启用日期")
                        return
                    }
                    tvTime.text = getTime(date)
                }
            })
        }

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }


        tvYes.setOnClickListener {

            // A false result from BigDecimalUtils.compare for the total against "0" stops the save
            // with a toast.
            if (!BigDecimalUtils.compare(amount, "0")) {
                ToastUtils.showShort("发票金额必须大于0")
                return@setOnClickListener
            }

            val invoiceNo = tvInvoiceNo.text.toString()
            if (isNullMsg(invoiceNo, "发票号不能为空")) return@setOnClickListener
            // Only entries shorter than 8 characters are rejected; longer numbers pass this check.
            if (invoiceNo.length < 8) {
                ToastUtils.showShort("请输入正确的发票号码，发票号码为8位")
                return@setOnClickListener
            }

            val invoiceTitle = tvInvoiceTitle.text.toString()
            if (isNullMsg(invoiceTitle, "发票抬头不能为空")) return@setOnClickListener

            //保存
            saveInvoiceData(tvTime.text.toString(), invoiceNo, invoiceTitle, amount)
            mpopCompany.dismiss()
        }

        // Full-screen popup with a transparent background; focusable so the two text fields can
        // take keyboard input.
        mpopCompany = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)

    }

    /**
     * Builds one request line per row in checkedBeanList, all sharing the date, number and title
     * from the popup; thisTicketAmount is the row's own amount while salesAmount is the total of
     * all rows.
     */
    private fun saveInvoiceData(invoiceDate: String, invoiceNumber: String, invoiceTitle: String, amount: String) {

        val list = ArrayList<AddSalesInvoiceBean>()
        for (item in checkedBeanList) {
            val bean = AddSalesInvoiceBean()

            // The books id is set only when stored and not blank; otherwise setBooksId keeps the
            // value AddSalesInvoiceBean gives it.
            if (AppSPUtils.getBooksId().isNotBlank()) {
                bean.setBooksId = AppSPUtils.getBooksId()
            }

            bean.invoiceDate = invoiceDate
            bean.invoiceNumber = invoiceNumber
            bean.invoiceTitle = invoiceTitle

            // Every line takes the same customer id, relying on resetStateCheckedView having
            // limited the checked rows to one customer.
            bean.customerId = firstClickId.toLong()
            bean.createTime = DateUtil.getTime(Date())
            bean.alreadyTicketAmount = item.alreadyTicketAmount

            bean.invtInvoiceId = item.invtInvoiceId.toString()

            // Formatted the same way as in invoicing, so the saved uninvoiced amount matches the
            // value validated there.
            val noTicketAmount = NumberFormatUtils.formatToNumber(item.noTicketAmount)
            bean.noTicketAmount = BigDecimal(noTicketAmount)
            val currentInvoicingAmount = item.currentInvoicingAmount
            bean.thisTicketAmount = BigDecimal(currentInvoicingAmount!!)
            // Each line carries the full invoice total, not its share of it.
            bean.salesAmount = BigDecimal(amount)

            list.add(bean)
        }

        // The list is sent as a JSON array body with a UTF-8 JSON media type.
        val content = Gson().toJsonTree(list).toString()
        val fileBlog =
            content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.saveSalesInvoicing(this, fileBlog)
    }


    //开票状态Popuwindow
    private fun showDocumentTypePopuwindows() {

        // Status filter popup: marks the option whose id equals flag, tracks taps in flag2 and
        // flagName2, and applies them only on confirm.
        val layoutInflater = LayoutInflater.from(this)
        val contentView = layoutInflater.inflate(R.layout.popuwindow_document_type_list2, null, false)

        val tvDelete = contentView.findViewById<TextView>(R.id.tv_delete)//关闭
        val tvYes = contentView.findViewById<TextView>(R.id.tv_yes)//确定
        val rvTypeList = contentView.findViewById<RecyclerView>(R.id.rv_search_list)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        rvTypeList.addItemDecoration(dividerItemDecoration)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        rvTypeList.layoutManager = layoutManager
        rvTypeList.isNestedScrollingEnabled = false

        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvTypeList.adapter = orderStatusAdapter
        // emptyView is not declared in this class; setEmptyView receives it as it stands.
        orderStatusAdapter.setEmptyView(emptyView)

        // Starts the working copy from the applied filter, so a popup closed without confirming
        // leaves no stray choice behind.
        flag2 = flag
        flagName2 = flagName
        selectStatusList2.clear()
        // The rebuilt list holds the same item objects in the same order; the loop only resets
        // checked marks so that only the entry matching flag is checked.
        for (item in selectStatusList) {
            if (item.id == flag) {
                item.checked = true
                selectStatusList2.add(item)
            } else {
                item.checked = false
                selectStatusList2.add(item)
            }
        }

        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)

        // A tap moves the single check mark to the tapped entry and remembers it in flag2 and
        // flagName2 without reloading the list.
        orderStatusAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            flag2 = selectStatusList[position].id
            flagName2 = selectStatusList[position].number

            selectStatusList2.clear()
            for ((i, item) in selectStatusList.withIndex()) {
                if (i == position) {
                    item.checked = true
                    selectStatusList2.add(item)
                } else {
                    item.checked = false
                    selectStatusList2.add(item)
                }
            }

            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)

        })

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Applies the choice, updates the tab label, clears any row selection and reloads from
        // page 1.
        tvYes.setOnClickListener {
            flag = flag2
            flagName = flagName2
            mBinding.tvInvoicingStatus.text = flagName

            //重置是否可编辑状态
            showNullStateButtonView()

            setCurrent(1)
            firstClickId = ""
            firstClickName = ""
            onRequestData()
            mpopCompany.dismiss()
        }

        // Shown below the status tab at full width and content height.
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.rLInvoicingStatus)

        // Restores the tab's colour and arrow whether the popup closes by confirm, close or an
        // outside touch.
        mpopCompany.setOnDismissListener {
            mBinding.tvInvoicingStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvInvoicingStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }

    //客户筛选弹框
    private fun showSupplierPopuwindows() {

        // Customer filter popup following the same working-copy pattern as the status popup, using
        // customerId2 and customerName2.
        val layoutInflater = LayoutInflater.from(this)
        val contentView = layoutInflater.inflate(R.layout.popuwindow_document_type_list, null, false)

        val tvDelete = contentView.findViewById<TextView>(R.id.tv_delete)//关闭
        val tvYes = contentView.findViewById<TextView>(R.id.tv_yes)//确定
        val rvTypeList = contentView.findViewById<RecyclerView>(R.id.rv_search_list)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        rvTypeList.addItemDecoration(dividerItemDecoration)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        rvTypeList.layoutManager = layoutManager
        rvTypeList.isNestedScrollingEnabled = false

        mCustomerAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvTypeList.adapter = mCustomerAdapter
        mCustomerAdapter.setEmptyView(emptyView)

        // Opening the popup starts from the applied customer; the "all" entry is checked when
        // customerId is empty.
        customerId2 = customerId
        customerName2 = customerName
        selectCustomerList2.clear()
        for (item in selectCustomerList) {
            if (item.id == customerId) {
                item.checked = true
                selectCustomerList2.add(item)
            } else {
                item.checked = false
                selectCustomerList2.add(item)
            }
        }

        selectCustomerList.clear()
        selectCustomerList.addAll(selectCustomerList2)
        mCustomerAdapter.setNewData(selectCustomerList)

        mCustomerAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            customerId2 = selectCustomerList[position].id
            customerName2 = selectCustomerList[position].number

            selectCustomerList2.clear()
            for ((i, item) in selectCustomerList.withIndex()) {
                if (i == position) {
                    item.checked = true
                    selectCustomerList2.add(item)
                } else {
                    item.checked = false
                    selectCustomerList2.add(item)
                }
            }

            selectCustomerList.clear()
            selectCustomerList.addAll(selectCustomerList2)
            mCustomerAdapter.setNewData(selectCustomerList)

        })

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Applies the chosen customer and reloads page 1 with the selection cleared.
        tvYes.setOnClickListener {
            customerId = customerId2
            customerName = customerName2
            // The "all" entry has an empty id; its name is cleared too so no customer name goes
            // into the request.
            if (customerId.isEmpty()) {
                customerName = ""
            }
            showNullStateButtonView()
            setCurrent(1)
            firstClickId = ""
            firstClickName = ""
            onRequestData()
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.rlCustomer)

        mpopCompany.setOnDismissListener {
            mBinding.tvCustomer.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCustomer.setCompoundDrawables(null, null, drawable, null)
        }
    }


    //选择时间
    private fun showSelectTimeDialogView() {
        // Both the start and end tabs open the same range picker; the tabs are highlighted until
        // its dismiss callback runs.
        resetTimeTextColor(true)
        // The picker is given the current start and end dates; its callback replaces both dates
        // together.
        FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate
                    //重置是否可编辑状态
                    showNullStateButtonView()

                    setCurrent(1)
                    firstClickId = ""
                    firstClickName = ""
                    onRequestData()
                }

                override fun dismiss() {
                    resetTimeTextColor(false)
                }
            })
    }

    //恢复时间选择后箭头及颜色
    private fun resetTimeTextColor(check: Boolean) {
        //筛选
        if (check) {
            // Only the end tab gets the arrow icon; both tabs change colour.
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))

            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))

            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Shared reset after a save or pull-to-refresh: page 1, no selected customer, buttons
     * disabled. It does not uncheck rows; the reload replaces them.
     */
    private fun initResetParam() {
        setCurrent(1)
        firstClickId = ""
        firstClickName = ""
        showNullStateButtonView()
    }


    //单选、多选
    private fun resetStateCheckedView(position: Int, bean: SalesInvoiceListBean) {

        // Rebuilds the checked set from the adapter on every tap instead of tracking it
        // incrementally.
        checkedBeanList.clear()
        for (item in salesInvoiceAdapter.data) {
            if (item.isChecked) {
                checkedBeanList.add(item)
            }
        }

        // With nothing checked the customer lock is released and every row with a non-empty
        // customer id becomes selectable again, without clearing any checks.
        if (checkedBeanList.size == 0) {
            firstClickId = ""
            firstClickName = ""
            showNullStateButtonView()
            resetNonOptionalStatus("", false, false)
            return
        } else if (checkedBeanList.size == 1) {
            // The customer is taken whenever exactly one row is checked, so after unchecking down
            // to one row the lock moves to that row's customer.
            firstClickId = "${checkedBeanList[0].customerId}"
            firstClickName = "${checkedBeanList[0].customerName}"
        }

        for (item in checkedBeanList) {
            // Example: a row of customer 5 is checked, so firstClickId is "5"; checking a row of
            // customer 7 makes it differ, so that row is unchecked and rows of customers other
            // than 5 are marked non-optional.
            if (firstClickId != "${item.customerId}") {
                //只能选择同一客户的订单
                salesInvoiceAdapter.data[position].isChecked = false
                // Passing check=true marks rows of this customer selectable and all others not
                // selectable, while leaving their checks alone.
                resetNonOptionalStatus(firstClickId, true, false)
                return
            }
        }

        // Reached when all checked rows share firstClickId, enabling both buttons.
        showToExamineStateButtonView()

    }

    //根据客户是否相同设置可不可以点击
    private fun resetNonOptionalStatus(custId: String, check: Boolean, checkBox: Boolean) {
        // Sets nonOptionalStatus on every row: rows whose customer id text equals custId get the
        // opposite of check, all others get check; the list is then handed back to the adapter.
        val list = ArrayList<SalesInvoiceListBean>()
        for (item in salesInvoiceAdapter.data) {
            if (custId == "${item.customerId}") {
                item.nonOptionalStatus = !check
            } else {
                item.nonOptionalStatus = check
            }

            // When checkBox is true every row is unchecked as well, as the cancel button needs.
            if (checkBox) {
                item.isChecked = false
            }
            list.add(item)
        }
        salesInvoiceAdapter.setNewData(list)
    }

    //按钮置为灰色
    private fun showNullStateButtonView() {
        // Disables both buttons and greys them; called whenever the selection is cleared so a
        // stale selection cannot be invoiced.
        mBinding.tvInvoicing.isEnabled = false
        mBinding.tvCancel.isEnabled = false
        mBinding.tvCancel.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvCancel.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvInvoicing.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvInvoicing.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Enables both buttons but recolours only the invoicing button; cancel keeps the colours set
     * by showNullStateButtonView.
     */
    private fun showToExamineStateButtonView() {
        mBinding.tvInvoicing.isEnabled = true
        mBinding.tvCancel.isEnabled = true
        mBinding.tvInvoicing.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvInvoicing.setTextColor(ColorUtils.getColor(R.color.white))
    }


    /**
     * Formats a date as yyyy-MM-dd, the format used for the date tabs, filters and invoice date.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Moves the current time to day 1 of this month while keeping the time of day; callers format
     * only the date part.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty, so callers can return at once.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sales_invocie
    }

    override fun setTitle(): Int {
        return R.string.sales_invoice
    }
}
