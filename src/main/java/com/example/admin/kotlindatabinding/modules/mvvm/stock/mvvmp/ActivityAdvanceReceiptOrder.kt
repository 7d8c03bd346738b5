/*
 * Shows a paged list of advance receipt orders and lets the user filter it, approve or de-approve
 * checked rows in a batch, and edit or delete a row from a swipe menu. Each filter is held as a
 * committed field, which onRequestData sends, and often as a draft copy ending in 2 that a popup
 * edits; the draft is copied into the committed field only when the popup is confirmed. Request
 * methods on the view model return nothing here: their results come back through the LiveData
 * observers that getData registers, and those observers update beanList, the adapter and the
 * buttons. onResumeFlag decides whether returning to the screen reloads page 1. The mpopCompany
 * field holds whichever of the three popups was shown last.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAdvanceReceiptOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvanceReceiptOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvanceReceiptOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.io.Serializable
import java.util.Calendar
import java.util.Collections
import java.util.Date

class ActivityAdvanceReceiptOrder : BaseFeatureActivity<ActivityAdvanceReceiptOrderBinding, AdvanceReceiptOrderPresenter>(), CalendarUIPeriod.Callback {
    /**
     * Becomes true once onResume has loaded page 1. It is set false before the add and edit
     * screens are opened, so the next onResume reloads the list; initView and initData also clear
     * it so the first onResume always loads.
     */
    private var onResumeFlag = false

    private lateinit var advanceReceiptOrderAdapter: AdvanceReceiptOrderAdapter
    /**
     * Adapter position of the row whose delete request is in flight. The confirm dialog sets it
     * and the delete observer in getData reads it to remove that row from both beanList and the
     * adapter.
     */
    var positionDell = 0

    /**
     * Both adapters are created again each time their popup opens. The number and unit observers
     * in getData push results into whichever instance is current.
     */
    private lateinit var searchOrderNumberAdapter: SearchOrderNumberAdapter
    private lateinit var searchUnitListAdapter: SearchOrderNumberAdapter

    /**
     * Page count from the last successful list response. Load-more compares the page counter
     * against it to tell when no more pages remain.
     */
    private var totalPage = 0

    /**
     * These views live inside the filter popup and are assigned in setPopupWindow.
     * onActivityResult writes picker results into them, which works because the pickers are only
     * launched from that popup.
     */
    private lateinit var tvCorrespondentUnitMsg: TextView
    private lateinit var tvSettlementAccountMsg: TextView
    private lateinit var tvReviewerMsg: TextView

    /**
     * Sent unchanged with the list request, the number search, the unit search and the unit picker
     * intent.
     */
    private var orderCatg = "3"

    /**
     * Date range as yyyy-MM-dd strings. initData sets it from the first of the current month to
     * today, and the calendar pickers replace it. initResetParam leaves it alone, so
     * pull-to-refresh keeps the chosen range.
     */
    var startPrDate = ""
    var endPrDate = ""

    /**
     * Fields without the 2 suffix are the committed filters that onRequestData sends. Fields with
     * the suffix are drafts that the popups edit. cashSubjectId, invtInvoiceCode and auditorId
     * have no draft: text watchers and picker results write them directly.
     */
    private var orderNumber = ""
    private var orderNumber2 = ""
    private var transUnitId = ""
    private var transUnitId2 = ""
    private var auditorState = ""
    private var auditorState2 = ""
    private var cashSubjectId = ""
    private var invtInvoiceCode = ""
    private var auditorId = ""

    private var transUnitName = ""
    private var transUnitName2 = ""
    private var cashSubjectName = ""
    private var auditorName = ""
    /**
     * Suggestion rows for the number and unit popups, each with a checked flag. The lists ending
     * in 2 are scratch copies used while the checked flags are rebuilt after a tap.
     */
    private val selectNumberList = ArrayList<SelectNumberBean>()
    private val selectNumberList2 = ArrayList<SelectNumberBean>()
    private val selectUnitList = ArrayList<SelectNumberBean>()
    private val selectUnitList2 = ArrayList<SelectNumberBean>()

    //审核
    private val submitToExamineIdBean = MediatorLiveData<CustomResponse<String>>()

    //反审核
    private val submitDeApprovalIdBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * Mirrors the adapter rows in the same order. It is replaced on page 1, appended to on later
     * pages and shrunk on delete, because the swipe menu, edit and delete all index it by adapter
     * position.
     */
    var beanList = ArrayList<PaymentOrderListItemBean>()
    /**
     * Rebuilt from the rows' isChecked flags in resetStateCheckedView. The prOrderId of each row
     * in it forms the approve and de-approve requests.
     */
    private val checkedBeanList = ArrayList<PaymentOrderListItemBean>()//选中数组
    /**
     * Starts as an empty window, so a dismiss call made before any popup has been shown still has
     * an object to act on. Each show method then replaces it.
     */
    private var mpopCompany = PopupWindow()

    /**
     * Uses this activity as the ViewModel owner, so the presenter lives as long as the activity's
     * ViewModel store and every observer in getData reads from the same instance.
     */
    override fun initViewModel(): AdvanceReceiptOrderPresenter {
        return ViewModelProvider(this).get(AdvanceReceiptOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        dividerItemDecoration.setDrawable(drawable)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        // Every row gets the edit and delete swipe menu defined in mSwipeMenuCreator. Taps on it
        // go to mItemMenuClickListener, which indexes beanList by adapter position.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val mGridLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mGridLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // With drag and swipe-dismiss turned off, itemMoveListener and mOnItemStateChangedListener
        // are registered but only take effect if these flags are turned on.
        mBinding.recyclerView.setLongPressDragEnabled(false) // 长按拖拽，默认关闭

        mBinding.recyclerView.setItemViewSwipeEnabled(false) // 侧滑删除，默认关闭
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener) // Item的拖拽/侧滑删除监听
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener) // Item的拖拽/侧滑删除时，手指状态发生变化监听
        onResumeFlag = false
    }

    /**
     * Opens the add screen only when PowerBean.advanceReceivedAdd is set; otherwise it just shows
     * a toast. The flag is cleared first so coming back reloads page 1 and shows the new record.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (PowerBean.advanceReceivedAdd) {
            onResumeFlag = false
            startActivity(Intent(this@ActivityAdvanceReceiptOrder, ActivityAddAdvanceReceiptOrderDetails::class.java))
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

    override fun initData() {
        super.initData()
        // Default range runs from the first of this month to today. For example, on the 17th the
        // list covers the 1st through the 17th.
        val firstdayofThisMonth: Date = getFirstdayofThisMonth()
        startPrDate = getTime(firstdayofThisMonth)
        endPrDate = getTime(Date())

        // setListener registers click listeners on this adapter, so the adapter must already exist
        // when setListener runs.
        advanceReceiptOrderAdapter = AdvanceReceiptOrderAdapter(R.layout.item_advance_receipt_order_list)
        mBinding.recyclerView.adapter = advanceReceiptOrderAdapter
        // Both batch buttons start disabled. Only resetStateCheckedView enables one, and only when
        // the checked rows share one state.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        onResumeFlag = false
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while the flag is false, then sets it. Returning from the details screen,
        // which leaves the flag set, keeps the current list and scroll position.
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }


    /**
     * Each LiveData is fetched once and observed with this activity as lifecycle owner. Any later
     * request method posts into these, so each response type has exactly one handler here.
     */
    override fun getData() {
        super.getData()
        val data = mViewModel!!.returnReceiptOrderListBean()
        data.observe(this, Observer
        { response ->
            if (response.code == 1) {
                totalPage = response.data!!.pages
                // Page 1 replaces everything. The old selection refers to rows that are going
                // away, so it is cleared and the buttons are reset before the new rows are added.
                if (current == 1) {
                    beanList.clear()
                    checkedBeanList.clear()
                    showNullStateButtonView()
                    beanList.addAll(response.data!!.records)
                    // When the result is empty, the empty view replaces the list. Tapping it
                    // reloads page 1 with the current filters.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        advanceReceiptOrderAdapter.setNewData(response.data!!.records)
                        advanceReceiptOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        advanceReceiptOrderAdapter.setNewData(response.data!!.records)
                        advanceReceiptOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // A page past the last known one means the user has pulled beyond the end. For
                    // example, with totalPage 3, pulling after page 3 makes current 4, which is
                    // greater than 3, so the response rows are ignored and load-more is marked
                    // finished. Only a refresh clears that mark.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // beanList and the adapter are appended together so adapter positions keep
                        // matching beanList indexes.
                        beanList.addAll(response.data!!.records)
                        advanceReceiptOrderAdapter.addData(response.data!!.records)
                        advanceReceiptOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
                // On failure, page 1 only stops the refresh spinner. A later page steps the
                // counter back, so the next pull asks for the same page again: for example, 2
                // rises to 3, the request fails, the counter returns to 2, and the next pull asks
                // for 3 again.
                if (current == 1) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    current--
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })

        val data1 = mViewModel!!.returnSelectNumber()
        data1.observe(this, Observer
        { response ->
            selectNumberList.clear()
            if (response.data != null) {
                if (response.data!!.size > 0) {
                    for (`str` in response.data!!) {
                        if (orderNumber == `str`) {
                            selectNumberList.add(SelectNumberBean("", `str`, true))
                        } else {
                            selectNumberList.add(SelectNumberBean("", `str`, false))
                        }
                    }
                }
            }
            searchOrderNumberAdapter.setNewData(selectNumberList)
        })


        val data2 = mViewModel!!.returnUnitList()
        data2.observe(this, Observer
        { response ->
            if (response != null) {
                selectUnitList.clear()
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        for (newUnitListBean in response.data!!) {
                            if (transUnitName == newUnitListBean.checkCmptName) {
                                selectUnitList.add(SelectNumberBean(newUnitListBean.assistId.toString(), newUnitListBean.checkCmptName, true))
                            } else {
                                selectUnitList.add(SelectNumberBean(newUnitListBean.assistId.toString(), newUnitListBean.checkCmptName, false))
                            }
                        }
                    }
                }
                searchUnitListAdapter.setNewData(selectUnitList)
            }
        })

        val data3 = mViewModel!!.returnToExamineIdAdvanceBean()
        data3.observe(this, Observer
        { response ->
            if (response.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(response.msg)
            }
        })

        val data4 = mViewModel!!.returnDeApprovalIdAdvanceBean()
        data4.observe(this, Observer
        { response ->
            if (response.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(response.msg)
            }
        })

        val data5 = mViewModel!!.returnDeleteAdvanceReceiptOrderBean()
        data5.observe(this, Observer
        { response ->
            if (response.code == 1) {
                beanList.removeAt(positionDell)
                advanceReceiptOrderAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
    }


    /**
     * Clears the selection before reloading because the page-1 response replaces every row. Both
     * batch buttons go back to disabled until the user checks rows again.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }

    fun onRequestData() {
        // Sends the current page and only the committed filters; draft fields never reach the
        // request. The response arrives in the list observer registered in getData.
        mViewModel!!.getReceiptOrderListData(
                this@ActivityAdvanceReceiptOrder,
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
        //选择年月日
        mBinding.LLTime.setOnClickListener({ view: View? ->
            mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
            FragmentStockCalendarDateRangeUI(
                    this@ActivityAdvanceReceiptOrder,
                    "",
                    startPrDate,
                    startPrDate,
                    endPrDate
            )
                    .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback{
                        override fun notice(startTime: String,endTime: String) {
                            startPrDate=startTime
                            endPrDate=endTime
                            current=1
                            onRequestData()
                        }

                        override fun dismiss() {
                            mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
                        }
                    })
        })

        //上拉加载下拉刷新
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The counter is raised before the request. The list observer lowers it again if the
            // request fails.
            current++
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data mark so load-more works again after reaching the end, then
            // drops every filter except the date range and reloads page 1.
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener { v: View? ->
            current = 1
            onRequestData()
        }
        //item点击事件
        advanceReceiptOrderAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, v: View, position: Int ->
            val paymentOrderListItemBean: PaymentOrderListItemBean = adapter.getItem(position) as PaymentOrderListItemBean
            val intent = Intent(this@ActivityAdvanceReceiptOrder, ActivityAdvanceReceiptOrderDetails::class.java)
            intent.putExtra("data", paymentOrderListItemBean as Serializable)
            startActivity(intent)
        }
        // The selection is rebuilt from every row's isChecked flag on each callback instead of
        // being toggled, so it cannot drift from what the rows show.
        advanceReceiptOrderAdapter.setOnClickListener { view, position, item ->
            resetStateCheckedView();
        }
        //提交审核
        mBinding.tvToExamine.setOnClickListener({ v: View? ->
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // Collects the prOrderId of every checked row. The button is only enabled when all
            // checked rows share a state other than "1".
            val ids = ArrayList<String>()
            for (bean in checkedBeanList) {
                ids.add(bean.prOrderId.toString())
            }
            mViewModel!!.submitToExamineIdByAdvanceReceiptOrder(this@ActivityAdvanceReceiptOrder, ids)
        })

        //反审核
        mBinding.tvDeApproval.setOnClickListener({ v: View? ->
            val ids = ArrayList<String>()
            for (bean in checkedBeanList) {
                ids.add(bean.prOrderId.toString())
            }
            mViewModel!!.submitDeApprovalIdByAdvanceReceiptOrder(this@ActivityAdvanceReceiptOrder, ids)
        })

        mBinding.llReceiptNum.setOnClickListener({ v: View? ->
            mBinding.tvReceiptNum.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvReceiptNum.setCompoundDrawables(null, null, drawable, null)
            showSearchDoculmentNoPopuwindows()
        })

        mBinding.llCorrespondentUnit.setOnClickListener { view: View? ->
            mBinding.tvCorrespondentUnit.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCorrespondentUnit.setCompoundDrawables(null, null, drawable, null)
            showSearchCorrespondentUnitPopuwindows()
        }
        // Opens the full-screen filter popup, which holds every filter at once.
        mBinding.LLFilter.setOnClickListener({ view: View? -> setPopupWindow() })
    }

    /**
     * Resets the page and every committed and draft filter, but not the date range or the
     * selection.
     */
    private fun initResetParam() {
        current = 1;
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
     * Enables a batch button only when every checked row has the same auditorState. For example,
     * states "0","0" give lastAuditorState "0" and enable submit, while "0","1" stop at the
     * mismatch and disable both buttons.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        for (bean in advanceReceiptOrderAdapter.data) {
            if (bean.isChecked) {
                checkedBeanList.add(bean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        var lastAuditorState = ""
        for (bean in checkedBeanList) {
            if ("" == lastAuditorState || lastAuditorState == bean.auditorState) {
                lastAuditorState = bean.auditorState
            } else {
                showNullStateButtonView()
                return
            }
        }
        changeToExamineStateButton(lastAuditorState)
    }

    private fun changeToExamineStateButton(auditorState: String) {
        // State "1" enables de-approval. Any other state, including "0", enables submit.
        if ("1" == auditorState) {
            showDeApprovalStateButtonView();
        } else {
            showToExamineStateButtonView();
        }
    }

    /**
     * The disabled look: both buttons disabled, with de-approval on white and submit on the hint
     * color.
     */
    private fun showNullStateButtonView() {
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showToExamineStateButtonView() {

        // Without audit permission, this returns without touching either button.
        if (!PowerBean.advanceReceivedAudit) {
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showDeApprovalStateButtonView() {
        // Without the de-approval permission, this returns without touching either button.
        if (!PowerBean.advanceReceivedUnAudit) {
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
     * Builds a new view and adapter each time it opens. It copies the committed orderNumber into
     * the draft and fills the field with it, then queries suggestions for that text right away;
     * the result lands in the number observer in getData.
     */
    private fun showSearchDoculmentNoPopuwindows() {
        val mLayoutInflater = LayoutInflater.from(this)
        val mViewConten = mLayoutInflater.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val edContent = mViewConten.findViewById<EditText>(R.id.ed_content)!!
        val tvDelete = mViewConten.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mViewConten.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = mViewConten.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tvVoice = mViewConten.findViewById<ImageView>(R.id.tv_voice)!!
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        dividerItemDecoration.setDrawable(drawable)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false

        searchOrderNumberAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchOrderNumberAdapter
        searchOrderNumberAdapter.setEmptyView(getEmptyView())
        searchOrderNumberAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            orderNumber2 = selectNumberList[position].number
            edContent.setText(orderNumber2)
            selectNumberList2.clear()
            // isChecked is set on the same bean objects in place. The scratch list only reorders
            // nothing and hands the adapter a refreshed list.
            for ((index, selectNumberBean) in selectNumberList.withIndex()) {
                val isChecked = index == position
                selectNumberBean.isChecked = isChecked
                selectNumberList2.add(selectNumberBean)
            }
            selectNumberList.clear()
            selectNumberList.addAll(selectNumberList2)
            searchOrderNumberAdapter.setNewData(selectNumberList)
        }
        orderNumber2 = orderNumber
        edContent.setText(orderNumber2)
        mViewModel!!.getSelectNumber(this@ActivityAdvanceReceiptOrder, orderNumber2, orderCatg);
        edContent.setOnEditorActionListener { view: View?, i: Int, event: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) {
                orderNumber2 = edContent.text.toString()
                mViewModel!!.getSelectNumber(this@ActivityAdvanceReceiptOrder, orderNumber2, orderCatg);
            }
            false
        }
        // The icon re-queries with whatever is typed, the same as the search key.
        tvVoice.setOnClickListener({ view: View? ->
            orderNumber2 = edContent.text.toString()
            mViewModel!!.getSelectNumber(this@ActivityAdvanceReceiptOrder, orderNumber2, orderCatg);
        })

        tvDelete.setOnClickListener({ view: View? -> mpopCompany.dismiss() })

        // Commits the text field, not the draft, so typed text that matches no suggestion still
        // filters the list.
        tvYes.setOnClickListener({ view: View? ->
            orderNumber = edContent.text.toString()
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        })
        // The new window replaces mpopCompany, so the popup's close and Yes buttons dismiss this
        // window.
        mpopCompany = PopupWindow(mViewConten,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llReceiptNum)
        mpopCompany.setOnDismissListener {
            mBinding.tvReceiptNum.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvReceiptNum.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Works like the number popup but keeps both a draft name and a draft id. The query is made by
     * name.
     */
    private fun showSearchCorrespondentUnitPopuwindows() {
        val mLayoutInflater = LayoutInflater.from(this)
        val mViewConten = mLayoutInflater.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val edContent = mViewConten.findViewById<EditText>(R.id.ed_content)!!
        val tvDelete = mViewConten.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mViewConten.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = mViewConten.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val tvVoice = mViewConten.findViewById<ImageView>(R.id.tv_voice)!!
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        dividerItemDecoration.setDrawable(drawable)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false

        searchUnitListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchUnitListAdapter
        searchUnitListAdapter.setEmptyView(getEmptyView())
        edContent.hint = "请输入客户名称"
        transUnitName2 = transUnitName;
        transUnitId2 = transUnitId;
        edContent.setText(transUnitName2)
        mViewModel!!.getSelectUnitList(this@ActivityAdvanceReceiptOrder, transUnitName2, orderCatg);
        searchUnitListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            transUnitName2 = selectUnitList[position].number
            transUnitId2 = selectUnitList[position].id
            edContent.setText(transUnitName2)
            selectUnitList2.clear()
            for ((index, selectNumberBean) in selectUnitList.withIndex()) {
                val isChecked = index == position
                selectNumberBean.isChecked = isChecked
                selectUnitList2.add(selectNumberBean)
            }
            selectUnitList.clear()
            selectUnitList.addAll(selectUnitList2)
            searchUnitListAdapter.setNewData(selectUnitList)
        }
        edContent.setOnEditorActionListener { view: View?, i: Int, event: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                transUnitName2 = edContent.text.toString()
                mViewModel!!.getSelectUnitList(this@ActivityAdvanceReceiptOrder, transUnitName2, orderCatg);
            }
            false
        }
        tvVoice.setOnClickListener({ view: View? ->
            transUnitName2 = edContent.text.toString()
            mViewModel!!.getSelectUnitList(this@ActivityAdvanceReceiptOrder, transUnitName2, orderCatg);
        })

        tvDelete.setOnClickListener({ view: View? -> mpopCompany.dismiss() })

        // Commits the drafts rather than the field text, so the id sent matches the last tapped or
        // committed unit.
        tvYes.setOnClickListener({ view: View? ->
            transUnitName = transUnitName2
            transUnitId = transUnitId2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        })
        mpopCompany = PopupWindow(mViewConten,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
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

    //筛选展示
    private fun setPopupWindow() {
        val inflater = LayoutInflater.from(this)
        //生成要显示的视图
        val mViewFilter = inflater.inflate(R.layout.dialog_receipt_order_screen, null, false)
        // Full-screen and focusable so the back key can be handled. Outside touches do not close
        // it, so it closes only through its own buttons or back.
        mpopCompany = PopupWindow(mViewFilter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true //否点击外部隐藏
        mpopCompany.isOutsideTouchable = false //设置是否允许点击弹出窗之外的地方使popupWindow消失。实质上只要点击，无论是否有效都会使popupWindow消失
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true //获取焦点,此行代码为了监听back键盘
        mpopCompany.contentView.isFocusableInTouchMode = true
        val tvDismiss = mViewFilter.findViewById<TextView>(R.id.tv_dismiss)!!
        val btnReset = mViewFilter.findViewById<TextView>(R.id.btn_reset)!!

        val tvStart = mViewFilter.findViewById<TextView>(R.id.tv_start)!!
        val tvEnd = mViewFilter.findViewById<TextView>(R.id.tv_end)!!

        //往来单位
        val rlCorrespondentUnit = mViewFilter.findViewById<RelativeLayout>(R.id.rl_correspondent_unit)!!
        //结算账户
        val rlSettlementAccount = mViewFilter.findViewById<RelativeLayout>(R.id.rl_settlement_account)!!
        //审核人
        val rlReviewer = mViewFilter.findViewById<RelativeLayout>(R.id.rl_reviewer)!!
        val tvConfirm = mViewFilter.findViewById<TextView>(R.id.btn_confirm)!!
        val etReceiptNum = mViewFilter.findViewById<EditText>(R.id.et_receipt_num)!!
        val etDocumentNo = mViewFilter.findViewById<EditText>(R.id.et_document_no)!!

        // setText runs before the watcher is attached, so filling the field does not fire it.
        // Later edits write straight into the committed orderNumber and invtInvoiceCode, without
        // waiting for confirm.
        etReceiptNum.setText(orderNumber)
        initEtPaymentNoListener(etReceiptNum)

        etDocumentNo.setText(invtInvoiceCode)
        initEtDocumentNoListener(etDocumentNo)

        //        往来单位
        tvCorrespondentUnitMsg = mViewFilter.findViewById(R.id.tv_correspondent_unit_msg)!!
        tvSettlementAccountMsg = mViewFilter.findViewById(R.id.tv_settlement_account_msg)!!
        tvReviewerMsg = mViewFilter.findViewById(R.id.tv_reviewer_msg)!!
        //状态
        val rgStatus = mViewFilter.findViewById<RadioGroup>(R.id.rg_status)!!

        val rbStatusAll = mViewFilter.findViewById<RadioButton>(R.id.rb_status_all)!!
        val rbStatusNotApproved = mViewFilter.findViewById<RadioButton>(R.id.rb_status_not_approved)!!
        val rbStatusReviewed = mViewFilter.findViewById<RadioButton>(R.id.rb_status_reviewed)!!
        // Clears all three buttons, seeds the drafts from the committed values, then checks the
        // button matching the state. "0" checks not-approved, "1" checks reviewed, and anything
        // else, including "", checks all.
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
        // Each change recolors all three buttons and stores "", "0" or "1" in the draft state,
        // which is committed only on confirm.
        rgStatus.setOnCheckedChangeListener { group, checkedId ->
            //重置所有按钮的文字颜色
            setUnCheckedRadioButton(rbStatusAll)
            setUnCheckedRadioButton(rbStatusNotApproved)
            setUnCheckedRadioButton(rbStatusReviewed)
            if (checkedId == rbStatusAll.id) {
                setCheckedRadioButton(rbStatusAll)
                auditorState2 = ""
            } else if (checkedId == rbStatusNotApproved.id) {
                setCheckedRadioButton(rbStatusNotApproved)
                auditorState2 = "0"
            } else if (checkedId == rbStatusReviewed.id) {
                setCheckedRadioButton(rbStatusReviewed)
                auditorState2 = "1"
            }
        }

        // The fields show committed values. The unit draft is seeded from the same committed
        // values, so both agree until the user picks.
        tvStart.text = startPrDate
        tvEnd.text = endPrDate
        tvCorrespondentUnitMsg.text = transUnitName
        tvSettlementAccountMsg.text = cashSubjectName
        tvReviewerMsg.text = auditorName
        // Unlike the other filters, a range picked here is committed and reloads page 1 at once,
        // without waiting for confirm.
        tvStart.setOnClickListener { v: View? ->
            FragmentStockCalendarDateRangeUI(
                    this@ActivityAdvanceReceiptOrder,
                    "",
                    startPrDate,
                    startPrDate,
                    endPrDate
            )
                    .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback{
                        override fun notice(startTime: String,endTime: String) {
                            startPrDate=startTime
                            tvStart.text=startPrDate
                            endPrDate=endTime
                            tvEnd.text=endPrDate
                            current=1
                            onRequestData()
                        }

                        override fun dismiss() {
                        }
                    })
        }
        // Opens the same range picker as the start field and applies the result the same way.
        tvEnd.setOnClickListener(View.OnClickListener {
            FragmentStockCalendarDateRangeUI(
                    this@ActivityAdvanceReceiptOrder,
                    "",
                    startPrDate,
                    startPrDate,
                    endPrDate
            )
                    .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback{
                        override fun notice(startTime: String,endTime: String) {
                            startPrDate=startTime
                            tvStart.text=startPrDate
                            endPrDate=endTime
                            tvEnd.text=endPrDate
                            current=1
                            onRequestData()
                        }

                        override fun dismiss() {
                        }
                    })
        })

        // Both buttons only dismiss. Draft state and unit are dropped, but text-watcher and picker
        // fields written directly stay committed.
        tvDismiss.setOnClickListener({ v: View? -> mpopCompany.dismiss() })
        btnReset.setOnClickListener({ v: View? -> mpopCompany.dismiss() })
        // Commits only the state and unit drafts, because the other filter fields are already
        // committed. It then reloads page 1.
        tvConfirm.setOnClickListener({ v: View? ->
            auditorState = auditorState2;
            transUnitName = transUnitName2;
            transUnitId = transUnitId2;
            current=1
            onRequestData()
            mpopCompany.dismiss()
        })

        //往来单位
        rlCorrespondentUnit.setOnClickListener { v: View? ->
            val etIntent = Intent(this@ActivityAdvanceReceiptOrder, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            etIntent.putExtra("title", "往来单位")
            etIntent.putExtra("orderCatg", orderCatg)
            startActivityForResult(etIntent, 10006)
        }
        rlSettlementAccount.setOnClickListener { v: View? ->
            val etIntent = Intent(this@ActivityAdvanceReceiptOrder, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            etIntent.putExtra("title", "结算账户")
            startActivityForResult(etIntent, 1019)
        }
        rlReviewer.setOnClickListener { v: View? ->
            val etIntent = Intent(this@ActivityAdvanceReceiptOrder, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            etIntent.putExtra("title", "审核人")
            startActivityForResult(etIntent, 1020)
        }

        // 一定要在mPopupWindow.show();的前面
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }

    /**
     * The items are added edit first, then delete. That order makes menu position 0 edit and 1
     * delete in mItemMenuClickListener, so swapping the calls swaps the actions.
     */
    val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, i ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        val addItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height)
        swipeRightMenu.addMenuItem(SwipeMenuItem(this).setBackground(R.drawable.selector_gray).setText("编辑").setTextColor(Color.WHITE).setWidth(width).setHeight(height))
        swipeRightMenu.addMenuItem(addItem)
    }
    /**
     * The menu is closed first so the row slides back before any dialog or screen appears.
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        val direction = menuBridge.direction
        val menuPosition = menuBridge.position
        when (menuPosition) {
            1 -> {
                if (PowerBean.advanceReceivedDel) {
                    // Deletion needs PowerBean.advanceReceivedDel and a row in state "0". Other
                    // states get the approved-document toast.
                    if (beanList[adapterPosition].auditorState == "0") {
                        val messageDialog: MessageDialog.Builder = MessageDialog.Builder(this)
                        messageDialog.setTitle("删除")
                                .setMessage("确定要该条记录？")
                                // 确定按钮文本
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog) {
                                        // The position is stored before the request so the delete
                                        // observer removes the same row once the server confirms.
                                        positionDell = adapterPosition;
                                        mViewModel!!.deleteAdvanceReceiptOrderDetails(
                                                this@ActivityAdvanceReceiptOrder,
                                                beanList[adapterPosition].prOrderId.toString()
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
                } else {
                    ToastUtils.showShort("暂无权限")
                }
            }
            // Position 0 is the edit item. It goes through setListEdit, which checks permission
            // and state.
            0 -> setListEdit(adapterPosition)
        }
    }
    val mOnItemStateChangedListener = object : OnItemStateChangedListener {
        // Gives the row a white background both when the touch ends and while it is being dragged.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this@ActivityAdvanceReceiptOrder, R.color.white))
            } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }
    }

    /**
     * Formats only the date part as yyyy-MM-dd, so the time of day in date does not appear.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Writes the committed orderNumber on every edit, storing "" when the field is emptied.
     */
    private fun initEtPaymentNoListener(edPaymentNo: EditText) {
        edPaymentNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                orderNumber = if (!TextUtils.isEmpty(editable)) {
                    editable.toString()
                } else {
                    ""
                }
            }
        })
    }

    /**
     * Checks the button and colors its text with the primary color; setUnCheckedRadioButton below
     * does the reverse.
     */
    private fun setCheckedRadioButton(mRadioButton: RadioButton) {
        mRadioButton.isChecked = true
        mRadioButton.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    private fun setUnCheckedRadioButton(mRadioButton: RadioButton) {
        mRadioButton.isChecked = false
        mRadioButton.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    /**
     * Same as the number watcher, but writes the committed invtInvoiceCode.
     */
    private fun initEtDocumentNoListener(edPaymentNo: EditText) {
        edPaymentNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                invtInvoiceCode = if (!TextUtils.isEmpty(editable)) {
                    editable.toString()
                } else {
                    ""
                }
            }
        })
    }

    /**
     * Results other than RESULT_OK are ignored. The unit result goes into the drafts, so it
     * applies only after confirm; the settlement-account and reviewer results go straight into the
     * committed fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            transUnitName2 = data!!.getStringExtra("checkCmptName").toString();
            tvCorrespondentUnitMsg.text = transUnitName2;
            transUnitId2 = data.getStringExtra("checkCmptId").toString();
        }
        if (requestCode == 1019 && resultCode == RESULT_OK) {
            cashSubjectId = data!!.getStringExtra("subId").toString()
            cashSubjectName = data.getStringExtra("fullName").toString()
            tvSettlementAccountMsg.text = cashSubjectName
        }
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            auditorId = data!!.getStringExtra("userId").toString()
            auditorName = data.getStringExtra("fullName").toString()
            tvReviewerMsg.text = auditorName
        }
    }


    /**
     * Editing needs PowerBean.advanceReceivedEdit and a row in state "0". The flag is cleared so
     * returning from the edit screen reloads page 1 with the saved changes.
     */
    private fun setListEdit(index: Int) {
        if (PowerBean.advanceReceivedEdit) {
            if (beanList[index].auditorState == "0") {
                onResumeFlag = false
                val intent = Intent(this@ActivityAdvanceReceiptOrder, ActivityEditAdvanceReceiptOrderDetails::class.java)
                intent.putExtra("data", beanList[index])
                startActivity(intent)
            } else {
                ToastUtils.showShort(resources.getString(R.string.approved_documents_cannot_be_edited))
            }
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_advance_receipt_order
    }

    override fun setTitle(): Int {
        return R.string.advance_receipt_order
    }

    /**
     * The getter builds a new listener on each read. Positions are shifted by the recycler's
     * header count so they index beanList, and only beanList is swapped, not the adapter.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener{
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount

                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
            }
        }

    /**
     * The CalendarUIPeriod callback ignores the date passed in and only reloads page 1 with the
     * stored range.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    /**
     * Keeps the current time of day and only moves the day to the 1st. getTime drops the time part
     * when formatting.
     */
    private fun getFirstdayofThisMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        return calendar.time
    }
}
