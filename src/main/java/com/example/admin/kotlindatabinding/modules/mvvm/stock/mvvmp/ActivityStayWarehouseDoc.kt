/*
 * Shows a paged list of pending warehouse-in documents and lets the user narrow it with several
 * filters before reloading. Each filter control writes shared fields (code, supplier number, unit
 * id, state, type, period bounds), sets current to 1 and calls onRequestData, which sends every
 * field plus the page to the view model. The LiveData observers registered in getData then either
 * replace the list (page 1) or append to it, keeping beanList and the adapter in step. A single
 * PopupWindow field is reused by the three popups, and picker screens return their choices through
 * onActivityResult. setListener uses stayWarehouseDocAdapter, so initData must have created it
 * first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.StayWarehouseDocAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.StayWarehouseDocPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Also acts as a CalendarUIPeriod callback, and notice reloads the first page when that callback
 * fires.
 */
class ActivityStayWarehouseDoc : BaseFeatureActivity<ActivityStayWarehouseDocBinding, StayWarehouseDocPresenter>(),
    CalendarUIPeriod.Callback {

    /**
     * Created in initData; setListener and the observers in getData both use it, so neither may
     * run before initData.
     */
    private lateinit var stayWarehouseDocAdapter: StayWarehouseDocAdapter
    /**
     * Page count from the last successful list response; the load-more branch compares current
     * against it to decide whether the request went past the end.
     */
    private var totalPage = 0
    override fun getLayoutRes(): Int {
        return R.layout.activity_stay_warehouse_doc
    }

    override fun setTitle(): Int {
        return R.string.stay_warehouse_doc
    }


    /**
     * ViewModelProvider scopes the presenter to this activity, so the same instance and its
     * LiveData are returned across configuration changes.
     */
    override fun initViewModel(): StayWarehouseDocPresenter {
        return ViewModelProvider(this).get(StayWarehouseDocPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's binding variable so layout expressions can call
        // into it.
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        // Each row gets the divider drawable from the resource; the LinearLayoutManager gives a
        // vertical single-column list.
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

    }

    override fun initData() {
        super.initData()
        stayWarehouseDocAdapter = StayWarehouseDocAdapter(R.layout.item_stay_warehouse_doc_list)
        mBinding.recyclerView.adapter = stayWarehouseDocAdapter

        // Called before any data arrives, so the setting is in place when the first rows bind.
        stayWarehouseDocAdapter.setDisplayProductionModuleFunction(true)


        // Both requests deliver their results to the observers registered in getData, not here.
        mViewModel.getDigitsData(this)
        mViewModel.getUnitListData(this)


        // Leaves the flag cleared so the next onResume performs the first page load.
        onResumeFlag = false
    }

    /**
     * onResume loads page 1 only while this is false and then sets it; the edit click sets it
     * false again so that coming back from the edit screen reloads the list.
     */
    private var onResumeFlag = false
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()

        }
    }

    override fun getData() {
        super.getData()
        // Scans the digit settings by category name; for example a bean named "单价" with
        // decimalDigits "2" sets priceDigits to 2, while a missing category or empty digits keeps
        // the defaults of 4 and 0.
        mViewModel.returnDigitsData().observe(this, { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        for (bean in response.data!!) {
                            if (bean.categoryName == "单价") {
                                if (!bean.decimalDigits.isNullOrEmpty()) priceDigits =
                                    bean.decimalDigits.toInt()
                            }

                            if (bean.categoryName == "数量") {
                                if (!bean.decimalDigits.isNullOrEmpty()) numberDigits =
                                    bean.decimalDigits.toInt()
                            }
                        }
                        // Pushed to the adapter and followed by a full notify so rows already on
                        // screen redraw with the new precision.
                        stayWarehouseDocAdapter.setPriceDigits(priceDigits)
                        stayWarehouseDocAdapter.setNumberDigits(numberDigits)
                        stayWarehouseDocAdapter.notifyDataSetChanged()
                    }
                }

            } else {
                ToastUtils.showShort(response.msg)
            }
        })


        // Page 1 replaces the list and toggles the empty view; later pages append unless current
        // has run past totalPage.
        mViewModel.returnStayWarehouseDocListBean().observe(this, { response ->
            if (response.code == 1) {
                // Taken from every successful response so the load-more check always uses the
                // latest page count.
                totalPage = response.data!!.pages

                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(response.data!!.records)
                    // An empty first page hides the list and shows the empty view, which reloads
                    // page 1 when tapped.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        stayWarehouseDocAdapter.setNewData(response.data.records)
                        stayWarehouseDocAdapter.notifyDataSetChanged()

                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        stayWarehouseDocAdapter.setNewData(response.data.records)
                        stayWarehouseDocAdapter.notifyDataSetChanged()

                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {

                    // For example with totalPage 3, the fourth load-more sends current 4, so
                    // nothing is appended and the footer switches to no more data.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Records go into beanList and the adapter together; the edit click reads
                        // beanList by adapter position, so the two must hold the same rows in the
                        // same order.
                        beanList.addAll(response.data!!.records)
                        stayWarehouseDocAdapter.addData(response.data!!.records)
                        stayWarehouseDocAdapter.notifyDataSetChanged()

                        mBinding.refreshLayout.finishLoadMore()
                    }
                }


            } else {
                // On failure the page counter steps back so the next load-more asks for the same
                // page again, e.g. a failed page 3 leaves current at 2. Both finish calls run
                // because either a refresh or a load-more may have been pending.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(response.msg)
            }
        })


        // Rebuilds the unit choices each time: a leading "全部" entry with an empty id, then one
        // entry per unit, so choosing the first entry sets assistId back to the empty value it has
        // after a reset.
        mViewModel.returnUnitListBean().observe(this, { response ->
            if (response != null) {
                selectAssistList.clear()
                val bean = SelectNumberBean("", "全部", false)
                selectAssistList.add(bean)

                // Each unit id is turned into a string and its name passed through emptyString
                // before being wrapped.
                response.data?.forEachIndexed { _, item ->
                    val bean1 = SelectNumberBean(
                        item.checkCmptId.toString(),
                        emptyString(item.checkCmptName), false
                    )
                    selectAssistList.add(bean1)
                }

            }
        })

    }

    /**
     * Builds the unit drop-down. A click only stages the choice in assistId2 and assistName2;
     * tvYes copies them into assistId and assistName and reloads, so dismissing the popup any
     * other way leaves the active filter as it was.
     */
    private fun showUnitPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tvDelete = layout.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = layout.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = layout.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityStayWarehouseDoc,
                        R.drawable.shape_recycler_rrs_transparent
                    )!!
                )
            }

        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        orderAssistAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = orderAssistAdapter
        orderAssistAdapter.emptyView = emptyView

        // Staging starts from the committed values so a confirm without any click keeps the
        // current unit.
        assistId2 = assistId
        assistName2 = assistName
        selectAssistList2.clear()

        // Marks only the entry whose id equals the committed assistId, so reopening the popup
        // shows the active choice checked; the list is rebuilt through selectAssistList2 and
        // copied back before handing it to the adapter.
        selectAssistList.forEachIndexed { _, item ->
            if (item.id == assistId) {
                item.isChecked = true
                selectAssistList2.add(item)
            } else {
                item.isChecked = false
                selectAssistList2.add(item)
            }
        }
        selectAssistList.clear()
        selectAssistList.addAll(selectAssistList2)
        orderAssistAdapter.setNewData(selectAssistList)

        // Checks only the clicked position and unchecks all others, then refreshes the adapter
        // with the updated list.
        orderAssistAdapter.setOnItemClickListener { _, _, position ->
            assistId2 = selectAssistList[position].id
            assistName2 = selectAssistList[position].number

            selectAssistList2.clear()
            selectAssistList.forEachIndexed { index, item ->

                if (index == position) {
                    item.isChecked = true
                    selectAssistList2.add(item)
                } else {
                    item.isChecked = false
                    selectAssistList2.add(item)
                }

            }
            selectAssistList.clear()
            selectAssistList.addAll(selectAssistList2)
            orderAssistAdapter.setNewData(selectAssistList)
        }

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Commits the staged unit and reloads from the first page with it.
        tvYes.setOnClickListener {
            assistId = assistId2
            assistName = assistName2

            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the popup spans the
        // width and wraps its height.
        mpopCompany = PopupWindow(layout, -1, -2)
        // A background plus outside-touchable lets a tap outside the popup close it, which also
        // runs the dismiss listener below.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        mpopCompany.showAsDropDown(mBinding.llUnitView)

        // Restores the label colour and down arrow that the llUnitView click changed before
        // opening this popup.
        mpopCompany.setOnDismissListener {
            mBinding.tvUnit.setTextColor(ColorUtils.getColor(R.color.color_vice_title))

            val drawableUp = getDrawable(resources, R.drawable.icon_slat_down)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // the intrinsic size first.
            drawableUp.setBounds(
                0,
                0,
                drawableUp.intrinsicWidth,
                drawableUp.intrinsicHeight
            )
            mBinding.tvUnit.setCompoundDrawables(null, null, drawableUp, null)
        }
    }

    /**
     * The filter fields below all start empty, are read by onRequestData, and are emptied again by
     * initResetParam.
     */
    private var invoiceType: String = ""
    private var supplierOrderNumber: String = ""
    private var warehousingCode: String = ""
    private var state: String = ""
    private var assistId: String = ""
    private var assistName = ""
    /**
     * Staging copies used only while the unit popup is open.
     */
    private var assistId2: String = ""
    private var assistName2 = ""
    private var selectAssistList: ArrayList<SelectNumberBean> = arrayListOf()
    private var selectAssistList2: ArrayList<SelectNumberBean> = arrayListOf()
    private var startAccountingPeriod = ""
    private var endAccountingPeriod = ""
    /**
     * Recreated every time the unit popup opens.
     */
    private lateinit var orderAssistAdapter: OrderStatusAdapter
    /**
     * Sends the page in current and every filter field; callers set current first (1 for a new
     * query, incremented for load-more), and the result arrives in the list observer.
     */
    private fun onRequestData() {
        mViewModel.getStayWarehouseDocListData(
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
        // The wheel offers the dates from UiUtils.getDateBetween(initStartDate); a negative index
        // means no pick on that wheel and UiUtils.getTime() is used instead. Page 1 is reloaded
        // only when compareDate accepts the start/end order.
        mBinding.LLTime.setOnClickListener {
            WheelViewDialog(this, UiUtils.getDateBetween(initStartDate), "").apply {
                setOnItemClickListener { index1, index2 ->
                    startAccountingPeriod =
                        if (index1 < 0) UiUtils.getTime() else UiUtils.getDateBetween(initStartDate)[index1]
                    endAccountingPeriod =
                        if (index2 < 0) UiUtils.getTime() else UiUtils.getDateBetween(initStartDate)[index2]

                    if (UiUtils.compareDate(startAccountingPeriod, endAccountingPeriod)) {
                        current = 1
                        onRequestData()
                    } else {
                        ToastUtils.showShort("开始日期不能大于结束日期")
                    }

                }
            }

        }
        // The next page is always requested; the observer decides from totalPage whether anything
        // is appended.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()

        }
        // Clears the no-more-data state so load-more works again, then drops every filter and
        // reloads page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        // Retries the first page while keeping the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        // Opens the details screen for the tapped row, passing its warehousingId as a string.
        stayWarehouseDocAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as StayWarehouseDocListItemBean
            val intent = Intent(this, ActivityStayWarehouseDocDetails::class.java)
            intent.putExtra("warehouseId", bean.warehousingId.toString())
            startActivity(intent)
        }

        // Allowed only when PowerBean.saveStorageWarehousing is set. The title joins the type name
        // and "入库单", e.g. invoiceType "2" gives "原材料入库单"; onResumeFlag is cleared so page 1
        // reloads on return.
        stayWarehouseDocAdapter.setOnClickListener { _, position, _ ->

            if (PowerBean.saveStorageWarehousing) {
                onResumeFlag = false
                val bean = beanList[position]
                val intent = Intent(this, ActivityAddStayWarehouseDocDetails::class.java)
                intent.putExtra(
                    "title",
                    getInvoiceName(bean.invoiceType) + "入库单"
                )
                intent.putExtra(
                    "warehouseId",
                    bean.warehousingId.toString()
                )
                intent.putExtra(
                    "invoiceType",
                    bean.invoiceType
                )

                startActivity(intent)
            } else {
                ToastUtils.showShort("暂无权限")
            }


        }

        mBinding.llCodeNum.setOnClickListener {
            showSearchDoculmentNoPopuwindows()

        }
        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }


        // Highlights the label and flips the arrow up while the popup is open; the popup's dismiss
        // listener reverses both.
        mBinding.llUnitView.setOnClickListener {
            mBinding.tvUnit.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableUp = getDrawable(resources, R.drawable.icon_slat_up)
            drawableUp.setBounds(
                0,
                0,
                drawableUp.intrinsicWidth,
                drawableUp.intrinsicHeight
            )
            mBinding.tvUnit.setCompoundDrawables(null, null, drawableUp, null)

            showUnitPopuwindows()
        }
    }

    /**
     * Defaults used until the digit settings response overrides them.
     */
    private var priceDigits = 4
    private var numberDigits = 0

    /**
     * Mirrors the adapter's rows so the edit click can look up a row by position.
     */
    private var beanList: ArrayList<StayWarehouseDocListItemBean> = arrayListOf()
    /**
     * Puts the page and every filter, including the names shown in the filter popup, back to
     * empty; the unit staging fields are not touched here because they are copied from the
     * committed values each time the unit popup opens.
     */
    private fun initResetParam() {
        current = 1

        invoiceType = ""
        supplierOrderNumber = ""
        warehousingCode = ""
        state = ""
        assistId = ""
        startAccountingPeriod = ""
        endAccountingPeriod = ""
        assistName = ""
        inventoryTypeName = ""

        statusName = ""
    }


    /**
     * Each edit is written into warehousingCode as it happens, so the typed text is kept even if
     * the popup is closed with tvDelete; only tvYes triggers a reload.
     */
    private fun showSearchDoculmentNoPopuwindows() {
        val inflater = LayoutInflater.from(this)

        val layout = inflater.inflate(R.layout.popuwindow_doculment_no, null, false)

        val edContent = layout.findViewById<EditText>(R.id.ed_content)!!
        val tvDelete = layout.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = layout.findViewById<TextView>(R.id.tv_yes)!!
        edContent.setText(warehousingCode + "")
        edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input is stored as an empty string.
                warehousingCode = if (!TextUtils.isEmpty(s.toString())) s.toString() else ""
            }

        })

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        tvYes.setOnClickListener {
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(layout, -1, -2)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        mpopCompany.showAsDropDown(mBinding.llCodeNum)
    }

    /**
     * Shared by the three popups; each show replaces the reference, so the dismiss calls in every
     * popup's buttons act on the one shown last. Starts as an empty PopupWindow so dismiss is
     * callable before any popup was built.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Full-screen filter panel, since -1 for both sizes is MATCH_PARENT. Its fields show the
     * active filter values, the edit texts write back on every change, the three rows open picker
     * screens whose results arrive in onActivityResult, and confirm reloads page 1.
     */
    private fun setPopupWindow() {
        val inflater = LayoutInflater.from(this)
        // 引入窗口配置文件
        val view = inflater.inflate(R.layout.dialog_search_stay_warehouse, null, false)
        // 创建PopupWindow对象
        mpopCompany = PopupWindow(view, -1, -1)

        mpopCompany.setFocusable(true)
        mpopCompany.setOutsideTouchable(false)
        mpopCompany.setBackgroundDrawable(null)
        // 设置此参数获得焦点，否则无法点击
        mpopCompany.getContentView().setFocusable(true);
        mpopCompany.getContentView().setFocusableInTouchMode(true);

        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = view.findViewById<TextView>(R.id.btn_reset)!!
        val tvStartTime = view.findViewById<TextView>(R.id.tv_start)!!
        val tvEndTime = view.findViewById<TextView>(R.id.tv_end)!!
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)!!
        val etDocumentNo = view.findViewById<EditText>(R.id.et_document_no)!!
        val etSupplierDocumentNo = view.findViewById<EditText>(R.id.et_supplier_document_no)!!
        val rlCorrespondentUnit = view.findViewById<RelativeLayout>(R.id.rl_correspondent_unit)!!
        val rlWarehousingStatus = view.findViewById<RelativeLayout>(R.id.rl_warehousing_status)!!
        val rlWarehousingType = view.findViewById<RelativeLayout>(R.id.rl_warehousing_type)!!



        // Kept as fields because onActivityResult writes the picked names into them after the
        // picker returns; they are lateinit, so those result branches rely on this panel having
        // been built first.
        tvCorrespondentUnitMsg = view.findViewById(R.id.tv_correspondent_unit_msg)
        tvWarehousingTypeMsg = view.findViewById(R.id.tv_warehousing_type_msg)
        tvAuditStatusMsg = view.findViewById(R.id.tv_warehousing_status_msg)

        tvCorrespondentUnitMsg.text = assistName
        tvWarehousingTypeMsg.text = inventoryTypeName
        tvAuditStatusMsg.text = statusName
        etDocumentNo.setText(warehousingCode)
        initEtWarehousingCodeListener(etDocumentNo)
        etSupplierDocumentNo.setText(supplierOrderNumber)
        initEtSupplierOrderNumberListener(etSupplierDocumentNo)

        tvStartTime.text = startAccountingPeriod
        tvEndTime.text = endAccountingPeriod

        // When an end date is already shown, the pick is kept only if compareDateTime accepts the
        // start/end order, and both period fields are then copied from the labels.
        tvStartTime.setOnClickListener {
            //加这一个日期控件

            WheelViewInventoryDialog(this)?.setOnItemClickListener { time ->

                if (tvEndTime.text.toString() != "") {
                    if (UiUtils.compareDateTime(getTime(time!!), tvEndTime.text.toString())) {
                        tvStartTime.text = getTime(time)
                        startAccountingPeriod = tvStartTime.text.toString()
                        endAccountingPeriod = tvEndTime.text.toString()
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间");
                    }
                } else {
                    tvStartTime.text = getTime(time!!)
                }
            }
        }


        // Same check from the other side: the chosen end date must not come before the shown start
        // date.
        tvEndTime.setOnClickListener {
            //加这一个日期控件
            WheelViewInventoryDialog(this)?.setOnItemClickListener { time ->

                if (tvStartTime.text.toString() != "") {

                    if (UiUtils.compareDateTime(
                            tvStartTime.text.toString(),
                            getTime(time!!)
                        )
                    ) {
                        tvEndTime.text = getTime(time)
                        startAccountingPeriod = tvStartTime.text.toString()
                        endAccountingPeriod = tvEndTime.text.toString()
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间");
                    }
                } else {
                    tvEndTime.text = getTime(time!!)
                }

            }

        }
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Closes the panel without changing any filter or reloading.
        btnReset.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Reloads the first page with whatever the panel's fields now hold.
        btnConfirm.setOnClickListener {
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        // The request codes 10006, 1018 and 1019 select the matching branch in onActivityResult;
        // only the unit picker also gets orderType "1".
        rlCorrespondentUnit.setOnClickListener {
            val intent = Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderType", "1")
            startActivityForResult(intent, 10006)
        }

        rlWarehousingStatus.setOnClickListener {
            val intent = Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "入库状态")
            startActivityForResult(intent, 1018)
        }

        rlWarehousingType.setOnClickListener {
            val intent = Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "入库类型")
            startActivityForResult(intent, 1019)
        }

        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * Formats with the pattern yyyy-MM-dd, giving a four-digit year, then a two-digit month and
     * day joined by hyphens, the text that compareDateTime and the period fields receive.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        var format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Keeps warehousingCode equal to the field's text on every edit, with empty input stored as an
     * empty string.
     */
    private fun initEtWarehousingCodeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                warehousingCode =
                    if (!TextUtils.isEmpty(s)) s.toString() else ""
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
     * Keeps supplierOrderNumber equal to the field's text on every edit, with empty input stored
     * as an empty string.
     */
    private fun initEtSupplierOrderNumberListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                supplierOrderNumber =
                    if (!TextUtils.isEmpty(s)) s.toString() else ""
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

    private lateinit var tvCorrespondentUnitMsg: TextView
    private lateinit var tvWarehousingTypeMsg: TextView
    private lateinit var tvAuditStatusMsg: TextView
    private var statusName: String = ""
    private var inventoryTypeName: String = ""
    /**
     * Each branch acts only on RESULT_OK and updates both the id sent with requests and the name
     * shown in the filter panel. A missing extra becomes the text "null" because a null inside a
     * string template renders that way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10006) {
            if (resultCode == RESULT_OK) {
                assistName = "${data!!.getStringExtra("checkCmptName")}"
                tvCorrespondentUnitMsg.text = assistName
                assistId = "${data.getStringExtra("checkCmptId")}"

            }
        }

        if (requestCode == 1018) {
            if (resultCode == RESULT_OK) {
                state = "${data!!.getStringExtra("statusId")}"
                statusName = "${data.getStringExtra("statusName")}"

                tvAuditStatusMsg.text = statusName
            }
        }


        if (requestCode == 1019) {
            if (resultCode == RESULT_OK) {

                invoiceType = "${data!!.getStringExtra("inventoryTypeCode")}"
                inventoryTypeName = "${data.getStringExtra("inventoryTypeName")}"

                tvWarehousingTypeMsg.text = inventoryTypeName
            }
        }


    }

    /**
     * Maps the numeric type code to its display name; a null, empty or unlisted code gives an
     * empty string.
     */
    private fun getInvoiceName(invoiceType: String?): String {
        var invoiceName = ""
        if (!invoiceType.isNullOrEmpty()) {
            invoiceName = when (invoiceType) {
                "6" -> "库存商品"
                "5" -> "代存(销)商品"
                "4" -> "低值易耗品"
                "3" -> "周转材料"
                "2" -> "原材料"
                "1" -> "产品"
                else -> ""
            }
        }
        return invoiceName
    }

    /**
     * The given date is not used; the callback just reloads page 1 with the current filters.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }


    /**
     * Passed to UiUtils.getDateBetween both when filling the wheel and when reading the picked
     * indexes, so both use the same date list.
     */
    private var initStartDate = -5
}
