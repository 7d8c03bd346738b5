/*
 * Shows a paged list of advance payment orders, lets the user narrow it with a date range and
 * several filters, and runs batch audit or un-audit, edit, delete and continue-payment actions on
 * its rows. Every reload goes through onRequestData, which sends the committed filter fields and
 * the current page to the view model; the observers registered in getData then write the results
 * into both beanList and the adapter. Popups and the filter panel edit "2"-suffixed draft copies,
 * and their confirm buttons copy these drafts into the committed fields before reloading page 1.
 * Checkbox taps rebuild checkedBeanList, and its rows' shared audit state decides which batch
 * button is enabled. setListener registers listeners on the adapter that initData creates, so
 * initData must run before it.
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
import android.view.ViewGroup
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
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAdvancePaymentOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvancePaymentOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvancePaymentOrderPresenter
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
 * 预付款单
 */
class ActivityAdvancePaymentOrder : BaseFeatureActivity<ActivityAdvancePaymentOrderBinding, AdvancePaymentOrderPresenter>(), CalendarUIPeriod.Callback {

    /**
     * Adapter for the main list, created in initData; row changes here are always paired with the
     * same change to beanList.
     */
    private lateinit var advancePaymentOrderAdapter: AdvancePaymentOrderAdapter
    /**
     * Only initialised when the order-number popup opens, so the returnSelectNumber observer that
     * writes into it relies on no result arriving before that first opening.
     */
    private lateinit var searchOrderNumberAdapter: SearchOrderNumberAdapter
    /**
     * Same adapter type as the order-number popup, rebuilt on each opening of the counterpart-unit
     * popup and written by the returnUnitList observer.
     */
    private lateinit var searchUnitListAdapter: SearchOrderNumberAdapter
    /**
     * False means the next onResume reloads page 1; it is cleared before opening the add and edit
     * screens so the list refreshes when the user comes back.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Page count from the last successful list response; load-more compares the requested page
     * against it to detect the end.
     */
    private var totalPage: Int = 0
    /**
     * Passed to every list, order-number and unit query and to the unit picker screen; nothing in
     * this class changes it.
     */
    private var orderCatg: String = "4"
    /**
     * Read from preferences in initData; "1" hides the bottom bar and relabels the status filter,
     * "0" shows the bar, and any other value leaves the layout defaults.
     */
    private var auditStatus: String = ""
    /**
     * Assigned only when the filter panel is built; onActivityResult writes picked names into
     * them, which works because the pickers are launched only from that panel.
     */
    private lateinit var tvCorrespondentUnitMsg: TextView
    private lateinit var tvSettlementAccountMsg: TextView
    private lateinit var tvReviewerMsg: TextView
    /**
     * Range limits as yyyy-MM-dd strings, defaulting to the first of the current month through
     * today; both date pickers overwrite them directly and every list request sends them.
     */
    internal var startPrDate: String = ""
    internal var endPrDate: String = ""
    /**
     * Committed order-number filter sent by onRequestData; orderNumber2 is the draft edited in the
     * popup. Unlike the other filters, the filter panel's text watcher also writes this field
     * directly on every keystroke.
     */
    private var orderNumber: String = ""
    private var orderNumber2: String = ""
    /**
     * The id is what the list request sends; the matching name fields are kept for display and for
     * preselecting a row in the unit popup.
     */
    private var transUnitId: String = ""
    private var transUnitId2: String = ""
    /**
     * An empty value means no status filter; the panel maps "0", "1" and "2" to its radio buttons,
     * and auditorState2 holds the panel's unconfirmed choice.
     */
    private var auditorState: String = ""
    private var auditorState2: String = ""
    /**
     * These three filters have no draft copy: the picker results and the document-number watcher
     * write them directly, so they take effect on the next request even if the panel is closed
     * without confirming.
     */
    private var cashSubjectId: String = ""
    private var invtInvoiceCode: String = ""
    private var auditorId: String = ""
    /**
     * Display names paired with the ids above; transUnitName is also the value the unit observer
     * compares to mark the selected row.
     */
    private var transUnitName: String = ""
    private var transUnitName2: String = ""
    private var cashSubjectName: String = ""
    private var auditorName: String = ""


    /**
     * Backing list of the order-number popup, rebuilt by its observer; selectNumberList2 is
     * scratch space used while re-marking the checked row.
     */
    private val selectNumberList = ArrayList<SelectNumberBean>()
    private val selectNumberList2 = ArrayList<SelectNumberBean>()
    /**
     * Same pair for the counterpart-unit popup; each entry's id holds the unit id and its number
     * holds the unit name.
     */
    private val selectUnitList = ArrayList<SelectNumberBean>()
    private val selectUnitList2 = ArrayList<SelectNumberBean>()

    /**
     * Mirrors the adapter's rows so that positions from the swipe menu and the continue-payment
     * callback can index into it; page loads and deletions update both lists at the same index.
     */
    internal val beanList = ArrayList<PaymentOrderListItemBean>()
    /**
     * Rows whose checkbox is set, rebuilt from the adapter on each checkbox tap; the batch audit
     * buttons send the ids of exactly these rows.
     */
    private val checkedBeanList = ArrayList<PaymentOrderListItemBean>()
    /**
     * Shared by both search popups and the filter panel; each opening replaces it, and every
     * dismiss handler reads the field when clicked, so it closes the most recently opened window.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    private var priceDigits: Int = 4
    private var numberDigits: Int = 0
    override fun getLayoutRes(): Int {
        return R.layout.activity_advance_payment_order
    }

    override fun setTitle(): Int {
        return R.string.advance_payment_order
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the LiveData observed in
     * getData outlives configuration changes.
     */
    override fun initViewModel(): AdvancePaymentOrderPresenter {
        return ViewModelProvider(this).get(AdvancePaymentOrderPresenter::class.java)
    }

    /**
     * Configures the main list: divider, a right-side swipe menu with edit and delete, linear
     * layout, and long-press drag and swipe dismissal both turned off.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val mDivider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        mDivider.setDrawable(mDrawable)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(mDivider)
        // The menu creator adds the edit item before the delete item, which fixes the menu
        // positions 0 and 1 that mItemMenuClickListener switches on.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        // 菜单点击监听。
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)


        val linearLayoutManager = LinearLayoutManager(this)
        //线性显示
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        //是否禁止item牵引拖动
        mBinding.recyclerView.setLongPressDragEnabled(false)
        //是否开启侧滑删除
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        //改变回调
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)

        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

    }

    /**
     * Starts the add screen: double taps and users without add permission are turned away, and
     * clearing onResumeFlag makes the list reload page 1 on return.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (UiUtils.doubleClick()) {
            return
        }
        if (!PowerBean.advanceSingleAdd) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddAdvancePaymentOrderDetails::class.java)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        // The stored audit mode decides the bottom bar here and, later, the filter panel's status
        // labels and the wording of the edit and delete refusals.
        auditStatus = AppSPUtils.get("audit_status", "") as String
        if (auditStatus == "1") {
            mBinding.llBottom.visibility = View.GONE
        } else if (auditStatus == "0") {
            mBinding.llBottom.visibility = View.VISIBLE
        }
        // firstDayOfThisMonth never returns null in this code, so the let branch always runs and
        // yields a date string; a call on the 17th gives the 1st of that same month.
        startPrDate = firstDayOfThisMonth()?.let { getTime(it) }.toString()
        endPrDate = getTime(Date())

        // The adapter exists only from here on; setListener attaches its click callbacks to it.
        advancePaymentOrderAdapter = AdvancePaymentOrderAdapter(R.layout.item_advance_payment_order_list)
        mBinding.recyclerView.adapter = advancePaymentOrderAdapter


        // Both batch buttons stay disabled until checkbox taps produce a selection with a single
        // shared status.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false

        // Guarantees that the first onResume after creation loads page 1.
        onResumeFlag = false
    }

    /**
     * Reloads only when the flag is false, then sets it; returning from the detail screen, which
     * leaves the flag set, keeps the current list and its checked rows.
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
     * Registers one observer per view-model stream; each list response is routed by the page
     * number that was requested.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnAdvancePaymentOrderListBean().observe(this) {
            if (it.code == 1) {
                // The double-bang on data assumes a success response always carries it.
                totalPage = it.data!!.pages
                // Page 1 replaces the list and drops any selection; later pages append.
                when (current) {
                    1 -> {
                        beanList.clear()
                        // Old rows are gone, so the selection is cleared and the batch buttons
                        // reset to disabled.
                        checkedBeanList.clear()
                        showNullStateButtonView()
                        beanList.addAll(it.data!!.records)
                        // An empty first page swaps the list for the empty view, which reloads
                        // page 1 when tapped.
                        if (beanList.isNullOrEmpty()) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            advancePaymentOrderAdapter.setNewData(it.data!!.records)
                            advancePaymentOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            advancePaymentOrderAdapter.setNewData(it.data!!.records)
                            advancePaymentOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                    else -> {
                        // A page past the end is not appended; with 3 pages, a fourth load-more
                        // shows the no-more-data footer, which the refresh listener clears with
                        // setNoMoreData(false).
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                            return@observe
                        }
                        beanList.addAll(it.data!!.records)
                        advancePaymentOrderAdapter.addData(it.data!!.records)
                        advancePaymentOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // On a failed page beyond the first, current is stepped back, so if page 3 fails,
                // current returns to 2 and the next load-more asks for page 3 again.
                ToastUtils.showShort(it.msg)
                if (current == 1) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    current--
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        // Marks the returned order number equal to the committed orderNumber, not the draft, so a
        // new search keeps highlighting the last confirmed value; null data produces an empty
        // list.
        mViewModel.returnSelectNumber().observe(this) {
            selectNumberList.clear()
            if (it.data != null) {
                if (it.data!!.size > 0) {
                    it.data!!.forEachIndexed { _, s ->
                        if (orderNumber == s) {
                            selectNumberList.add(SelectNumberBean("", s, true))
                        } else {
                            selectNumberList.add(SelectNumberBean("", s, false))
                        }
                    }
                }
            }
            searchOrderNumberAdapter.setNewData(selectNumberList)
        }
        // Builds the unit rows from assistId and checkCmptName, checking the one whose name
        // matches the committed transUnitName; a null result is ignored and leaves the previous
        // list shown.
        mViewModel.returnUnitList().observe(this) {
            if (it == null) {
                return@observe
            }
            selectUnitList.clear()
            if (it.data != null) {
                if (it.data!!.size > 0) {
                    it.data!!.forEachIndexed { _, s ->
                        if (transUnitName == s.checkCmptName) {
                            selectUnitList.add(SelectNumberBean(s.assistId.toString(), s.checkCmptName, true))
                        } else {
                            selectUnitList.add(SelectNumberBean(s.assistId.toString(), s.checkCmptName, false))
                        }
                    }
                }
            }
            searchUnitListAdapter.setNewData(selectUnitList)
        }

        // A successful batch audit clears the selection and reloads page 1 with the current
        // filters.
        mViewModel.returnToExamineIdBean().observe(this) {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnDeApprovalIdBean().observe(this) {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // positionDell was stored by the delete confirmation, so the same index is removed from
        // beanList and the adapter together; removing the last row switches to the empty view.
        mViewModel.returnDeleteAdvancePaymentOrderBean().observe(this) {
            if (it.code == 1) {
                beanList.removeAt(positionDell)
                advancePaymentOrderAdapter.remove(positionDell)
                // The list view is hidden and the empty view shown once the last row is removed.
                if (beanList.isNullOrEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // The message is shown on success and failure alike; on success every filter except the
        // date range is cleared and page 1 is reloaded.
        mViewModel.returnSubmitPaymentApplicationBean().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                initResetParam()
                onRequestData()
            }
        }
    }

    /**
     * Shared by the audit and un-audit observers so both end with no selection, disabled buttons
     * and a fresh first page.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }

    /**
     * Registers listeners on the filter tabs, the refresh layout, the adapter callbacks and the
     * batch buttons.
     */
    override fun setListener() {
        super.setListener()
        // Highlights the date tab with an up arrow and opens the range picker; a chosen range
        // replaces both dates and reloads page 1.
        mBinding.LLTime.setOnClickListener {
            mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
            FragmentStockCalendarDateRangeUI(
                this@ActivityAdvancePaymentOrder, "", startPrDate, startPrDate, endPrDate)
                .setCallback(FragmentStockCalendarDateRangeUI.OnCallback { startDate, endDate ->
                    startPrDate = startDate
                    endPrDate = endDate
                    current = 1
                    onRequestData()
                })
        }

        // The page is advanced before the request; the failure branch in the list observer undoes
        // the step.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }
        // A pull-to-refresh re-enables load-more, clears every filter except the dates and reloads
        // page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        // Retries page 1 with the filters unchanged.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Opens the detail screen with the tapped row; onResumeFlag is left set, so the list is
        // not reloaded when the user returns.
        advancePaymentOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as PaymentOrderListItemBean
            val intent = Intent(this, ActivityAdvancePaymentOrderDetails::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        // Any checkbox tap recomputes the selection from the adapter's rows.
        advancePaymentOrderAdapter.setOnClickListener { _, _, _ ->
            resetStateCheckedView()
        }
        // Submits the row at this position after a double-tap and permission check; the row's
        // auditorState is set to "2" locally before the request is sent.
        advancePaymentOrderAdapter.setOnClickListenerByContinuePayment { _, position, _ ->
            if (UiUtils.doubleClick()) {
                return@setOnClickListenerByContinuePayment
            }
            if (!PowerBean.submitAdvancePayment) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListenerByContinuePayment
            }
            val itemBean = beanList[position]
            itemBean.auditorState = "2"
            mViewModel.submitPaymentApplication(this, itemBean)
        }
        // Sends the prOrderId of every checked row; this button is enabled only when all checked
        // rows share a status other than "1" and the user has audit permission.
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            val idArraryList = ArrayList<String>()
            for (bean in checkedBeanList) {
                idArraryList.add(bean.prOrderId.toString())
            }
            mViewModel.submitToExamineIdByPaymentOrder(this@ActivityAdvancePaymentOrder, idArraryList)
        }
        // Same collection of ids for un-auditing; this button is enabled only when every checked
        // row has status "1" and the user has un-audit permission.
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val idArraryList = ArrayList<String>()

            for (bean in checkedBeanList) {
                idArraryList.add(bean.prOrderId.toString())
            }
            mViewModel.submitDeApprovalIdByPaymentOrder(this@ActivityAdvancePaymentOrder, idArraryList)
        }
        // Highlights the order-number tab and opens its search popup; the popup's dismiss listener
        // restores the tab.
        mBinding.llPaymentNum.setOnClickListener {
            mBinding.tvPaymentNum.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvPaymentNum.setCompoundDrawables(null, null, drawable, null)
            showSearchDoculmentNoPopuwindows()
        }
        // Highlights the counterpart-unit tab and opens its search popup, which drops below the
        // order-number tab rather than this one.
        mBinding.llCorrespondentUnit.setOnClickListener {
            mBinding.tvCorrespondentUnit.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
            showSearchCorrespondentUnitPopuwindows()
        }

        // Opens the full filter panel.
        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }

    }

    /**
     * Clears the committed and draft values of every filter and returns to page 1; the date range
     * and the row selection are left as they are.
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
     * Rebuilds the selection from the adapter rows, whose isChecked must not be null. Rows with
     * statuses "0","0" enable audit, "1","1" enable un-audit, and "0","1" disable both.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        advancePaymentOrderAdapter.data.forEach {
            if (it.isChecked!!) {
                checkedBeanList.add(it)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        // An empty state means no row has been seen yet; the first mismatch against it disables
        // both buttons.
        var state = ""
        for (bean in checkedBeanList) {
            if (state != "") {
                if (state != bean.auditorState) {
                    showNullStateButtonView()
                    return
                }
            }
            state = bean.auditorState
        }
        changeToExamineStateButton(state)
    }

    /**
     * Status "1" allows only un-auditing; every other status, including "2", allows only auditing.
     */
    private fun changeToExamineStateButton(state: String) {
        if (state == "1") {
            showDeApprovalStateButtonView()
        } else {
            showToExamineStateButtonView()
        }
    }

    /**
     * Disabled look for both buttons, used whenever the selection is empty or mixed.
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
     * Without audit permission the method returns before touching either button, so both keep
     * whatever state they already had.
     */
    private fun showToExamineStateButtonView() {
        if (!PowerBean.advanceSingleAudit) {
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
     * Likewise returns untouched without un-audit permission; otherwise enables only the un-audit
     * button.
     */
    private fun showDeApprovalStateButtonView() {
        if (!PowerBean.advanceSingleUnAudit) {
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
     * Each opening inflates a new view and a new adapter, fills the field with the committed order
     * number and queries with it straight away.
     */
    private fun showSearchDoculmentNoPopuwindows() { //设置contentView
        val inflater = LayoutInflater.from(this)
        val mView: View = inflater.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val mEtContent = mView.findViewById<EditText>(R.id.ed_content)!!
        val mTvDelete = mView.findViewById<TextView>(R.id.tv_delete)!!
        val mTvYes = mView.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = mView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tvVoice = mView.findViewById<ImageView>(R.id.tv_voice)!!

        val mDivider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        mDivider.setDrawable(mDrawable)

        rvSearchList.addItemDecoration(mDivider)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false

        searchOrderNumberAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchOrderNumberAdapter
        searchOrderNumberAdapter.emptyView = getEmptyView()

        // Copies the tapped number into the draft and the field, then rebuilds the list so that
        // only the tapped row is checked.
        searchOrderNumberAdapter.setOnItemClickListener { _, _, position ->
            orderNumber2 = selectNumberList[position].number
            mEtContent.setText(orderNumber2)
            selectNumberList2.clear()
            selectNumberList.forEachIndexed { i, bean ->
                bean.isChecked = i == position
                selectNumberList2.add(bean)
            }
            selectNumberList.clear()
            selectNumberList.addAll(selectNumberList2)
            searchOrderNumberAdapter.setNewData(selectNumberList)
        }

        // The draft starts from the committed value, so the popup reopens on the last confirmed
        // search.
        orderNumber2 = orderNumber
        mEtContent.setText("$orderNumber2")
        mViewModel.getSelectNumber(this, orderNumber2, orderCatg)

        // Both the search and done keyboard actions query with the typed text; returning false
        // leaves the event unconsumed.
        mEtContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                orderNumber2 = mEtContent.text.toString()
                mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
            }
            false
        }
        // Tapping tvVoice reruns the same query with the field's current text.
        tvVoice.setOnClickListener {
            orderNumber2 = mEtContent.text.toString()
            mViewModel.getSelectNumber(this, orderNumber2, orderCatg)
        }

        //取消弹窗
        mTvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Confirm commits the field's text, not the draft, so text typed but never searched still
        // becomes the filter.
        mTvYes.setOnClickListener {
            orderNumber = mEtContent.text.toString()
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        //显示PopupWindow
        mpopCompany =
            PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置PopupWindow背景颜色。
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(R.color.transparent)
            )
        )
        // Focusable lets the field receive the keyboard; touches outside close the popup and fire
        // the dismiss listener below.
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llPaymentNum)

        // Runs on every close, whether by cancel, confirm or an outside touch, restoring the tab's
        // colour and down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvPaymentNum.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvPaymentNum.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Built like the order-number popup, but its draft holds both a name and an id, and the query
     * uses the name.
     */
    private fun showSearchCorrespondentUnitPopuwindows() { //设置contentView
        val inflater = LayoutInflater.from(this)
        val mView: View = inflater.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val mEtContent = mView.findViewById<EditText>(R.id.ed_content)!!
        val mTvDelete = mView.findViewById<TextView>(R.id.tv_delete)!!
        val mTvYes = mView.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = mView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tvVoice = mView.findViewById<ImageView>(R.id.tv_voice)!!

        val mDivider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        mDivider.setDrawable(mDrawable)

        rvSearchList.addItemDecoration(mDivider)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false

        searchUnitListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchUnitListAdapter
        searchUnitListAdapter.emptyView = getEmptyView()

        // The draft name and id start from the committed values, and the list is queried with the
        // committed name.
        mEtContent.hint = "请输入客户名称"
        transUnitName2 = transUnitName
        transUnitId2 = transUnitId
        mEtContent.setText("$transUnitName2")
        mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)

        // Taking both name and id from the tapped row keeps the draft pair consistent; only that
        // row stays checked.
        searchUnitListAdapter.setOnItemClickListener { _, _, position ->
            transUnitName2 = selectUnitList[position].number
            transUnitId2 = selectUnitList[position].id

            mEtContent.setText("$transUnitName2")
            selectUnitList2.clear()
            selectUnitList.forEachIndexed { i, bean ->
                bean.isChecked = i == position
                selectUnitList2.add(bean)
            }
            selectUnitList.clear()
            selectUnitList.addAll(selectUnitList2)
            searchUnitListAdapter.setNewData(selectUnitList)
        }

        // Only the search action triggers a query here, whereas the order-number popup also
        // accepts done.
        mEtContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                transUnitName2 = mEtContent.text.toString()
                mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
            }
            false
        }
        tvVoice.setOnClickListener {
            transUnitName2 = mEtContent.text.toString()
            mViewModel.getSelectUnitList(this, transUnitName2, orderCatg)
        }
        //取消弹窗
        mTvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Confirm commits the draft pair; searching by a typed name without tapping a row updates
        // the name but keeps the previous id, and only the id is sent with the list request.
        mTvYes.setOnClickListener {
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }

        //显示PopupWindow
        mpopCompany =
            PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置PopupWindow背景颜色。
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(R.color.transparent)
            )
        )
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // Anchored below the order-number tab, the same anchor as the other search popup.
        mpopCompany.showAsDropDown(mBinding.llPaymentNum)

        // Restores the counterpart-unit tab's colour and down arrow on any close.
        mpopCompany.setOnDismissListener {
            mBinding.tvCorrespondentUnit.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Formats a date as yyyy-MM-dd, the form used for the range fields and shown in the panel.
     */
    fun getTime(date: Date): String {
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    /**
     * Full-screen filter panel. Status and unit are edited as drafts that only confirm commits;
     * the dates, settlement account, reviewer, payment number and document number write their
     * committed fields directly.
     */
    private fun setPopupWindow() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_payment_order_screen, null, false)
        // With outside touches disabled, the panel closes through its dismiss, reset and confirm
        // buttons.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true //设置PopupWindow可获得焦点
        mpopCompany.contentView.isFocusableInTouchMode = true

        val mTVDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val mBtnReset = view.findViewById<TextView>(R.id.btn_reset)!!
        val mTVStart = view.findViewById<TextView>(R.id.tv_start)!!
        val mTVEnd = view.findViewById<TextView>(R.id.tv_end)!!
        val mRLCorrespondentUnit = view.findViewById<RelativeLayout>(R.id.rl_correspondent_unit)!!
        val mRLSettlementAccount = view.findViewById<RelativeLayout>(R.id.rl_settlement_account)!!
        val mRLReviewer = view.findViewById<RelativeLayout>(R.id.rl_reviewer)!!
        val mVLine = view.findViewById<View>(R.id.v_line)!!
        val mBtnConfirm = view.findViewById<TextView>(R.id.btn_confirm)!!
        val mEtPaymentNum = view.findViewById<EditText>(R.id.et_payment_num)!!
        val mEtDocumentNo = view.findViewById<EditText>(R.id.et_document_no)!!
        // The text is set before the watcher is attached, so prefilling does not write back; after
        // that every keystroke updates orderNumber.
        mEtPaymentNum.setText("$orderNumber")
        initEtPaymentNoListener(mEtPaymentNum)

        mEtDocumentNo.setText("$invtInvoiceCode")
        initEtDocumentNoListener(mEtDocumentNo)

        // Kept as fields so onActivityResult can show a picked name while the panel is open.
        tvCorrespondentUnitMsg = view.findViewById(R.id.tv_correspondent_unit_msg)!!
        tvSettlementAccountMsg = view.findViewById(R.id.tv_settlement_account_msg)!!
        tvReviewerMsg = view.findViewById(R.id.tv_reviewer_msg)!!

        val rgStatus = view.findViewById<RadioGroup>(R.id.rg_status)!!
        val rbStatusAll = view.findViewById<RadioButton>(R.id.rb_status_all)!!
        val rbStatusNotApprovedOrNotAudited = view.findViewById<RadioButton>(R.id.rb_status_not_approved)!!
        val rbStatusReviewedOrAudited = view.findViewById<RadioButton>(R.id.rb_status_reviewed)!!
        val rbStatusUnderReview = view.findViewById<RadioButton>(R.id.rb_status_under_review)!!
        // Mode "1" shows the under-review option and hides the reviewer row; mode "0" hides the
        // under-review option.
        if (auditStatus == "1") { //审批
            rbStatusUnderReview.visibility = View.VISIBLE
            mVLine.visibility = View.GONE
            mRLReviewer.visibility = View.GONE

            rbStatusNotApprovedOrNotAudited.text = "未审批"
            rbStatusReviewedOrAudited.text = "已审批"
        } else if (auditStatus == "0") { //审核
            rbStatusUnderReview.visibility = View.GONE
            rbStatusNotApprovedOrNotAudited.text = "未审核"
            rbStatusReviewedOrAudited.text = "已审核"
        }
        // Everything starts unchecked in the neutral colour, then the button matching the
        // committed status is checked.
        setUnCheckedRadioButton(rbStatusAll)
        setUnCheckedRadioButton(rbStatusNotApprovedOrNotAudited)
        setUnCheckedRadioButton(rbStatusReviewedOrAudited)
        setUnCheckedRadioButton(rbStatusUnderReview)

        // Drafts are reseeded from the committed values on each opening, so choices left
        // unconfirmed last time are dropped.
        auditorState2 = auditorState
        transUnitName2 = transUnitName
        transUnitId2 = transUnitId
        // The check is set before the group listener is attached, so this preselection does not
        // write auditorState2; any other status value leaves every button unchecked.
        when (auditorState) {
            "" -> setCheckedRadioButton(rbStatusAll)
            "0" -> setCheckedRadioButton(rbStatusNotApprovedOrNotAudited)
            "1" -> setCheckedRadioButton(rbStatusReviewedOrAudited)
            "2" -> setCheckedRadioButton(rbStatusUnderReview)
        }

        // Recolours all buttons and maps the checked one to its draft status: all to "", then "0",
        // "1" and "2".
        rgStatus.setOnCheckedChangeListener { _, checkedId ->
            setUnCheckedRadioButton(rbStatusAll)
            setUnCheckedRadioButton(rbStatusNotApprovedOrNotAudited)
            setUnCheckedRadioButton(rbStatusReviewedOrAudited)
            setUnCheckedRadioButton(rbStatusUnderReview)
            when (checkedId) {
                rbStatusAll.id -> {
                    setCheckedRadioButton(rbStatusAll)
                    auditorState2 = ""
                }
                rbStatusNotApprovedOrNotAudited.id -> {
                    setCheckedRadioButton(rbStatusNotApprovedOrNotAudited)
                    auditorState2 = "0"
                }
                rbStatusReviewedOrAudited.id -> {
                    setCheckedRadioButton(rbStatusReviewedOrAudited)
                    auditorState2 = "1"
                }
                rbStatusUnderReview.id -> {
                    setCheckedRadioButton(rbStatusUnderReview)
                    auditorState2 = "2"
                }
            }
        }

        // The panel shows the committed values, including names picked in earlier sessions.
        mTVStart.text = startPrDate
        mTVEnd.text = endPrDate
        tvCorrespondentUnitMsg.text = transUnitName
        tvSettlementAccountMsg.text = cashSubjectName
        tvReviewerMsg.text = auditorName
        // Both date fields open the same range picker, and its result overwrites the committed
        // dates at once, though nothing reloads until reset or confirm.
        mTVStart.setOnClickListener {
            FragmentStockCalendarDateRangeUI(this@ActivityAdvancePaymentOrder,
                    "", startPrDate, startPrDate, endPrDate).setCallback(FragmentStockCalendarDateRangeUI.OnCallback { startDate, endDate ->
                        startPrDate = startDate
                        endPrDate = endDate
                        mTVStart.text = startPrDate
                        mTVEnd.text = endPrDate
                    })
        }
        mTVEnd.setOnClickListener {
            FragmentStockCalendarDateRangeUI(this@ActivityAdvancePaymentOrder,
                    "", startPrDate, startPrDate, endPrDate).setCallback(FragmentStockCalendarDateRangeUI.OnCallback { startDate, endDate ->
                        startPrDate = startDate
                        endPrDate = endDate
                        mTVStart.text = startPrDate
                        mTVEnd.text = endPrDate
                    })
        }
        // Closes without reloading; the draft status and unit are discarded, while directly
        // written fields keep their new values.
        mTVDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        mBtnReset.setOnClickListener {
            // Reset clears every filter except the date range, reloads page 1 and closes the panel.
            initResetParam()
            onRequestData()
            mpopCompany.dismiss()
        }
        // Commits the draft status and unit, then reloads page 1 with every committed filter.
        mBtnConfirm.setOnClickListener {
            auditorState = auditorState2
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        // Each picker's request code is matched in onActivityResult: 10006 fills the unit draft,
        // 1019 the settlement account and 1020 the reviewer.
        mRLCorrespondentUnit.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent, 10006)
        }
        mRLSettlementAccount.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }
        mRLReviewer.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "审核人")
            startActivityForResult(intent, 1020)
        }
        // Replaces the null background set above with a transparent one before showing the panel
        // below the filter tab.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * The checked look pairs isChecked with the primary colour; setUnCheckedRadioButton below is
     * its inverse.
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
     * Sends only the committed fields, never the drafts, together with the current page; unset
     * filters go out as empty strings.
     */
    fun onRequestData() {
        mViewModel.getAdvancePaymentOrderListData(this, current.toString(), pageNubmer, orderCatg, startPrDate, endPrDate, orderNumber, transUnitId, auditorState, cashSubjectId, invtInvoiceCode, auditorId)
    }

    /**
     * Keeps orderNumber in step with the panel field; TextUtils.isEmpty treats null as empty, so a
     * cleared field yields "".
     */
    private fun initEtPaymentNoListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                orderNumber = if (!TextUtils.isEmpty(s)) s.toString() else ""
            }
        })
    }

    /**
     * Same handling for the document number, which has no draft and no separate popup.
     */
    private fun initEtDocumentNoListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                invtInvoiceCode = if (!TextUtils.isEmpty(s)) s.toString() else ""
            }
        })
    }

    /**
     * data!! assumes an OK result always carries an intent; a missing string extra becomes the
     * text "null" through Kotlin's toString on a null value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A unit pick fills only the draft pair, so it takes effect only if the panel's confirm is
        // pressed.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            transUnitName2 = data!!.getStringExtra("checkCmptName").toString()
            tvCorrespondentUnitMsg.text = transUnitName2
            transUnitId2 = data.getStringExtra("checkCmptId").toString()
        }
        // Settlement account and reviewer picks write committed fields directly and take effect on
        // the next request.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            cashSubjectId = data!!.getStringExtra("subId").toString()
            cashSubjectName = data.getStringExtra("fullName").toString()
            tvSettlementAccountMsg.text = cashSubjectName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            auditorId = data!!.getStringExtra("userId").toString()
            auditorName = data.getStringExtra("fullName").toString()
            tvReviewerMsg.text = auditorName
        }
    }

    /**
     * Menu position 0 edits and 1 deletes, matching the order in which mSwipeMenuCreator adds its
     * items.
     */
    private val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作必须先关闭菜单。
        menuBridge.closeMenu()
        // 菜单在Item中的Position：
        val menuPosition = menuBridge.position
        when (menuPosition) {
            0 -> setListEdit(adapterPosition)
            1 -> {
                if (!PowerBean.advanceSingleDel) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // Only rows with status "0" or "2" can be deleted; a row with status "1" is
                // refused with a message worded for the current audit mode.
                if (beanList[adapterPosition].auditorState != "0" && beanList[adapterPosition].auditorState != "2") {
                    if (auditStatus == "1") {
                        ToastUtils.showShort("已审批单据不可以删除")
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_delete))
                    }
                    return@OnItemMenuClickListener
                }
                MessageDialog.Builder(this@ActivityAdvancePaymentOrder)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(MessageDialog.OnListener {
                            // 确认后删除该条数据
                            positionDell = adapterPosition
                            // positionDell is stored before the request so the delete observer
                            // removes this same row; a second confirmation before the reply
                            // overwrites it.
                            mViewModel.deleteAdvancePaymentOrderDetails(this@ActivityAdvancePaymentOrder, beanList[adapterPosition].prOrderId)
                        })
                        .show()
            }
        }
    }
    /**
     * 设置单据编辑
     */
    private fun setListEdit(adapterPosition: Int) {
        // Editing needs the edit permission and status "0"; clearing onResumeFlag makes the list
        // reload page 1 after editing.
        if (!PowerBean.dvanceSingleEdit) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[adapterPosition].auditorState == "0") {
            onResumeFlag = false
            val intent = Intent(this@ActivityAdvancePaymentOrder, ActivityEditAdvancePaymentOrderDetails::class.java)
            intent.putExtra("data", beanList[adapterPosition])
            startActivity(intent)
        } else {
            if (auditStatus == "1") {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited2))
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
            }
        }
    }

    /**
     * 菜单创建器。
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // Both menu items share one width and one height taken from dimension resources.
        val height = resources.getDimensionPixelSize(R.dimen.space_200)

        val editItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)

        // Added first, so this item is menu position 0.
        swipeRightMenu.addMenuItem(editItem)

        val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * Row index of the pending deletion, written by the delete confirmation and read by the delete
     * observer.
     */
    internal var positionDell: Int = 0

    /**
     * 在Item中的状态改变时调用。
     * @param target         当前状态下处于触摸选中状态的ViewHolder。
     * @param actionState   当前的状态：
     * * @see {@link ItemTouchHelper#ACTION_STATE_IDLE}, or
     * * @see {@link ItemTouchHelper#ACTION_STATE_SWIPE}, or
     * * @see {@link ItemTouchHelper#ACTION_STATE_DRAG}.
     **/
    private val mOnItemStateChangedListener: OnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // A dragged row gets a white background, and it is reset to white again when the row
            // goes idle.
            OnItemStateChangedListener.ACTION_STATE_DRAG -> {
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
            OnItemStateChangedListener.ACTION_STATE_SWIPE -> {
            }
            OnItemStateChangedListener.ACTION_STATE_IDLE -> {
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
            }
        }
    }

    /**
     * 返回ItemMove动作监听。
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Subtracts the header count to turn holder positions into beanList indices, swaps
            // only beanList when the view types match, and returns false in both branches.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 得到Item原来的position。
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                // 得到目标Item的位置position。
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount

                // 不同的ViewType不能拖拽换位置。
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                } else {
                    // 交换数据。
                    Collections.swap(beanList, fromPosition, toPosition)
                }

                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在侧滑删除时才有效。

                val adapterPosition = srcHolder.bindingAdapterPosition
                val position = adapterPosition - mBinding.recyclerView.headerCount
            }
        }

    /**
     * The calendar callback ignores the given date and reloads page 1 with the current filters.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }


    /**
     * 获取本月第一天
     */
    private fun firstDayOfThisMonth(): Date? {
        // Sets the day of the month to 1 and keeps the time of day, which getTime later drops by
        // formatting only the date.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        return calendar.time
    }


}
