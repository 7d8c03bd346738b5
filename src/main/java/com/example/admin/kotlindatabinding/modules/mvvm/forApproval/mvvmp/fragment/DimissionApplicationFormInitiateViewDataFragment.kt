/*
 * Shows a paged, filterable list of the user's own resignation application records and lets them
 * open, edit or delete entries. Every filter change, refresh, tap on the empty view or callback
 * from the submission fragment sets current to 1 and calls getRequestData. The list observer in
 * getData then either replaces or appends to beanList and the adapter, depending on current. It
 * also ends the refresh or load-more state. getInstant must run before initData, because initData
 * reads the lateinit submission fragment and the intents, dialogs and popups use mActivity. Rows
 * and swipe-menu actions look up data by position in beanList, so beanList must stay in the same
 * order as the adapter.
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
import com.example.admin.kotlindatabinding.databinding.DimissionApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DimissionApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityDimissionApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditDimissionApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDimissionApplicationFormPresenter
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
 *desc   : 离职申请单（我发起的）
 */
class DimissionApplicationFormInitiateViewDataFragment: BaseFragment<DimissionApplicationFormViewDataFragmentBinding, ForApprovalDimissionApplicationFormPresenter>() {
    /**
     * Starts false so the first onResume loads page 1. It is set back to false when a row is
     * tapped, so returning from the opened screen reloads the list.
     */
    private var onResumeFlag = false
    private  lateinit var orderStatusAdapter: OrderStatusListAdapter
    lateinit var  dimissionApplicationFormInitiateViewDataAdapter : DimissionApplicationFormInitiateViewDataAdapter
    lateinit var  dimissionApplicationFormInitiateSubmissionFragment : DimissionApplicationFormInitiateSubmissionFragment
    internal var positionDell=0
    /**
     * Status filter id sent with every request. Its initial value equals the id of the first
     * option in selectStatusList, so that option shows as checked the first time the popup opens.
     */
    private  var auditorState=""
    private  var auditorStateName=""
    private  var auditorState2=""
    private  var auditorStateName2=""
    /**
     * Status options, built once in initData. Their checked flags are rewritten each time the
     * popup opens.
     */
    private var selectStatusList: ArrayList<SelectNumberBean> = ArrayList()
    /**
     * Scratch list used to rebuild selectStatusList with updated checked flags.
     */
    private var selectStatusList2: ArrayList<SelectNumberBean> = ArrayList()
    /**
     * Holds a bare FragmentActivity instance until getInstant assigns the host activity. It is the
     * context for intents, dialogs and the popup.
     */
    private  var mActivity : FragmentActivity = FragmentActivity()
    /**
     * A new PopupWindow is assigned each time the status popup opens. The item click handler
     * dismisses whichever one is current.
     */
    private  var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Mirrors the adapter rows in the same order. Click, swipe-menu and move handlers index into
     * it by position.
     */
    internal var beanList = ArrayList<DimissionApplicationFormListBean>()

    /**
     * Date range as yyyy-MM-dd strings, sent with each request. initData sets it to the first day
     * of the current month through today.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Page count from the last successful response. Load-more responses for a page beyond it end
     * paging.
     */
    private var totalPage : Int = 1
    /**
     * Free text typed in etNumber, sent as the last request argument.
     */
    private var other : String = ""
    /**
     * Forwarded unchanged to the edit screen.
     */
    private var mBillDefinedSelectFieldsId : String = ""
    /**
     * Forwarded unchanged to the details screen.
     */
    private var revocationStatus : String = ""

    /**
     * The view model is scoped to this fragment, so its LiveData survives only as long as the
     * fragment does.
     */
    override fun initViewModel(): ForApprovalDimissionApplicationFormPresenter =
        ViewModelProvider(this).get(ForApprovalDimissionApplicationFormPresenter::class.java)
    /**
     * Receives the host activity, the field id, the revocation status and the submission fragment.
     * initData dereferences the lateinit submission fragment, so this must be called before
     * initData.
     */
    fun getInstant(activity: FragmentActivity, billDefinedSelectFieldsId: String, revocationStatu: String,dimissionApplicationFormInitiateSubmissionFragment: DimissionApplicationFormInitiateSubmissionFragment) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        this.dimissionApplicationFormInitiateSubmissionFragment = dimissionApplicationFormInitiateSubmissionFragment
    }

    override fun initView() {
        val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
                context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }!!
        )
        // Divider, then the swipe menu creator and item menu listener defined below. The row menu
        // only works through these two.
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))

        // Nested scrolling is off so the list does not fight its scrolling parent for gestures.
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        // 禁止长按拖拽，如果不设置这里，默认可以长按拖拽。
        mBinding.recyclerView.setLongPressDragEnabled(false)
        // 禁止侧滑，如果不设置这里，默认可以侧滑删除。
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        // itemMoveListener is a getter that builds a new object; only this one instance gets
        // registered.
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    /**
     * Loads page 1 only on the first resume, or after a row tap cleared the flag, so ordinary
     * resumes keep the loaded pages.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag){
            onResumeFlag = true
            current=1
            getRequestData()
        }
    }

    override fun initData() {
        // getFirstdayofThisMonth never returns null, so this always produces a formatted date
        // rather than the text "null".
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())

        mBinding.tvTabNameStart.setText(startOrderDate )
        mBinding.tvTabNameEnd.setText(endOrderDate )

        // setListener attaches a click listener to this lateinit adapter, so it must be assigned
        // before setListener runs.
        dimissionApplicationFormInitiateViewDataAdapter = DimissionApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_start_item)
        mBinding.recyclerView.setAdapter(dimissionApplicationFormInitiateViewDataAdapter)

        // Each option is built as (id, label, checked). The label is read back as the number field
        // when an option is picked. getStatusMsg also knows status 4, which has no filter option
        // here.
        selectStatusList.add(SelectNumberBean("", "全部",false))
        selectStatusList.add(SelectNumberBean("1", "待提交",false))
        selectStatusList.add(SelectNumberBean("2", "已审核",false))
        selectStatusList.add(SelectNumberBean("3", "审核中",false))
        selectStatusList.add(SelectNumberBean("5", "已驳回",false))

       // When the submission fragment fires its callback, the list reloads from page 1 with the
       // current filters.
       dimissionApplicationFormInitiateSubmissionFragment.setCallBalack {
           LogUtils.e("刷新数据列表")
           current = 1
           getRequestData()
       }

    }

    override fun getLayoutRes(): Int = R.layout.dimission_application_form_view_data_fragment

    override fun initViews(savedInstanceState: Bundle?) {}

    /**
     * Both observers use this fragment as lifecycle owner, so they stop receiving results once it
     * is destroyed.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnDimissionApplicationFormListData().observe(this, Observer { response ->
            if (response.code == 1) {
                totalPage = response.data?.pages!!
                // Page 1 replaces beanList and the adapter contents; any later page is appended.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(response.data?.records!!)
                    // An empty first page shows emptyView and hides the list; otherwise the
                    // reverse. Both branches load the same records into the adapter.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        dimissionApplicationFormInitiateViewDataAdapter.setNewData(response.data?.records)
                        dimissionApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        dimissionApplicationFormInitiateViewDataAdapter.setNewData(response.data?.records)
                        dimissionApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()

                    }
                } else {
                    // Example: with totalPage 3, a load-more after page 3 makes current 4. The
                    // records in that response are ignored and the footer switches to
                    // no-more-data.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Appends to beanList and the adapter together, so position lookups stay
                        // aligned.
                        beanList.addAll(response.data?.records!!)
                        dimissionApplicationFormInitiateViewDataAdapter.addData(response.data?.records!!)
                        dimissionApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                // On failure, a page above 1 is rolled back so the next load-more asks for the
                // same page again. Both finish calls stop whichever indicator is running.
                ToastUtils.showShort(response.msg)
                if (current > 1) {
                    current = current - 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })


        // The server message is shown whatever the result. On success the list reloads from page 1
        // instead of removing the row locally.
        mViewModel.returnDeleteDimissionApplicationFormDetails().observe(this, { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1){
                current = 1
                getRequestData()
            }

        })
    }

    private fun getRequestData() {
        // Sends the page number, currentInt from the base class, the date range, the status id and
        // the free text. The reply arrives through the list observer in getData.
        mViewModel.getDimissionApplicationFormListData(this, current.toString(), currentInt.toString(), startOrderDate!!, endOrderDate!!,auditorState!!,other!!)
    }

    override fun setListener() {
        // Each load-more asks for the next page; a failure in the observer rolls current back.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current = current + 1
            getRequestData()
        }
        // 刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set when paging ended, so load-more works again after
            // the refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }

        // A tap on the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }
        // Highlights the status label with an up arrow before opening the popup. The popup's
        // dismiss listener restores the grey colour and down arrow.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableleft = getDrawable(resources, R.drawable.icon_slat_up)
            drawableleft.setBounds(
                    0,
                    0,
                    drawableleft.getIntrinsicWidth(),
                    drawableleft.getIntrinsicHeight()
            )
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawableleft, null)
            showStatusPopuwindows()
        }

        // The start and end rows open the same range dialog, which returns both dates together.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        //申请日期结束时间
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        // Every text change stores the whole text in other and sends a fresh page-1 request.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // The row position indexes beanList. Statuses "5" and "1" open the edit screen with the
        // id, the field id and inTime; any other status opens the details screen with
        // revocationStatus. Clearing onResumeFlag makes the list reload on return.
        dimissionApplicationFormInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean: DimissionApplicationFormListBean = beanList[position]
            onResumeFlag = false
            if (beanList[position].dimissionStatus.equals("5") || beanList[position].dimissionStatus.equals("1")) {
                val intent = Intent(
                    mActivity,
                    ActivityEditDimissionApplicationForm::class.java
                )
                intent.putExtra("id",dataBean.dimissionId)
                intent.putExtra("mBillDefinedSelectFieldsId",mBillDefinedSelectFieldsId)
                intent.putExtra("inTime",dataBean.inTime)
                startActivity(intent)
            } else {
                val intent = Intent(
                    mActivity,
                    ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java
                )
                intent.putExtra("id", dataBean.dimissionId)
                intent.putExtra("revocationStatus",revocationStatus)
                startActivity(intent)
            }

        }
    }

    /**
     * Highlights the date labels, then hands the current range to the range dialog. Choosing a
     * range stores both dates, updates the labels and reloads page 1. Closing the dialog restores
     * the label colours.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        var mDialog = FragmentStockCalendarDateRangeUI2(
            mActivity,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate!!
        )
        mDialog!!.setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime

                mBinding.tvTabNameStart.setText(startOrderDate!!)
                mBinding.tvTabNameEnd.setText(endOrderDate!!)
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                getRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }
    /**
     * true gives both date labels the primary colour and an up arrow; false gives them the
     * secondary colour and a down arrow. The arrow is only ever set on the end label.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableleft = getDrawable(resources, R.drawable.icon_slat_up)
            drawableleft.setBounds(
                0,
                0,
                drawableleft.getIntrinsicWidth(),
                drawableleft.getIntrinsicHeight()
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawableleft, null)

        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableleft = getDrawable(resources, R.drawable.icon_slat_down)
            drawableleft.setBounds(
                0,
                0,
                drawableleft.getIntrinsicWidth(),
                drawableleft.getIntrinsicHeight()
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawableleft, null)
        }

    }

    /**
     * Builds a fresh popup, list and adapter on each call. Before showing, it marks the option
     * whose id equals auditorState as checked.
     */
    private fun showStatusPopuwindows() {
        var layoutInflater = LayoutInflater.from(mActivity)
        val popView: View = layoutInflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        val rv_search_list = popView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration = DividerItemDecoration(
                mActivity,
                DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)!!
        )
        rv_search_list.addItemDecoration(dividerItemDecoration)
        rv_search_list.setLayoutManager(LinearLayoutManager(mActivity))
        rv_search_list.setNestedScrollingEnabled(false)

        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        rv_search_list.setAdapter(orderStatusAdapter)
        orderStatusAdapter.setEmptyView(getEmptyView())

        // Example: with auditorState "3", only the 审核中 option ends up checked. The same objects
        // are kept in the same order.
        selectStatusList2.clear()
        for (item in selectStatusList) {
            if (item.id == auditorState) {
                item.checked = true
                selectStatusList2.add(item)
            } else {
                item.checked = false
                selectStatusList2.add(item)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)

        //选择单据状态
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList[position].id
            // The picked option's id becomes the filter and its label is shown. Paging is reset
            // and page 1 is requested before the popup closes.
            auditorStateName = selectStatusList[position].number
            mBinding.tvAuditStatus.setText(auditorStateName)
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()

            mpopCompany.dismiss()

        }

        // Full width and content height, anchored under the status row. Being focusable and
        // outside-touchable with a background set lets a tap outside dismiss it.
        mpopCompany = PopupWindow(
            popView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.setFocusable(true)
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Registered after showAsDropDown, but it still runs on every later dismissal, whether
        // from an item pick or an outside tap.
        mpopCompany.setOnDismissListener(PopupWindow.OnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableleft = getDrawable(resources, R.drawable.icon_slat_down)
            drawableleft.setBounds(
                0,
                0,
                drawableleft.getIntrinsicWidth(),
                drawableleft.getIntrinsicHeight()
            )
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawableleft, null)
        })
    }

    /**
     * 侧滑删除菜单
     */
    override val mSwipeMenuCreator: SwipeMenuCreator =
    SwipeMenuCreator { menu, swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
           // Adds one item to the right-hand menu, which gives it menu index 0. The when branch in
           // mItemMenuClickListener matches that index.
           swipeRightMenu.addMenuItem(
                    SwipeMenuItem(requireActivity()).setBackground(R.drawable.selector_red)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height)
            )
    }
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    override val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // position is the menu item index; adapterPosition is the row, used to index beanList.
        val position: Int = menuBridge.position

        when (position) {
            0 -> {
                // Only statuses "1" and "5" can be deleted. Example: status "2" shows 已审核单据不可以删除
                // and returns without a dialog.
                if (beanList[adapterPosition].dimissionStatus!="1"&&!beanList[adapterPosition].dimissionStatus.equals("5")){
                    ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].dimissionStatus.toString())+"单据不可以删除")
                    return@OnItemMenuClickListener
                }

                MessageDialog.Builder(mActivity)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {

                            override fun onConfirm(dialog: BaseDialog) {
                                // The delete request uses the row's dimissionId. Its result
                                // reaches the delete observer in getData, which reloads page 1 on
                                // success.
                                positionDell = adapterPosition
                                mViewModel.deleteDimissionApplicationFormDetails(this@DimissionApplicationFormInitiateViewDataFragment,beanList[adapterPosition].dimissionId.toString())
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

    /**
     * Maps holder positions to beanList indexes by subtracting the header count. It only swaps
     * beanList, not the adapter data. Rows of different view types are never swapped.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, fromPosition!!, toPosition!!)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }

    /**
     * Turns a status code into its label for the delete warning. Any code not listed returns an
     * empty string.
     */
    private fun getStatusMsg(status: String): String {
        when (status) {
            "" -> return "全部"
            "1" -> return "待提交"
            "2" -> return "已审核"
            "3" -> return "审核中"
            "4" -> return "已作废"
            "5" -> return "已驳回"
        }
        return ""

    }



    /**
     * Sets day-of-month to 1 on a calendar for now, keeping the current time of day; getTime then
     * drops the time. It never actually returns null.
     */
    fun getFirstdayofThisMonth():  Date? {
        //获取日历对象
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH,1)

        return calendar.time
    }


    /**
     * Formats to yyyy-MM-dd, the format used for the default range, the labels and the request
     * dates.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

}
