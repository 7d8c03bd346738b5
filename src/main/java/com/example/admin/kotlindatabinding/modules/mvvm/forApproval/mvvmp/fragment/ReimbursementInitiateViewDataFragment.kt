/*
 * Shows a paged, pull-to-refresh list of reimbursement records, filtered by a date range, an audit
 * status and search text. Every trigger (first resume, refresh, load-more, a filter change, the
 * submission fragment's callback or a successful delete) sets the page counter and calls
 * getRequestData. That method sends the page and the current filters to the ViewModel. The
 * observer registered in getData then replaces the rows when the page is 1 and appends them
 * otherwise, keeping beanList and the adapter in step. getInstant must be called before initData
 * runs, because it supplies the activity and the submission fragment that initData and the click
 * handlers use. Rows with status 5 or 6 open an editing screen and can be deleted from the swipe
 * menu; all other rows open a details screen.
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
import com.example.admin.kotlindatabinding.databinding.LoanBillViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditReimbursementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityReimbursementTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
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

class ReimbursementInitiateViewDataFragment : BaseFragment<LoanBillViewDataFragmentBinding, ForApprovalReimbursementPresenter>() {
    override fun initViewModel(): ForApprovalReimbursementPresenter {
        // ViewModelProvider(this) scopes the presenter to this fragment, so it lives as long as
        // the fragment and is not shared with sibling fragments.
        return ViewModelProvider(this)[ForApprovalReimbursementPresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.loan_bill_view_data_fragment
    }

    /**
     * Left empty; view and data setup happen in initView, initData and setListener.
     */
    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Stays false until the first onResume loads page 1; the list item click sets it back to
     * false, so coming back from a detail screen reloads the list.
     */
    private var onResumeFlag = false
    private lateinit var mReimbursementInitiateSubmissionFragment: ReimbursementInitiateSubmissionFragment
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    /**
     * Records the row position whose deletion was last confirmed in the swipe-menu dialog.
     */
    var positionDell: Int = 0
    private lateinit var reimbursementInitiateViewDataAdapter: ReimbursementInitiateViewDataAdapter
    /**
     * Id of the chosen status filter, sent with every request; "" matches the "全部" entry, which is
     * the starting selection.
     */
    private var auditorState: String = ""
    private var auditorStateName: String = ""
    private var auditorState2: String = ""
    private var auditorStateName2: String = ""
    /**
     * Options shown in the status popup; showStatusPopuwindows rewrites their checked flags each
     * time it opens.
     */
    private val selectStatusList: MutableList<SelectNumberBean> = mutableListOf()
    private val selectStatusList2: MutableList<SelectNumberBean> = mutableListOf()

    /**
     * Placeholder until getInstant supplies the hosting activity; intents, dialogs and the popup
     * are built from it.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    private var mpopCompany = PopupWindow()
    /**
     * Mirrors the adapter's rows; click, menu and drag handlers index it by adapter position, so
     * it must change whenever the adapter data changes.
     */
    val beanList: ArrayList<ReimbursementListDataBean> = ArrayList()
    private var startOrderDate: String = ""
    private var endOrderDate: String = ""
    /**
     * Page count from the last successful response; the observer compares the requested page
     * against it to detect the end of the data.
     */
    private var totalPage = 1
    private var other = ""

    private var mBillDefinedSelectFieldsId = ""
    private var revocationStatus = ""
    private var stayStatus = ""

    /**
     * Must run before initData, because the lateinit submission fragment is read there and would
     * otherwise throw UninitializedPropertyAccessException.
     */
    fun getInstant(activity: FragmentActivity, billDefinedSelectFieldsId: String, revocationStatu: String, status: String, reimbursementInitiateSubmissionFragment: ReimbursementInitiateSubmissionFragment) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        stayStatus = status
        mReimbursementInitiateSubmissionFragment = reimbursementInitiateSubmissionFragment
    }

    override fun initView() {
        //加分界线
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // context!! and the !! on the drawable both assume the fragment is attached and the
        // resource exists.
        decoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(decoration)

        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)

        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.setNestedScrollingEnabled(false)

        mBinding.recyclerView.setLongPressDragEnabled(false) // 长按拖拽
        mBinding.recyclerView.setItemViewSwipeEnabled(false) // 侧滑删除

        // Registers the move handler, which only acts if long-press dragging is switched on.
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener()) // 监听拖拽
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

    }


    override fun initData() {
        // Start is the first of the current month and end is today, both as yyyy-MM-dd. On the
        // 17th of a month, the range runs from the 1st to the 17th of that month.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate

        reimbursementInitiateViewDataAdapter = ReimbursementInitiateViewDataAdapter(R.layout.item_initiated_list_item)
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = reimbursementInitiateViewDataAdapter
        // Pairs of status id and label. The ids match the codes in getStatusMsg, except that 4 and
        // 5 are not offered and 7 has no label there.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "已完成", false))
        selectStatusList.add(SelectNumberBean("2", "待支付", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))
        selectStatusList.add(SelectNumberBean("6", "待提交", false))
        selectStatusList.add(SelectNumberBean("7", "待付已完成", false))

        // When the submission fragment reports a change, reload from page 1.
        mReimbursementInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            current = 1
            getRequestData()
        }

    }

    override fun onResume() {
        super.onResume()
        // Loads only on the first resume, or after an item click cleared the flag. This avoids
        // refetching each time the fragment merely regains focus.
        if (!this.onResumeFlag) {
            this.onResumeFlag = true
            current = 1
            getRequestData()
        }
    }

    override fun getData() {
        super.getData()
        //分页返回
        mViewModel.returnReimbursementListData().observe(this) { response ->
            if (response.code == 1) {
                val data = response.data as ReimbursementListData
                // pages!! throws if the server omits the page count. With pages = 3, requests for
                // pages 2 and 3 append, and a request for page 4 shows the no-more-data footer.
                totalPage = data.pages!!
                // Page 1 replaces beanList and the adapter data; this path serves first load,
                // refresh, every filter change and reload after delete.
                if (current == 1) {
                    beanList.clear()
                    val data = response.data as ReimbursementListData
                    beanList.addAll(data.records)
                    // With no records, the empty view (which retries on click) takes the
                    // recycler's place.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        reimbursementInitiateViewDataAdapter.setNewData(data.records)
                        reimbursementInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        reimbursementInitiateViewDataAdapter.setNewData(data.records)
                        reimbursementInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // current was already incremented by load-more, so a value past totalPage
                    // means the last page was already shown and nothing is appended.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        val data = response.data as ReimbursementListData
                        beanList.addAll(data.records)
                        reimbursementInitiateViewDataAdapter.addData(data.records)
                        reimbursementInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Any code other than 1 leaves the list unchanged, shows the message and ends the
                // running indicator.
                ToastUtils.showShort(response.msg)
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; for example, a failed page 3 sets current back to 2.
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        //删除返回
        mViewModel.returnDeleteReimbursementData().observe(this) { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                current = 1
                getRequestData()
            }
        }
    }

    private fun getRequestData() {
        // A new first-page request clears any earlier no-more-data state, so load-more works
        // again.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getReimbursementListData(
            requireActivity(), current.toString(),
            currentInt.toString(), startOrderDate, endOrderDate,
            auditorState,
            other
        )
    }

    override fun setListener() {
        // The page is advanced before the request; the failure branch of the list observer steps
        // it back.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            getRequestData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false) //恢复没有更多数据的原始状态
            current = 1
            getRequestData()
        }

        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }
        //状态筛选
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        //时间筛选
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        //搜索框
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each text change stores the search text and requests page 1, so every typed
            // character sends a new request.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                current = 1
                getRequestData()
            }
            override fun afterTextChanged(s: Editable?) {}
        })


        //列表项点击监听
        reimbursementInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = beanList[position]
            onResumeFlag = false

            // Status 5 or 6 rows open the editing screen with the field-set id; every other status
            // opens the process details screen with the two status extras from getInstant.
            if (beanList[position].reiStatus.equals("5") || beanList[position].reiStatus.equals("6")) { //已驳回 or 待提交
                val intent = Intent(mActivity, ActivityEditReimbursementDetails::class.java)
                intent.putExtra("id", bean.reiId.toString())
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, ActivityReimbursementTechnologicalProcessDetails::class.java)
                intent.putExtra("id", bean.reiId.toString())
                intent.putExtra("revocationStatus", revocationStatus)
                intent.putExtra("stayStatus", stayStatus)
                startActivity(intent)
            }
        }
    }


    /**************************
     *  筛选
     *   1.时间筛选
     *   2.审批状态
     */
    private fun showSelectTimeDialogView() {
        // Highlights both date labels while the picker is open; the picker's dismiss callback
        // restores them.
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI2(
            mActivity, "", startOrderDate, startOrderDate, endOrderDate
        ).setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
            // A picked range replaces both dates, updates the labels and reloads from page 1.
            override fun notice(startTime: String, endTime: String) {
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
     * true gives the primary color and an up arrow, false gives the secondary title color and a
     * down arrow; only the end label carries the arrow.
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

    //审核状态筛选
    private fun showStatusPopuwindows() {
        // The popup, its list and its adapter are built again on every open; the previous
        // PopupWindow is replaced in mpopCompany.
        val inflater = LayoutInflater.from(mActivity)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat
                .getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)!!
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.setNestedScrollingEnabled(false)

        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        recyclerView.adapter = orderStatusAdapter
        orderStatusAdapter.emptyView = getEmptyView()
        //需要先对数据做清理
        selectStatusList2.clear()
        // Checks only the entry whose id equals auditorState. For example, after choosing "审核中",
        // auditorState is "3" and only that entry is checked. The same bean objects are copied out
        // and back, so the order stays fixed.
        for (bean in selectStatusList) {
            if (bean.id == auditorState) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        // The adapter is given selectStatusList itself, so the click handler's positions index
        // that same list.
        orderStatusAdapter.setNewData(selectStatusList)

        //设置监听
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList[position].id
            auditorStateName = selectStatusList[position].number
            mBinding.tvAuditStatus.text = auditorStateName
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A background drawable is set together with outside-touchable, so tapping outside the
        // popup dismisses it.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true //设置点击屏幕其它地方弹出框消失

        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Set after showAsDropDown; it restores the status label's color and down arrow however
        // the popup closes.
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     *   拖拽，更新数据源
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Subtracts the header count so holder positions map to beanList indices.
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                // Rows of different view types are never swapped.
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // Swaps only beanList; the adapter is not notified, and returning false keeps the
                // views in place.
                Collections.swap(beanList, fromPosition, toPosition)
                return false // 返回true，表示被拖动的ViewHolder会和目标ViewHolder交换位置；返回false表示不会交换位置。
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }


    /**
     * Adds a single red "删除" item to the right-side swipe menu of each row, sized from dimension
     * resources.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, _ ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_200)

            val deleteItem = SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem)
        }

    // 菜单点击监听。
    override val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // Position 0 is the only item created by mSwipeMenuCreator, the delete entry.
        if (menuBridge.position == 0) {
            // Only rejected (5) or pending-submission (6) rows can be deleted. Other rows show a
            // toast built from getStatusMsg; for example, status "3" gives "审核中单据不可以删除".
            if (beanList[position].reiStatus.equals("5") || beanList[position].reiStatus.equals("6")) { //已驳回 or 待提交
                MessageDialog.Builder(mActivity)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            positionDell = position
                            // Sends the delete request by record id; the delete observer in
                            // getData shows the result and reloads page 1 on success.
                            mViewModel.deleteReimbursementData(requireActivity(), beanList[position].reiId.toString())
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            } else {
                ToastUtils.showShort(getStatusMsg(beanList[position].reiStatus.toString()) + "单据不可以删除")
            }
        }
    }



    /**
     * Maps a status code to its label; any code not listed, such as "7", yields "".
     */
    private fun getStatusMsg(status: String): String {
        when (status) {
            "" -> {
                return "全部"
            }
            "1" -> {
                return "已完成"
            }
            "2" -> {
                return "待支付"
            }
            "3" -> {
                return "审核中"
            }
            "4" -> {
                return "已作废"
            }
            "5" -> {
                return "已驳回"
            }
            "6" -> {
                return "待提交"
            }

        }
        return ""
    }

    /**
     * Calendar.getInstance uses the current time in the default zone; setting the day to 1 keeps
     * the time of day, which getTime then drops.
     */
    fun getFirstdayofThisMonth(): Date? {
        //获取本月第一天:
        val cal = Calendar.getInstance()
        //日设为1即月初
        cal[Calendar.DAY_OF_MONTH] = 1
        return cal.time
    }

    fun getTime(date: Date): String {
        // Formats to yyyy-MM-dd, the same form used in the labels and sent as the request's date
        // filters.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }


}
