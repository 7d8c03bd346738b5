/*
 * Shows a paged, filterable list of outbound documents waiting to be issued, and lets the user
 * open a document's details or open its edit screen. Each change of filter (period wheel,
 * document-number popup, correspondent-unit popup, full filter panel or picker results) writes to
 * the activity's filter fields, and each reload goes through onRequestData, which sends all of
 * those fields together with the page counter `current`. The list, unit and decimal-digit
 * responses come back through the LiveData observers set up in getData, which fill the adapter,
 * the empty view and the unit list. The three popups share one PopupWindow field, so each new
 * popup replaces the one before it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.WheelViewDialog
import com.example.admin.kotlindatabinding.common.dialog.WheelViewInventoryDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityStayWarehouseDocBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.DocumentStayIssuedAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.DocumentStayIssuedPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import java.util.ArrayList
import java.util.Date

/**
 * 待出库单据列表
 */
class ActivityDocumentStayIssued : BaseFeatureActivity<ActivityStayWarehouseDocBinding, DocumentStayIssuedPresenter>(),
    CalendarUIPeriod.Callback {

    /**
     * Calendar callback: the date argument is not used; it only restarts paging at page 1 and
     * reloads with the filters as they stand.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    override fun setTitle(): Int = R.string.document_stay_issued

    override fun getLayoutRes(): Int {
        return R.layout.activity_stay_warehouse_doc
    }

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the observers in getData
     * and the calls in initData and onRequestData all share one instance.
     */
    override fun initViewModel(): DocumentStayIssuedPresenter {
        return ViewModelProvider(this).get(DocumentStayIssuedPresenter::class.java)
    }

    /**
     * When false, the next onResume reloads page 1. It is set to true by that reload, so later
     * resumes keep the list and its scroll state. The edit-button handler sets it back to false so
     * returning from the edit screen refreshes the list.
     */
    private var onResumeFlag = false

    /**
     * Page count from the latest successful list response. The observer compares it with `current`
     * to decide when load-more has run past the end.
     */
    private var totalPage = 0

    private lateinit var tvCorrespondentUnitMsg: TextView //往来单位
    private lateinit var tvWarehousingTypeMsg: TextView //出库类型
    private lateinit var tvAuditStatusMsg: TextView //出库状态

    private var invoiceType = "" //出库类型
    private var supplierOrderNumber = "" //供应商订单号
    private var warehousingCode = "" //入库单号
    private var state = "" //出库状态
    private var assistId = "" //往来单位
    private var assistName = "" //往来名称
    /**
     * Pending choice inside the unit popup. It only becomes assistId/assistName when Confirm is
     * pressed, so Cancel leaves the active filter untouched.
     */
    private var assistId2 = "" //往来单位临时id
    private var assistName2 = "" //往来名称临时名称

    private var selectAssistList: ArrayList<SelectNumberBean> = arrayListOf() //往来单位
    /**
     * Scratch list that the unit popup uses to rebuild selectAssistList with fresh checked flags.
     */
    private var selectAssistList2: ArrayList<SelectNumberBean> = arrayListOf() //往来单位(临时)

    private var startAccountingPeriod = ""//开始日期
    private var endAccountingPeriod = ""//结束日期

    /**
     * Defaults are used until the digits response arrives. For example, the price precision stays
     * 4 if no "单价" entry is returned.
     */
    private var numberDigits = 0//数量小数点精度
    private var priceDigits = 4//单价小数点精度

    /**
     * Mirrors the adapter's rows in the same order, so the edit-button handler can look up a row
     * by adapter position.
     */
    private var beanList: ArrayList<DocumentStayIssuedListItemBean> = arrayListOf()

    private lateinit var orderAssistAdapter: OrderStatusAdapter //往来单位弹框
    private lateinit var documentStayIssuedAdapter: DocumentStayIssuedAdapter

    /**
     * Passed to UiUtils.getDateBetween both when the period wheel is built and when the chosen
     * indexes are read back, so both calls yield the same list.
     */
    private var initStartDate = -5

    private var inventoryTypeName = ""//出库类型
    private var statusName = ""//出库状态

    /**
     * One PopupWindow reference shared by the unit, document-number and filter popups. Each show
     * method assigns a new window here, and every Cancel/Confirm handler dismisses whatever window
     * this field holds at that moment.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    override fun initView() {
        super.initView()
        //绑定View
        mBinding.baseFeatureView = this
        //设置状态栏样式
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //分割线
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider drawable must exist, because `!!` throws if the resource lookup returns
        // null.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding!!.recyclerView.addItemDecoration(itemDecoration)
        //设置LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Creates the list adapter. setListener and the observers in getData both use
     * documentStayIssuedAdapter, so it must exist before they run. It also starts the digits and
     * unit-list requests; the list itself is first loaded from onResume.
     */
    override fun initData() {
        super.initData()
        documentStayIssuedAdapter = DocumentStayIssuedAdapter(R.layout.item_document_stay_issued_list)
        mBinding.recyclerView.adapter = documentStayIssuedAdapter

        documentStayIssuedAdapter.setDisplayProductionModuleFunction(true)

        mViewModel.getDigitsData(this)
        //获取往来单位
        mViewModel.getDocumentStayIssuedUnitListData(this)

        // Makes the first onResume after setup load page 1.
        onResumeFlag = false

    }

    /**
     * Reloads page 1 only when onResumeFlag is false, then sets the flag. Coming back from the
     * details screen therefore keeps the current pages, while coming back from the edit screen
     * reloads.
     */
    override fun onResume() {
        super.onResume()
        //当返回时,保持当前状态
        if (!onResumeFlag) {
            onResumeFlag = true
            //重置为第一页
            current = 1
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // Digits observer. On code 1 with a non-empty list it scans every entry. A "单价" entry sets
        // priceDigits and a "数量" entry sets numberDigits; with duplicates the last one wins.
        // Entries with an empty decimalDigits are skipped, and a non-numeric one makes toInt
        // throw. Both values are then pushed to the adapter and the rows are redrawn. Any other
        // code only shows the server message.
        mViewModel.returnDigitsData().observe(this) { it ->
            if (it.code == 1) {
                it.data?.run {
                    if (size > 0) {

                        it.data!!.forEach { digitsBean ->
                            if (digitsBean.categoryName == "单价") {
                                digitsBean.decimalDigits?.apply {
                                    if (this.isNotEmpty()) {
                                        priceDigits = toInt()

                                    }
                                }
                            }

                            if (digitsBean.categoryName == "数量") {
                                digitsBean.decimalDigits?.apply {
                                    if (this.isNotEmpty()) {
                                        numberDigits = toInt()
                                    }
                                }
                            }

                        }

                        documentStayIssuedAdapter.setPriceDigits(priceDigits)
                        documentStayIssuedAdapter.setNumberDigits(numberDigits)

                        //刷新
                        documentStayIssuedAdapter.notifyDataSetChanged()
                    }

                }
            } else {
                ToastUtils.showShort(it.msg)
            }

        }

        // List observer. On code 1, page 1 replaces the rows and all later pages are appended. On
        // failure `current` is stepped back one page, so the next load-more asks for the same page
        // again, and both refresh and load-more animations are stopped.
        mViewModel.returnDocumentStayIssuedListBean().observe(this) { it ->

            if (it.code == 1) {

                // Updated on every successful response, including empty pages, so totalPage always
                // reflects the latest filter set.
                totalPage = it.data!!.pages

                if (current == 1) {

                    beanList.clear()

                    beanList.addAll(it.data!!.records)

                    // An empty first page swaps the list for emptyView. Tapping emptyView reloads
                    // page 1 (see setListener).
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        documentStayIssuedAdapter.setNewData(it.data!!.records)
                        documentStayIssuedAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        documentStayIssuedAdapter.setNewData(it.data!!.records)
                        documentStayIssuedAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }

                } else {
                    // Past the last page, the records are not appended and load-more is switched
                    // off until the next page-1 request.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {

                        // Appending to beanList as well as the adapter keeps the two in the same
                        // order for the position lookup in the edit-button handler.
                        beanList?.addAll(it.data!!.records)
                        documentStayIssuedAdapter.addData(it.data!!.records)
                        documentStayIssuedAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                if (current > 1) {
                    current--
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(it.msg)
            }
        }

        // Rebuilds the correspondent-unit options on every emission. Index 0 is always the "全部"
        // entry with an empty id, and a null data list leaves that entry as the only option.
        // Picking it and confirming sends an empty assistId, the same value initResetParam sets.
        mViewModel.returnUnitListBean().observe(this) { it ->
            if (it != null) {
                selectAssistList?.apply {
                    clear()
                    val selectBean = SelectNumberBean("", "全部", false)
                    add(selectBean)
                }
                if (it.data != null)
                    it.data?.forEach { bean ->

                        val selectBean = SelectNumberBean("${bean.checkCmptId}", "${emptyString(bean.checkCmptName)}", false)
                        selectAssistList?.apply {
                            add(selectBean)
                        }
                    }
            }
        }
    }

    /**
     * 显示往来单位对话框
     */
    private fun showUnitPopuwindows() {

        //加载弹出框的布局
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.popuwindow_order_status_list, null, false)

        val tvCalcel = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val tvConfirm = contentView.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView =
            contentView.findViewById<RecyclerView>(R.id.rv_search_list) as RecyclerView

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        recyclerView.addItemDecoration(itemDecoration)

        //设置LinearLayoutManager
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false

        orderAssistAdapter = OrderStatusAdapter(R.layout.item_search_order_number)

        recyclerView.adapter = orderAssistAdapter
        orderAssistAdapter.setEmptyView(emptyView)
        // Starts the pending choice from the active filter and re-marks the checked row. For
        // example, with assistId "" only the "全部" row (id "") is checked, because every other
        // row's id differs.
        assistId2 = assistId
        assistName2 = assistName
        selectAssistList2.clear()
        for (bean in selectAssistList) {
            if (bean.id == assistId) {
                bean.checked = true
                selectAssistList2.add(bean)
            } else {
                bean.checked = false
                selectAssistList2.add(bean)
            }
        }
        selectAssistList.clear()
        selectAssistList.addAll(selectAssistList2)

        orderAssistAdapter.setNewData(selectAssistList)

        // Tapping a row stores its id and its `number` text as the pending id and name. It then
        // rebuilds the list so only the tapped position is checked, and hands the list back to the
        // adapter so the marks redraw.
        orderAssistAdapter.setOnItemClickListener { _, _, position ->
            assistId2 = selectAssistList.get(position).id
            assistName2 = selectAssistList.get(position).number
            selectAssistList2.clear()
            for (i in selectAssistList.indices) {
                selectAssistList[i].checked = i == position
                selectAssistList2.add(selectAssistList[i])
            }
            selectAssistList.clear()
            selectAssistList.addAll(selectAssistList2)
            orderAssistAdapter.setNewData(selectAssistList)
        }
        tvCalcel.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Commits the pending unit as the active filter and reloads from page 1. Other filters
        // keep their current values.
        tvConfirm.setOnClickListener {
            assistId = assistId2
            assistName = assistName2
            current = 1
            onRequestData()

            mpopCompany.dismiss()
        }
        //创建PopupWindow对象
        mpopCompany = PopupWindow(contentView, -1, -2)
        // Setting a background drawable lets outside touches and the back key dismiss the window,
        // together with the touchable, focusable and outside-touchable flags below.
        val paintDrawable = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        mpopCompany.setBackgroundDrawable(paintDrawable)
        //设置焦点
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // Anchored under the unit header, whose arrow was flipped up by the header's click handler
        // just before this method ran.
        mpopCompany.showAsDropDown(mBinding.llUnitView)

        // Runs on every dismissal (Cancel, Confirm or an outside touch) and restores the header to
        // its idle colour and down arrow.
        mpopCompany.setOnDismissListener { // 关闭弹窗
            mBinding.tvUnit.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable: Drawable = getDrawable(
                resources,
                R.drawable.icon_slat_down
            )
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            //题目
            mBinding.tvUnit.setCompoundDrawables(null, null, drawable, null)
        }

    }

    /**
     * 网络请求
     */
    private fun onRequestData() {
        // Sends every stored filter as it currently stands. Empty strings are passed through
        // unchanged. A page-1 request lets load-more run again.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // The page number goes out as a string, and pageNubmer is the page size the activity
        // inherits. The filter order after the two period bounds is: document code, supplier order
        // number, unit id, state, outbound type.
        mViewModel.getDocumentStayIssuedListData(
            this,
            current.toString(),
            pageNubmer,
            startAccountingPeriod,
            endAccountingPeriod,
            warehousingCode,
            supplierOrderNumber,
            assistId,
            state,
            invoiceType
        )
    }

    override fun setListener() {
        super.setListener()
        mBinding.LLTime.setOnClickListener {
            // While UiUtils.doubleClick3(500) reports true, the tap is ignored, so a quick second
            // tap cannot open a second wheel dialog.
            if (UiUtils.doubleClick3(500)) return@setOnClickListener
            WheelViewDialog(
                this,
                UiUtils.getDateBetween(initStartDate),
                ""
            ).setOnItemClickListener { selectStartIndex, selectEndIndex ->
                startAccountingPeriod = if (selectStartIndex < 0) {
                    UiUtils.getTime()
                } else {
                    UiUtils.getDateBetween(initStartDate)[selectStartIndex]
                }

                endAccountingPeriod = if (selectEndIndex < 0) {
                    UiUtils.getTime()
                } else {
                    UiUtils.getDateBetween(initStartDate)[selectEndIndex]
                }


                /**
                 * 保持开始比结束小
                 */
                if (UiUtils.compareDate(startAccountingPeriod, endAccountingPeriod)) {
                    current = 1
                    onRequestData()
                } else {
                    ToastUtils.showShort("开始日期不能大于结束日期")
                }
            }

        }
        // Advances the page before requesting it. The list observer rolls `current` back if the
        // request fails, and stops load-more once `current` exceeds totalPage.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        // Pull-to-refresh clears every filter and returns to page 1, not just the rows.
        // initResetParam already sets `current` to 1 before onRequestData runs.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        // Opening the details screen leaves onResumeFlag true, so coming back does not reload the
        // list.
        documentStayIssuedAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

                val documentStayIssuedListItemBean = adapter.getItem(position) as DocumentStayIssuedListItemBean
                val intent = Intent(this, ActivityDocumentStayIssuedDetailsDetails::class.java)
                intent.putExtra("deliveredId", "${documentStayIssuedListItemBean.deliveredId}")
                startActivity(intent)

            }

        // This edit-button handler needs the save-to-be-delivered permission. It clears
        // onResumeFlag first so the list reloads on return. The screen title joins the category
        // name with "出库单": inventoryTypeId 2 gives "原材料出库单", and an unknown or null id gives just
        // "出库单".
        documentStayIssuedAdapter!!.setOnClickListener { view, position, viewType ->

            if (!PowerBean.saveToBeDelivered) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener

            }

            onResumeFlag = false

            val bean = beanList!![position]

            val intent = Intent(this, ActivityAddDocumentStayIssuedDetails::class.java)
            intent.putExtra("title", "${getInvoiceName(bean.inventoryTypeId)}出库单")
            intent.putExtra("deliveredId", "${bean.deliveredId}")
            intent.putExtra("inventoryTypeId", "${bean.inventoryTypeId}")
            startActivity(intent)
        }

        //点击单号
        mBinding.llCodeNum.setOnClickListener {
            // Opens the document-number popup, which replaces whatever window mpopCompany held.
            showSearchDoculmentNoPopuwindows()
        }

        //筛选
        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }

        //点击往来单位
        mBinding.llUnitView.setOnClickListener {
            mBinding.tvUnit.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable: Drawable = getDrawable(resources, R.drawable.icon_slat_up)
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            //题目
            mBinding.tvUnit.setCompoundDrawables(null, null, drawable, null)
            showUnitPopuwindows()
        }


    }

    /**
     * Clears every filter and its display name and returns paging to page 1. The pending unit
     * choice (assistId2/assistName2) is not cleared here; the unit popup reloads it from assistId
     * each time it opens.
     */
    private fun initResetParam() {
        current = 1
        invoiceType = "" //出库类型
        supplierOrderNumber = "" //供应商订单号
        warehousingCode = "" //入库单号
        state = "" //出库状态
        assistId = "" //往来单位
        startAccountingPeriod= "" //开始日期
        endAccountingPeriod = "" //结束日期

        assistName = ""
        inventoryTypeName = ""//出库类型
        statusName = ""//出库状态
    }

    /**
     * Small popup for searching by document code. The watcher writes warehousingCode on every
     * keystroke, so Cancel only closes the popup and the typed code is still sent with the next
     * request. Confirm reloads from page 1.
     */
    private fun showSearchDoculmentNoPopuwindows() {

        //加载弹出框的布局
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.popuwindow_doculment_no, null, false)
        val ed_content = contentView.findViewById<EditText>(R.id.ed_content)!!
        val tvCalcel = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val tvConfirm = contentView.findViewById<TextView>(R.id.tv_yes)!!
        ed_content.setText("$warehousingCode")
        ed_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                warehousingCode = if (!TextUtils.isEmpty(s.toString())) {
                    s.toString()

                } else {
                    ""
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tvCalcel.setOnClickListener {
            mpopCompany.dismiss()

        }
        tvConfirm.setOnClickListener {
            current = 1
            onRequestData()

            mpopCompany.dismiss()
        }
        //创建PopupWindow对象
        mpopCompany = PopupWindow(contentView, -1, -2)
        val paintDrawable = PaintDrawable(
            ColorUtils.getColor(
                android.R.color.transparent
            )
        )
        mpopCompany.setBackgroundDrawable(paintDrawable)
        //设置焦点
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // Anchored under viewLine, while the unit popup hangs under llUnitView and the filter
        // panel under LLFilter.
        mpopCompany.showAsDropDown(mBinding.viewLine)

    }


    /**
     * Full filter panel: both -1 sizes are MATCH_PARENT, and outside touches do not close it. Text
     * fields are saved as the user types, and the date labels are saved only when both bounds are
     * valid. Unit, status and type come back through onActivityResult. Confirm reloads page 1 with
     * whatever has been stored, Reset clears and reloads, and the close button just dismisses.
     */
    private fun setPopupWindow() {

        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.dialog_search_stay_warehouse, null, false)
        mpopCompany = PopupWindow(contentView, -1, -1) //创建并实例化弹框
        mpopCompany.isFocusable = true //设置可获得焦点
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true // 设置PopupWindow可获得焦点
        mpopCompany.contentView.isFocusableInTouchMode = true // 设置PopupWindow可触摸
        val tv_dismiss = contentView.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = contentView.findViewById<TextView>(R.id.btn_reset)!!

        val tv_start: TextView = contentView.findViewById<TextView>(R.id.tv_start)
        val tv_end: TextView = contentView.findViewById<TextView>(R.id.tv_end)
        val btn_confirm = contentView.findViewById<TextView>(R.id.btn_confirm)!!

        //入库单号
        val et_document_no = contentView.findViewById<EditText>(R.id.et_document_no)!!

        //供应商单号
        val et_supplier_document_no = contentView.findViewById<EditText>(R.id.et_supplier_document_no)!!
        // These three labels are assigned only here. The pickers that answer with codes 10006,
        // 1018 and 1019 are started from this panel, so the labels are set before onActivityResult
        // writes to them.
        tvCorrespondentUnitMsg = contentView.findViewById<TextView>(R.id.tv_correspondent_unit_msg) as TextView
        tvWarehousingTypeMsg = contentView.findViewById<TextView>(R.id.tv_warehousing_type_msg) as TextView
        tvAuditStatusMsg = contentView.findViewById<TextView>(R.id.tv_warehousing_status_msg) as TextView

        //往来单位
        val rl_correspondent_unit = contentView.findViewById<RelativeLayout>(R.id.rl_correspondent_unit) as RelativeLayout

        //出库状态
        val rl_warehousing_status = contentView.findViewById<RelativeLayout>(R.id.rl_warehousing_status) as RelativeLayout

        //出库类型
        val rl_warehousing_type = contentView.findViewById<RelativeLayout>(R.id.rl_warehousing_type) as RelativeLayout

        contentView.findViewById<TextView>(R.id.tv_warehousing_status).text = "出库状态"
        contentView.findViewById<TextView>(R.id.tv_warehousing_type).text = "出库类型"
        // Prefills every control from the stored filters, so reopening the panel shows the active
        // selection.
        tvCorrespondentUnitMsg.text = "$assistName"
        tvWarehousingTypeMsg.text = "$inventoryTypeName"
        tvAuditStatusMsg.text = "$statusName"
        et_document_no.setText("$warehousingCode")
        initEtWarehousingCodeListener(et_document_no)

        et_supplier_document_no.setText("$supplierOrderNumber")
        initEtSupplierOrderNumberListener(et_supplier_document_no)

        tv_start.text = startAccountingPeriod
        tv_end.text = endAccountingPeriod

        //开始日期
        tv_start.setOnClickListener {
            //弹出滚筒
            val dialog = WheelViewInventoryDialog(this)
            // Start-date pick. When the end label is empty, only the start label changes and the
            // filter fields are left alone. When an end date exists and UiUtils.compareDateTime
            // rejects the pair, a toast is shown and nothing changes. Otherwise both labels are
            // copied into the filter fields at once.
            dialog.setOnItemClickListener { date ->
                when {
                    tv_end.text.toString() != "" -> {
                        if (!UiUtils.compareDateTime(getTime(date), tv_end.text.toString())) {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        } else {
                            tv_start.text = getTime(date)
                            startAccountingPeriod = tv_start.text.toString()
                            endAccountingPeriod = tv_end.text.toString()
                        }
                    }
                    else -> {
                        tv_start.text = getTime(date);
                    }
                }

            }
        }
        //结束日期
        tv_end.setOnClickListener {
            //弹出滚筒
            val dialog = WheelViewInventoryDialog(this)
            // End-date pick, mirroring the start handler with the arguments in start, end order.
            // The period filter is only written when both labels are filled and the pair is
            // accepted.
            dialog.setOnItemClickListener { date ->
                when {
                    tv_start.text.toString() != "" -> {
                        if (!UiUtils.compareDateTime(tv_start.text.toString(), getTime(date))) {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        } else {
                            tv_end.text = getTime(date);
                            startAccountingPeriod = tv_start.text.toString()
                            endAccountingPeriod = tv_end.text.toString()
                        }
                    }
                    else -> {
                        tv_end.text = getTime(date);
                    }
                }
            }
        }


        //取消
        tv_dismiss.setOnClickListener { mpopCompany.dismiss() }
        //重置
        btn_reset.setOnClickListener {
            // Resets all filters (which also sets page 1), reloads and closes the panel. The
            // panel's labels are rebuilt from the cleared fields the next time it opens.
            initResetParam()
            onRequestData()
            mpopCompany.dismiss()
        }
        //确定
        btn_confirm.setOnClickListener {
            // No field is read here: the watchers, date handlers and picker results have already
            // stored every filter, so this only restarts paging.
            current = 1
            onRequestData()

            mpopCompany.dismiss()
        }
        //选择往来单位
        rl_correspondent_unit.setOnClickListener {
            // Request code 10006 is matched in onActivityResult to fill assistName and assistId.
            // The orderType extra "2" is passed on to the picker as is.
            val intent =
                Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderType", "2")
            startActivityForResult(intent, 10006)

        }
        //选择出库状态
        rl_warehousing_status.setOnClickListener {
            val intent =
                Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "出库状态")
            startActivityForResult(intent, 1018)

        }

        //选择出库类型
        rl_warehousing_type.setOnClickListener {
            val intent =
                Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "出库类型")
            startActivityForResult(intent, 1019)

        }

        //得到窗体,设置背景颜色
        val paintDrawable = PaintDrawable(
            ColorUtils.getColor(
                android.R.color.transparent
            )
        )
        mpopCompany.setBackgroundDrawable(paintDrawable)
        mpopCompany.showAsDropDown(mBinding.LLFilter)


    }

    /**
     * Formats a picked date as year-month-day. The start and end labels, and so the period
     * filters, hold this text.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    //入库单号
    private fun initEtWarehousingCodeListener(tvView: EditText) {
        tvView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty treats null and zero length alike, so clearing the field
                // stores "" in warehousingCode.
                warehousingCode = if (!TextUtils.isEmpty(s)) {
                    s.toString()

                } else {
                    ""
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    //供应商单号
    private fun initEtSupplierOrderNumberListener(tvView: EditText) {
        tvView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the document-code watcher: a cleared field stores "".
                supplierOrderNumber = if (!TextUtils.isEmpty(s)) {
                    s.toString()

                } else {
                    ""
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    /**
     * Each accepted result updates both the filter value sent to the server and the panel label
     * that shows it. No reload happens here; the panel's Confirm button triggers it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //往来单位
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            assistName = data!!.getStringExtra("checkCmptName").toString()
            tvCorrespondentUnitMsg.text = "$assistName"
            assistId = data!!.getStringExtra("checkCmptId").toString()

        }

        //出库状态
        if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            state = data!!.getStringExtra("statusId").toString()
            statusName = data!!.getStringExtra("statusName").toString()
            tvAuditStatusMsg.text = "$statusName"


        }

        //出库类型
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            invoiceType = data!!.getStringExtra("inventoryTypeCode").toString()
            inventoryTypeName = data!!.getStringExtra("inventoryTypeName").toString()
            tvWarehousingTypeMsg.text = "$inventoryTypeName"

        }


    }

    /**
     * Maps the row's inventory type id, compared by its string form, to the category name used in
     * the edit screen title. Ids 1 to 6 have names, and null or any other value gives "".
     */
    private fun getInvoiceName(invoiceType: Int?): String {

        if (invoiceType == null) {
            return ""
        } else {
            when (invoiceType.toString()) {

                "1" -> {
                    return "产品"
                }
                "2" -> {
                    return "原材料"
                }
                "3" -> {
                    return "周转材料"
                }
                "4" -> {
                    return "低值易耗品"
                }
                "5" -> {
                    return "代存(销)商品"
                }
                "6" -> {
                    return "库存商品"
                }


                else -> {
                    return ""
                }

            }
        }
    }

}
