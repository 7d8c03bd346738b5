/*
 * Shows the user's daily-paper records as a paged, filterable list with pull-to-refresh,
 * load-more, tap-to-open and swipe-to-delete. Three filter fields (dailyStatus,
 * copiedMessageStatus, other) and the inherited page counter current are shared state. Every tab
 * click, read toggle, keystroke or refresh changes them and calls getRequestData. The results come
 * back through LiveData observers registered in getData, which replace or extend beanList and the
 * adapter together. getInstant must run before initData, and initData before setListener, because
 * each later step reads lateinit fields the earlier one sets.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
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
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.DailyDaperViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyDaperInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityDailyDaperDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditDailyDaper
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDailyPaperPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * The binding type and view-model type passed to BaseFragment give mBinding and mViewModel their
 * types, as used throughout.
 */
class DailyRaperInitiateViewDataFragment :
        BaseFragment<DailyDaperViewDataFragmentBinding, ForApprovalDailyPaperPresenter>() {
    /**
     * Created in initData; setListener registers its click listener, so initData must have run
     * first or access throws UninitializedPropertyAccessException.
     */
    private lateinit var dailyDaperInitiateViewDataAdapter: DailyDaperInitiateViewDataAdapter
    /**
     * Assigned only in getInstant and dereferenced in initData, so getInstant has to be called
     * before the fragment initialises its data.
     */
    private lateinit var mDailyDaperInitiateSubmissionFragment: DailyDaperInitiateSubmissionFragment
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the host activity.
     */
    override fun initViewModel(): ForApprovalDailyPaperPresenter =
            ViewModelProvider(this).get(ForApprovalDailyPaperPresenter::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.daily_daper_view_data_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Stops onResume from reloading on every resume; the item click handler clears it so returning
     * from the edit or detail screen reloads page 1 once.
     */
    private var onResumeFlag: Boolean = false

    /**
     * Trace: first resume sees false, sets true and loads page 1; later resumes do nothing until
     * an item is opened and the flag is cleared again.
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
     * Row index captured when a delete is confirmed, then read by the delete observer to remove
     * that same row from beanList and the adapter.
     */
    internal var positionDell: Int = 0


    /**
     * Replaced by getInstant; used as the context for both detail intents and the delete
     * confirmation dialog.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Only copies its arguments into fields and returns nothing; the host must call it before
     * initData runs.
     */
    fun getInstant(activity: FragmentActivity,
                   billDefinedSelectFieldsId: String,
                   revocationStatu: String,
                   dailyDaperInitiateSubmissionFragment: DailyDaperInitiateSubmissionFragment
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        mDailyDaperInitiateSubmissionFragment = dailyDaperInitiateSubmissionFragment
    }

    override fun initView() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // context!! throws if the fragment is not attached when the view is set up.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // With long-press drag and swipe both off, rows move only if drag is started elsewhere,
        // and delete is reached solely through the swipe menu.
        mBinding.recyclerView.isLongPressDragEnabled = false
        mBinding.recyclerView.isItemViewSwipeEnabled = false

        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())

        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

    }

    override fun initData() {
        dailyDaperInitiateViewDataAdapter = DailyDaperInitiateViewDataAdapter(R.layout.item_initiated_list3_item)
        val mRecyclerView = mBinding.recyclerView
        mRecyclerView.adapter = dailyDaperInitiateViewDataAdapter

        // Lets the submission fragment trigger a reload of page 1 here, keeping this list in step
        // with whatever it submits.
        mDailyDaperInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            current = 1
            getRequestData()
        }
    }


    /**
     * Forwarded to the edit screen when a draft is opened.
     */
    var mBillDefinedSelectFieldsId = ""
    var revocationStatus = ""

    override fun setListener() {
        // Advances the page before requesting; if the request fails, the data observer steps
        // current back.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            getRequestData()
        }
        // Clears the no-more-data footer so load-more works again after a previous last page.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }
        // Flips the read filter between "" and "1" and restyles tvReadStatus to match. setBounds
        // is required because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
        // nothing without bounds.
        mBinding.llTabRead.setOnClickListener {
            if (copiedMessageStatus.isNotEmpty()) {
                copiedMessageStatus = ""//阅读状态
                mBinding.tvReadStatus.setTextColor(ColorUtils.getColor(R.color.color21))
                val yesPayProstatus = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
                yesPayProstatus.setBounds(0, 0, yesPayProstatus.intrinsicWidth, yesPayProstatus.intrinsicHeight)
                mBinding.tvReadStatus.setCompoundDrawables(yesPayProstatus, null, null, null)
            } else {
                copiedMessageStatus = "1"//阅读状态
                mBinding.tvReadStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                val yesPayProstatus = getDrawable(resources, R.mipmap.icon_yes_select)
                yesPayProstatus.setBounds(0, 0, yesPayProstatus.intrinsicWidth, yesPayProstatus.intrinsicHeight)
                mBinding.tvReadStatus.setCompoundDrawables(yesPayProstatus, null, null, null)
            }
            current = 1
            getRequestData()
        }
        // Only this tab makes llTabRead visible again after resetView hides it, so the read filter
        // is offered just under All.
        mBinding.llTabAll.setOnClickListener {
            resetView()
            dailyStatus = ""
            mBinding.llTabRead.visibility = View.VISIBLE
            mBinding.tvTabAll.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.vTabAll.visibility = View.VISIBLE
            current = 1
            getRequestData()
        }
        mBinding.llTabMySend.setOnClickListener {
            resetView()
            dailyStatus = "2"
            mBinding.tvTabMySend.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.vTabMySend.visibility = View.VISIBLE
            current = 1
            getRequestData()
        }

        mBinding.llTabDrafts.setOnClickListener {
            resetView()
            dailyStatus = "1"
            mBinding.tvTabDrafts.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.vTabDrafts.visibility = View.VISIBLE
            current = 1
            getRequestData()
        }

        // Every character change stores the text in other and requests page 1, so typing sends one
        // request per keystroke.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                current = 1
                getRequestData()
            }

        })

        // Drafts (dailyStatus "1") open the edit screen with the record id; every other status
        // opens the read-only details screen.
        dailyDaperInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->

            val bean = beanList[position] as DailyDaperListBean
            // Cleared so the next onResume reloads page 1 after the opened screen closes.
            onResumeFlag = false
            if (bean.dailyStatus == "1") {
                val intent = Intent(mActivity, ActivityEditDailyDaper::class.java)
                val bundle = Bundle()
                intent.putExtra("id", bean.dailyPaperId)
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, ActivityDailyDaperDetails::class.java)
                intent.putExtra("id", bean.dailyPaperId)
                startActivity(intent)
            }

        }
    }

    /**
     * Clears every tab's highlight and underline and also resets the read filter, so switching
     * tabs always drops it; callers then highlight the chosen tab.
     */
    private fun resetView() {
        mBinding.vTabAll.visibility = View.GONE
        mBinding.tvTabAll.setTextColor(ColorUtils.getColor(R.color.color21))
        // INVISIBLE rather than GONE keeps the toggle's space, so the tab row does not shift.
        mBinding.llTabRead.visibility = View.INVISIBLE
        //已读状态
        copiedMessageStatus = ""
        mBinding.tvReadStatus.setTextColor(ColorUtils.getColor(R.color.color21))
        val yesPayProstatus = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
        yesPayProstatus.setBounds(0, 0, yesPayProstatus.intrinsicWidth, yesPayProstatus.intrinsicHeight)
        mBinding.tvReadStatus.setCompoundDrawables(yesPayProstatus, null, null, null)

        mBinding.tvTabMySend.setTextColor(ColorUtils.getColor(R.color.color21))
        mBinding.vTabMySend.visibility = View.GONE

        mBinding.tvTabDrafts.setTextColor(ColorUtils.getColor(R.color.color21))
        mBinding.vTabDrafts.visibility = View.GONE
    }

    /**
     * Page count from the last successful list response; compared with current to detect the end.
     */
    private var totalPage = 1
    /**
     * An empty string requests all statuses, matching the "" case in getStatusMsg.
     */
    private var dailyStatus = ""//状态1 新增/草稿  2 已提交
    private var copiedMessageStatus = ""//阅读状态
    /**
     * Free-text search from etNumber, sent as the last request argument.
     */
    private var other = ""
    /**
     * Registers one observer for list results and one for delete results; both treat response.code
     * == 1 as success and toast response.msg otherwise.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnDailyDaperList().observe(this as LifecycleOwner, Observer { response ->
            if (response.code == 1) {
                // The !! throws a NullPointerException if a success response has no data or pages.
                totalPage = response.data?.pages!!
                // Page 1 replaces beanList and the adapter contents; later pages are appended.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(response.data?.records!!)
                    // An empty result still passes the empty records to the adapter so stale rows
                    // are cleared behind the empty view.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        dailyDaperInitiateViewDataAdapter.setNewData(response.data?.records)
                        dailyDaperInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        dailyDaperInitiateViewDataAdapter.setNewData(response.data?.records)
                        dailyDaperInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Example: totalPage 3 and current 4 appends nothing and marks no more data,
                    // which blocks further load-more until a refresh clears it.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(response.data?.records!!)
                        dailyDaperInitiateViewDataAdapter.addData(response.data?.records!!)
                        dailyDaperInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                // Example: a failed request for page 3 sets current to 2, so the next load-more
                // asks for page 3 again; page 1 stays 1.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(response.msg)
            }


        })

        /** 删除     */
        mViewModel.returnDeleteDailyDaper().observe(this as LifecycleOwner, Observer { response ->
            if (response.code == 1) {
                // Both lists are trimmed at the same index to keep beanList positions aligned with
                // the adapter.
                beanList.removeAt(positionDell)
                dailyDaperInitiateViewDataAdapter.remove(positionDell)
                // When the last row is deleted, the list is hidden and emptyView is shown.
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
     * Mirrors the adapter's rows; item clicks, deletes and moves index into it by position.
     */
    private var beanList: ArrayList<DailyDaperListBean> = ArrayList()

    /**
     * Sends the page, currentInt and the three filters as strings; nothing is returned, and the
     * results arrive through the observers set up in getData.
     */
    private fun getRequestData() {
        // A fresh first page must not inherit the no-more-data state from an earlier query.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getDailyDaperListData(requireActivity(), current.toString(), currentInt.toString(), dailyStatus, copiedMessageStatus, other)
    }

    /**
     * Swaps beanList entries only when both holders share a view type, and returns false in every
     * case.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) {

                } else {

                    // Subtracting headerCount converts the adapter position into an index into
                    // beanList.
                    val fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {

            }


        }
    }

    /**
     * Adds a single red delete item to the right-hand swipe menu of every row, sized from the
     * space_120 and space_200 dimensions.
     */
    override val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        swipeRightMenu.addMenuItem(
                SwipeMenuItem(requireActivity())
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
        )
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    override val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // menuBridge.position is the index within the swipe menu, where 0 is the only item,
        // delete; the lambda's position is the list row.
        if (menuBridge.position == 0) {

            MessageDialog.Builder(mActivity)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Saved before the request because the delete observer has only the
                            // response and needs this index to remove the row.
                            positionDell = position
                            // The row is not removed here; it disappears only when the delete
                            // observer receives a success code.
                            mViewModel.deleteDailyDaper(requireActivity(), beanList[position].dailyPaperId)
                            dialog.dismiss()

                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
        }
    }

    /**
     * Maps "" to 全部, "1" to 待提交 and "2" to 已提交; any other code yields an empty string.
     */
    private fun getStatusMsg(status: String): String {
        var statusStr = ""
        when (status) {
            "" -> statusStr = "全部"
            "1" -> statusStr = "待提交"
            "2" -> statusStr = "已提交"
        }
        return statusStr
    }

    /**
     * Only the day field is changed, so the current time of day is kept; called at 15:30 on the
     * 20th, it returns the 1st at 15:30.
     */
    private fun getFirstdayofThisMonth(): Date {
        val instance = Calendar.getInstance()
        instance.set(Calendar.DAY_OF_MONTH, 1)
        return instance.time
    }

    private fun getTime(date: Date): String {
        // TimeUtils supplies the formatter for the pattern, so output looks like 2-digit month and
        // day after a 4-digit year.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

}
