/*
 * Shows a paged, filterable list of loan bills and sends taps to an edit or a detail screen. The
 * date range, the audit-status popup and the search field each reset to page 1 and call
 * getRequestData, which asks ForApprovalHomePresenter for one page. The observer in getData then
 * replaces the rows on page 1, appends rows on later pages, or marks the end of the list. Only
 * rows with status "5" or "6" may be edited or swiped to delete. getInstant must run before
 * initData. onResumeFlag reloads the list on the first resume and after a launched screen returns.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI2
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.LoanBillViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditLoanBill
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLoanBillTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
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
 * @description 借支单 查看数据fragment
 */
class LoanBillViewDataFragment:
    BaseFragment<LoanBillViewDataFragmentBinding, ForApprovalHomePresenter>() {

    /**
     * Holds the same rows as loanBillViewDataAdapter, so click, swipe and edit positions index
     * into it directly. Page 1 clears it and later pages append to it.
     */
    var beanList = ArrayList<LoanBillListDataRecordsBean>()

    /**
     * Start of the date filter as yyyy-MM-dd. initData sets it to the first day of the current
     * month, and the date-range dialog replaces it.
     */
    private var startOrderDate = ""

    /**
     * End of the date filter as yyyy-MM-dd. It starts as today and is changed together with
     * startOrderDate.
     */
    private var endOrderDate = ""

    // 总页数
    private var totalPage = 1

    //  搜索框
    private var other = ""

    /**
     * False means the next onResume reloads page 1. onResume sets it to true, and it is cleared
     * before opening the edit or detail activity so that coming back refreshes the list.
     */
    private var onResumeFlag = false

    private lateinit var loanBillViewDataAdapter: LoanBillViewDataAdapter

    /**
     * Status id sent with each list request. The empty string matches the "全部" option, and it is
     * replaced by the id of the option picked in the status popup.
     */
    private var auditorState = ""

    private var auditorStateName = ""

    private var auditorState2 = ""

    private var auditorStateName2 = ""

    /**
     * Set by getInstant and forwarded to ActivityEditLoanBill as the "mBillDefinedSelectFieldsId"
     * extra.
     */
    private var mBillDefinedSelectFieldsId = ""

    /**
     * Set by getInstant and forwarded to ActivityLoanBillTechnologicalProcessDetails as the
     * "revocationStatus" extra.
     */
    private var revocationStatus = ""

    /**
     * Options of the status popup. Each entry's id is sent as auditorState and its label is shown
     * in tvAuditStatus.
     */
    private var selectStatusList = ArrayList<SelectNumberBean>()

    /**
     * Scratch list used while showStatusPopuwindows rebuilds the checked flags of
     * selectStatusList.
     */
    private var selectStatusList2 = ArrayList<SelectNumberBean>()

    private lateinit var orderStatusAdapter: OrderStatusListAdapter

    /**
     * Placeholder until getInstant supplies the host activity. Intents, dialogs and the popup are
     * all built from it.
     */
    private var mActivity: FragmentActivity = FragmentActivity()

    private lateinit var mLoanBillInitiateSubmissionFragment: LoanBillInitiateSubmissionFragment

    /**
     * Replaced each time the status popup opens. It is kept in a field so the popup's item click
     * can dismiss it.
     */
    private var mPopCompany: PopupWindow = PopupWindow()

    override fun initViewModel() = ViewModelProvider(this)[ForApprovalHomePresenter::class.java]

    override fun initViews(savedInstanceState: Bundle?) {
    }
    /**
     * Must be called before initData. initData registers a callback on
     * mLoanBillInitiateSubmissionFragment, and reading that lateinit field unset throws
     * UninitializedPropertyAccessException.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        revocationStatu:String,
        loanBillInitiateSubmissionFragment: LoanBillInitiateSubmissionFragment) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        mLoanBillInitiateSubmissionFragment = loanBillInitiateSubmissionFragment
    }

    /**
     * Sets up the swipe-menu list: divider, the swipe creator and menu click listener declared
     * below, a vertical layout, and the move and state listeners.
     */
    override fun initView() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the fragment has no context or the drawable cannot be loaded.
        itemDecoration.setDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2)
        }!!)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setLayoutManager(linearLayoutManager)
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        // Long-press drag and swipe-to-dismiss are both turned off, so rows open their menu
        // through the swipe-menu creator.
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    override fun initData() {
        // getFirstdayofThisMonth never returns null, so the let always runs. On any day of a
        // month, this yields day 01 of that month in yyyy-MM-dd form.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text =  endOrderDate

        loanBillViewDataAdapter = LoanBillViewDataAdapter(R.layout.item_initiated_list_item)

        mBinding.recyclerView.adapter = loanBillViewDataAdapter
        // Ids "", "1", "2", "3" and "6" are offered as filters. "4" and "5" appear only in
        // getStatusMsg.
        selectStatusList.add(SelectNumberBean("","全部",false))
        selectStatusList.add(SelectNumberBean("1","已完成",false))
        selectStatusList.add(SelectNumberBean("2","待支付",false))
        selectStatusList.add(SelectNumberBean("3","审核中",false))
        selectStatusList.add(SelectNumberBean("6","待提交",false))

        // When the submission fragment fires its callback, this list reloads from page 1.
        mLoanBillInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            setCurrent(1)
            getRequestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the flag is clear, so ordinary resumes do not refetch. The first resume
        // and the return from a launched activity do.
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            getRequestData()
        }
    }

    override fun getData() {
        super.getData()

        // Handles one page of results. The page counter `current` decides whether the rows replace
        // the list (page 1), are appended, or signal the end.
        mViewModel.returnLoanBillListData().observe(this) {
            if (it.code == 1) {
                // 返回数据有数据
                totalPage = it.data!!.pages!!
                if (current == 1) {
                    // 第一页 初始化数据
                    beanList.clear()
                    val data = it.data!!
                    beanList.addAll(data.records)
                    // An empty first page hides the list and shows emptyView, which reloads page 1
                    // when tapped.
                    if (beanList.size == 0) {
                        // 暂无数据
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        loanBillViewDataAdapter.setNewData(data.records)

                        loanBillViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        loanBillViewDataAdapter.setNewData(data.records)
                        loanBillViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()


                    }

                } else {
                    // For example, with pages = 3, a load-more that moved current to 4 lands here:
                    // no rows are added, and the refresh layout stops offering load-more.
                    if (current > totalPage) {
                        // 没有更多数据了
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        val data = it.data!!
                        beanList.addAll(data.records)
                        loanBillViewDataAdapter.addData(data.records)
                        loanBillViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
                // Rolls the page counter back after a failed load-more. If page 3 fails, current
                // returns to 2, so the next load-more asks for page 3 again. A failed page 1 stays
                // at 1.
                if (current > 1) setCurrent(current - 1)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }


        }

        // After a delete the message is always shown. Only a success code (1) reloads from page 1,
        // which also drops the deleted row.
        mViewModel.returnDeleteLoanBillData().observe(this) {

            ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                setCurrent(1)
                getRequestData()
            }

        }
    }

    private fun getRequestData() {
        // Clears an earlier no-more-data state whenever page 1 is fetched, so load-more works
        // again after a refresh or a filter change.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // Sends the page number, currentInt, the date range, the status id and the search text,
        // all as strings. The result arrives in the observer set up in getData.
        mViewModel.getLoanBillListData(this,current.toString(), currentInt.toString(),
            startOrderDate, endOrderDate, auditorState,other)
    }


    override fun setListener() {
        // Load-more advances the page counter before fetching, and the failure branch in getData
        // undoes that step.
        mBinding.refreshLayout.setOnLoadMoreListener {
            setCurrent(current + 1)
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            setCurrent(1)
            getRequestData()
        }

        // Highlights the status label with an up arrow while the popup is open. The popup's
        // dismiss listener restores the grey colour and down arrow.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        // Every edit of the search text, each keystroke included, stores it in `other` and reloads
        // page 1.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                setCurrent(1)
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Rows with status "5" or "6" open the edit screen. All other rows open the detail screen
        // with the revocation status. Either way onResumeFlag is cleared so the list refreshes on
        // return.
        loanBillViewDataAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val data = beanList[position] as LoanBillListDataRecordsBean
            if (beanList[position].borStatus.equals("5")||beanList[position].borStatus.equals("6")){
                onResumeFlag = false
                val it = Intent(mActivity, ActivityEditLoanBill::class.java)
                it.putExtra("id", data.borId.toString())
                it.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                startActivity(it)
            } else {
                onResumeFlag = false
                val it = Intent(mActivity, ActivityLoanBillTechnologicalProcessDetails::class.java)
                it.putExtra("id", data.borId.toString())
                it.putExtra("revocationStatus",revocationStatus)
                startActivity(it)
            }
        })
    }

    /**
     * 显示时间筛选对话框
     */
    private fun showSelectTimeDialogView() {
        // Highlights the date labels before the dialog opens. The dialog's dismiss callback turns
        // them back to the normal colour.
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI2(
            mActivity,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        )
            .setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
                // A confirmed range replaces both dates, updates the two labels and reloads page
                // 1.
                override fun notice(startTime: String, endTime: String) {
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text =  endOrderDate
                    setCurrent(1)
                    getRequestData()
                }

                override fun dismiss() {
                    resetTimeTextColor(false)

                }


            })


    }

    /**
     * 设置时间颜色
     */
    private fun resetTimeTextColor(check: Boolean) {
        // Both labels change colour, but the arrow drawable is placed only on the end-date label.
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
     * 显示状态选择框
     */
    private fun showStatusPopuwindows() {
        val inflater = LayoutInflater.from(mActivity)
        //创建弹窗的视图
        val view = inflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        // The popup layout must contain rv_search_list, otherwise the !! throws.
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val itemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        recyclerView.setNestedScrollingEnabled(false)

        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        recyclerView.setAdapter(orderStatusAdapter)
        orderStatusAdapter.setEmptyView(getEmptyView())
        selectStatusList2.clear()
        // Re-marks the options so only the entry whose id equals auditorState is checked. With the
        // default "" that is the "全部" entry. The same bean objects are re-added in the same order.
        for (i in 0 until selectStatusList.size) {
            val bean = selectStatusList[i]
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
        orderStatusAdapter.setNewData(selectStatusList)
        // Picking an option stores its id and label, shows the label, reloads page 1 and closes
        // the popup.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList[position].id
            auditorStateName = selectStatusList[position].number
            mBinding.tvAuditStatus.text = auditorStateName
            setCurrent(1)
            getRequestData()
            mPopCompany.dismiss()

        }

        // -1 and -2 are the platform's MATCH_PARENT width and WRAP_CONTENT height. Focusable and
        // outside-touchable let a tap outside close the popup, which triggers the dismiss listener
        // below.
        mPopCompany = PopupWindow(view, -1, -2)
        mPopCompany!!.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mPopCompany!!.setTouchable(true)
        mPopCompany!!.setFocusable(true)
        mPopCompany!!.setOutsideTouchable(true)
        mPopCompany!!.showAsDropDown(mBinding.llStatusView)
        mPopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))

            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)

        }
    }


    /**
     * 列表 拖拽
     */
    fun getItemMoveListener(): OnItemMoveListener? {
        // Swaps the two rows in beanList when both holders have the same view type and returns
        // false in every case. Subtracting the header count turns adapter positions into beanList
        // indexes.
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {

                val fromPosition: Int
                val toPosition: Int

                if ((srcHolder.getItemViewType() == targetHolder.getItemViewType())) {
                    fromPosition = srcHolder.getBindingAdapterPosition() - mBinding.recyclerView.getHeaderCount()
                    toPosition = targetHolder.getBindingAdapterPosition() - mBinding.recyclerView.getHeaderCount()
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false

            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {

            }
        }
    }

    /**
     * Gives every row one red "删除" item on its right side, sized from the space_120 and space_200
     * dimensions.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, i ->
        val swipeBridgeCreateWidth = resources.getDimensionPixelSize(R.dimen.space_120)
        val swipeBridgeCreateHeight = resources.getDimensionPixelSize(R.dimen.space_200)

        swipeRightMenu.addMenuItem(
            SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(swipeBridgeCreateWidth)
                .setHeight(swipeBridgeCreateHeight)
        )

    }

    /**
     * Menu position 0 is the only item, the delete entry. Deleting is refused with a status toast
     * unless the row's status is "5" or "6". Otherwise a confirm dialog precedes the request.
     */
    override val mItemMenuClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener({ menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            if (menuBridge.position == 0) {
                if (!beanList[adapterPosition].borStatus.equals("5") &&
                    !beanList[adapterPosition].borStatus.equals("6")){
                    ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].borStatus.toString())+"单据不可以删除")
                    return@OnItemMenuClickListener
                }


                MessageDialog.Builder(mActivity)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Records the row being deleted before the request. The reload in the
                            // deletion observer refreshes the whole list from page 1.
                            positionDell = adapterPosition
                            mViewModel.deleteLoanBillData(this@LoanBillViewDataFragment,beanList[adapterPosition].borId.toString())
                            dialog.dismiss()
                        }
                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    }).show()

            }
        })

    /**
     * Index of the row last confirmed for deletion, written by the swipe menu's confirm handler.
     */
    var positionDell = 0



    /**
     * Applies the same status "5"/"6" guard as delete, then opens ActivityEditLoanBill for
     * beanList[index] and clears onResumeFlag so the list reloads on return.
     */
    override fun setListEdit(index: Int) {
        if (!beanList[index].borStatus.equals("5") && !beanList[index].borStatus.equals("6")){
            ToastUtils.showShort(getStatusMsg(beanList[index].borStatus.toString())+"单据不可以编辑")
            return
        }
        onResumeFlag = false
        val it = Intent(mActivity, ActivityEditLoanBill::class.java)
        it.putExtra("id", beanList[index].borId.toString())
        it.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
        startActivity(it)

    }


    override fun getLayoutRes(): Int {
        return R.layout.loan_bill_view_data_fragment
    }

    /**
     * 获得该月第一天
     */
    private fun getFirstdayofThisMonth(): Date {
        // Only the day field is changed, so the returned Date keeps the current time of day.
        // getTime then drops it when formatting.
        val cale = Calendar.getInstance()
        cale[Calendar.DAY_OF_MONTH] = 1
        return cale.time
    }

    /**
     * Maps a status id to its label for toasts. An unknown id yields "", so the toast shows only
     * the suffix text.
     */
    private fun getStatusMsg(status: String): String {
        var statusMsg = ""
        when (status) {
            "" -> statusMsg = "全部"
            "1" -> statusMsg = "已完成"
            "2" -> statusMsg = "待支付"
            "3" -> statusMsg = "审核中"
            "4" -> statusMsg = "已作废"
            "5" -> statusMsg = "已驳回"
            "6" -> statusMsg = "待提交"
        }
        return statusMsg
    }

    fun getTime(date: Date): String {
        // Produces the yyyy-MM-dd strings used for both range ends, the date labels and the
        // request parameters.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
