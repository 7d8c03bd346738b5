/*
 * Shows a paged, filterable list of the transfer application forms the user initiated, with
 * pull-to-refresh, load-more, swipe-to-delete and tap-to-open. Each filter change (date range,
 * status popup or search text) and each refresh resets the page to 1 and calls getRequestData,
 * which asks the view model for that page. The list observer registered in getData then replaces
 * the rows, appends to them or stops paging, depending on the page number. beanList mirrors what
 * the adapter shows and is the source for item clicks and deletes. getInstant must be called
 * before initData, because initData registers a reload callback on the submission fragment passed
 * there.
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
import android.widget.LinearLayout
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
import com.example.admin.kotlindatabinding.databinding.TransferApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TransferApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditTransferApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTransferApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalTransferApplicationFormPresenter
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
 * mBinding, mViewModel and the page counter behind getCurrent/setCurrent come from BaseFragment;
 * this class overrides its hooks to set up views, data, observers and listeners.
 */
class TransferApplicationFormInitiateViewDataFragment :
    BaseFragment<TransferApplicationFormViewDataFragmentBinding, ForApprovalTransferApplicationFormPresenter>() {
    private lateinit var transferApplicationFormInitiateViewDataAdapter: TransferApplicationFormInitiateViewDataAdapter
    /**
     * Index of the row whose deletion was last confirmed; it is set in the delete confirm handler.
     */
    var positionDell = 0
    /**
     * While false, the next onResume reloads page 1 and then sets it true. An item click clears it
     * again, so coming back from an opened form refreshes the list.
     */
    private var onResumeFlag = false
    /**
     * Status id sent as the filter. It starts empty, which matches the first popup option, and is
     * replaced by the id picked in the status popup.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    private var auditorState2 = ""
    private var auditorStateName2 = ""
    /**
     * Status options for the popup, filled in initData with the ids "", "1", "2", "3" and "6".
     */
    private var selectStatusList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used while re-marking which popup option is checked.
     */
    private var selectStatusList2 = ArrayList<SelectNumberBean>()
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    /**
     * Placeholder until getInstant supplies the real activity, which is used to inflate the popup
     * and to build intents and dialogs.
     */
    private var mActivity: FragmentActivity = FragmentActivity()

    private lateinit var mTransferApplicationFormInitiateSubmissionFragment:
            TransferApplicationFormInitiateSubmissionFragment


    /**
     * Scoped to this fragment, so the LiveData observed in getData comes from a view model tied to
     * this fragment.
     */
    override fun initViewModel(): ForApprovalTransferApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalTransferApplicationFormPresenter::class.java)
    }

    /**
     * Must run before initData. It sets the lateinit submission fragment that initData hooks into,
     * plus the two ids forwarded when a row is opened.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        revocationStatu: String,
        transferApplicationFormInitiateSubmissionFragment: TransferApplicationFormInitiateSubmissionFragment
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        this.mTransferApplicationFormInitiateSubmissionFragment =
            transferApplicationFormInitiateSubmissionFragment

    }

    override fun getLayoutRes(): Int {
        return R.layout.transfer_application_form_view_data_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    /**
     * Sets up the swipe list: a divider drawable, the right-side delete menu and its click
     * handler, a vertical layout, and long-press drag and swipe turned off.
     */
    override fun initView() {
        val mItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Throws if the fragment has no context at this point, because the let result is
        // force-unwrapped.
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }!!
        mItemDecoration.setDrawable(drawable)
        mBinding.recyclerView.addItemDecoration(mItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

    }

    /**
     * Builds the default state once: the date range, the adapter, the status options and the
     * reload hook from the submission fragment.
     */
    override fun initData() {
        // The default range runs from day 1 of the current month to today, both formatted as
        // yyyy-MM-dd and shown in the two date labels.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.setText(startOrderDate)
        mBinding.tvTabNameEnd.setText(endOrderDate)
        transferApplicationFormInitiateViewDataAdapter =
            TransferApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_item)
        mBinding.recyclerView.adapter = transferApplicationFormInitiateViewDataAdapter
        // Status filter options as id/label pairs, with the empty id as the catch-all first
        // option.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "已完成", false))
        selectStatusList.add(SelectNumberBean("2", "待支付", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))
        selectStatusList.add(SelectNumberBean("6", "待提交", false))

        // When the submission fragment invokes this callback, the list goes back to page 1 and
        // reloads.
        mTransferApplicationFormInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            setCurrent(1)
            getRequestData()
        }
    }


    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            getRequestData()
        }
    }

    private var startOrderDate = ""
    private var endOrderDate = ""
    var beanList = arrayListOf<TransferApplicationFormListBean>()
    /**
     * Registers the two observers. Their results arrive after getRequestData sends a list request
     * or a confirmed delete is sent.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnTransferApplicationFormListData()
            .observe(this, Observer { result ->
                if (result.code == 1) {
                    // Only a response with code 1 is used, and its data and pages must be non-null
                    // or this throws. pages is kept as totalPage for the paging check below.
                    totalPage = result.data!!.pages!!
                    // Page 1 replaces the rows, a page past totalPage ends paging, and any other
                    // page appends. Example: with totalPage 3, page 2 appends its records, while
                    // page 4 shows the no-more-data footer without touching the rows.
                    when {
                        getCurrent() == 1 -> {
                            beanList.clear()
                            beanList.addAll(result.data!!.records)
                            // An empty first page swaps the list for the empty view, which can be
                            // tapped to retry.
                            if (beanList.size == 0) {
                                mBinding.emptyView.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                                transferApplicationFormInitiateViewDataAdapter.setNewData(
                                    result.data!!.records
                                )
                                transferApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()

                            } else {
                                mBinding.emptyView.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                transferApplicationFormInitiateViewDataAdapter.setNewData(
                                    result.data!!.records)
                                transferApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()
                            }

                        }
                        getCurrent() > totalPage -> {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        else -> {
                            // beanList and the adapter are appended together, so row positions
                            // keep matching for clicks and deletes.
                            beanList.addAll(result.data!!.records)
                            transferApplicationFormInitiateViewDataAdapter.addData(result.data!!.records)
                            transferApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }

                } else {
                    ToastUtils.showShort(result.msg)
                    // A failed load-more steps the page back, so the next attempt asks for the
                    // same page. Example: if page 3 fails, current becomes 2 and the next pull
                    // requests page 3 again.
                    if (getCurrent() > 1) setCurrent(getCurrent() - 1)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }

            })
        mViewModel.returnDeleteTransferApplicationFormData()
            .observe(this, Observer { result ->
                ToastUtils.showShort(result.msg)
                // After a successful delete, the list is reloaded from page 1 rather than the row
                // being removed locally.
                if (result.code == 1) {
                    setCurrent(1)
                    getRequestData()
                }
            })

    }

    private fun getRequestData() {
        // Clearing the no-more-data state on page 1 lets load-more work again after a refresh or
        // filter reset.
        if (getCurrent() == 1) mBinding.refreshLayout.setNoMoreData(false)
        // Sends the page number, getCurrentInt(), the date range, the selected status id and the
        // search text taken from etNumber.
        mViewModel.getTransferApplicationFormListData(
            requireActivity(),
            getCurrent().toString(),
            getCurrentInt().toString(),
            startOrderDate,
            endOrderDate,
            auditorState,
            other
        )
    }

    override fun setListener() {
        // Each load-more asks for the next page; the list observer decides whether it appends or
        // ends paging.
        mBinding.refreshLayout.setOnLoadMoreListener {
            setCurrent(getCurrent() + 1)
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            getRequestData()

        }
        mBinding!!.emptyView.setOnClickListener {
            setCurrent(1)
            getRequestData()
        }

        // Highlights the status label with an up arrow while the popup is open; the popup's
        // dismiss listener restores it.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus!!.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvAuditStatus!!.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        // Both date labels open the same range picker.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }

        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Every text change, including each typed character, resets to page 1 and sends a
                // new request with the text as the search value.
                other = s.toString()
                setCurrent(1)
                getRequestData()
            }

        })


        // Rows are looked up in beanList by position, so beanList must stay in step with the
        // adapter's data.
        transferApplicationFormInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->

            val data = beanList[position]
            // Clearing the flag makes onResume reload page 1 when the user returns from the opened
            // screen.
            onResumeFlag = false

            // Status 5 or 6 opens the edit screen with the field-set id. Any other status opens
            // the process details screen with revocationStatus.
            when {
                beanList[position].traAccountsStatus.equals("5")
                        ||
                        beanList[position].traAccountsStatus.equals("6")
                -> {
                    startActivity(
                        Intent(mActivity, ActivityEditTransferApplicationForm::class.java).apply {
                            putExtra("id", data.traAccountsId.toString())
                            putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                        })
                }

                else -> {
                    startActivity(
                        Intent(
                            mActivity,
                            ActivityTransferApplicationFormTechnologicalProcessDetails::class.java
                        ).apply {
                            putExtra("id", data.traAccountsId.toString())
                            putExtra("revocationStatus", revocationStatus)
                        })
                }
            }
        }
    }



    //调出日期选择器
    private fun showSelectTimeDialogView() {
        // Highlights the date labels; the picker's dismiss callback turns them back.
        resetTimeTextColor(true)
        val mTimeSelectDialog = FragmentStockCalendarDateRangeUI2(
            mActivity,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        )
        mTimeSelectDialog.setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                // A picked range replaces both dates, updates the labels and reloads from page 1.
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.setText(startOrderDate)
                mBinding.tvTabNameEnd.setText(endOrderDate)
                setCurrent(1)
                getRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * true applies the primary color with an up arrow, and false the secondary color with a down
     * arrow. Both labels change color, but the arrow is set only on the end label.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * Holds the most recently built popup, so the option click dismisses the one on screen; each
     * call to showStatusPopuwindows builds a new one.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    private fun showStatusPopuwindows() {
        val mView = LayoutInflater.from(mActivity).inflate(
            R.layout.popuwindow_order_status_list2,
            null, false
        )
        val rvSearchList = mView!!.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val mItemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)!!
        mItemDecoration.setDrawable(drawable)
        rvSearchList.addItemDecoration(mItemDecoration)

        rvSearchList.layoutManager = LinearLayoutManager(mActivity)
        rvSearchList.setNestedScrollingEnabled(false)
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        rvSearchList!!.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())
        // Marks the option whose id equals auditorState as checked and clears the rest, keeping
        // the same order through selectStatusList2. Example: with auditorState "3" only the fourth
        // entry is checked, and with the initial empty state only the first one is.
        selectStatusList2.clear()
        selectStatusList.forEach {
            when {
                it.id == auditorState
                -> {
                    it.checked = true
                    selectStatusList2.add(it)
                }
                else ->
                {
                    it.checked = false

                    selectStatusList2.add(it)
                }
            }

        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // Choosing an option stores its id as the filter and its label on the status text, reloads
        // page 1 and closes the popup.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList[position].id
            auditorStateName = selectStatusList[position].number
            mBinding.tvAuditStatus!!.text = auditorStateName
            setCurrent(1)
            getRequestData()
            mpopCompany.dismiss()
        }

        // A full-width, content-high popup anchored below the status bar; it is focusable with
        // outside touch enabled, so a tap elsewhere closes it.
        mpopCompany = PopupWindow(mView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val paintDrawable = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        mpopCompany.setBackgroundDrawable(paintDrawable)
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Whether it is closed by a choice or an outside tap, the status label returns to the
        // secondary color and a down arrow.
        mpopCompany.setOnDismissListener {

            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * A new listener object is created each time this property is read.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Swaps entries in beanList only when both rows share a view type, subtracting the
                // header count to turn adapter positions into list indices. It returns false in
                // every case, and long-press drag is turned off in initView.
                if (srcHolder.getItemViewType() == targetHolder.getItemViewType()) {
                    val fromPosition = srcHolder.getBindingAdapterPosition() - mBinding.recyclerView.headerCount
                    val toPosition = targetHolder.getBindingAdapterPosition() - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }


    private var totalPage = 1
    private var other = ""


    private var mBillDefinedSelectFieldsId = ""
    private var revocationStatus = ""

    /**
     * 删除
     */
    override val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width: Int = resources.getDimensionPixelSize(R.dimen.space_120)
        val height: Int = resources.getDimensionPixelSize(R.dimen.space_200)
        // Builds one delete item on the right of each row, sized from the space_120 width and
        // space_200 height dimensions. As the only item it has menu index 0, which the click
        // listener checks.
        val deleteItem = SwipeMenuItem(requireActivity())
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
    }


    /**
     * RecyclerView的Item的Menu点击监听。
     */
    override val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()

        val menuPosition = menuBridge.position /*RecyclerView的Item中的Menu索引。*/

        if (menuPosition == 0) {  // 删除按钮被点击。
            // Only rows with status 5 or 6 may be deleted; any other status shows a toast that
            // names the status through getStatusMsg.
            when {
                !beanList[position].traAccountsStatus.equals("5")
                        &&
                        !beanList[position].traAccountsStatus.equals("6")
                -> {
                    ToastUtils.showShort(
                        getStatusMsg(beanList[position].traAccountsStatus.toString()) + "单据不可以删除"
                    )
                }

                else -> {
                    // Deletable rows go through a confirm/cancel dialog before anything is sent.
                    MessageDialog.Builder(mActivity)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // Records the row and sends its traAccountsId. The delete observer
                                // in getData shows the result message and reloads on success.
                                positionDell = position
                                mViewModel.deleteTransferApplicationFormData(
                                    requireActivity(),
                                    beanList[position].traAccountsId.toString()
                                )
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                }
            }

        }
    }


    /**
     * Maps a status id to its display label, covering the filter ids plus 4 and 5; any other id
     * gives an empty string.
     */
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "" -> "全部"
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "6" -> "待提交"
            else -> ""
        }
    }


    /**
     * Returns the current moment with the day of month set to 1, so the time of day is kept; the
     * result is never null here.
     */
    fun getFirstdayofThisMonth(): Date? {
        val cal1: Calendar = Calendar.getInstance()
        cal1[Calendar.DAY_OF_MONTH] = 1
        return cal1.time
    }

    /**
     * Formats as yyyy-MM-dd, the form used for the request dates and the date labels.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }




}
