/*
 * Shows a paged, filterable list of overtime application records and lets the user open, edit or
 * delete them, backed by the presenter's LiveData. initData sets the default date range and status
 * options and subscribes to a refresh callback from the submission fragment. onResume sends the
 * first request once, and getData's observers either replace or append adapter rows depending on
 * the page counter. Every filter change resets the page to 1 and calls getRequestData, which sends
 * all current filter fields together. getInstant has to run before initData, because initData
 * reads the lateinit submission fragment that getInstant assigns.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI2
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.OvertimeApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OvertimeApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditOvertimeApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOvertimeApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalOvertimeApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Inherits current, currentInt, mBinding, mViewModel and the overridden lifecycle hooks from
 * BaseFragment; here current is used as the 1-based page number that the list observer compares
 * with totalPage.
 */
class OvertimeApplicationFormInitiateViewDataFragment : BaseFragment<OvertimeApplicationFormViewDataFragmentBinding,
        ForApprovalOvertimeApplicationFormPresenter>() {
    private lateinit var overtimeApplicationFormInitiateViewDataAdapter: OvertimeApplicationFormInitiateViewDataAdapter
    private lateinit var mOvertimeApplicationFormInitiateSubmissionFragment: OvertimeApplicationFormInitiateSubmissionFragment
    /**
     * The first onResume sets this and loads the list. A row click clears it, so returning from
     * the opened screen reloads page 1 and picks up any edits.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Records the swiped row index when a delete is confirmed.
     */
    var positionDell = 0
    /**
     * Status id sent as the list filter. The initial "" matches the first status option, so the
     * first time the popup opens that option is the checked one.
     */
    private var auditorState: String = ""
    private var auditorStateName: String = ""
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    private var auditorState2: String = ""
    private var auditorStateName2: String = ""
    // 状态状态
    private val selectStatusList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used while selectStatusList is rebuilt with fresh checked flags.
     */
    private val selectStatusList2 = ArrayList<SelectNumberBean>()
    /**
     * Replaced in getInstant; used as the context for intents, dialogs, the date dialog and the
     * popup.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Replaced with a new window each time the status popup opens; a status pick dismisses it.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Mirrors the adapter rows in the same order. Click, swipe and move handlers index it by row
     * position, so it must change whenever the adapter data changes.
     */
    var beanList: ArrayList<OvertimeApplicationFormBean> = ArrayList()
    /**
     * Both range ends are yyyy-MM-dd strings produced by getTime or returned by the date range
     * dialog.
     */
    private var startOrderDate: String = ""
    private var endOrderDate = ""
    /**
     * Page count from the last successful list response; any page number above it means there is
     * no more data.
     */
    private var totalPage = 1
    /**
     * Free-text search value from etNumber, sent as the last request argument.
     */
    private var other: String = ""
    var mBillDefinedSelectFieldsId: String = ""
    var revocationStatus: String = ""

    /**
     * Receives the host context, a field-definition id that is passed to the editor, the
     * revocation status that is passed to the details screen, and the submission fragment whose
     * callback initData registers.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        revocationStatu: String,
        overtimeApplicationFormInitiateSubmissionFragment: OvertimeApplicationFormInitiateSubmissionFragment
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        mOvertimeApplicationFormInitiateSubmissionFragment =
            overtimeApplicationFormInitiateSubmissionFragment
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the presenter and its LiveData
     * live as long as the fragment.
     */
    override fun initViewModel(): ForApprovalOvertimeApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalOvertimeApplicationFormPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.overtime_application_form_view_data_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        val customDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the fragment has no context, so this must run only while the fragment
        // is attached.
        customDivider.setDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }!!)
        mBinding.recyclerView.addItemDecoration(customDivider)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager2 =
            LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = linearLayoutManager2
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Long-press dragging and swipe-to-dismiss are switched off; row actions come from the
        // swipe menu items created by mSwipeMenuCreator.
        mBinding.recyclerView.isLongPressDragEnabled = false
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }


    override fun initData() {
        // The start date is the first day of the current month and the end date is today, both
        // formatted as yyyy-MM-dd and shown in the two tab labels.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        overtimeApplicationFormInitiateViewDataAdapter =
            OvertimeApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_start_item)
        mBinding.recyclerView.adapter = overtimeApplicationFormInitiateViewDataAdapter

        // Status options as id and label: "" for all, "1" pending submission, "2" approved, "3"
        // under review. The ids are the values stored in auditorState and sent to the server.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "待提交", false))
        selectStatusList.add(SelectNumberBean("2", "已审核", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))

        // When the submission fragment reports a change, this list goes back to page 1 and
        // reloads.
        mOvertimeApplicationFormInitiateSubmissionFragment.setCallBalack(object :
            com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener {
            override fun updateView() {
                LogUtils.e("刷新数据列表")
                current = 1
                getRequestData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads data automatically; later resumes reload only after a row
        // click has cleared the flag.
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            getRequestData()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun getData() {
        super.getData()
        // Page 1 replaces beanList and the adapter data and switches between the empty view and
        // the list. Later pages are appended unless current has passed totalPage. Both branches
        // end the matching refresh or load-more animation.
        mViewModel.returnOverTimeApplicationFromListData().observe(this, Observer {
            if (it.code == 1) {
                // The !! calls throw if a successful response has no data or no page count.
                totalPage = it.data!!.pages!!
                when (current) {
                    1 -> {
                        beanList.clear()
                        val itemData = it.data!!
                        beanList.addAll(itemData.records)
                        // The empty and non-empty branches differ only in which of emptyView and
                        // recyclerView is visible.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            overtimeApplicationFormInitiateViewDataAdapter.setNewData(itemData.records)
                            overtimeApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            overtimeApplicationFormInitiateViewDataAdapter.setNewData(itemData.records)
                            overtimeApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }

                    }
                    else -> {
                        // For example, with totalPage 3 a load-more raises current to 4, so
                        // nothing is appended and the footer shows no more data. The counter stays
                        // at 4, so the next load-more asks for page 5 and lands here again.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            val itemData = it.data!!
                            // Appending to beanList and to the adapter together keeps click
                            // positions aligned with beanList indexes.
                            beanList.addAll(itemData.records)
                            overtimeApplicationFormInitiateViewDataAdapter.addData(itemData.records)
                            overtimeApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            } else {
                // On failure the page counter is rolled back so a retry asks for the same page.
                // For example, a failed load-more of page 3 sets current back to 2, and the next
                // load-more requests page 3 again.
                ToastUtils.showShort(it.msg)
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // The delete result's message is always shown. On success the list reloads from page 1 and
        // is not edited locally.
        mViewModel.returnDeleteOverTimeApplicationFromDetails().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                getRequestData()
            }
        })
    }

    private fun getRequestData() {
        // Restarting at page 1 re-enables load-more after an earlier no-more-data state.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // The arguments are the page, currentInt, the status id, the two range dates and the
        // search text, so each request carries every active filter.
        mViewModel.getOverTimeApplicationFromListData(
            this,
            current.toString(),
            currentInt.toString(),
            auditorState,
            startOrderDate,
            endOrderDate,
            other
        )
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; the list observer lowers it again if the
            // request fails.
            current += 1
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }

        // Highlights the status label and flips its arrow up while the popup is open; the popup's
        // dismiss listener restores both.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }

        // Both date labels open the same range dialog.
        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }
        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change, each keystroke included, sends a new page-1 request with the
                // updated search text.
                other = s.toString()
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        overtimeApplicationFormInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = beanList[position]
            onResumeFlag = false
            // Records with status "1" (pending submission) or "5" (rejected, as labelled in
            // getStatusMsg) open the editor. Every other status opens the read-only process
            // details screen along with revocationStatus.
            if (itemData.overtimeStatus != "5" && itemData.overtimeStatus != "1") {
                val intent = Intent(
                    mActivity,
                    ActivityOvertimeApplicationTechnologicalProcessDetails::class.java
                )
                intent.putExtra("id", itemData.ybxOvertimeId)
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            } else {
                val intent = Intent(
                    mActivity,
                    ActivityEditOvertimeApplicationForm::class.java
                )
                val bundle = Bundle()
                intent.putExtra("id", itemData.ybxOvertimeId)
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun showSelectTimeDialogView() {
        // Highlights both date labels while the dialog is open; the dialog's dismiss callback
        // turns them back to the secondary colour.
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI2(mActivity, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
                override fun dismiss() {
                    resetTimeTextColor(false)
                }

                @SuppressLint("SetTextI18n")
                override fun notice(startTime: String, endTime: String) {
                    // The range chosen in the dialog replaces both dates and the labels, then the
                    // list reloads from page 1.
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate
                    current = 1
                    getRequestData()
                }
            })
    }

    /**
     * true sets the primary colour and an up arrow, and false sets the secondary colour and a down
     * arrow. Only the end label carries the arrow icon.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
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
     * Builds a new status list popup on each call, marks the active status as checked and shows it
     * below the status bar.
     */
    private fun showStatusPopuwindows() {
        val inflater2 = LayoutInflater.from(mActivity)
        val view2 = inflater2.inflate(R.layout.popuwindow_order_status_list2, null, false)
        val cardRecyclerView2: RecyclerView =
            view2.findViewById<RecyclerView>(R.id.rv_search_list)!!

        val customDivider2 = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        customDivider2.setDrawable(
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        cardRecyclerView2.addItemDecoration(customDivider2)
        cardRecyclerView2.layoutManager = LinearLayoutManager(mActivity)
        cardRecyclerView2.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        cardRecyclerView2.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())

        // The loop keeps the same objects and their order and resets every checked flag, so only
        // the entry whose id equals auditorState ends up checked.
        selectStatusList2.clear()
        for (dataEntity in selectStatusList) {
            if (dataEntity.id == auditorState) {
                dataEntity.checked = true
                selectStatusList2.add(dataEntity)
            } else {
                dataEntity.checked = false
                selectStatusList2.add(dataEntity)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList[position].id
            auditorStateName = selectStatusList[position].number
            mBinding.tvAuditStatus.text = auditorStateName
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }
        // The popup is full width and as tall as its content.
        mpopCompany = PopupWindow(
            view2,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The background drawable is set together with isOutsideTouchable, so a tap outside the
        // popup closes it.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Undoes the highlight and up arrow that the llStatusView click set before opening the
        // popup.
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }

    // 长按，拖拽监听器。
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Rows of different view types are never swapped.
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // 此方法在Item拖拽交换位置时被调用。
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                // Adapter positions are shifted by the header count so that index 0 is the first
                // data row in beanList.
                Collections.swap(beanList, fromPosition, toPosition)

                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在Item在侧滑删除时被调用。
            }
        }
    }

    /**
     * Adds a single right-side delete item to every row, whatever its view type, sized from the
     * space_120 and space_200 dimensions.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_200)
            rightMenu.addMenuItem(
                SwipeMenuItem(requireActivity()) // 各种文字和图标属性设置。
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height)
            )
        }


    override val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // Index 0 is the delete item, the only item mSwipeMenuCreator adds.
        if (menuBridge.position == 0) {
            // 右边菜单：删除，只有待提交或已驳回的单据可以删除。
            if (beanList[position].overtimeStatus == "5" || beanList[position].overtimeStatus == "1") {
                // Deletion needs confirmation in a dialog. Confirming sends the row's
                // ybxOvertimeId, and the delete observer in getData then reloads the list.
                MessageDialog.Builder(mActivity)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            positionDell = position
                            mViewModel.deleteOverTimeApplicationFromDetails(
                                this@OvertimeApplicationFormInitiateViewDataFragment,
                                (beanList[position].ybxOvertimeId)
                            )
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            } else {
                // Other statuses get a toast made of the status label and a cannot-delete suffix.
                // For example, status "2" gives the approved label followed by that suffix.
                ToastUtils.showShort(getStatusMsg(beanList[position].overtimeStatus.toString()) + "单据不可以删除")
            }

        }
    }

    /**
     * Maps a status id to its label; any unknown id gives "", so the toast above then shows only
     * the suffix.
     */
    private fun getStatusMsg(status: String): String {
        var msg = ""
        when (status) {
            "" -> {
                msg = "全部"
            }
            "1" -> {
                msg = "待提交"
            }
            "2" -> {
                msg = "已审核"
            }
            "3" -> {
                msg = "审核中"
            }
            "4" -> {
                msg = "已作废"
            }
            "5" -> {
                msg = "已驳回"
            }
        }
        return msg
    }

    /**
     * Keeps the current time of day and moves only the day of month to 1. The time part is dropped
     * once getTime formats the result.
     */
    fun getFirstdayofThisMonth(): Date? {
        //获取当前月第一天：
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_MONTH] = 1
        return c.time
    }

    /**
     * Formats a date as yyyy-MM-dd, the format used for the date labels and the request date
     * arguments.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)

    }
}
