/*
 * Shows the user's own regularization application forms as a paged, pull-to-refresh list that can
 * be filtered by date range, audit status and free text, and lets the user delete or open each
 * form. Every filter change, refresh, empty-view tap, successful delete and callback from the
 * submission fragment resets `current` to 1 and calls `getRequestData`, which asks the view model
 * for that page. The two LiveData observers registered in `getData` then replace or extend
 * `beanList` and the adapter together, so both always hold the same records in the same order.
 * `getInstant` must be called before `initData` runs, because `initData` registers the refresh
 * callback on the submission fragment passed there, and `initData` must run before `setListener`,
 * which uses the adapter it creates.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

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
import com.example.admin.kotlindatabinding.databinding.RegularizationApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.RegularizationApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditRegularizationApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityRegularizationApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalRegularizationApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * List screen for the initiated forms, with `mViewModel` (the regularization presenter) as its
 * data source and `mBinding` as its layout.
 */
class RegularizationApplicationFormInitiateViewDataFragment :
    BaseFragment<RegularizationApplicationFormViewDataFragmentBinding, ForApprovalRegularizationApplicationFormPresenter>() {


    /**
     * Submission fragment set by `getInstant`; its callback reloads this list from page 1.
     */
    lateinit var mLeaveApplicationFormInitiateSubmissionFragment: RegularizationApplicationFormInitiateSubmissionFragment
    /**
     * False until the first `onResume` has loaded data; an item click sets it back to false so
     * that returning from the opened activity reloads page 1.
     */
    private var onResumeFlag = false
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    var positionDell = 0
    lateinit var regularizationApplicationFormInitiateViewDataAdapter: RegularizationApplicationFormInitiateViewDataAdapter
    /**
     * Status id sent as the audit filter; "" means 全部, so no status filter is applied.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    private var auditorState2 = ""
    private var auditorStateName2 = ""
    /**
     * Choices for the status popup, as (id, label, checked); the ids match the `regularStatus`
     * codes read by `getStatusMsg`.
     */
    private val selectStatusList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used while `showStatusPopuwindows` rebuilds the checked flags.
     */
    private val selectStatusList2 = ArrayList<SelectNumberBean>()
    /**
     * Activity used for dialogs, popups and intents; `getInstant` replaces this placeholder.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Replaced by a new window each time the status popup opens; its item click closes it.
     */
    private var mpopCompany = PopupWindow()
    /**
     * Records currently listed, index-aligned with the adapter, so swipe and click positions index
     * into it directly.
     */
    var beanList: ArrayList<RegularizationApplicationFormListBean> = ArrayList()
    /**
     * Date range sent with each request as "yyyy-MM-dd", from the 1st of this month to today until
     * the user picks another range.
     */
    private var startOrderDate: String = ""
    private var endOrderDate: String = ""
    /**
     * Page count from the last successful response; load-more stops once `current` exceeds it.
     */
    private var totalPage = 1
    /**
     * Search text from `etNumber`, sent as the last request argument.
     */
    private var other: String = ""
    private var mBillDefinedSelectFieldsId: String = ""
    private var revocationStatus: String = ""
    /**
     * Builds the swipe menu: one red "删除" item on the right side, sized from the dimension
     * resources; nothing is added on the left.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        val deleteItem = SwipeMenuItem(requireActivity())
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧侧菜单。

    }
    /**
     * Deletes a swiped record after confirmation; the list reloads only when the delete observer
     * in `getData` sees code 1.
     */
    override val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // Index of the tapped menu item; 0 is the delete item, the only one `mSwipeMenuCreator`
        // adds.
        val direction: Int = menuBridge.getPosition()
        if (direction == 0) {
            // Only status "1" (待提交) and "5" (已驳回) may be deleted. Example: a record with status
            // "3" shows "审核中单据不可以删除" and no dialog opens.
            if ("1" != beanList[position].regularStatus && "5" != beanList[position].regularStatus) {
                ToastUtils.showShort(getStatusMsg(beanList[position].regularStatus.toString()) + "单据不可以删除");
                return@OnItemMenuClickListener
            }
            MessageDialog.Builder(mActivity)
                .setTitle("删除")
                .setMessage("确定要该条记录？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog) {
                        // The request uses the record id read here, so it targets the row that was
                        // swiped even if the list changes later.
                        positionDell = position
                        mViewModel.deleteRegularizationApplicationFormDetails(
                            requireActivity(),
                            beanList[position].regularId.toString()
                        )
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show();

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.regularization_application_form_view_data_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }


    override fun initViewModel(): ForApprovalRegularizationApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalRegularizationApplicationFormPresenter::class.java)
    }

    /**
     * Supplies the host activity, the ids passed on to the edit and detail screens, and the
     * submission fragment; call it before the fragment's data setup.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        revocationStatu: String,
        regularizationApplicationFormInitiateSubmissionFragment: RegularizationApplicationFormInitiateSubmissionFragment
    ) {
        this.mActivity = activity
        this.mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        this.revocationStatus = revocationStatu
        this.mLeaveApplicationFormInitiateSubmissionFragment =
            regularizationApplicationFormInitiateSubmissionFragment
    }

    /**
     * Sets up the swipe-menu RecyclerView with a divider, a vertical layout, nested scrolling off,
     * and long-press drag and swipe-to-dismiss off.
     */
    override fun initView() {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    /**
     * Sets the default month-to-date range, attaches the adapter and fills the status choices.
     * Example: on the 17th of a month both labels show that month, from day 01 to day 17.
     */
    override fun initData() {
        // `getFirstdayofThisMonth` never returns null here, so the `toString()` of a null result
        // is not reached.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        regularizationApplicationFormInitiateViewDataAdapter =
            RegularizationApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_start_item)
        mBinding.recyclerView.adapter = regularizationApplicationFormInitiateViewDataAdapter
        // Appended on every `initData` call, so a second call would list each status twice.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "待提交", false))
        selectStatusList.add(SelectNumberBean("2", "已审核", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))
        selectStatusList.add(SelectNumberBean("5", "已驳回", false))
        // Runs when the submission fragment signals a change, for example after a new form is
        // submitted.
        mLeaveApplicationFormInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            this.current = 1
            this.getRequestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the first page once. Later resumes reload only after an item click has cleared the
        // flag.
        if (!onResumeFlag) {
            onResumeFlag = true
            this.current = 1
            this.getRequestData()
        }
    }

    /**
     * Registers the two observers once, bound to this fragment's lifecycle.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnRegularizationApplicationFormListData().observe(this, { response ->
            if (response.code == 1) {
                // `pages` and `data` are asserted non-null when code is 1; a missing value throws.
                totalPage = response.data!!.pages!!
                // Page 1 replaces the list; it is used for the first load, a refresh and every
                // filter change.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(response.data!!.records)
                    // An empty result swaps the list for `emptyView`, which can be tapped to
                    // retry.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        regularizationApplicationFormInitiateViewDataAdapter.setNewData(response.data!!.records)
                        regularizationApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        regularizationApplicationFormInitiateViewDataAdapter.setNewData(response.data!!.records)
                        regularizationApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Load-more past the last page. Example: with pages = 3, pulling up on page 3
                    // requests page 4, which ends loading with "no more data" and appends nothing.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Adds to `beanList` and the adapter together so click and swipe positions
                        // stay aligned.
                        beanList.addAll(response.data!!.records)
                        regularizationApplicationFormInitiateViewDataAdapter.addData(response.data!!.records)
                        regularizationApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                ToastUtils.showShort(response.msg)
                // Steps the page back after a failed request, so the next load-more asks for the
                // same page again.
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }

        })
        mViewModel.returnDeleteRegularizationApplicationFormDetails().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            // A successful delete reloads from page 1 rather than removing the row in place.
            if (it.code == 1) {
                current = 1
                getRequestData()
            }
        })
    }

    /**
     * Requests the page in `current` with all active filters: date range, status id and search
     * text.
     */
    private fun getRequestData() {
        // Clears a previous "no more data" state so load-more works again after a reset.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getRegularizationApplicationFormListData(
            requireActivity(),
            "$current",
            getCurrentInt().toString(),
            startOrderDate,
            endOrderDate,
            auditorState,
            other
        )
    }

    override fun setListener() {
        // Pull-up asks for the next page; the list observer undoes the step if the request fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        // Tapping the empty view retries page 1 with the same filters.
        mBinding.emptyView.setOnClickListener { view ->
            current = 1
            getRequestData()
        }
        // Highlights the status tab and flips its arrow up while the popup is open; the popup's
        // dismiss listener restores both.
        mBinding.llStatusView.setOnClickListener { view ->
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        // Both date labels open the same range picker, which edits start and end together.
        mBinding.LLTimeStart.setOnClickListener { v: View? -> showSelectTimeDialogView() }
        mBinding.LLTimeEnd.setOnClickListener { v: View? -> showSelectTimeDialogView() }
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke sets the search text and requests page 1 again, so typing sends one
            // request per change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Status "1" and "5" forms open the edit screen with `mBillDefinedSelectFieldsId`; any
        // other status opens the read-only process details with `revocationStatus`.
        regularizationApplicationFormInitiateViewDataAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = beanList[i]
            // Makes the next `onResume` reload page 1, so edits or status changes made in the
            // opened screen show up.
            onResumeFlag = false
            if (beanList[i].regularStatus != "5" && beanList[i].regularStatus != "1") {
                val intent =
                    Intent(mActivity, ActivityRegularizationApplicationFormTechnologicalProcessDetails::class.java)
                intent.putExtra("id", bean.regularId)
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, ActivityEditRegularizationApplicationForm::class.java)
                intent.putExtra("id", bean.regularId)
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the range picker with the current start and end; picking a range stores it, updates
     * both labels and reloads page 1.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI2(
            mActivity,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        ).setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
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

            // Restores the label colours and arrow whether or not a range was picked.
            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }


    /**
     * `true` sets the open look (primary colour, up arrow) and `false` sets the closed look; only
     * the end label carries the arrow.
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
     * Builds and shows a new status popup below `llStatusView` each time it is opened.
     */
    private fun showStatusPopuwindows() {
        val inflater = LayoutInflater.from(mActivity)
        val itemView = inflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        val rvSearch = itemView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val divider = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)
        divider.setDrawable(drawable!!)
        rvSearch.addItemDecoration(divider)
        rvSearch.layoutManager = LinearLayoutManager(mActivity)
        rvSearch.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        rvSearch.adapter = orderStatusAdapter
        orderStatusAdapter.emptyView = getEmptyView()
        // Marks only the choice whose id equals `auditorState` as checked. Example: with filter
        // "3", only "审核中" is checked; with "" only "全部" is.
        selectStatusList2.clear()
        for (bean in selectStatusList) {

            if (bean.id == auditorState) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }
        }
        // Copies the rebuilt entries back so `selectStatusList` keeps its order and now carries
        // the new flags.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // Picking a choice stores its id and label, shows the label on the tab, reloads page 1 and
        // closes the popup.
        orderStatusAdapter.setOnItemClickListener { adapter, view, i ->
            auditorState = selectStatusList[i].id
            auditorStateName = selectStatusList[i].number
            mBinding.tvAuditStatus.text = auditorStateName
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            itemView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        // Focusable and outside-touchable, so a tap outside or the back key closes the popup and
        // runs the dismiss listener below.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Swaps entries in `beanList` only, after removing the header offset; it returns false and
     * does not notify the adapter.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 不同的侧滑菜单不能移动位置。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false
                }
                val fromPosition = srcHolder.getBindingAdapterPosition() - mBinding.recyclerView.getHeaderCount()
                val toPosition = targetHolder.getBindingAdapterPosition() - mBinding.recyclerView.getHeaderCount()

                // 直接移动beanList集合中的数据。
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    /**
     * Maps a status code to the label used in the delete toast; an unlisted code gives "".
     */
    private fun getStatusMsg(status: String): String {
        var msg = ""
        when (status) { //1：待提交， 2：已审核，3：审核中，4：已作废，5；已驳回
            "" -> msg = "全部"
            "1" -> msg = "待提交"
            "2" -> msg = "已审核"
            "3" -> msg = "审核中"
            "4" -> msg = "已作废"
            "5" -> msg = "已驳回"
        }
        return msg
    }

    /**
     * 获取当前月第一天
     */
    fun getFirstdayofThisMonth(): Date? {
        // Only the day of month changes; the current time of day is kept, and `getTime` drops it
        // anyway.
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        return c.time
    }

    /**
     * 把时间转为String
     */
    fun getTime(date: Date): String {
        // Formats as "yyyy-MM-dd", the format shown in the date labels and sent in requests.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
}
