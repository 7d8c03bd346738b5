/*
 * Shows a paged, filterable list of receipt orders and lets the user audit or un-audit checked
 * rows and edit or delete rows from a swipe menu. onRequestData sends the page counter `current`
 * and every committed filter field to the ViewModel. The LiveData observers registered in getData
 * apply each response to beanList and the adapter. Filters are edited in three popups and come
 * from picker screens via onActivityResult. Fields ending in "2" are drafts that become committed
 * filters only when a popup is confirmed. initData must run before setListener, because
 * setListener registers listeners on the lateinit receiptOrderAdapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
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
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.ReceiptOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.ReceiptOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Also implements CalendarUIPeriod.Callback; its notice(Date) ignores the date and reloads page
 * one.
 */
class ActivityReceiptOrder :
    BaseFeatureActivity<ActivityReceiptOrderBinding, ReceiptOrderPresenter>(), CalendarUIPeriod.Callback {

    /**
     * Created in initData and used for the main list; its data is kept in step with beanList.
     */
    private lateinit var receiptOrderAdapter: ReceiptOrderAdapter
    /**
     * Lateinit and assigned only when the order-number popup is built; the returnSelectNumber
     * observer dereferences it, which works because getSelectNumber is only requested from that
     * popup.
     */
    private lateinit var searchOrderNumberAdapter: SearchOrderNumberAdapter
    /**
     * Assigned only in showSearchCorrespondentUnitPopuwindows, whose getSelectUnitList request is
     * the only source of returnUnitList results.
     */
    private lateinit var searchUnitListAdapter: SearchOrderNumberAdapter

    /**
     * onResume reloads page one only while this is false and then sets it true. Code that opens
     * the add, edit or continue screens clears it first, so returning to this screen refreshes the
     * list.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Page count taken from the last successful list response; load-more pages beyond it are not
     * appended.
     */
    private var totalPage: Int = 0

    /**
     * Order category sent with the list, number-search and unit-search requests and to the unit
     * picker; nothing in this class changes it.
     */
    private var orderCatg: String = "1"
    /**
     * Both dates are yyyy-MM-dd strings produced by getTime. By default they run from the first
     * day of the current month to today.
     */
    var startPrDate = ""
    var endPrDate = ""
    /**
     * orderNumber is the committed filter sent by onRequestData; orderNumber2 holds the
     * order-number popup's draft.
     */
    private var orderNumber: String = ""
    private var orderNumber2: String = ""
    /**
     * Unit id pair: transUnitId2 is filled by a row tap or the picker result and copied into
     * transUnitId only on a confirm button.
     */
    private var transUnitId: String = ""
    private var transUnitId2: String = ""
    /**
     * "" means all states, "0" the not-approved radio and "1" the reviewed radio. The draft is
     * copied over only by the filter popup's confirm button.
     */
    private var auditorState: String = ""
    private var auditorState2: String = ""
    /**
     * These three have no draft copy. Text watchers and onActivityResult write them directly, so
     * they apply to the next request even if the filter popup is closed without confirming.
     */
    private var cashSubjectId: String = ""
    private var invtInvoiceCode: String = ""
    private var auditorId: String = ""
    /**
     * Display names shown in the filter popup's labels and used to pre-fill the unit search; the
     * matching ids are what gets sent.
     */
    private var transUnitName: String = ""
    private var transUnitName2: String = ""
    private var cashSubjectName: String = ""
    private var auditorName: String = ""


    /**
     * Assigned every time setPopupWindow builds the filter popup. onActivityResult writes to them,
     * which relies on the pickers being launched only from that popup.
     */
    private lateinit var tvCorrespondentUnitMsg: TextView
    private var tvAuditStatusMsg: TextView? = null
    private lateinit var tvSettlementAccountMsg: TextView
    private lateinit var tvReviewerMsg: TextView

    /**
     * Backs the order-number suggestion adapter and is rebuilt from each returnSelectNumber
     * result; the "2" list is scratch space for a row tap.
     */
    private var selectNumberList: ArrayList<SelectNumberBean> = ArrayList()
    private var selectNumberList2: ArrayList<SelectNumberBean> = ArrayList()

    /**
     * Same roles as the number lists, for trading-unit suggestions; each entry carries the unit id
     * as well as its name.
     */
    private var selectUnitList: ArrayList<SelectNumberBean> = ArrayList()
    private var selectUnitList2: ArrayList<SelectNumberBean> = ArrayList()

    /**
     * Rows currently shown, kept in the same order as receiptOrderAdapter. Swipe-menu positions
     * and positionDell index into it.
     */
    var beanList: ArrayList<PaymentOrderListItemBean> = ArrayList()

    /**
     * One popup slot shared by all three popups. Each show method replaces it, and every close or
     * confirm button dismisses whichever popup is current.
     */
    private var mpopCompany = PopupWindow()

    override fun getLayoutRes(): Int {
        return R.layout.activity_receipt_order
    }


    /**
     * Scoped to this activity, so the same ReceiptOrderPresenter instance and its LiveData survive
     * configuration changes.
     */
    override fun initViewModel(): ReceiptOrderPresenter {
        return ViewModelProvider(this).get(ReceiptOrderPresenter::class.java)
    }

    /**
     * Sets up the main list: divider, right-side swipe menu, menu click handling and a vertical
     * layout.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off so the list scrolls together with its parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Long-press drag and swipe-to-dismiss are both switched off, so rows respond only to taps
        // and the swipe menu.
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        onResumeFlag = false
    }

    /**
     * Opens the add screen only with add permission; otherwise it shows a toast and returns.
     * Clearing onResumeFlag makes the return trip reload page one.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.addReceivedOrder) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddReceiptOrderDetails::class.java)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()

        // getFirstdayofThisMonth never returns null, so this always yields a formatted date. If
        // today is the 17th, the range runs from the 1st to the 17th of this month.
        startPrDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endPrDate = getTime(Date())

        // The adapter must exist before setListener attaches its click listeners.
        receiptOrderAdapter = ReceiptOrderAdapter(R.layout.item_receipt_order_list)
        mBinding.recyclerView.adapter = receiptOrderAdapter
        mViewModel.getCheckCmptName(this)
        // Both audit buttons start disabled and are enabled only by resetStateCheckedView once
        // rows are checked.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
    }

    /**
     * The first resume after initView loads page one. A later resume reloads only if some launcher
     * cleared onResumeFlag; opening row details does not clear it.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }

    /**
     * Registers every response observer. Each request made through mViewModel is answered here and
     * not at its call site.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnReceiptOrderListBean().observe(this, Observer {
            // Code 1 is success; any other code shows the server message and leaves the list
            // unchanged.
            if (it.code == 1) {
                totalPage = (it.data as PaymentOrderListBean).pages
                // Page one replaces beanList and the adapter data. The two branches differ only in
                // whether the empty view or the list is visible.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll((it.data as PaymentOrderListBean).records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        receiptOrderAdapter.setNewData((it.data as PaymentOrderListBean).records)
                        receiptOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        receiptOrderAdapter.setNewData((it.data as PaymentOrderListBean).records)
                        receiptOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // The load-more listener has already incremented current. With totalPage 3, a
                    // request for page 4 ends loading with no-more-data and appends nothing.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Appends to both beanList and the adapter so that indices stay aligned.
                        beanList.addAll((it.data as PaymentOrderListBean).records)
                        receiptOrderAdapter.addData((it.data as PaymentOrderListBean).records)
                        receiptOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // Each returned string becomes one suggestion row, checked when it equals the committed
        // orderNumber. Null or empty data leaves the list empty, so the adapter shows its empty
        // view.
        mViewModel.returnSelectNumber().observe(this, Observer {
            selectNumberList.clear()
            if (it.data != null && (it.data as ArrayList<*>).size > 0) {
                (it.data as ArrayList<*>).forEachIndexed { index, any ->
                    if (orderNumber == any) {
                        val selectNumberBean = SelectNumberBean("", any as String, true)
                        selectNumberList.add(selectNumberBean)
                    } else {
                        val selectNumberBean = SelectNumberBean("", any as String, false)
                        selectNumberList.add(selectNumberBean)
                    }
                }
            }
            searchOrderNumberAdapter.setNewData(selectNumberList)
        })
        // A null response is ignored. Otherwise each unit becomes a row holding assistId and
        // checkCmptName, checked when its name equals the committed transUnitName.
        mViewModel.returnUnitList().observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            selectUnitList.clear()
            if (it.data != null && (it.data as ArrayList<*>).size > 0) {

                (it.data as ArrayList<NewUnitListBean>).forEachIndexed { index, newUnitListBean ->
                    if (transUnitName == newUnitListBean.checkCmptName) {
                        val selectNumberBean =
                            SelectNumberBean(
                                newUnitListBean.assistId.toString(),
                                newUnitListBean.checkCmptName,
                                true
                            )
                        selectUnitList.add(selectNumberBean)
                    } else {
                        val selectNumberBean =
                            SelectNumberBean(
                                newUnitListBean.assistId.toString(),
                                newUnitListBean.checkCmptName,
                                false
                            )
                        selectUnitList.add(selectNumberBean)
                    }
                }
            }
            searchUnitListAdapter.setNewData(selectUnitList)
        })
        // After a successful batch audit, the selection is cleared and page one is reloaded so the
        // rows show their new states.
        mViewModel.returnToExamineIdBean().observe(this, Observer {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        // Same reset as for audit, after a successful de-approval.
        mViewModel.returnDeApprovalIdBean().observe(this, Observer {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        // positionDell was set just before the delete request, so the same index is removed from
        // beanList and the adapter. Removing the last row switches to the empty view.
        mViewModel.returnDeleteReceiptOrderBean().observe(this, Observer {
            if (it.code == 1) {
                beanList.removeAt(positionDell)
                receiptOrderAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    /**
     * Empties the selection, disables both audit buttons and reloads from page one.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()

    }

    /**
     * Callers set current first: 1 for a fresh query, or incremented for load-more. pageNubmer
     * goes along as the page-size argument, and the result arrives in the
     * returnReceiptOrderListBean observer.
     */
    fun onRequestData() {
        mViewModel.getReceiptOrderListData(
            this,
            current.toString(),
            pageNubmer,
            orderCatg,
            startPrDate,
            endPrDate,
            orderNumber,
            transUnitId,
            auditorState,
            cashSubjectId,
            invtInvoiceCode,
            auditorId
        )


    }

    override fun setListener() {
        super.setListener()
        // The date tab turns its label the primary colour with an up arrow and opens the range
        // picker. A chosen range is committed at once and page one reloaded; dismiss restores the
        // label and down arrow.
        mBinding.LLTime.setOnClickListener {
            mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //必须设置图片大小，否则不显示
            mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
            FragmentStockCalendarDateRangeUI(
                this,
                "",
                startPrDate,
                startPrDate,
                endPrDate
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    startPrDate = startTime
                    endPrDate = endTime
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {
                    mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                    val drawable = getDrawable(resources, R.drawable.icon_slat_down)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
                }
            })

        }

        // Advances the page and requests it; the observer decides whether to append or stop.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        // Clears the no-more-data flag and resets every filter except the date range and orderCatg
        // before reloading page one.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        // Tapping the empty view retries page one with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Opens the details screen with the tapped row. onResumeFlag is left untouched, so coming
        // back does not reload.
        receiptOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as PaymentOrderListItemBean
            val intent = Intent(this, ActivityReceiptOrderDetails::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        // Fired by the adapter's own click callback; the checked set is rebuilt from each row's
        // isChecked flag.
        receiptOrderAdapter.setOnClickListener { adapter, view, position ->
            resetStateCheckedView()
        }
        // After the permission check, this only clears onResumeFlag, so the next resume reloads
        // page one.
        receiptOrderAdapter.setOnClickListenerByContinuePayment { adapter, view, position ->
            if (!PowerBean.continueReceivedOrder) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListenerByContinuePayment
            }
            onResumeFlag = false
        }
        // Sends the prOrderId of every checked row. The doubleClick guard stops a quick second tap
        // from submitting twice.
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val list = ArrayList<String>()
            for (bean in checkedBeanList) {
                list.add(bean.prOrderId.toString())
            }
            mViewModel.submitToExamineIdByReceiptOrder(this, list)
        }

        // Same as the audit button, but for de-approval; resetStateCheckedView ensures all checked
        // rows are in state "1".
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val list = ArrayList<String>()
            for (bean in checkedBeanList) {
                list.add(bean.prOrderId.toString())
            }
            mViewModel.submitDeApprovalIdByReceiptOrder(this, list)
        }
        // The order-number tab is highlighted with an up arrow until its popup's dismiss listener
        // restores it.
        mBinding.llReceiptNum.setOnClickListener {
            mBinding.tvReceiptNum.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //必须设置图片大小，否则不显示
            mBinding.tvReceiptNum.setCompoundDrawables(null, null, drawable, null)
            showSearchDoculmentNoPopuwindows()
        }

        // Same highlight pattern for the trading-unit tab and its search popup.
        mBinding.llCorrespondentUnit.setOnClickListener {
            mBinding.tvCorrespondentUnit.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //必须设置图片大小，否则不显示
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
            showSearchCorrespondentUnitPopuwindows()
        }
        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }
    }

    /**
     * Resets the page and every filter field and draft to empty. startPrDate, endPrDate and
     * orderCatg are left as they are.
     */
    private fun initResetParam() {
        current = 1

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
     * Rows that were checked at the last recompute; both audit buttons build their id lists from
     * it.
     */
    private var checkedBeanList = ArrayList<PaymentOrderListItemBean>()
    /**
     * Enables an audit button only when all checked rows share one auditorState. For example,
     * states "0","0" enable to-examine, "1","1" enable de-approval, and "0","1" disable both.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        for (receiptOrderListBean in receiptOrderAdapter.data) {
            if (receiptOrderListBean.isChecked) {
                checkedBeanList.add(receiptOrderListBean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        var flagState = ""
        for (bean in checkedBeanList) {
            if (flagState == "" || flagState == bean.auditorState) {
                flagState = bean.auditorState
            } else {
                showNullStateButtonView()
                return
            }
        }

        changeToExamineStateButton(flagState)

    }

    /**
     * State "1" offers de-approval; any other shared state offers audit.
     */
    private fun changeToExamineStateButton(state: String) {
        if (state == "1") {
            showDeApprovalStateButtonView()
        } else {
            showToExamineStateButtonView()
        }
    }

    /**
     * Disables both buttons and gives them their inactive colours.
     */
    private fun showNullStateButtonView() {
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))

    }

    /**
     * Without audit permission this returns early and leaves both buttons as they were.
     */
    private fun showToExamineStateButtonView() {
        if (!PowerBean.auditReceivedOrder) {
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
     * Without un-audit permission this returns early and leaves both buttons as they were.
     */
    private fun showDeApprovalStateButtonView() {
        if (!PowerBean.unAuditReceivedOrder) {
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
     * Builds a new order-number search popup with a fresh adapter each time. It pre-fills the
     * committed number and requests matching suggestions, whose result fills the adapter through
     * the returnSelectNumber observer.
     */
    private fun showSearchDoculmentNoPopuwindows() {
        val layoutInflater = LayoutInflater.from(this)
        val view1 = layoutInflater.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val edContent = view1.findViewById<EditText>(R.id.ed_content)!!
        val tvSDelete = view1.findViewById<TextView>(R.id.tv_delete)!!
        val tvSYes = view1.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = view1.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tvVoice = view1.findViewById<ImageView>(R.id.tv_voice)!!

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        searchOrderNumberAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchOrderNumberAdapter
        searchOrderNumberAdapter.setEmptyView(getEmptyView())
        // Puts the tapped number in the field and marks only that row as checked. Rebuilding
        // through selectNumberList2 keeps the same bean objects.
        searchOrderNumberAdapter.setOnItemClickListener { adapter, view, position ->
            orderNumber2 = selectNumberList[position].number
            edContent.setText(orderNumber2)
            selectNumberList2.clear()
            selectNumberList.forEachIndexed { index, selectNumberBean ->
                val selectNumberBean = selectNumberBean
                selectNumberList[index].isChecked = (index == position)
                selectNumberList2.add(selectNumberBean)
            }
            selectNumberList.clear()
            selectNumberList.addAll(selectNumberList2)
            searchOrderNumberAdapter.setNewData(selectNumberList)
        }
        orderNumber2 = orderNumber
        edContent.setText("$orderNumber2")
        mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
        // Both the search and done keyboard actions re-query with the typed text.
        edContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE) {
                orderNumber2 = edContent.text.toString()
                mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
            }
            // The action is not consumed, so the system's default handling for it still runs.
            return@OnEditorActionListener false
        })
        // The tv_voice icon also re-queries with the field's current text.
        tvVoice.setOnClickListener {
            orderNumber2 = edContent.text.toString()
            mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
        }
        tvSDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvSYes.setOnClickListener {
            // Commits whatever text is in the field, so typing a number without tapping a row also
            // filters by it.
            orderNumber = edContent.text.toString()
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        mpopCompany = PopupWindow(view1, -1, -2)

        // A background plus outside-touchable lets a tap outside the popup close it; focusable
        // lets the text field take keyboard input.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llReceiptNum)
        // Runs however the popup closes, restoring the tab's normal colour and down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvReceiptNum.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvReceiptNum.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Same layout and flow as the order-number popup, for trading units. The draft name and id are
     * copied from the committed ones and a unit search is requested for the name.
     */
    private fun showSearchCorrespondentUnitPopuwindows() {
        val layoutInflater = LayoutInflater.from(this)
        val view1 = layoutInflater.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val edContent = view1.findViewById<EditText>(R.id.ed_content)!!
        val tvSDelete = view1.findViewById<TextView>(R.id.tv_delete)!!
        val tvSYes = view1.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = view1.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tvVoice = view1.findViewById<ImageView>(R.id.tv_voice)!!

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        searchUnitListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchUnitListAdapter
        searchUnitListAdapter.setEmptyView(getEmptyView())
        edContent.hint = "请输入客户名称"
        transUnitName2 = transUnitName
        edContent.setText("$transUnitName2")
        transUnitId2 = transUnitId
        mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
        // A row tap sets both the draft name and the draft id, and marks only that row as checked.
        searchUnitListAdapter.setOnItemClickListener { adapter, view, position ->
            val selectNumberBean = selectUnitList[position]
            transUnitName2 = selectNumberBean.number
            transUnitId2 = selectNumberBean.id
            edContent.setText("$transUnitName2")
            selectUnitList2.clear()
            selectUnitList.forEachIndexed { index, bean ->
                val selectNumberBean = bean
                selectUnitList[index].isChecked = (index == position)
                selectUnitList2.add(selectNumberBean)
            }
            selectUnitList.clear()
            selectUnitList.addAll(selectUnitList2)
            searchUnitListAdapter.setNewData(selectUnitList)
        }
        // Unlike the order-number popup, only the search action re-queries here.
        edContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                transUnitName2 = edContent.text.toString()
                mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
            }
            return@OnEditorActionListener false
        })
        tvVoice.setOnClickListener {
            transUnitName2 = edContent.text.toString()
            mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
        }
        tvSDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Commits the drafts, not the field text, so text that was typed but neither searched nor
        // tapped does not change the filter.
        tvSYes.setOnClickListener {
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(view1, -1, -2)

        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llReceiptNum)
        mpopCompany.setOnDismissListener {
            mBinding.tvCorrespondentUnit.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Full-screen filter popup that outside taps do not close; it closes through its own buttons.
     * It shows committed values, and confirm commits the audit-state and unit drafts.
     */
    private fun setPopupWindow() {
        val layoutInflater = LayoutInflater.from(this)
        val view1 = layoutInflater.inflate(R.layout.dialog_receipt_order_screen, null, false)

        mpopCompany = PopupWindow(view1, -1, -1)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true

        val tvDismiss = view1.findViewById<TextView>(R.id.tv_dismiss)!!
        val tvReset = view1.findViewById<TextView>(R.id.btn_reset)!!
        val tvTimeStart = view1.findViewById<TextView>(R.id.tv_start)!!
        val tvTimeEnd = view1.findViewById<TextView>(R.id.tv_end)!!
        val rlCorrespondentUnit = view1.findViewById<RelativeLayout>(R.id.rl_correspondent_unit)!!
        val rlSettlementAccount = view1.findViewById<RelativeLayout>(R.id.rl_settlement_account)!!
        val rlReviewer = view1.findViewById<RelativeLayout>(R.id.rl_reviewer)!!
        val btnConfirm = view1.findViewById<TextView>(R.id.btn_confirm)!!

        val etPaymentNo = view1.findViewById<EditText>(R.id.et_receipt_num)!!
        val etDocumentNo = view1.findViewById<EditText>(R.id.et_document_no)!!
        // Both fields write through their watchers straight into orderNumber and invtInvoiceCode,
        // so edits apply to the next request even without confirming.
        etPaymentNo.setText(orderNumber)
        initEtPaymentNoListener(etPaymentNo)
        etDocumentNo.setText(invtInvoiceCode)
        initEtDocumentNoListener(etDocumentNo)

        tvCorrespondentUnitMsg = view1.findViewById(R.id.tv_correspondent_unit_msg)!!
        tvSettlementAccountMsg = view1.findViewById(R.id.tv_settlement_account_msg)!!
        tvReviewerMsg = view1.findViewById(R.id.tv_reviewer_msg)!!

        val rgStatus = view1.findViewById<RadioGroup>(R.id.rg_status)!!
        val rbStatusAll = view1.findViewById<RadioButton>(R.id.rb_status_all)!!
        val rbStatusNotApproved = view1.findViewById<RadioButton>(R.id.rb_status_not_approved)!!
        val rbStatusReviewed = view1.findViewById<RadioButton>(R.id.rb_status_reviewed)!!

        // Every radio is restyled as unchecked, then the one matching the committed auditorState
        // is checked; any value other than "0" or "1" selects "all".
        setUnCheckedRadioButton(rbStatusAll)
        setUnCheckedRadioButton(rbStatusNotApproved)
        setUnCheckedRadioButton(rbStatusReviewed)
        auditorState2 = auditorState
        transUnitName2 = transUnitName
        transUnitId2 = transUnitId
        if (auditorState2 == "0") {
            setCheckedRadioButton(rbStatusNotApproved)
        } else if (auditorState2 == "1") {
            setCheckedRadioButton(rbStatusReviewed)
        } else {
            setCheckedRadioButton(rbStatusAll)
        }
        // Restyles the radios and sets the draft: all gives "", not approved gives "0" and
        // reviewed gives "1".
        rgStatus.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            setUnCheckedRadioButton(rbStatusAll)
            setUnCheckedRadioButton(rbStatusNotApproved)
            setUnCheckedRadioButton(rbStatusReviewed)
            if (checkedId == rbStatusAll.id) {
                setCheckedRadioButton(rbStatusAll)
                auditorState2 = ""
                return@OnCheckedChangeListener
            }
            if (checkedId == rbStatusNotApproved.id) {

                setCheckedRadioButton(rbStatusNotApproved)
                auditorState2 = "0"
                return@OnCheckedChangeListener
            }
            if (checkedId == rbStatusReviewed.id) {
                setCheckedRadioButton(rbStatusReviewed)
                auditorState2 = "1"
                return@OnCheckedChangeListener
            }
        })
        tvTimeStart.text = startPrDate
        tvTimeEnd.text = endPrDate
        tvCorrespondentUnitMsg.text = transUnitName
        tvSettlementAccountMsg.text = cashSubjectName
        tvReviewerMsg.text = auditorName
        // Picking a range here commits the dates and reloads at once, without waiting for confirm.
        // The end-date label opens the same picker.
        tvTimeStart.setOnClickListener {
            FragmentStockCalendarDateRangeUI(
                this,
                "",
                startPrDate,
                startPrDate,
                endPrDate
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    startPrDate = startTime
                    tvTimeStart.text = startPrDate
                    endPrDate = endTime
                    tvTimeEnd.text = endPrDate
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {
                }
            })
        }
        tvTimeEnd.setOnClickListener {
            FragmentStockCalendarDateRangeUI(
                this,
                "",
                startPrDate,
                startPrDate,
                endPrDate
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    startPrDate = startTime
                    tvTimeStart.text = startPrDate
                    endPrDate = endTime
                    tvTimeEnd.text = endPrDate
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {
                }
            })
        }
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        // The reset button only closes the popup; it does not clear any filter.
        tvReset.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Commits the audit-state and unit drafts and reloads page one; the other filters were
        // already committed as they were edited.
        btnConfirm.setOnClickListener {
            auditorState = auditorState2
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        // Each picker uses a request code handled in onActivityResult: 10006 for unit, 1019 for
        // settlement account and 1020 for reviewer. Only the unit picker receives orderCatg.
        rlCorrespondentUnit.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent, 10006)
        }
        rlSettlementAccount.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }
        rlReviewer.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "审核人")
            startActivityForResult(intent, 1020)
        }

        // Replaces the null background set above with a transparent one before showing.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * A checked radio is marked by the primary text colour; setUnCheckedRadioButton reverts it to
     * color21.
     */
    private fun setCheckedRadioButton(radioButton: RadioButton) {
        radioButton.isChecked = true
        radioButton.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    private fun setUnCheckedRadioButton(radioButton: RadioButton) {
        radioButton.isChecked = false
        radioButton.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    /**
     * Formats a date as yyyy-MM-dd, the format used for startPrDate and endPrDate.
     */
    fun getTime(date: Date): String {
        val simpleDateFormat =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd")

        return simpleDateFormat.format(date)
    }

    /**
     * Keeps orderNumber equal to the field text; a null or empty editable gives "".
     */
    private fun initEtPaymentNoListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                orderNumber = if (!TextUtils.isEmpty(editable)) editable.toString() else ""
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })
    }

    /**
     * Keeps invtInvoiceCode equal to the document-number field in the same way.
     */
    private fun initEtDocumentNoListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                invtInvoiceCode = if (!TextUtils.isEmpty(editable)) editable.toString() else ""
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })
    }

    /**
     * A unit result only fills the draft and its label, so it applies after confirm.
     * Settlement-account and reviewer results are committed immediately. Results with other codes
     * or without RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            transUnitName2 = data!!.getStringExtra("checkCmptName").toString()
            tvCorrespondentUnitMsg.text = transUnitName2
            transUnitId2 = data!!.getStringExtra("checkCmptId").toString()
        }
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            cashSubjectId = data!!.getStringExtra("subId").toString()
            cashSubjectName = data!!.getStringExtra("fullName").toString()
            tvSettlementAccountMsg.text = cashSubjectName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            auditorId = data!!.getStringExtra("userId").toString()
            auditorName = data!!.getStringExtra("fullName").toString()
            tvReviewerMsg.text = auditorName
        }
    }

    //滑动删除
    var positionDell = 0
    /**
     * Every row gets two right-side items of equal size. The first added is at menu position 0
     * (edit) and the second at position 1 (delete), matching the switch in mItemMenuClickListener.
     */
    val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        val deleteItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_gray)
            .setText("编辑") // 文字。
            .setTextColor(Color.WHITE) // 文字颜色。
            .setWidth(width)
            .setHeight(height)
        rightMenu.addMenuItem(deleteItem)
        val closeItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        rightMenu.addMenuItem(closeItem) // 添加一个按钮到右侧菜单。
    }
    /**
     * Closes the open menu first. position is the row index into beanList, and the menu item index
     * picks edit (0) or delete (1).
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        val direction = menuBridge.direction // 左侧菜单还是右侧菜单。
        val menuPosition = menuBridge.position// 菜单在RecyclerView的Item中的Position。
        when (menuPosition) {
            0 -> {

                setListEdit(position)
            }
            1 -> {
                // Deleting requires permission and a row in auditorState "0", and it waits for
                // dialog confirmation.
                if (!PowerBean.deleteReceivedOrder) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                if (beanList[position].auditorState == "0") {
                    //编辑状态

                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // Saved before the request because the delete observer uses it to
                                // remove the same row.
                                positionDell = position
                                mViewModel.deleteReceiptOrderDetails(
                                    this@ActivityReceiptOrder,
                                    beanList[positionDell].prOrderId.toString()
                                )
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()

                } else {
                    ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
                }
            }
        }
    }
    /**
     * Paints the row white both when it returns to idle and when a drag starts.
     */
    val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    ViewCompat.setBackground(
                        viewHolder.itemView,
                        ContextCompat.getDrawable(this, R.color.white)
                    )
                }
                ItemTouchHelper.ACTION_STATE_DRAG -> viewHolder.itemView.setBackgroundColor(
                    ColorUtils.getColor(R.color.white)
                )
            }
        }

    /**
     * Opens the edit screen only with update permission and only for rows in auditorState "0".
     * Clearing onResumeFlag reloads page one on return.
     */
    private fun setListEdit(position: Int) {
        if (!PowerBean.updateReceivedOrder) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[position].auditorState == "0") {
            onResumeFlag = false
            val intent = Intent(this, ActivityEditReceiptOrderDetails::class.java)
            intent.putExtra("data", beanList[position])
            startActivity(intent)
        } else {
            ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
        }
    }

    /**
     * Converts adapter positions to beanList indices by subtracting the header count. Rows of
     * different view types are never swapped.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount

                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val position = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
            }
        }
    }

    /**
     * CalendarUIPeriod callback: the date is ignored and page one is reloaded with the existing
     * filters.
     */
    override fun notice(date: Date) {
       current = 1
       onRequestData()
    }

    /**
     * Keeps today's month, year and time of day, with day 1. Only the date part is used, through
     * getTime.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.getTime()
    }

    override fun setTitle(): Int {
        return R.string.receipt_order
    }
}
