/*
 * Shows a paged, filterable list of bill-of-lading records and lets the user approve or reverse
 * approval in bulk, delete or edit pending records, and open approved ones as warehousing entries.
 * Requests go through the BillLadingPresenter view model, and results come back through LiveData
 * observers registered in getData, which replace or append rows in both beanList and the adapter.
 * Filters exist twice: committed fields, which onRequestData sends, and the fields ending in 2,
 * which popups edit as drafts and copy over only on confirm. Ticking rows re-derives
 * checkedBeanList and enables at most one action button. Page 1 reloads on resume only after
 * onResumeFlag has been cleared.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityBillLadingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.BillLadingAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.BillLadingPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 *单据名称：提货单（ActivityBillLading.kt）
 */

class ActivityBillLading : BaseFeatureActivity<ActivityBillLadingBinding, BillLadingPresenter>() ,CalendarUIPeriod.Callback{
    /**
     * Page count from the last successful list response; load-more compares current against it to
     * detect the end.
     */
    private var totalPage = 0
    /**
     * False means the next onResume reloads page 1. It is cleared in initView and before opening
     * the edit or warehousing screens, so returning from those reloads the list, while returning
     * from the details screen does not.
     */
    private var onResumeFlag = false
    /**
     * Defaults to 4 until the digits response supplies a value for the "单价" (unit price) category;
     * it is forwarded to the adapter.
     */
    private var priceDigits = 4
    /**
     * Replaced by the "数量" (quantity) category from the digits response; it is forwarded to the
     * adapter.
     */
    private var numberDigits = 0
    /**
     * The committed range is held as yyyy-MM-dd strings produced by getTime, shown in the header
     * and sent with every list request.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Draft range edited inside the filter popup; it reaches startOrderDate/endOrderDate only when
     * that popup's Confirm is pressed.
     */
    private var startOrderDate2 = ""
    private var endOrderDate2 = ""
    /**
     * Committed shipping-unit filter; an empty id matches the "全部" entry of the unit dropdown.
     */
    private var forwardingUnitId = ""
    private var forwardingUnitName = ""
    /**
     * Draft unit shared by the unit dropdown and the filter popup; each popup reseeds it from the
     * committed value when it opens.
     */
    private var forwardingUnitId2 = ""
    private var forwardingUnitName2 = ""
    /**
     * Committed audit filter: "" for all, "0" not audited, "1" audited, "2" for the hidden
     * under-review option, following the radio mapping in setPopupWindow.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    private var auditorState2 = ""
    /**
     * Committed consignee filter, set only by the filter popup's Confirm or cleared by
     * initResetParam.
     */
    private var consigneeId =  ""
    private var consigneeName =  ""
    private var consigneeId2 =  ""
    private var consigneeName2 =  ""
    private var initStartDate = -5
    /**
     * One PopupWindow reference serves both the unit dropdown and the filter popup; each show
     * replaces it, so the dismiss calls in their handlers act on whichever was opened last.
     */
    private var mpopCompany = PopupWindow()

    private lateinit var orderAssistAdapter: OrderStatusAdapter
    private val unitList = ArrayList<FilterCustomerBean>()
    /**
     * Options for the unit dropdown: a "全部" entry with an empty id first, then one entry per unit
     * from the unit-list response. Their isChecked flags are rewritten in place each time the
     * dropdown opens or an entry is tapped.
     */
    private val selectAssistList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectAssistList with the same bean objects after their check
     * flags change.
     */
    private val selectAssistList2 = ArrayList<SelectNumberBean>()
    private lateinit var billLadingAdapter: BillLadingAdapter
    /**
     * Mirrors the adapter's rows index for index; clicks, swipe menus and deletion look up rows by
     * adapter position here, so every add or remove is applied to both.
     */
    internal val beanList = ArrayList<BillLadingBean>()
    private lateinit var tvShipperMsg: TextView
    private lateinit var tvBuyerMsg: TextView
    /**
     * Rows whose checked flag is set, rebuilt by resetStateCheckedView; their ids are joined for
     * the batch approve and reverse-approval requests.
     */
    private val checkedBeanList = ArrayList<BillLadingBean>()
    /**
     * Bound only when setPopupWindow inflates the filter popup; onActivityResult writes to these
     * views, so the popup must have been built first.
     */
    private lateinit var ivDeleteShiper:ImageView
    private lateinit var ivDeleteBuyer:ImageView

    private var enableDate = ""
    /**
     * Request codes that let onActivityResult tell the consignee picker apart from the
     * shipping-unit picker.
     */
    private val ConsigneeValueResult = 1000
    private val ForwardingUnitResult = 1001

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    override fun initViewModel() = ViewModelProvider(this).get(BillLadingPresenter::class.java)

    /**
     * Sets up the list with a divider, a per-row swipe menu and a menu click handler. Drag and
     * swipe are switched off, and onResumeFlag is cleared so the first onResume loads page 1.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        //动态设置状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //设置分割线drawable
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        divider.setDrawable(drawable)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val mLayoutManager = LinearLayoutManager(this)
        //设置LinearLayoutManager
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        //关闭长按拖拽
        mBinding.recyclerView.setLongPressDragEnabled(false) // 拖拽排序，默认关闭
        // The move and state listeners below are still registered, but the drag and swipe gestures
        // that would trigger them are turned off here.
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

        onResumeFlag = false
    }

    /**
     * Sets the default range from the first day of the month to today, creates the adapter and
     * requests digit settings and the unit list. The getData observers and setListener handlers
     * both reference billLadingAdapter, which is first assigned here.
     */
    override fun initData() {
        super.initData()
        // Produces the month start; for example, on the 17th the range starts on the 1st of the
        // same month and year.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()//当前月份的第一天
        endOrderDate = getTime(Date())//当前日期
        mBinding.tvTabName.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate

        billLadingAdapter = BillLadingAdapter(R.layout.item_bill_lading)
        mBinding.recyclerView.setAdapter(billLadingAdapter)
        //空页面
        mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null)
        // Both action buttons stay disabled until resetStateCheckedView finds a selection with one
        // shared audit state.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        // The responses to both requests arrive through the observers registered in getData.
        mViewModel.getDigitsData(this)
        mViewModel.getUnitListData(this)
    }

    /**
     * Reloads page 1 only when onResumeFlag is false, then sets it, so later resumes leave the
     * list as it is unless a launch cleared the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag){
            onResumeFlag = true
            setCurrent(1)
            onRequestData()
        }
    }
    override fun getLayoutRes() = R.layout.activity_bill_lading

    /**
     * Registers one observer per view-model stream; every response uses code 1 for success and
     * otherwise shows msg in a toast.
     */
    override fun getData() {
        super.getData()

        mViewModel.returnDigitsData().observe(this) {
            if (1 == it.code) {
                if (it.data!= null) {
                    val digitsList = it.data!!
                    if (digitsList.size > 0) {
                        for (dataMsg in digitsList) {
                            when {
                                // Categories are matched by name; an empty decimalDigits keeps the
                                // current value.
                                dataMsg.categoryName =="单价" -> if (!dataMsg.decimalDigits.isNullOrEmpty()) priceDigits = dataMsg.decimalDigits.toInt()
                            }
                            when {
                                dataMsg.categoryName =="数量" -> if (!dataMsg.decimalDigits.isNullOrEmpty()) numberDigits = dataMsg.decimalDigits.toInt()
                            }
                        }
                        // The adapter receives both digit counts and redraws fully, so rows that
                        // are already bound are re-formatted.
                        billLadingAdapter.setPriceDigits(priceDigits)
                        billLadingAdapter.setNumberDigits(numberDigits)
                        billLadingAdapter.notifyDataSetChanged()

                    }
                }

            } else {
                ToastUtils.showShort(it.msg)
            }

        }

        //列表数据
        mViewModel.returnBillLadingListData().observe(this) {

            if (it.code == 1) {
                // The page count is stored before branching so the load-more branch can test the
                // end of data.
                totalPage = it.data!!.pages

                // current is the page index kept through setCurrent; page 1 replaces all rows,
                // while later pages append.
                when (current) {
                    1 -> {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        // An empty first page swaps the list for the empty view; the adapter is
                        // still reset, so stale rows are gone.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            billLadingAdapter.setNewData(it.data!!.records)
                            billLadingAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            billLadingAdapter.setNewData(it.data!!.records)
                            billLadingAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                    else -> {
                        // A page past the end is discarded; for example, with 3 pages a request
                        // for page 4 marks the footer as having no more data and appends nothing.
                        if (current > totalPage) {
                            //没有更多数据
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList.addAll(it.data!!.records)
                            billLadingAdapter.addData(it.data!!.records)
                            billLadingAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }

            } else {
                //请求失败
                if (current > 1) current -= 1
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(it.msg)
            }
        }

        mViewModel.returnUnitListBean().observe(this) {
            if (it != null) {
                // Rebuilt from scratch on every response; the leading "全部" entry has an empty id,
                // so it shows as checked whenever no unit filter is committed.
                selectAssistList.clear()
                val selectNumberBean = SelectNumberBean("", "全部", false)
                selectAssistList.add(selectNumberBean)
                if (it.data != null) {
                    for (dataMsg in it.data!!) {
                        // Each unit's checkCmptId becomes the option id and its name passes
                        // through emptyString.
                        val selectNumberBean = SelectNumberBean(dataMsg.checkCmptId.toString(), emptyString(dataMsg.checkCmptName), false)
                        selectAssistList.add(selectNumberBean)
                    }
                }
            }

        }

        mViewModel.returnDeleteBillLadingDetails().observe(this) {
            if (it.code == 1) {
                // positionDell was captured in the delete dialog's confirm; removing it from
                // beanList and the adapter together keeps their indices aligned.
                beanList.removeAt(positionDell)
                billLadingAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // Successful approval and successful reverse approval both clear the selection and reload
        // page 1.
        mViewModel.returnSubmitToExamineIdByBillLading().observe(this) {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        mViewModel.returnSubmitDeApprovalIdByBillLading().observe(this) {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Empties the selection, disables both buttons and reloads page 1 so rows show their new audit
     * states.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        setCurrent(1)
        onRequestData()
    }


    /**
     * Sends only the committed filters, never the draft ones, with current as the page index. A
     * page-1 request lets load-more run again.
     */
    private fun onRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getBillLadingListData(
            this,
            current.toString(),
            pageNubmer,
            startOrderDate,endOrderDate,forwardingUnitId,consigneeId,auditorState
        )
    }

    /**
     * Highlights the header dates and flips the arrow, then opens the range picker on the
     * committed dates. A chosen range is committed immediately and page 1 reloads, unlike the
     * filter popup's draft range; dismissing restores the colours and the down arrow.
     */
    private fun showTimeDialog() {
        mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        val img_1 = getDrawable(resources, R.drawable.icon_slat_up)
        img_1.setBounds(0, 0, img_1.intrinsicWidth, img_1.intrinsicHeight)
        mBinding.tvTabNameEnd.setCompoundDrawables(null, null, img_1, null)
        FragmentStockCalendarDateRangeUI(this, "", this.startOrderDate,this.startOrderDate ,endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    this@ActivityBillLading.startOrderDate = startTime
                    mBinding.tvTabName.text = startOrderDate
                    this@ActivityBillLading.endOrderDate = endTime
                    mBinding.tvTabNameEnd.text = endOrderDate
                    setCurrent(1)
                    onRequestData()
                }

                override fun dismiss() {
                    mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                    mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                    val img_1 = getDrawable(resources, R.drawable.icon_slat_down)
                    img_1.setBounds(0, 0, img_1.intrinsicWidth, img_1.intrinsicHeight)
                    mBinding.tvTabNameEnd.setCompoundDrawables(null, null, img_1, null)
                }
            })

    }

    /**
     * Wires header, refresh, list, action-button and popup triggers; it relies on
     * billLadingAdapter having been created in initData.
     */
    override fun setListener() {
        super.setListener()
       mBinding. LLTime.setOnClickListener {
            showTimeDialog()
        }

        mBinding. LLTimeEnd.setOnClickListener {
            showTimeDialog()
        }

        //上拉加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances the page before requesting it; the list observer rolls this back if the
            // request fails.
            current += 1
            onRequestData()
        }

        //重置
        mBinding.refreshLayout.setOnRefreshListener {
            //刷新
            mBinding.refreshLayout.setNoMoreData(false)
            // Pull-to-refresh clears the committed unit, consignee and status filters and sets
            // current to 1, but it keeps the committed date range.
            initResetParam()
            onRequestData()
        }

        // Tapping the empty view retries page 1 with the current filters unchanged.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        //列表点击跳转
        billLadingAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ActivityBillLadingDetails::class.java)
            // Opens the details screen without clearing onResumeFlag, so returning does not reload
            // the list.
            intent.putExtra("id", beanList[position].deliveryOrderId)
            startActivity(intent)
        }
        //编辑状态下的操作
        billLadingAdapter.setOnClickListener(object : BillLadingAdapter.IOnClickListener<BillLadingBean> {
            // The adapter calls this when a row is ticked or unticked; the selection is recomputed
            // from every row's checked flag, not just the one tapped.
            override fun onClickListener(view: View?, position: Int, data: BillLadingBean) {
                //重置样式
                resetStateCheckedView()
            }

            override fun onClickDeliveryOrder(position: Int, data: BillLadingBean) {
                // Creating an inbound invoice requires this permission flag; without it only a
                // toast is shown.
                if (!PowerBean.account_cwkcdeliveryorder_createInventoryInvoices) {
                    ToastUtils.showShort("暂无权限")
                    return
                }
                // Cleared so the list reloads page 1 after the warehousing screen returns.
                onResumeFlag = false
                val intent = Intent(this@ActivityBillLading, ActivityAddPickingUpWarehousing::class.java)
                intent.putExtra("id", data.deliveryOrderId)
                startActivity(intent)
            }
        })

        mBinding.tvToExamine.setOnClickListener{
            // Returns early when UiUtils.doubleClick() reports a repeated tap, so one press sends
            // one request.
            if (UiUtils.doubleClick()) return@setOnClickListener
            // Joins the selected ids with commas in selection order, for example A, B and C become
            // "A,B,C"; the trailing "1" requests approval.
            var ids  = ""
            for (dataBean in checkedBeanList){
                if(ids ==""){
                    ids = dataBean.deliveryOrderId
                }else{
                    ids = "$ids,${dataBean.deliveryOrderId}"
                }
            }
            mViewModel.submitToExamineIdByBillLading(this,ids,"1")
        }

        mBinding. tvDeApproval.setOnClickListener{
            var ids  = ""
            for (dataBean in checkedBeanList){
                if(ids ==""){
                    ids = dataBean.deliveryOrderId
                }else{
                    ids = "$ids,${dataBean.deliveryOrderId}"
                }
            }
            // Same id joining as for approval, with "0" requesting reverse approval.
            mViewModel.submitDeApprovalIdByBillLading(this,ids,"0")
        }


        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }
        // The supplier header opens the unit dropdown with its label highlighted and an up arrow;
        // the dropdown's dismiss listener restores them.
        mBinding. rlSupplier.setOnClickListener {
            mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val img_1 = getDrawable(resources, R.drawable.icon_slat_up)
            img_1.setBounds(0, 0, img_1.intrinsicWidth, img_1.intrinsicHeight)
            mBinding.tvSupplier.setCompoundDrawables(null, null, img_1, null)
            showUnitPopuwindows()
        }

    }

    /**
     * Resets the page and the committed unit, consignee and status filters; the date range and all
     * draft fields are left as they are.
     */
    private fun initResetParam() {
        current = 1
        forwardingUnitId = ""
        forwardingUnitName = ""
        consigneeId =  ""
        consigneeName =  ""
        auditorState = ""
        auditorStateName = "全部"
    }

    /**
     * Tick state lives on the adapter's beans. If every ticked row has the same audit state, that
     * state picks the button; for example, two rows at "0" enable approve, while rows at "0" and
     * "1" together disable both buttons, as does an empty selection.
     */
    private fun resetStateCheckedView(){
        checkedBeanList.clear()
        var auditState = ""
        for(dataBean in billLadingAdapter.getData()){
            if(dataBean.checked){
                checkedBeanList.add(dataBean)
            }
        }
        if(checkedBeanList.size==0){
            showNullStateButtonView()
            return
        }
        for (dataBean in checkedBeanList){
            if(auditState ==""|| auditState == dataBean.auditState){
                auditState = dataBean.auditState
            }else{
                showNullStateButtonView()
                return
            }
        }
        changeToExamineStateButton(auditState)
    }

    //改变提交按钮状态
    private fun changeToExamineStateButton(auditState: String) {
        if(auditState == "1"){
            showDeApprovalStateButtonView()
        }else if(auditState == "0"){
            showToExamineStateButtonView()
        }
    }

    private fun showNullStateButtonView(){
            mBinding.tvToExamine.isEnabled = false
            mBinding.tvDeApproval.isEnabled = false
            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Builds the unit dropdown anew on each open, with the option matching the committed unit
     * ticked. Taps only move the draft; "yes" commits the unit and reloads page 1, while "no"
     * dismisses and leaves the committed filter untouched.
     */
    private fun showUnitPopuwindows(){
        val from = LayoutInflater.from(this)
        val inflate = from.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tvNo = inflate.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearch = inflate.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!
        divider.setDrawable(drawable)
        rvSearch.addItemDecoration(divider)
        val mLayoutManager = LinearLayoutManager(this)
        //设置LinearLayoutManager
        rvSearch.layoutManager = mLayoutManager
        rvSearch.isNestedScrollingEnabled = false

        orderAssistAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearch.adapter = orderAssistAdapter
        orderAssistAdapter.setEmptyView(emptyView)
        // Drafts start from the committed unit so that tapping "yes" without a choice keeps the
        // same filter.
        forwardingUnitId2 = forwardingUnitId
        forwardingUnitName2 = forwardingUnitName
        selectAssistList2.clear()
        // Objects are reused and only their isChecked flags change; the entry whose id equals
        // forwardingUnitId is the one ticked.
        for (dataBean in selectAssistList){
            if(dataBean.id == forwardingUnitId){
                dataBean.isChecked = true
                selectAssistList2.add(dataBean)
            }else{
                dataBean.isChecked = false
                selectAssistList2.add(dataBean)
            }
        }
        selectAssistList.clear()
        selectAssistList.addAll(selectAssistList2)
        orderAssistAdapter.setNewData(selectAssistList)


        // Exactly one option stays ticked; for example, tapping position 2 sets it and clears
        // positions 0 and 1, then records its id and name as the draft.
        orderAssistAdapter.setOnItemClickListener { _, _, position ->
            forwardingUnitId2 = selectAssistList[position].id
            forwardingUnitName2 = selectAssistList[position].number
            selectAssistList2.clear()
            selectAssistList.forEachIndexed { index, bean ->
                bean.isChecked = index == position
                selectAssistList2.add(bean)
            }
            selectAssistList.clear()
            selectAssistList.addAll(selectAssistList2)
            orderAssistAdapter.setNewData(selectAssistList)
        }

        tvNo.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Commits only the unit; the dates, consignee and status filters keep their committed
        // values.
        tvYes.setOnClickListener {
            forwardingUnitId = forwardingUnitId2
            forwardingUnitName = forwardingUnitName2
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, giving a full-width
        // dropdown that is only as tall as its content.
        mpopCompany = PopupWindow(inflate, -1, -2)
        // A background together with outside-touchable lets a tap outside the dropdown dismiss it.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.rlSupplier)
        mpopCompany.setOnDismissListener {
            //恢复
            mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val img_1 = getDrawable(resources, R.drawable.icon_slat_down)
            img_1.setBounds(0, 0, img_1.intrinsicWidth, img_1.intrinsicHeight)
            mBinding.tvSupplier.setCompoundDrawables(null, null, img_1, null)

        }
    }

    /**
     * Without the audit permission a toast is shown and the buttons keep whatever state they had
     * before this call.
     */
    private fun showToExamineStateButtonView(){
        if (!PowerBean.account_cwkcdeliveryorder_audit){
            ToastUtils.showShort("暂无权限")
            return
        }
            mBinding.tvToExamine.isEnabled = true
            mBinding.tvDeApproval.isEnabled = false
            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }
    /**
     * Mirror of the approve case, gated on the reverse-approval permission, with the
     * reverse-approval button highlighted instead.
     */
    private fun showDeApprovalStateButtonView(){
        if (!PowerBean.account_cwkcdeliveryorder_disaudit){
            ToastUtils.showShort("暂无权限")
            return
        }
            mBinding.tvToExamine.isEnabled = false
            mBinding.tvDeApproval.isEnabled = true
            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))

    }

    /**
     * Range picker for the filter popup: it updates only the draft dates and the popup's own
     * labels, and nothing is sent until Confirm.
     */
    private fun selectDate(tvStart:TextView,tvEnd:TextView){
        FragmentStockCalendarDateRangeUI(this, "", this.startOrderDate2,this.startOrderDate2 ,endOrderDate2)
            .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    this@ActivityBillLading.startOrderDate2 = startTime
                    this@ActivityBillLading.endOrderDate2 = endTime
                    tvStart.text = startOrderDate2
                    tvEnd.text = endOrderDate2
                }
                override fun dismiss() {

                }
            })
    }

    /**
     * Radio text colour is managed by hand, so every state change goes through these two helpers.
     */
    private fun setCheckedRadioButton(rb:RadioButton){
        rb.isChecked = true
        rb.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    private fun setUnCheckedRadioButton(rb:RadioButton){
        rb.isChecked = false
        rb.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    /**
     * Opens a full-screen filter popup whose drafts are seeded from the committed filters. The
     * pickers and delete icons edit only drafts; Confirm copies every draft to the committed
     * fields and reloads page 1, while Reset clears the committed filters except the dates.
     */
    private fun setPopupWindow(){
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bill_lading_screen, null, false)
        // -1 for both sizes makes the popup fill the screen.
        mpopCompany = PopupWindow(inflate, -1, -1)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true
        //初始化相关控件
        val tv_dismiss = inflate.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = inflate.findViewById<TextView>(R.id.btn_reset)!!
        val tvStart = inflate.findViewById<TextView>(R.id.tv_start)!!
        val tvEnd = inflate.findViewById<TextView>(R.id.tv_end)!!
        ivDeleteShiper = inflate.findViewById<ImageView>(R.id.iv_delete_shipper)
        ivDeleteBuyer = inflate.findViewById<ImageView>(R.id.iv_delete_buyer)
        tvShipperMsg = inflate.findViewById<TextView>(R.id.tv_shipper_msg)
        // A delete icon appears only when its field already holds a committed name.
        if(forwardingUnitName.isNotEmpty()){
            ivDeleteShiper.visibility = View.VISIBLE
        }
        tvShipperMsg.text = emptyString(forwardingUnitName)
        val btnConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)!!
        tvBuyerMsg = inflate.findViewById<TextView>(R.id.tv_buyer_msg)
        if(consigneeName.isNotEmpty()){
            ivDeleteBuyer.visibility = View.VISIBLE
        }
        tvBuyerMsg.text = emptyString(consigneeName)
        val rlBuyer = inflate.findViewById<RelativeLayout>(R.id.rl_buyer)!!
        val rgStatus = inflate.findViewById<RadioGroup>(R.id.rg_status)!!
        val rbAll = inflate.findViewById<RadioButton>(R.id.rb_status_all)!!
        val rbNotApproved = inflate.findViewById<RadioButton>(R.id.rb_status_not_approved)!!
        val rbReviewed = inflate.findViewById<RadioButton>(R.id.rb_status_reviewed)!!
        val rbUnderReview = inflate.findViewById<RadioButton>(R.id.rb_status_under_review)!!

        // The under-review option is hidden, so status "2" cannot be picked here even though the
        // mapping below handles it.
        rbUnderReview.visibility = View.GONE
        rbNotApproved.text = "未审核"
        rbReviewed.text = "已审核"
        setUnCheckedRadioButton(rbAll)
        setUnCheckedRadioButton(rbNotApproved)
        setUnCheckedRadioButton(rbReviewed)
        setUnCheckedRadioButton(rbUnderReview)
        auditorState2 = auditorState
        // The initial radio is ticked before the change listener is attached, so this does not
        // fire it; auditorState2 was seeded just above.
        when (auditorState) {
            "" -> setCheckedRadioButton(rbAll)
            "0" -> setCheckedRadioButton(rbNotApproved)
            "1" -> setCheckedRadioButton(rbReviewed)
            "2" -> setCheckedRadioButton(rbUnderReview)
        }

        // Clearing the shipper empties only the draft and its label; the committed filter changes
        // on Confirm.
        ivDeleteShiper.setOnClickListener {
            ivDeleteShiper.visibility = View.GONE
            forwardingUnitName2 = ""
            forwardingUnitId2 = ""
            tvShipperMsg.text = ""
        }
        ivDeleteBuyer.setOnClickListener {
            ivDeleteBuyer.visibility = View.GONE
            consigneeId2 =  ""
            consigneeName2 =  ""
            tvBuyerMsg.text = ""
        }
        //状态监听
        rgStatus.setOnCheckedChangeListener { _, checkedId ->
            setUnCheckedRadioButton(rbAll)
            setUnCheckedRadioButton(rbNotApproved)
            setUnCheckedRadioButton(rbReviewed)
            setUnCheckedRadioButton(rbUnderReview)
            if(checkedId ==rbAll.id){
                setCheckedRadioButton(rbAll)
                auditorState2 = ""
            }else if(checkedId ==rbNotApproved.id){
                setCheckedRadioButton(rbNotApproved)
                auditorState2 = "0"
            }else if(checkedId ==rbReviewed.id){
                setCheckedRadioButton(rbReviewed)
                auditorState2 = "1"
            }else if(checkedId ==rbUnderReview.id){
                setCheckedRadioButton(rbUnderReview)
                auditorState2 = "2"
            }
        }

        tvStart.text = startOrderDate
        tvEnd.text = endOrderDate
        // The draft range and party fields are seeded from the committed values, so Confirm with
        // no edits sends the same filters.
        startOrderDate2 = startOrderDate
        endOrderDate2 = endOrderDate
        forwardingUnitId2 = forwardingUnitId
        forwardingUnitName2 = forwardingUnitName
        consigneeId2 = consigneeId
        consigneeName2 = consigneeName

        // Both pickers return through onActivityResult, keyed by the request codes, into the draft
        // fields and these popup views.
        tvShipperMsg.setOnClickListener{
            val intent = Intent(this, ActivityBillLadingOptionBox::class.java)
                .putExtra("title", "选择发货单位")
            startActivityForResult(intent,ForwardingUnitResult)
        }
        rlBuyer.setOnClickListener{
            val intent = Intent(this, ActivityBillLadingOptionBox::class.java)
                .putExtra("title", "选择提货人")
            startActivityForResult(intent,ConsigneeValueResult)
        }
        tvStart.setOnClickListener{
           selectDate(tvStart,tvEnd)
        }
        tvEnd.setOnClickListener{
            selectDate(tvStart,tvEnd)
        }



        tv_dismiss.setOnClickListener { mpopCompany.dismiss() }
        // Clears the committed filters and reloads; the popup's drafts are discarded with it when
        // it is dismissed.
        btnReset.setOnClickListener {
            initResetParam()
            onRequestData()
            mpopCompany.dismiss()
        }
        // Commits all seven draft values at once and refreshes the header dates before reloading
        // page 1.
        btnConfirm.setOnClickListener {
            startOrderDate = startOrderDate2
            mBinding.tvTabName.text = startOrderDate
            endOrderDate = endOrderDate2
            mBinding.tvTabNameEnd.text = endOrderDate

            forwardingUnitName = forwardingUnitName2
            forwardingUnitId = forwardingUnitId2
            consigneeId = consigneeId2
            consigneeName = consigneeName2
            auditorState = auditorState2
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }

        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)

    }




    /**
     * Formats with a zero-padded month and day, so the fifth day of the third month is written
     * yyyy-03-05 and the time of day is dropped.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }



    /**
     * Writes picker results into the drafts and the views of the most recently built filter popup;
     * a cancelled or unmatched result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ForwardingUnitResult && resultCode == Activity.RESULT_OK) {
            forwardingUnitId2 = data!!.getStringExtra("checkCmptId").toString()
            forwardingUnitName2 = data.getStringExtra("checkCmptName").toString()
            tvShipperMsg.text = emptyString(forwardingUnitName2)
            ivDeleteShiper.visibility = View.VISIBLE
        }
        if (requestCode == ConsigneeValueResult && resultCode == Activity.RESULT_OK) {
            consigneeId2 = data!!.getStringExtra("userId").toString()
            consigneeName2 = data.getStringExtra("fullName").toString()
            tvBuyerMsg.text = consigneeName2
            ivDeleteBuyer.visibility = View.VISIBLE
        }
    }



    /**
     * Row index kept from the delete dialog's confirm until the asynchronous delete response
     * arrives.
     */
    private var positionDell = 0    //根据index删除列表

    /**
     * 创建菜单：
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如60;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = resources.getDimensionPixelSize(R.dimen.space_200)

       // Reads beanList at the adapter position, relying on beanList mirroring the adapter rows.
       if(beanList[position].auditState == "1"){
           rightMenu.addMenuItem(SwipeMenuItem(this) // 各种文字和图标属性设置。
               .setBackground(R.drawable.selector_blue)
               .setText("入库")
               .setTextColor(Color.WHITE)
               .setWidth(width)
               .setHeight(height)
           )
       }else{
           val completeItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
               .setBackground(R.drawable.selector_red)
               .setText("删除")
               .setTextColor(Color.WHITE)
               .setWidth(width)
               .setHeight(height)
           rightMenu.addMenuItem(SwipeMenuItem(this) // 各种文字和图标属性设置。
               .setBackground(R.drawable.selector_gray)
               .setText("编辑")
               .setTextColor(Color.WHITE)
               .setWidth(width)
               .setHeight(height)
           )
           // The delete item is built first but added after edit, which keeps edit at index 0 and
           // delete at index 1 for the click handler.
           rightMenu.addMenuItem(completeItem) // 在Item右侧添加一个菜单。
       }
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        val clickPosition = position

        val data = beanList[clickPosition]
        if(data.auditState == "1"){
            if (!PowerBean.account_cwkcdeliveryorder_createInventoryInvoices){
                ToastUtils.showShort("暂无权限")
                return@OnItemMenuClickListener
            }
            val intent = Intent(this, ActivityAddPickingUpWarehousing::class.java)
            intent.putExtra("id", data.deliveryOrderId)
            startActivity(intent)
        }else{
            when (menuBridge.position) {
                0 -> {setListEdit(clickPosition)}
                1 -> {
                    if (!PowerBean.account_cwkcdeliveryorder_del){
                        ToastUtils.showShort("暂无权限")
                        return@OnItemMenuClickListener
                    }
                    // Deletion proceeds only for state "0"; a state other than "0" or "1" makes
                    // the tap do nothing.
                    if (beanList[position].auditState == "1") {
                        ToastUtils.showShort("单据不可以删除")
                    }else if (beanList[position].auditState == "0") {
                        MessageDialog.Builder(this)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog) {
                                    // Saved only on confirm, so the delete observer removes the
                                    // row that was confirmed.
                                    positionDell = position
                                    mViewModel.deleteBillLadingDetails(this@ActivityBillLading,beanList[position].deliveryOrderId)

                                    dialog.dismiss()
                                }

                                override fun onCancel(dialog: BaseDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .show()
                    }
                }
                else -> {}
            }
        }

    }

    /**
     *  Item之间拖拽交换位置的监听：
     */
    private fun getItemMoveListener(): OnItemMoveListener {
        // Swaps the backing entries for a drag, subtracting the header count to map adapter
        // positions to list indices; for example, with one header, positions 3 and 4 swap
        // beanList[2] and beanList[3]. Views of different types are never swapped.
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {

                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                val srcPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val targetPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, srcPosition, targetPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    /**
     * Editing needs the edit permission and state "0"; state "1" is refused with a toast.
     * onResumeFlag is cleared so the list reloads page 1 on return.
     */
    private fun setListEdit(position: Int){
        if (!PowerBean.account_cwkcdeliveryorder_edit){
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[position].auditState == "1") {
            ToastUtils.showShort("单据不可以编辑")
        }else if (beanList[position].auditState == "0"){
            onResumeFlag = false
            val intent = Intent(this, ActivityEditBillLadingDetails::class.java)
            intent.putExtra("title", "编辑提货单")
            intent.putExtra("id", beanList[position].deliveryOrderId)
            startActivity(intent)
        }

    }

    /**
     * The CalendarUIPeriod callback ignores the date passed in and reloads page 1 with the
     * committed filters.
     */
    override fun notice(date: Date) {
        setCurrent(1)
        onRequestData()

    }

    /**
     *  Item状态改变监听。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            OnItemStateChangedListener.ACTION_STATE_IDLE -> // Item空闲。
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
            OnItemStateChangedListener.ACTION_STATE_DRAG -> // Item拖拽中。
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            else -> {}
        }
    }


    /**
     * Returns the current moment moved to day 1 of the same month, with the time of day kept;
     * getTime drops that time. The Date? return type is never null here.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 当月的第一天
        return calendar.time
    }

    /**
     * Title string resource for the base activity's toolbar.
     */
    override fun setTitle(): Int = R.string.bill_lading



}
