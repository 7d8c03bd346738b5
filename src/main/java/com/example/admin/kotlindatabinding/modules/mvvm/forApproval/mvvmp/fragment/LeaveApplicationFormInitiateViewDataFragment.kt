/*
 * Shows a paged list of leave application forms that can be filtered by date range, audit status
 * and free text, loading each page through ForApprovalLeaveApplicationFormPresenter into a
 * swipe-menu RecyclerView. Every filter change, refresh or external callback sets the page counter
 * current to 1 and calls getRequestData. The two observers registered in getData then either
 * replace or append rows, or reload after a delete. beanList mirrors the adapter rows so that
 * click and swipe positions can index it. getInstant must run before initData, and initData must
 * run before setListener, because both rely on lateinit fields set there.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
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
import com.example.admin.kotlindatabinding.databinding.LeaveApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LeaveApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditLeaveApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLeaveApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Calendar
import java.util.Collections
import java.util.Date
import android.content.Intent

class LeaveApplicationFormInitiateViewDataFragment :
    BaseFragment<LeaveApplicationFormViewDataFragmentBinding, ForApprovalLeaveApplicationFormPresenter>() {
    /**
     * Starts false so the first onResume loads page 1; the item click clears it again so that
     * returning from the edit or detail screen reloads the list.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Rebuilt on every call to showStatusPopuwindows together with the popup's RecyclerView.
     */
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    override fun getLayoutRes(): Int {
        return R.layout.leave_application_form_view_data_fragment
    }
    override fun initViewModel(): ForApprovalLeaveApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalLeaveApplicationFormPresenter::class.java)
    }
    override fun initViews(savedInstanceState: Bundle?) {
    }

    /**
     * Set to the swiped row's position when a delete is confirmed.
     */
    var positionDell: Int = 0
    /**
     * Status id sent as the audit filter; the empty string matches the first popup entry and so
     * stands for no status filter.
     */
    private var auditorState: String = ""
    private var auditorStateName: String = ""

    private var auditorState2: String = ""
    private var auditorStateName2: String = ""
    /**
     * The four status choices added in initData; their order is the order shown in the popup, and
     * popup click positions index this list.
     */
    private val selectStatusList: ArrayList<SelectNumberBean> = arrayListOf()
    /**
     * Scratch list used only while rebuilding selectStatusList with fresh checked flags.
     */
    private val selectStatusList2: ArrayList<SelectNumberBean> = arrayListOf()
    /**
     * A bare instance until getInstant replaces it; intents, dialogs and popups all use this
     * value, so getInstant has to come first.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Replaced by a new PopupWindow each time the status popup opens; the item click dismisses
     * whichever instance is current.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Holds the same rows as the adapter in the same order; page 1 replaces it and later pages
     * append to it, keeping row positions valid for lookups.
     */
    var beanList = ArrayList<LeaveApplicationFormListBean>()
    /**
     * Both dates are yyyy-MM-dd strings produced by getTime or returned by the range dialog, and
     * are sent unchanged as request bounds.
     */
    private var startOrderDate: String = ""
    private var endOrderDate: String = ""
    /**
     * Page count taken from the last successful list response; load-more compares current against
     * it.
     */
    private var totalPage: Int = 1
    /**
     * Latest text typed into etNumber, sent as the last request argument.
     */
    private var other: String = ""
    /**
     * Passed through to the edit screen as an intent extra.
     */
    private var mBillDefinedSelectFieldsId: String = ""
    /**
     * Passed through to the details screen as an intent extra.
     */
    private var revocationStatus: String = ""
    lateinit var leaveApplicationFormInitiateViewDataAdapter: LeaveApplicationFormInitiateViewDataAdapter

    /**
     * Stores the host activity, the pass-through ids and the submission fragment whose callback
     * initData hooks up for reloads.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        revocationStatu: String,
        leaveApplicationFormInitiateSubmissionFragment: LeaveApplicationFormInitiateSubmissionFragment
    ): Unit {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        mLeaveApplicationFormInitiateSubmissionFragment = leaveApplicationFormInitiateSubmissionFragment
    }

    /**
     * Sets up the list with a divider, a right-side delete swipe menu and its click handler;
     * long-press drag and item swipe are both turned off. The !! throws if the fragment has no
     * context yet.
     */
    override fun initView() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.shape_recycler_rrs_input2
                )
            }!!
        )
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    lateinit var mLeaveApplicationFormInitiateSubmissionFragment: LeaveApplicationFormInitiateSubmissionFragment

    /**
     * Sets the default range from the first day of this month to today, attaches the adapter,
     * builds the status options and subscribes to reload requests from the submission fragment.
     */
    override fun initData() {
        var FirstdayofThisMonth = getFirstdayofThisMonth()
        // getFirstdayofThisMonth never returns null in practice, so the let branch always runs and
        // toString never yields "null" here.
        startOrderDate = FirstdayofThisMonth?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        leaveApplicationFormInitiateViewDataAdapter =
            LeaveApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_start_item)

        mBinding.recyclerView.setAdapter(leaveApplicationFormInitiateViewDataAdapter)
        // Ids "1", "2" and "3" are the same leaveStatus codes that getStatusMsg maps to labels.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "待提交", false))
        selectStatusList.add(SelectNumberBean("2", "已审核", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))
        // Lets the submission fragment force a reload from page 1, for example after a new form is
        // submitted there.
        mLeaveApplicationFormInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            current = 1
            getRequestData()
        }

    }

    /**
     * Loads page 1 only while onResumeFlag is false, so an ordinary resume does not trigger a
     * request but a return from an opened form does.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            getRequestData()

        }

    }

    /**
     * Registers the list and delete observers against this fragment as the lifecycle owner; the
     * list observer serves every page request made by getRequestData.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnLeaveApplicationFormListData()
            .observe(this, { it ->
                if (it.code == 1) {
                    // Throws if a success response has no data or no pages value.
                    totalPage = it.data!!.pages!!
                    // Page 1 replaces all rows and shows the empty view instead of the list when
                    // no records come back; both branches end the pull-to-refresh animation.
                    if (current == 1) {
                        beanList?.clear()
                        beanList?.addAll(it.data!!.records)
                        if (beanList?.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            leaveApplicationFormInitiateViewDataAdapter.setNewData(it.data!!.records)
                            leaveApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            leaveApplicationFormInitiateViewDataAdapter.setNewData(it.data!!.records)
                            leaveApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    } else {
                        // A response for a page past the last one is ignored. For example, with
                        // totalPage 3, loading more from page 3 requests page 4, and the layout
                        // then reports that there is no more data.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList?.addAll(it.data!!.records)
                            leaveApplicationFormInitiateViewDataAdapter.addData(it.data!!.records)
                            leaveApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    // On failure, the page counter is rolled back so the next load-more asks for
                    // the same page again. For example, a failed request for page 3 leaves current
                    // at 2, and the next load-more requests 3 again. Both loading animations are
                    // ended.
                    ToastUtils.showShort(it.msg)
                    if (current > 1) {
                        current -= 1
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()

                }
            })

        // The server message is shown whatever the result; only a success reloads from page 1,
        // which rebuilds beanList without the deleted row.
        mViewModel.returnDeleteLeaveApplicationFormDetails()
            .observe(this, { it ->
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                    current = 1
                    getRequestData()
                }
            })

    }


    /**
     * Clearing the no-more-data state on page 1 re-enables load-more after a filter change or
     * refresh. The arguments are sent in this order: page number, the value of getCurrentInt(),
     * start date, end date, status id and search text.
     */
    private fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getLeaveApplicationFormListData(
            this@LeaveApplicationFormInitiateViewDataFragment,
            current.toString(),
            getCurrentInt().toString(),
            startOrderDate,
            endOrderDate,
            auditorState,
            other

        )
    }


    /**
     * Requires initData to have created leaveApplicationFormInitiateViewDataAdapter, which is used
     * at the end of this method.
     */
    override fun setListener() {
        // Advances the page counter before requesting; getData decides whether to append the rows
        // or report the end of the data.
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            current += 1
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener { v ->
            current = 1
            getRequestData()
        }
        // Highlights the status header with an up arrow before opening the popup; the popup's
        // dismiss listener restores the colour and the down arrow.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            var icon_two = getDrawable(resources, R.drawable.icon_slat_up)
            icon_two.setBounds(
                0, 0, icon_two.intrinsicWidth,
                icon_two.intrinsicHeight
            )
            mBinding.tvAuditStatus.setCompoundDrawables(
                null, null, icon_two, null
            )


            showStatusPopuwindows()
        }
        // The start and end labels open the same range dialog, which always edits both bounds
        // together.
        mBinding.LLTimeStart.setOnClickListener(View.OnClickListener {

            showSelectTimeDialogView()

        })
        mBinding.LLTimeEnd.setOnClickListener(View.OnClickListener {
            showSelectTimeDialogView()
        })

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke resets to page 1 and sends a new request immediately with the full
            // current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The click position indexes beanList directly. Status "5" or "1" opens the edit screen;
        // any other status opens the details screen with revocationStatus.
        leaveApplicationFormInitiateViewDataAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = beanList!!.get(i)
            onResumeFlag = false
            if (beanList!![i].leaveStatus == "5" || beanList!![i].leaveStatus == "1") {
                val intent = Intent(mActivity, ActivityEditLeaveApplicationForm::class.java)
                intent.putExtra("id", bean.leaveId)
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                startActivity(intent)
            } else {
                val intent = Intent(
                    mActivity,
                    ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java
                )
                intent.putExtra("id", bean.leaveId)
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            }

        }

    }

    /**
     * Highlights the date labels and builds the range dialog seeded with the current dates.
     * Choosing a range stores it, updates both labels and reloads page 1; closing the dialog
     * restores the normal label style.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        val activityStockCalendarDialog = FragmentStockCalendarDateRangeUI2(
            mActivity, "", startOrderDate!!, startOrderDate!!, endOrderDate!!
        )
        activityStockCalendarDialog.setCallback(object :
            FragmentStockCalendarDateRangeUI2.OnCallback {
            override fun notice(
                startTime: String,
                endTime: String
            ) {
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate
                current = 1
                getRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }

        })
    }

    /**
     * true gives both date labels the primary colour and an up arrow, and false gives them the
     * secondary colour and a down arrow; the arrow is placed only on the end label. setBounds is
     * needed because setCompoundDrawables draws using the bounds already set on the drawable.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            var icon_two = getDrawable(resources, R.drawable.icon_slat_up)
            icon_two.setBounds(
                0, 0, icon_two.intrinsicWidth,
                icon_two.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(
                null, null, icon_two, null
            )
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            var icon_two = getDrawable(resources, R.drawable.icon_slat_down)
            icon_two.setBounds(
                0, 0, icon_two.intrinsicWidth,
                icon_two.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(
                null, null, icon_two, null
            )
        }
    }


    /**
     * Inflates a new popup list each time it opens and marks as checked the option whose id equals
     * auditorState. For example, auditorState "2" checks the third entry and clears the rest. The
     * list keeps the same bean objects in the same order.
     */
    private fun showStatusPopuwindows() {
        var view = LayoutInflater.from(mActivity)
            .inflate(R.layout.popuwindow_order_status_list2, null, false)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val itemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        rv_search_list.addItemDecoration(itemDecoration)
        val manager = LinearLayoutManager(mActivity)
        rv_search_list.layoutManager = manager
        rv_search_list.setNestedScrollingEnabled(false)
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        rv_search_list.adapter = orderStatusAdapter
        orderStatusAdapter?.setEmptyView(getEmptyView())
        selectStatusList2!!.clear()

        for (bean in selectStatusList!!) {
            if (bean.id == auditorState) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }

        }
        selectStatusList!!.clear()
        selectStatusList!!.addAll(selectStatusList2!!)
        orderStatusAdapter!!.setNewData(selectStatusList)

        // Picking an option stores its id and label, shows the label in the header, reloads page 1
        // and closes the popup.
        orderStatusAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            auditorState = selectStatusList!![position].id
            auditorStateName = selectStatusList!![position].number
            mBinding.tvAuditStatus.text = auditorStateName

            current = 1
            getRequestData()
            mpopCompany!!.dismiss()
        }
        // Full width and wrap-content height, anchored below the status header; focusable and
        // outside-touchable, so tapping outside it closes it.
        mpopCompany = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mpopCompany!!.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    R.color.transparent
                )
            )
        )
        mpopCompany!!.setTouchable(true)
        mpopCompany!!.setFocusable(true)
        mpopCompany!!.setOutsideTouchable(true)
        mpopCompany!!.showAsDropDown(mBinding.llStatusView)
        mpopCompany!!.setOnDismissListener(PopupWindow.OnDismissListener {

            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            var icon_two = getDrawable(resources, R.drawable.icon_slat_down)
            icon_two.setBounds(
                0, 0, icon_two.intrinsicWidth,
                icon_two.intrinsicHeight
            )
            mBinding.tvAuditStatus.setCompoundDrawables(
                null, null, icon_two, null
            )
        })

    }

    /**
     * Refuses moves between different view types. Otherwise it converts adapter positions to
     * beanList indices by subtracting the header count, swaps the two rows in beanList only, and
     * returns false in every case.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 不同的ViewHolder不能拖拽
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false;
                }
                // 真实的Position：通过ViewHolder拿到的position都需要减掉HeadView的数量。
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.getHeaderCount()
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.getHeaderCount()
                Collections.swap(beanList, fromPosition, toPosition)

                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }

    /**
     * Adds one red delete item of fixed dimen-based width and height to the right side of every
     * row.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_200)
            val deleteItem: SwipeMenuItem = SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)

            rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
        }
    /**
     * Closes the open menu first; menu index 0 is delete. Only rows with status "1" or "5" may be
     * deleted, after a confirmation dialog. Any other status shows its label followed by a refusal
     * message.
     */
    override val mItemMenuClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
            // 先关闭菜单。
            menuBridge.closeMenu()
            if (menuBridge.getPosition() == 0) {// 第0个菜单：删除。
                if (beanList!!.get(position).leaveStatus == "1" || beanList!!.get(position).leaveStatus == "5") {
                        MessageDialog.Builder(mActivity)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                positionDell = position
                                // Sends the row's leaveId; the delete observer in getData shows
                                // the result and reloads the list on success.
                                mViewModel.deleteLeaveApplicationFormDetails(
                                    this@LeaveApplicationFormInitiateViewDataFragment,
                                    beanList[position].leaveId.toString()
                                )
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()

                } else {
                    ToastUtils.showShort(getStatusMsg(beanList!!.get(position).leaveStatus.toString()) + "单据不可以删除")
                }
            }
        }



    /**
     * Maps a leaveStatus code to its display label. Codes "4" and "5" exist here but not among the
     * popup options, and any unknown code gives "", so the refusal toast then shows only its
     * suffix.
     */
    private fun getStatusMsg(status: String): String {
        var statusStr = ""
        when (status) {
            "" -> statusStr = "全部"
            "1" -> statusStr = "待提交"
            "2" -> statusStr = "已审核"
            "3" -> statusStr = "审核中"
            "4" -> statusStr = "已作废"
            "5" -> statusStr = "已驳回"
        }
        return statusStr
    }


    /**
     * Sets only the day of the month to 1, keeping the current time of day; the result is never
     * null.
     */
    fun getFirstdayofThisMonth(): Date? {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }

    /**
     * Formats the date as yyyy-MM-dd, the format used for both range bounds and their labels.
     */
    fun getTime(date: Date): String {
        val format =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

}
