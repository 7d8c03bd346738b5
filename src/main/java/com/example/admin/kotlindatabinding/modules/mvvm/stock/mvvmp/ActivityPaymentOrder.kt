/*
 * Shows a paged, filterable list of payment orders and lets the user add, open, edit, delete,
 * batch-audit or un-audit them, or continue a payment. The query criteria are kept in fields of
 * the activity. onRequestData sends them to the view model together with the page counter current,
 * and the LiveData observers registered in getData write the results back into beanList, the
 * adapter and the refresh layout. Several filters have a twin field ending in 2, which a popup
 * edits as a draft and copies into the live field only when its confirm button is pressed.
 * Handlers look up beanList by adapter position, so beanList and the adapter data must always
 * change together. Setting onResumeFlag to false makes the next onResume reload page one.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getResDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentOrderBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.PaymentOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.math.BigDecimal
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * 付款单列表
 */
class ActivityPaymentOrder : BaseFeatureActivity<ActivityPaymentOrderBinding, PaymentOrderPresenter>(),
    CalendarUIPeriod.Callback {

    //为false时onResume刷新列表
    private var onResumeFlag = false

    /**
     * Category code for this screen. It is sent with the list query, with both popup searches and
     * to the correspondent-unit picker, so all of them work on the same kind of order.
     */
    private val orderCatg = "2"
    /**
     * Page count from the last successful list response. The load-more branch compares current
     * against it to decide when no more data remains.
     */
    private var totalPage = 0

    //审核状态（0：未审核，1：已审核）
    private var auditStatus = ""

    //查询开始时间
    internal var startPrDate = ""

    //查询结束时间
    internal var endPrDate = ""

    //付款单号
    private var orderNumber = ""
    /**
     * Draft order number edited inside the order-number popup. The confirm button there commits
     * the edit-text content to orderNumber, not this field.
     */
    private var orderNumber2 = ""

    //往来单位id
    private var transUnitId = ""
    /**
     * Draft unit id, paired with transUnitName2. It is set by a search-row click or by the picker
     * result, and copied to transUnitId only by a confirm button.
     */
    private var transUnitId2 = ""

    //状态 0:未审核，1：已审核，2：审核中
    private var auditorState = ""
    /**
     * Draft status chosen by the radio group in the filter popup. The filter's confirm button
     * copies it into auditorState; closing the popup any other way drops it.
     */
    private var auditorState2 = ""

    //结算账户ID
    private var cashSubjectId = ""

    //发票号
    private var invtInvoiceCode = ""

    //审核人id
    private var auditorId = ""

    //往来单位名称
    private var transUnitName = ""
    /**
     * Draft unit name. It is seeded from transUnitName each time a popup opens, so an unconfirmed
     * choice does not survive a reopen.
     */
    private var transUnitName2 = ""

    //结算账户名称
    private var cashSubjectName = ""

    //审核人名称
    private var auditorName = ""

    //付款单编号
    private lateinit var searchOrderNumberAdapter: SearchOrderNumberAdapter
    /**
     * Rows of the currently open search popup. The returnSelectNumber observer rebuilds it, and
     * the popup's row click reads it by position.
     */
    private val selectNumberList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used while the checked flags are re-marked. The rows are copied here and then
     * copied back into selectNumberList.
     */
    private val selectNumberList2 = ArrayList<SelectNumberBean>()

    //往来单位
    private lateinit var searchUnitListAdapter: SearchOrderNumberAdapter
    /**
     * Unit rows shown in the correspondent-unit popup. The returnUnitList observer rebuilds it,
     * and the row click reads an id and a name from it.
     */
    private val selectUnitList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used only while the checked flag of the unit rows is re-marked.
     */
    private val selectUnitList2 = ArrayList<SelectNumberBean>()

    /**
     * Label inside the filter popup. It is lateinit and assigned in setPopupWindow, so
     * onActivityResult may only write it after that popup has been built at least once.
     */
    private lateinit var tvCorrespondentUnitMsg: TextView//往来单位
    private lateinit var tvSettlementAccountMsg: TextView//结算账户
    private lateinit var tvReviewerMsg: TextView//审核人

    /**
     * Adapter for the main list. It is created in initData, so setListener, which registers its
     * click handlers, must run after initData.
     */
    private lateinit var paymentOrderAdapter: PaymentOrderAdapter
    /**
     * Copy of the rows shown in the list. Continue-payment, swipe-menu, edit and delete handlers
     * index it by adapter position, so every add, clear or remove here is matched on the adapter.
     */
    internal val beanList= ArrayList<PaymentOrderListItemBean>()
    /**
     * Rows currently ticked for batch audit or de-approval. resetStateCheckedView rebuilds it from
     * the adapter, and resetToExamineState empties it.
     */
    private val checkedBeanList= ArrayList<PaymentOrderListItemBean>()

    /**
     * Returns the activity-scoped view model. Its LiveData getters are observed in getData, and
     * its request methods are called throughout this class.
     */
    override fun initViewModel(): PaymentOrderPresenter {
        return ViewModelProvider(this).get(PaymentOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Hands this activity to the layout's data-binding variable so the binding expressions can
        // reach it.
        mBinding.baseFeatureView = this
        //状态栏颜色
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        //分割线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable is asserted non-null. A missing resource throws here during
        // initView.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)

        //有+号
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE

        //绑定拖拽和侧滑删除事件
        mBinding.recyclerView.addItemDecoration(decoration)
        // Gives each row a right-side menu with Edit at position 0 and Delete at position 1;
        // mItemMenuClickListener relies on these positions.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)//菜单创建
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)//菜单点击事件
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // Nested scrolling is turned off, so the enclosing refresh layout handles scroll and
        // load-more gestures.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Dragging and swipe-to-dismiss are both off. The move and state listeners attached below
        // are therefore registered but not triggered by user drags.
        mBinding.recyclerView.setLongPressDragEnabled(false)//关闭长按拖拽
        mBinding.recyclerView.setItemViewSwipeEnabled(false)//关闭item侧滑删除
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    /**
     * 功能
     */
    override fun executeFunction() {
        // The add button is ignored on a rapid second tap. Without the addPaymentOrder permission
        // it only shows a toast.
        super.executeFunction()
        if (UiUtils.doubleClick()) {
            return
        }
        if (PowerBean.addPaymentOrder) {
            // Clearing the flag before leaving makes onResume reload page one when the user comes
            // back from the add screen.
            onResumeFlag=false
            startActivity(Intent(this,ActivityAddPaymentOrderDetails::class.java))
        }else{
            ToastUtils.showShort("暂无权限")
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_payment_order
    }

    override fun setTitle(): Int {
        return R.string.payment_order
    }

    override fun initData() {
        super.initData()
        // Reads the stored audit mode as a String. "1" hides the bottom batch bar and "0" shows
        // it; any other value leaves the layout default.
        auditStatus = AppSPUtils.get("audit_status", "") as String
        if(auditStatus=="1"){
            //已审核
            mBinding.llBottom.visibility = View.GONE
        }else if(auditStatus=="0"){
            //未审核
            mBinding.llBottom.visibility = View.VISIBLE
        }
        // getFirstdayofThisMonth never returns null, so this yields the first day of the current
        // month formatted as yyyy-MM-dd. The default range runs from there to today.
        startPrDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endPrDate = getTime(Date())
        // The adapter is created here rather than in initView because setListener attaches
        // handlers to it and getData observers call it.
        paymentOrderAdapter=PaymentOrderAdapter(R.layout.item_payment_order_list2)
        mBinding.recyclerView.adapter=paymentOrderAdapter

        // Both batch buttons start disabled. They become enabled only after resetStateCheckedView
        // finds checked rows that all share one state.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        // Arranges for the first onResume after start-up to request page one.
        onResumeFlag = false
    }
    /**
     * Reloads only when the flag is false. The flag is set true immediately, so ordinary resumes
     * do not refetch, while returning from add or edit does.
     */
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
        // List responses arrive here. A code of 1 means success, and data is then asserted
        // non-null; current tells a fresh first page apart from a load-more append.
        mViewModel.returnPaymentOrderListBean().observe(this){
            if (it.code==1){
                totalPage = it.data!!.pages
                // Page one replaces beanList and the adapter with the same records. An empty
                // result swaps the list for emptyView, which can be tapped to retry.
                if (current==1){
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size==0){
                        mBinding.emptyView.visibility=View.VISIBLE
                        mBinding.recyclerView.visibility=View.GONE
                        paymentOrderAdapter.setNewData(it.data!!.records)
                        paymentOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }else{
                        mBinding.emptyView.visibility=View.GONE
                        mBinding.recyclerView.visibility=View.VISIBLE
                        paymentOrderAdapter.setNewData(it.data!!.records)
                        paymentOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                }else{
                    //加载更多
                    if (current>totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // A later page is appended to both beanList and the adapter so positions
                        // stay aligned.
                        beanList.addAll(it.data!!.records)
                        paymentOrderAdapter.addData(it.data!!.records)
                        paymentOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }else{
                // On failure a load-more step is undone. For example, current 3 goes back to 2, so
                // the next load-more asks for page 3 again; page one stays at 1.
                if (current>1) current -= 1
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(it.msg)
            }
        }

        //付款单搜索列表
        mViewModel.returnSelectNumber().observe(this,{
            // Rebuilds the order-number rows from plain strings. A row is pre-checked when it
            // equals the committed orderNumber, and a null or empty result gives an empty list.
            selectNumberList.clear()
            if (it.data!=null){
                if (it.data!!.size>0){
                    it.data!!.forEachIndexed{ index: Int, s: String ->
                        if (orderNumber == s) {
                            selectNumberList.add(
                                SelectNumberBean(
                                    "", s, true
                                )
                            )
                        } else {
                            selectNumberList.add(
                                SelectNumberBean(
                                    "", s, false
                                )
                            )
                        }
                    }
                }
            }
            // searchOrderNumberAdapter is lateinit and assigned when the popup opens.
            // getSelectNumber is called only after that, so this line runs with the adapter in
            // place.
            searchOrderNumberAdapter.setNewData(selectNumberList)
        })

        mViewModel.returnUnitList().observe(this,{
            // Same rebuild for units. Each row stores assistId as its id and checkCmptName as its
            // text, and is pre-checked when the name equals the committed transUnitName.
            if (it!=null){
                selectUnitList.clear()
                if (it.data!=null){
                    if (it.data!!.size>0){
                        it.data!!.forEachIndexed { index: Int, newUnitListBean: NewUnitListBean ->
                            if (transUnitName == newUnitListBean.checkCmptName) {
                                selectUnitList.add(
                                    SelectNumberBean(
                                        newUnitListBean.assistId.toString(),
                                        newUnitListBean.checkCmptName, true
                                    )
                                )
                            } else {
                                selectUnitList.add(
                                    SelectNumberBean(
                                        newUnitListBean.assistId.toString(),
                                        newUnitListBean.checkCmptName, false
                                    )
                                )
                            }
                        }
                    }
                }

                searchUnitListAdapter.setNewData(selectUnitList)
            }
        })

        // Batch or single audit result. On success the checks are cleared and page one is
        // reloaded; otherwise the server message is shown and the selection is kept.
        mViewModel.returnToExamineIdBean().observe(this){
            if (it.code==1){
                resetToExamineState()
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        // The de-approval result is handled the same way as the audit result.
        mViewModel.returnDeApprovalIdBean().observe(this){
            if (it.code==1){
                resetToExamineState()
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        // The deletion target is the index saved in positionDell when the dialog was confirmed.
        // The row is removed from beanList and the adapter together to keep positions aligned.
        mViewModel.returnDeletePaymentOrderBean().observe(this){
            if (it.code==1){
                //删除成功
                beanList.removeAt(positionDell)
                paymentOrderAdapter.remove(positionDell)
                // Removing the last visible row shows emptyView. The refresh layout does not
                // reload here.
                if (beanList.size==0){
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        //继续付款
        mViewModel.returnSubmitPaymentApplicationBean().observe(this){
            // The server message is shown either way. Success clears every filter except the date
            // range before reloading, while failure reloads page one with the filters kept.
            ToastUtils.showShort(it.msg)
            if (it.code==1){
                initResetParam()
                onRequestData()
            }else{
                current = 1
                onRequestData()
            }
        }
    }

    /**
     * Shared follow-up for audit and de-approval success. It clears the tick list, disables both
     * buttons and fetches page one again.
     */
    private fun resetToExamineState(){
        checkedBeanList.clear()
        //提交成功后按钮重置
        showNullStateButtonView()
        //提交成功后刷新列表
        current = 1
        onRequestData()
    }

    /**
     * 获取列表 分页查询
     */
    internal fun onRequestData(){
        // Sends every live filter with the page number. The draft fields ending in 2 are never
        // sent, so popup edits count only after they are committed.
        mViewModel.getPaymentOrderListData(
            owner = this,
            current = current.toString(),
            size = pageNubmer,
            orderCatg = orderCatg,
            startPrDate = startPrDate,
            endPrDate = endPrDate,
            orderNumber = orderNumber,
            transUnitId = transUnitId,
            auditorState = auditorState,
            cashSubjectId = cashSubjectId,
            invtInvoiceCode = invtInvoiceCode,
            auditorId = auditorId
        )
    }

    override fun setListener() {
        super.setListener()

        //选择创建日期
        mBinding.LLTime.setOnClickListener {
            // Highlights the date tab and switches its arrow to up. The dismiss callback below
            // restores the colour and the down arrow.
            mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable: Drawable = this@ActivityPaymentOrder.resources.getResDrawable(
                R.drawable.icon_slat_up
            )
            // setCompoundDrawables draws with the bounds the drawable already has, so the bounds
            // are set to the intrinsic size first; without this the arrow would not appear at its
            // natural size.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)

            // Opens the range picker seeded with the current range and passes an empty strDate.
            FragmentStockCalendarDateRangeUI(
                activity = this,
                strDate = "",
                selectDate = startPrDate,
                startTime = startPrDate,
                endTime = endPrDate
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                // A chosen range takes effect immediately: both dates are replaced and page one is
                // refetched with the other filters unchanged.
                override fun notice(startTime: String, endTime: String) {
                    startPrDate = startTime
                    endPrDate = endTime
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {
                    mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                    val drawable: Drawable = resources.getResDrawable(
                        R.drawable.icon_slat_down
                    )
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
                }
            })
        }

        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page. getData undoes the increment on failure and
            // reports no more data once current passes totalPage.
            current += 1
            onRequestData()
        }

        //刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh re-enables load-more after a previous no-more-data state, then
            // clears the filters and page. startPrDate and endPrDate are not touched, so the date
            // range stays.
            mBinding.refreshLayout.setNoMoreData(false)
            //重置查询参数
            initResetParam()
            //刷新 默认是全部/所以要重置查询参数
            onRequestData()
        }

        // Tapping the empty view retries page one with the current filters.
        mBinding.emptyView.setOnClickListener {
            current=1
            onRequestData()
        }

        //列表点击跳转详情
        paymentOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val bean=adapter.getItem(position) as PaymentOrderListItemBean
            // Opens the detail screen and passes the tapped row under the key "data".
            val intent=Intent(this,ActivityPaymentOrderDetails::class.java)
            intent.putExtra("data",bean)
            startActivity(intent)
        }

        //设置列表多选
        //根据当前选中状态的单据状态来控制按钮的可点击状态
        paymentOrderAdapter.setOnClickListener { view, position, bean ->
            resetStateCheckedView()
        }

        //付款未完成 继续付款操作
        //提交付款申请
        paymentOrderAdapter.setOnClickListenerByContinuePayment{view, position, bean ->
            if(beanList[position].thPayRecAmount ==null || NumberFormatUtils.compareToBigDecimal(beanList[position].thPayRecAmount,BigDecimal.ZERO)==0){
                // A row with a null or zero thPayRecAmount turns this button into a single-row
                // audit toggle chosen by its state: "0" is audited and "1" is un-audited. Any
                // other state does nothing.
                if (!UiUtils.doubleClick()) {
                    if (beanList[position].auditorState == "0") {
                        if (!PowerBean.auditPaymentOrder) {
                            ToastUtils.showShort("暂无权限")
                            return@setOnClickListenerByContinuePayment
                        }
                        // Reuses the batch request with a one-element id list, so the result
                        // arrives through returnToExamineIdBean and resets the checks like a batch
                        // audit.
                        mViewModel.submitToExamineIdByPaymentOrder(this, arrayListOf(beanList[position].prOrderId.toString()))
                    } else if (beanList[position].auditorState == "1") {
                        if (!PowerBean.unAuditPaymentOrder) {
                            ToastUtils.showShort("暂无权限")
                            return@setOnClickListenerByContinuePayment
                        }
                        mViewModel.submitDeApprovalIdByPaymentOrder(this, arrayListOf(beanList[position].prOrderId.toString()))
                    }
                }
            }else{
                // A row with a non-zero amount is submitted as a payment application, guarded by
                // the double-click check and the submitPayment permission.
                if (!UiUtils.doubleClick()) {
                    if (!PowerBean.submitPayment){
                        ToastUtils.showShort("暂无权限")
                        return@setOnClickListenerByContinuePayment
                    }
                    val auditorBean2 =beanList[position]
                    // The state is written into the row object held by beanList before it is sent,
                    // so the local row shows "2" even before the reply; the reply then triggers a
                    // reload.
                    auditorBean2.auditorState="2"
                    mViewModel.submitPaymentApplication(this, auditorBean2)
                }
            }
        }

        // Sends the ids of every ticked row. The button is enabled only when every ticked row has
        // a state other than "1".
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val idList=ArrayList<String>()
            checkedBeanList.forEach {
                idList.add(it.prOrderId.toString())
            }
            mViewModel.submitToExamineIdByPaymentOrder(this, idList)
        }

        // Same collection as the audit button, sent for de-approval. It is enabled only when every
        // ticked row has state "1".
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val idList=ArrayList<String>()
            checkedBeanList.forEach {
                idList.add(it.prOrderId.toString())
            }
            mViewModel.submitDeApprovalIdByPaymentOrder(this, idList)
        }

        //查询付款单编号
        mBinding.llPaymentNum.setOnClickListener {
            //文字变色
            mBinding.tvPaymentNum.setTextColor(
                ColorUtils.getColor(
                    R.color
                        .colorPrimary
                )
            )
            //箭头
            val drawable: Drawable = this@ActivityPaymentOrder.resources.getResDrawable(
                R.drawable
                    .icon_slat_up
            )
            // Bounds are needed for the up arrow for the same reason as on the date tab. The
            // popup's dismiss listener switches it back to the down arrow.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvPaymentNum.setCompoundDrawables(null, null, drawable, null)
            showSearchDoculmentNoPopuwindows()
        }

        //查询往来单位
        mBinding.llCorrespondentUnit.setOnClickListener {
            //文字变色
            mBinding.tvCorrespondentUnit.setTextColor(
                ColorUtils.getColor(
                    R.color
                        .colorPrimary
                )
            )
            //箭头
            val drawable: Drawable = this@ActivityPaymentOrder.resources.getResDrawable(
                R.drawable
                    .icon_slat_up
            )
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
            // Like the order-number tab, this highlights the unit tab and opens its search popup.
            showSearchCorrespondentUnitPopuwindows()
        }

        //筛选按钮
        mBinding.LLFilter.setOnClickListener { setPopupWindow() }

    }

    /**
     * 重置查询参数
     */
    private fun initResetParam(){
        // Clears the page and every text filter, but not startPrDate or endPrDate. Callers then
        // call onRequestData themselves.
        current=1
        orderNumber = ""
        orderNumber2 = ""
        transUnitId = ""
        transUnitId2 = ""
        auditorState = ""
        auditorState2 = ""
        cashSubjectId = ""
        invtInvoiceCode = ""
        auditorId = ""
        transUnitName = ""
        transUnitName2 = ""
        cashSubjectName = ""
        auditorName = ""
    }

    /**
     * 重置选中状态下按钮的显示
     */
    private fun resetStateCheckedView() {
        // Re-derives the ticks from the adapter's isChecked flags instead of tracking single
        // clicks, so the list always matches what is shown.
        checkedBeanList.clear()
        paymentOrderAdapter.data.forEach {
            if (it.isChecked) {
                checkedBeanList.add(it)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        // Walks the ticked rows keeping the first state seen. For example, states "0","0" keep
        // "0", while "0","1" hit the else branch and disable both buttons.
        var auditState = ""
        checkedBeanList.forEach {
            if (auditState == "" || auditState == it.auditorState) {
                auditState = it.auditorState
            } else {
                //出现2种不同的审核状态
                //隐藏按钮
                showNullStateButtonView()
                return
            }
        }
        //处理2中状态的按钮逻辑
        changeToExamineStateButton(auditState)
    }

    /**
     * Any shared state other than "1", including "2", enables the audit button. Only "1" enables
     * de-approval.
     */
    private fun changeToExamineStateButton(auditState: String) {
        //0未审核 2审核中
        if (auditState == "1") {
            //已审核状态的单据可以进行 反审核 操作
            showDeApprovalStateButtonView()
        } else {
            //未审核状态的单据可以进行 审核 操作
            showToExamineStateButtonView()
        }
    }

    /**
     * Neutral state used with no selection, with mixed states or after a batch call: both buttons
     * are disabled and drawn in greyed colours.
     */
    private fun showNullStateButtonView(){
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }
    private fun showToExamineStateButtonView(){
        // Without the audit permission this returns before touching the buttons, so they keep
        // whatever state and colours they had.
        if (!PowerBean.auditPaymentOrder) return
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }
    private fun showDeApprovalStateButtonView(){
        // Without the un-audit permission this likewise returns and leaves both buttons unchanged.
        if (!PowerBean.unAuditPaymentOrder) return
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = true

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    /**
     * One PopupWindow reference is shared by all three popups. Each opening reassigns it, and the
     * dismiss and confirm handlers close whichever popup was assigned last.
     */
    private var mpopCompany = PopupWindow()

    /**
     * 付款单编号
     */
    @SuppressLint("InflateParams")
    private fun showSearchDoculmentNoPopuwindows() {
        //设置contentView
        val contentView = LayoutInflater.from(this).inflate(
            R.layout
                .popuwindow_doculment_no_list, null, false
        )
        // Every view lookup is asserted non-null, so the popup layout must contain all five ids or
        // this throws.
        val ed_content = contentView.findViewById<EditText>(R.id.ed_content)!!
        val tv_delete = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = contentView.findViewById<TextView>(R.id.tv_yes)!!
        val rv_search_list = contentView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tv_voice = contentView.findViewById<ImageView>(R.id.tv_voice)!!

        //分割线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false

        // A new adapter is created each time the popup opens, replacing the lateinit field that
        // the returnSelectNumber observer writes to.
        searchOrderNumberAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = searchOrderNumberAdapter
        searchOrderNumberAdapter.setEmptyView(getEmptyView())

        //点击
        searchOrderNumberAdapter.setOnItemClickListener { adapter, _, position ->
            orderNumber2 = selectNumberList[position].number
            // A row tap copies its number into the edit text, which is what the confirm button
            // later reads.
            ed_content.setText(orderNumber2)

            // Re-marks the checked flag so that only the tapped index is true, then resets the
            // adapter with the rebuilt list.
            selectNumberList2.clear()
            selectNumberList.forEachIndexed{ index: Int, selectNumberBean: SelectNumberBean ->
                selectNumberBean.isChecked = index == position
                selectNumberList2.add(selectNumberBean)
            }
            selectNumberList.clear()
            selectNumberList.addAll(selectNumberList2)
            searchOrderNumberAdapter.setNewData(selectNumberList)
        }
        // The draft starts from the committed number, and an initial search is fired so the popup
        // opens with matching suggestions.
        orderNumber2 = orderNumber
        ed_content.setText("$orderNumber2")
        mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
        // Both the IME Search and Done actions re-run the suggestion query with the typed text.
        ed_content.setOnEditorActionListener { v, actionId, event ->
            //当actionId == XX_SEARCH 或者 XX_DONE时都触发
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo
                    .IME_ACTION_DONE
            ) {
                //处理事件
                orderNumber2 = ed_content.text.toString()
                mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }

        // The icon next to the field re-runs the suggestion query with the current text.
        tv_voice.setOnClickListener {
            orderNumber2 = ed_content.text.toString()
            mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
        }

        tv_delete.setOnClickListener { mpopCompany.dismiss() }
        // Commits the edit-text content, typed or filled from a row, as orderNumber, reloads page
        // one and closes the popup. An empty field clears the filter.
        tv_yes.setOnClickListener {
            orderNumber = ed_content.text.toString()
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        //创建PopupWindow
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //点击外边可消失
        val cd = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mpopCompany.setBackgroundDrawable(cd)
        mpopCompany.isTouchable = true //设置PopupWindow可触摸
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true //设置非PopupWindow区域可触摸
        // Drops the popup below the order-number tab. The dismiss listener then restores the tab's
        // colour and arrow however the popup closes.
        mpopCompany.showAsDropDown(mBinding.llPaymentNum)
        mpopCompany.setOnDismissListener{
            mBinding.tvPaymentNum.setTextColor(
                ColorUtils.getColor(
                    R.color
                        .color_vice_title
                )
            )
            val drawable: Drawable = this@ActivityPaymentOrder.resources.getResDrawable(
                R.drawable
                    .icon_slat_down
            )
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvPaymentNum.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * 往来单位
     */
    @SuppressLint("InflateParams")
    private fun showSearchCorrespondentUnitPopuwindows() {
        //设置contentView
        val contentView = LayoutInflater.from(this).inflate(
            R.layout
                .popuwindow_doculment_no_list, null, false
        )
        val ed_content = contentView.findViewById<EditText>(R.id.ed_content)!!
        val tv_delete = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = contentView.findViewById<TextView>(R.id.tv_yes)!!
        val rv_search_list = contentView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tv_voice = contentView.findViewById<ImageView>(R.id.tv_voice)!!

        //分割线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this, R.drawable
                    .shape_recycler_rrs
            )!!
        )
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false

        // Unit search gets a fresh adapter each time the popup opens, just as the order-number
        // popup does.
        searchUnitListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = searchUnitListAdapter

        searchUnitListAdapter.setEmptyView(getEmptyView())

        // The shared popup layout is reused, so only the hint differs from the order-number popup.
        ed_content.hint="请输入客户名称"
        //点击
        transUnitName2 = transUnitName
        ed_content.setText("$transUnitName2")
        // Both drafts are seeded from the committed unit before the first suggestion query runs.
        transUnitId2 = transUnitId
        mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
        searchUnitListAdapter.setOnItemClickListener { adapter, _, position ->
            transUnitName2 = selectUnitList[position].number
            // Tapping a row sets the draft id as well as the name, so confirming commits a
            // matching pair.
            transUnitId2 = selectUnitList[position].id
            ed_content.setText("$transUnitName2")
            selectUnitList2.clear()
            selectUnitList.forEachIndexed{ index: Int, selectNumberBean: SelectNumberBean ->
                selectNumberBean.isChecked = index == position
                selectUnitList2.add(selectNumberBean)
            }
            selectUnitList.clear()
            selectUnitList.addAll(selectUnitList2)
            searchUnitListAdapter.setNewData(selectUnitList)
        }
        // Unlike the order-number popup, only the IME Search action re-queries here; Done does
        // not.
        ed_content.setOnEditorActionListener { v, actionId, event ->
            //当actionId == XX_SEARCH时触发
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理事件
                transUnitName2 = ed_content.text.toString()
                mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
            }
            // Returning false lets the default editor action continue.
            false
        }

        tv_voice.setOnClickListener {
            transUnitName2 = ed_content.text.toString()
            mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
        }

        tv_delete.setOnClickListener { mpopCompany.dismiss() }
        tv_yes.setOnClickListener {
            // Commits the drafts rather than the edit text. Typing a name without tapping a row
            // therefore commits the previously selected name and id.
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        //创建PopupWindow
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //点击外边可消失
        val cd = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        mpopCompany.setBackgroundDrawable(cd)
        mpopCompany.isTouchable = true //设置PopupWindow可触摸
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true //设置非PopupWindow区域可触摸
        // This popup is also anchored below llPaymentNum, not below the unit tab.
        mpopCompany.showAsDropDown(mBinding.llPaymentNum)
        // On dismiss the unit tab's colour and down arrow are restored.
        mpopCompany.setOnDismissListener{
            mBinding.tvCorrespondentUnit.setTextColor(
                ColorUtils.getColor(R.color.color_vice_title)
            )
            val drawable: Drawable = resources.getResDrawable(
                R.drawable
                    .icon_slat_down
            )
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun setPopupWindow() {
        val mViewBinding = LayoutInflater.from(this@ActivityPaymentOrder).inflate(
            R.layout
                .dialog_payment_order_screen, null, false
        )
        // A full-screen popup for the combined filters. Outside taps do not close it; only its own
        // buttons do.
        mpopCompany = PopupWindow(mViewBinding, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)


//设置可以获取焦点
        mpopCompany.isFocusable = true
//设置点击空白区域 不消失
        mpopCompany.isOutsideTouchable = false
        // The null background is replaced by a transparent one just before the popup is shown
        // below.
        mpopCompany.setBackgroundDrawable(null)
//设置view获取焦点 防止置于底层
        mpopCompany.contentView.isFocusable = true
//设置view能够接听事件
        mpopCompany.contentView.isFocusableInTouchMode = true

        // The asserted lookups require these ids in the filter layout. The RelativeLayout rows and
        // v_line use nullable lookups and are asserted only where they are used.
        val tv_dismiss = mViewBinding.findViewById<TextView>(R.id.tv_dismiss)!!
        val btn_reset = mViewBinding.findViewById<TextView>(R.id.btn_reset)!!

        val tv_start = mViewBinding.findViewById<TextView>(R.id.tv_start)!!
        val tv_end = mViewBinding.findViewById<TextView>(R.id.tv_end)!!

        val rl_correspondent_unit = mViewBinding.findViewById<RelativeLayout>(R
            .id.rl_correspondent_unit)
        val rl_settlement_account = mViewBinding.findViewById<RelativeLayout>(R
            .id.rl_settlement_account)

        val rl_reviewer = mViewBinding.findViewById<RelativeLayout>(R
            .id.rl_reviewer)
        val v_line = mViewBinding.findViewById<View>(R
            .id.v_line)


        val btn_confirm = mViewBinding.findViewById<TextView>(R.id.btn_confirm)!!
        val et_payment_num = mViewBinding.findViewById<EditText>(R.id.et_payment_num)!!
        val et_document_no = mViewBinding.findViewById<EditText>(R.id.et_document_no)!!
        // The two fields are prefilled and then wired to TextWatchers that write orderNumber and
        // invtInvoiceCode on every keystroke. Edits here change the live filters even if confirm
        // is never pressed.
        et_payment_num.setText(orderNumber)
        initEtPaymentNoListener(et_payment_num)
        et_document_no.setText(invtInvoiceCode)
        initEtDocumentNoListener(et_document_no)

        tvCorrespondentUnitMsg = mViewBinding.findViewById(R.id.tv_correspondent_unit_msg)!!
        tvSettlementAccountMsg = mViewBinding.findViewById(R.id.tv_settlement_account_msg)!!
        tvReviewerMsg = mViewBinding.findViewById(R.id.tv_reviewer_msg)!!

        val rg_status = mViewBinding.findViewById<RadioGroup>(R.id.rg_status)!!
        val rb_status_all = mViewBinding.findViewById<RadioButton>(R.id.rb_status_all)!!
        val rb_status_not_approved = mViewBinding.findViewById<RadioButton>(R.id.rb_status_not_approved)!!
        val rb_status_reviewed = mViewBinding.findViewById<RadioButton>(R.id.rb_status_reviewed)!!
        val rb_status_under_review = mViewBinding.findViewById<RadioButton>(R.id.rb_status_under_review)!!
        // Audit mode "1" shows the in-review option, hides the reviewer row and its divider, and
        // relabels the options. Mode "0" hides the in-review option.
        if(auditStatus=="1"){
            //1已审核
            rb_status_under_review.visibility=View.VISIBLE
            v_line!!.visibility=View.GONE
            rl_reviewer!!.visibility=View.GONE
            rb_status_not_approved.text="未审批"
            rb_status_reviewed.text="已审批"
        }else if(auditStatus=="0"){
            //0未审核
            rb_status_under_review.visibility=View.GONE
            rb_status_not_approved.text="未审核"
            rb_status_reviewed.text="已审核"
        }
        // 单据状态（0：未审核，1：已审核，2：审核中）
        setUnCheckedRadioButton(rb_status_all)
        setUnCheckedRadioButton(rb_status_not_approved)
        setUnCheckedRadioButton(rb_status_reviewed)
        setUnCheckedRadioButton(rb_status_under_review)
        // The drafts are seeded from the committed values so that cancelling leaves the live
        // filters untouched.
        auditorState2 = auditorState
        transUnitName2 = transUnitName
        transUnitId2 = transUnitId
        // Marks the radio button matching the committed status. A value outside "", "0", "1" and
        // "2" leaves all four unchecked.
        when (auditorState) {
            "" -> {
                setCheckedRadioButton(rb_status_all)
            }
            "0" -> {
                setCheckedRadioButton(rb_status_not_approved)
            }
            "1" -> {
                setCheckedRadioButton(rb_status_reviewed)
            }
            "2" -> {
                setCheckedRadioButton(rb_status_under_review)
            }
        }
        // Every change first clears all four buttons, then checks and recolours the selected one
        // and stores its code in the draft.
        rg_status.setOnCheckedChangeListener { _, id ->
            setUnCheckedRadioButton(rb_status_all)
            setUnCheckedRadioButton(rb_status_not_approved)
            setUnCheckedRadioButton(rb_status_reviewed)
            setUnCheckedRadioButton(rb_status_under_review)
            when (id) {
                rb_status_all.id -> {
                    setCheckedRadioButton(rb_status_all)
                    auditorState2 = ""
                }
                rb_status_not_approved.id -> {
                    setCheckedRadioButton(rb_status_not_approved)
                    auditorState2 = "0"
                }
                rb_status_reviewed.id -> {
                    setCheckedRadioButton(rb_status_reviewed)
                    auditorState2 = "1"
                }
                rb_status_under_review.id -> {
                    setCheckedRadioButton(rb_status_under_review)
                    auditorState2 = "2"
                }
            }
        }

        // The labels show the live dates, unit name, settlement account and reviewer.
        tv_start.text = startPrDate
        tv_end.text = endPrDate
        tvCorrespondentUnitMsg.text = transUnitName
        tvSettlementAccountMsg.text = cashSubjectName
        tvReviewerMsg.text = auditorName

        // Picking dates in the filter popup applies them at once and reloads page one without
        // waiting for confirm, while the popup stays open.
        tv_start.setOnClickListener {
            FragmentStockCalendarDateRangeUI(
                activity = this,
                strDate = "",
                selectDate = startPrDate,
                startTime = startPrDate,
                endTime = endPrDate
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback{
                override fun notice(startTime: String, endTime: String) {
                    startPrDate = startTime
                    tv_start.text = startPrDate
                    endPrDate = endTime
                    tv_end.text = endPrDate
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {

                }
            })
        }
        tv_end.setOnClickListener {
            FragmentStockCalendarDateRangeUI(
                activity = this,
                strDate = "",
                selectDate = startPrDate,
                startTime = startPrDate,
                endTime = endPrDate
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    startPrDate = startTime
                    tv_start.text = startPrDate
                    endPrDate = endTime
                    tv_end.text = endPrDate
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {

                }
            })
        }
        // Both the close and reset buttons only dismiss the popup; neither changes any filter.
        tv_dismiss.setOnClickListener { mpopCompany.dismiss() }
        btn_reset.setOnClickListener { mpopCompany.dismiss() }
        // Commits only the status and unit drafts. The text fields, dates, settlement account and
        // reviewer are already live by the time this runs.
        btn_confirm.setOnClickListener {
            auditorState = auditorState2
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        // Opens the picker titled for correspondent units with request code 10006.
        // onActivityResult puts the reply into the unit drafts.
        rl_correspondent_unit!!.setOnClickListener {
            //往来单位
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent, 10006)
        }
        // Settlement account picker with request code 1019. Its result is written straight to the
        // live cashSubjectId, not to a draft.
        rl_settlement_account!!.setOnClickListener {
            //结算账户
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }
        // Reviewer picker with request code 1020. Its result is written straight to the live
        // auditorId.
        rl_reviewer!!.setOnClickListener {
            //审核人
            val intent = Intent(
                this, ActivityPaymentOrReceiptOrderOptionBox::class.java
            )
            intent.putExtra("title", "审核人")
            startActivityForResult(intent, 1020)
        }

        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // Shows the filter popup below the filter tab.
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * Checks the button and colours its text with the primary colour. Together with
     * setUnCheckedRadioButton it keeps the text colour in step with the checked state.
     */
    private fun setCheckedRadioButton(radioButton: RadioButton) {
        radioButton.isChecked = true
        radioButton.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    /**
     * Unchecks the button and gives its text the plain colour.
     */
    private fun setUnCheckedRadioButton(radioButton: RadioButton) {
        radioButton.isChecked = false
        radioButton.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    fun getTime(date: Date): String {
        // Formats a date as yyyy-MM-dd, the form used for startPrDate and endPrDate in requests
        // and labels.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    private fun initEtPaymentNoListener(editText:EditText) {
        //给EditText添加监听
        editText.addTextChangedListener(object :TextWatcher{
            //在文字改变后执行这个方法
            override fun afterTextChanged(s: Editable?) {
                // An empty or null text sets the live order number to "", which removes that
                // filter from the next request.
                orderNumber = if (!TextUtils.isEmpty(s)) s.toString() else ""
            }
            //在文本改变之前执行这个方法
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            //在文本改变的时候执行这个方法
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun initEtDocumentNoListener(editText:EditText) {
        //给EditText添加监听
        editText.addTextChangedListener(object :TextWatcher{
            //在文字改变后执行这个方法
            override fun afterTextChanged(s: Editable?) {
                // Same rule for the invoice code: empty text means no invoice filter.
                invtInvoiceCode = if (!TextUtils.isEmpty(s)) s.toString() else ""
            }
            //在文本改变之前执行这个方法
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }
            //在文本改变的时候执行这个方法
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The unit reply fills only the drafts and the popup label, so it takes effect only after
        // the filter's confirm button.
        if (requestCode == 10006 && resultCode == RESULT_OK) { //往来单位
            // getStringExtra returns null for a missing key, and calling toString on null gives
            // the text "null", which would then be stored.
            transUnitName2 = data!!.getStringExtra("checkCmptName").toString()
            tvCorrespondentUnitMsg.text = transUnitName2
            transUnitId2 = data.getStringExtra("checkCmptId").toString()
        }
        // The settlement account id and name become live at once and are shown in the popup label.
        if (requestCode == 1019 && resultCode == RESULT_OK) { //结算账户
            cashSubjectId = data!!.getStringExtra("subId").toString()
            cashSubjectName = data.getStringExtra("fullName").toString()
            tvSettlementAccountMsg.text = cashSubjectName
        }
        // The reviewer id and name also become live at once.
        if (requestCode == 1020 && resultCode == RESULT_OK) { //审核人
            auditorId = data!!.getStringExtra("userId").toString()
            auditorName = data.getStringExtra("fullName").toString()
            tvReviewerMsg.text = auditorName
        }
    }

    /**************************侧滑删除********************************************************************* */

    var positionDell:Int=0

    /**
     * 创建菜单：注意哦，如果你Item的高度是包裹内容，那么你如果不指定Item菜单的高，会出现Item菜单也是包裹内容的。
     */
    val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width: Int = resources.getDimensionPixelSize(R.dimen.space_120)
        // Fixed pixel sizes from dimension resources. An explicit height keeps the menu from
        // wrapping its content when rows wrap theirs.
        val height: Int = resources.getDimensionPixelSize(R.dimen.space_200)
        // 删除按钮
        val rightItem = SwipeMenuItem(this).setBackground(R.drawable
            .selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE) // 文字颜色。
            .setWidth(width)
            .setHeight(height)
        // 编辑按钮
        val lefthItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray).setText("编辑").setTextColor(Color.WHITE) // 文字颜色。
            .setWidth(width).setHeight(height)
        // Edit is added first and Delete second, giving them menu positions 0 and 1.
        swipeRightMenu.addMenuItem(lefthItem)
        swipeRightMenu.addMenuItem(rightItem) // 添加按钮到右侧菜单
    }

    /**
     * 菜单点击监听。
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction = menuBridge.direction
        // 每个Item的菜单：
        val menuPosition = menuBridge.position
        // The menu position, not the direction, chooses the action. The direction value read above
        // is not consulted.
        when (menuPosition) {
            0 -> {
                //编辑
                setListEdit(adapterPosition)
            }
            1 -> {
                // Without the delete permission, only a toast is shown.
                if (!PowerBean.deletePaymentOrder){
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                //删除
                if(beanList[adapterPosition].auditorState=="0"||beanList[adapterPosition].auditorState=="2") {
                    // Deletion is offered only for rows in state "0" or "2". Other rows get a
                    // toast whose text depends on the stored audit mode.
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object :MessageDialog.OnListener{
                            override fun onConfirm(dialog: BaseDialog) {
                                // The index is saved before the request so the
                                // returnDeletePaymentOrderBean observer knows which row to remove.
                                // A later row shift would make it point elsewhere.
                                positionDell=adapterPosition
                                mViewModel.deletePaymentOrderDetails(
                                    owner = this@ActivityPaymentOrder, ids = beanList[adapterPosition].prOrderId.toString()
                                )
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                }else if(auditStatus=="1"){
                    ToastUtils.showShort("已审批单据不可以删除")
                }else{
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
                }

            }
        }

    }

    /**
     * Edit requires the update permission and state "0". The toast for other states depends on the
     * audit mode.
     */
    private fun setListEdit(position:Int){
        if (!PowerBean.updatePaymentOrder) {
            ToastUtils.showShort("暂无权限")
            return
        }
        //编辑
        if(beanList[position].auditorState=="0") {
            // Clearing the flag makes onResume reload page one after editing.
            onResumeFlag=false
            val intent=Intent(this,ActivityEditPaymentOrderDetails::class.java)
            intent.putExtra("data",beanList[position])
            startActivity(intent)
        }else if(auditStatus=="1"){
            ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited2))
        }else{
            ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
        }
    }

    /********************************此方法针对拖拽********************************************** */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Rows of different view types are never swapped.
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {

//                 此方法在Item拖拽交换位置时被调用。
//                第一个参数是要交换为之的Item，第二个是目标位置的Item。

//                 交换数据。

                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // Adapter positions include header rows, so the header count is subtracted to get
                // beanList indices. For example, with one header, adapter position 3 maps to index
                // 2.
                val fromPosition = srcHolder.bindingAdapterPosition-mBinding.recyclerView.headerCount
                val toPosition = targetHolder.bindingAdapterPosition-
                    mBinding.recyclerView.headerCount
                // Only beanList is reordered here; the adapter's data is not swapped or notified.
                Collections.swap(beanList, fromPosition, toPosition)
                // Returning false reports to the library that the move was not accepted.
                return false
            }

            // The position of a swiped row is computed but nothing is removed.
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在Item在侧滑删除时被调用。
                val position = srcHolder.bindingAdapterPosition-
                    mBinding.recyclerView.headerCount
            }
        }

    /**
     * Both the idle and the drag state paint the row white, once via a drawable and once via a
     * colour.
     */
    val mOnItemStateChangedListener= OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            OnItemStateChangedListener.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                viewHolder.itemView, ContextCompat.getDrawable(this, R
                    .color.white)
            )
            OnItemStateChangedListener
                .ACTION_STATE_DRAG -> viewHolder.itemView.setBackgroundColor(
                ColorUtils.getColor
                    (
                    R.color.white))
        }
    }

    /**
     * Callback from the period calendar. The date argument is ignored and page one is simply
     * refetched with the current filters.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    /**
     * 获取当前月第一天
     */
    private fun getFirstdayofThisMonth(): Date? {
        // The calendar starts at the current moment, so only the day changes and the time of day
        // is kept.
        val c = Calendar.getInstance()
        // Setting the day to 1 moves, for example, the 17th of any month back to the 1st of that
        // same month.
        c[Calendar.DAY_OF_MONTH] = 1 //设置为1号,当前日期既为本月第一天
        return c.time
    }

}
