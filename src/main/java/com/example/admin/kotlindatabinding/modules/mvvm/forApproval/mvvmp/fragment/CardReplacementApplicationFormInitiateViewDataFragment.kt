/*
 * Shows a filterable list of card replacement applications in pages, with refresh and load-more,
 * and lets the user open or delete an entry. A host must call getInstant before initData runs,
 * because initData registers a refresh callback on the submission fragment passed in there. The
 * status filter, date range and search text are kept in fields. Each filter change resets current
 * to 1 and calls getRequestData. The view model's list LiveData, observed in getData, then
 * replaces or extends both beanList and the adapter. Deleting and returning from an opened entry
 * both reload page 1.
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
import com.example.admin.kotlindatabinding.databinding.CardReplacementApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CardReplacementApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCardReplacementApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditCardReplacementApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCardReplacementApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Paged list screen whose filter state lives in this fragment's fields and whose data arrives
 * through the presenter's LiveData.
 */
class CardReplacementApplicationFormInitiateViewDataFragment :
    BaseFragment<CardReplacementApplicationFormViewDataFragmentBinding, ForApprovalCardReplacementApplicationFormPresenter>() {
    /**
     * Created in initData, so setListener, which registers the item click on it, depends on
     * initData having run first.
     */
    private lateinit var cardReplacementApplicationFormInitiateViewDataAdapter: CardReplacementApplicationFormInitiateViewDataAdapter
        /**
         * Assigned only in getInstant; initData reads it, so getInstant must come first or the
         * lateinit access throws.
         */
        lateinit var mCardReplacementApplicationFormInitiateSubmissionFragment: CardReplacementApplicationFormInitiateSubmissionFragment

    /**
     * False until the first onResume has loaded data; an item click sets it back to false so that
     * returning from the opened activity reloads page 1.
     */
    private var onResumeFlag: Boolean = false

    //弹窗type类型列表----------------
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    /**
     * Adapter position of the row whose deletion was last confirmed.
     */
    var positionDell = 0
    /**
     * Status code sent as the filter; the empty string matches the first popup entry and selects
     * all statuses.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    private var auditorState2 = ""
    private var auditorStateName2 = ""
    /**
     * Popup entries; showStatusPopuwindows rewrites their checked flags from auditorState each
     * time it opens.
     */
    private val selectStatusList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used only while the checked flags are rebuilt.
     */
    private val selectStatusList2 = ArrayList<SelectNumberBean>()

    /**
     * Replaced by getInstant; used as the context for dialogs, intents, the popup and the date
     * picker.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Rebuilt on every showStatusPopuwindows call; the item click listener dismisses whichever
     * instance is current.
     */
    private var mpopCompany: PopupWindow = PopupWindow()

    /**
     * Mirrors the adapter's rows, so adapter positions from clicks and swipe menus index straight
     * into it.
     */
    var beanList = ArrayList<CardReplacementApplicationListBean>()

    /**
     * Both dates are yyyy-MM-dd strings; initData sets them to the first of this month and today.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Page count reported by the server; load-more stops once current exceeds it.
     */
    private var totalPage: Int = 1
    /**
     * Free text from etNumber, sent with every request.
     */
    private var other: String = ""
    /**
     * Passed through unchanged as an extra to the edit activity.
     */
    private var mBillDefinedSelectFieldsId: String = ""
    /**
     * Passed through unchanged as an extra to the process details activity.
     */
    private var revocationStatus: String = ""

    // 创建菜单：
    override val mSwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, i ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            // Sizes come from dimension resources, so the menu item scales with the device
            // density.
            val height = resources.getDimensionPixelSize(R.dimen.space_140)
            // The right menu holds this single item, which is why the click listener treats menu
            // position 0 as delete.
            val deleteItem = SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除").setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            // Nothing is added to leftMenu, so rows only open a menu on the right side.
            rightMenu.addMenuItem(deleteItem)
        }

    // 菜单点击监听。
    override val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // Position 0 is the only item, the delete button.
            if (menuBridge.position == 0) {
                // Only status codes 1 and 5 may be deleted; any other code shows a toast built
                // from getStatusMsg's label for it. Codes that getStatusMsg does not know give an
                // empty label, so only the suffix is shown.
                if (beanList[adapterPosition].cardStatus != "1" && beanList[adapterPosition].cardStatus != "5") {
                    ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].cardStatus.toString()) + "单据不可以删除")
                } else {
                    // Deletion needs confirmation; the request is sent only from onConfirm.
                    MessageDialog.Builder(mActivity)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // The row index is stored before the request. The delete observer
                                // in getData does not read it and reloads page 1 on success.
                                positionDell = adapterPosition
                                // The bean is looked up by adapterPosition when the user confirms,
                                // not when the menu opened. A reload in between could point it at
                                // a different row.
                                mViewModel.deleteCardReplacementApplicationFormDetails(this@CardReplacementApplicationFormInitiateViewDataFragment, beanList[adapterPosition].replaceCardId)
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
     * Layout inflated by BaseFragment for this fragment's binding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.card_replacement_application_form_view_data_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    /**
     * Scoped to this fragment, so each instance gets its own presenter and LiveData.
     */
    override fun initViewModel(): ForApprovalCardReplacementApplicationFormPresenter {
        return ViewModelProvider(this).get(
            ForApprovalCardReplacementApplicationFormPresenter::class.java
        )
    }
    /**
     * Injects the host context, the two values forwarded to the detail activities and the
     * submission fragment. Must run before initData.
     */
    fun getInstant(activity: FragmentActivity,billDefinedSelectFieldsId: String, revocationStatu: String,cardReplacementApplicationFormInitiateSubmissionFragment:CardReplacementApplicationFormInitiateSubmissionFragment) {
        mActivity = activity
        this.mBillDefinedSelectFieldsId=billDefinedSelectFieldsId
        this.revocationStatus=revocationStatu
        this.mCardReplacementApplicationFormInitiateSubmissionFragment=cardReplacementApplicationFormInitiateSubmissionFragment
    }


    /**
     * Sets up the divider, swipe menu and layout manager of the list.
     */
    override fun initView() {
        val itemDecoration =
            androidx.recyclerview.widget.DividerItemDecoration(
                context,
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        // Null when the fragment is not attached; the following !! then throws, so this needs an
        // attached context.
        val drawable = context?.let {
            ContextCompat.getDrawable(
                it, R.drawable.shape_recycler_rrs_input2
            )
        }
        // The divider between rows is drawn with this drawable resource.
        itemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)

        // 布局管理器。
        val layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off below so that the outer refresh layout handles scrolling.
        mBinding.recyclerView.layoutManager = layoutManager

        // item拖拽移动监听。
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        // item的拖拽/侧滑删除时，手指状态发生变化监听。
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

        //开启或关闭RecyclerView的嵌套滚动支持，详情见：NestedScrollView
        mBinding.recyclerView.isNestedScrollingEnabled = false
        //true：可以进行长按拖拽
        mBinding.recyclerView.isLongPressDragEnabled = false
        //true:可以侧滑删除
        mBinding.recyclerView.setItemViewSwipeEnabled(false)

    }

    /**
     * Sets the default date range, creates the adapter, fills the status choices and registers the
     * refresh callback.
     */
    override fun initData() {
        // For example, a call on day 17 of a month yields day 1 of the same month; getTime then
        // formats it as yyyy-MM-dd.
        startOrderDate = getFirstdayofThisMonth().let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate

        cardReplacementApplicationFormInitiateViewDataAdapter =
            CardReplacementApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_item)
        // The adapter starts empty; the first getRequestData from onResume fills it.
        mBinding.recyclerView.adapter = cardReplacementApplicationFormInitiateViewDataAdapter

        // The id is the code sent as auditorState, and the second value is the label shown in the
        // status bar.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "待提交", false))
        selectStatusList.add(SelectNumberBean("2", "已审核", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))

        // The submission fragment calls this, for example after a new form is submitted, so that
        // this list restarts from page 1.
        mCardReplacementApplicationFormInitiateSubmissionFragment.setCallBalack({
            LogUtils.e("刷新数据列表")
            current = 1
            getRequestData()
        })

    }

    /**
     * Loads page 1 on the first resume and after returning from an opened entry. Other resumes
     * keep the current list.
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
     * Registers observers once; every getRequestData response arrives through the first of them.
     */
    override fun getData() {
        super.getData()
        // Code 1 means success. Page 1 replaces the list and later pages append to it, and the
        // matching refresh or load-more indicator is finished either way.
        mViewModel.returnCardReplacementApplicationFormListData().observe(this, Observer {
            if (it.code == 1) {
                // Updated on every successful response, so the cutoff follows the latest page
                // count.
                totalPage = it.data!!.pages!!
                // Page 1 replaces beanList and the adapter together so that positions stay
                // aligned.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    // An empty first page hides the list and shows emptyView. Tapping emptyView
                    // reloads page 1.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        cardReplacementApplicationFormInitiateViewDataAdapter.setNewData(it.data!!.records)
                        cardReplacementApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        cardReplacementApplicationFormInitiateViewDataAdapter.setNewData(it.data!!.records)
                        cardReplacementApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // For example, with pages = 3 a load-more for page 4 adds nothing and marks
                    // the end. setNoMoreData(false) in getRequestData clears that mark on the next
                    // page 1 load.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // beanList and the adapter get the same records in the same order, keeping
                        // click positions valid.
                        beanList.addAll(it.data!!.records)
                        cardReplacementApplicationFormInitiateViewDataAdapter.addData(it.data!!.records)
                        cardReplacementApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Any code other than 1 shows the server message, ends the running indicator and
                // leaves the current list as it is.
                ToastUtils.showShort(it?.msg)
                // A failed load-more undoes its increment. For example, a failure on page 3 sets
                // current back to 2, so the next pull asks for page 3 again.
                if (current > 1) {
                    current--
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // A failed page 1 only stops the refresh animation.
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        })

        // The server message is shown whatever the outcome. Only code 1 reloads from page 1, so
        // the deleted row disappears.
        mViewModel.returnDeleteCardReplacementApplicationFormDetails().observe(this, Observer {
            ToastUtils.showShort(it?.msg)
            if (it.code == 1) {
                current = 1
                getRequestData()
            }
        })
    }

    /**
     * Sends the page number and all filters. Callers set current beforehand: 1 for a reload,
     * incremented for load-more.
     */
    private fun getRequestData() {
        // Re-enables load-more in case an earlier load ended with no more data.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getCardReplacementApplicationFormListData(
            this,
            current.toString(),
            currentInt.toString(),
            auditorState,
            startOrderDate,
            endOrderDate,
            other
        )
    }

    /**
     * Wires refresh, load-more, filters, search and row clicks. Relies on the adapter already
     * created in initData.
     */
    override fun setListener() {

        // Increments before the request; the list observer undoes it if the request fails.
        mBinding.refreshLayout?.setOnLoadMoreListener {
            current++
            getRequestData()
        }
        // Pull-to-refresh restarts at page 1 and clears the no-more-data state.
        mBinding.refreshLayout?.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }


        // Highlights the status bar and swaps its arrow to point up before opening the popup. The
        // popup's dismiss listener reverts both.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            var drawable = getDrawable(this.resources, R.drawable.icon_slat_up)
            drawable!!.setBounds(0, 0, drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight())
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }

        // Both date fields open the same range picker.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        // Every text change, each keystroke included, resets to page 1 and sends a request with
        // the new search text.
        mBinding.etNumber!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                current = 1
                getRequestData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Draft (1) and rejected (5) entries open the edit screen; every other status opens the
        // process details screen.
        cardReplacementApplicationFormInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->
            val orderBean = beanList[position]
            // Makes the next onResume reload page 1 after the opened activity closes.
            onResumeFlag = false
            if (beanList[position].cardStatus == "5" || beanList[position].cardStatus == "1") {
                val intent = Intent(mActivity, ActivityEditCardReplacementApplicationForm::class.java)
                intent.putExtra("id", orderBean.replaceCardId)
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                startActivity(intent)
            } else {
                val intent = Intent(
                    mActivity,
                    ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java
                )
                intent.putExtra("id", orderBean.replaceCardId)
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            }
        }

    }

    /**
     * Highlights the date fields, then opens the range picker. A chosen range updates both dates
     * and reloads page 1; closing the picker restores the colors.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        // startOrderDate is passed in two argument slots, followed by endOrderDate.
        FragmentStockCalendarDateRangeUI2(
            mActivity,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        ).setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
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
     * True shows the highlight color with an up arrow and false the normal color with a down
     * arrow. Only the end date view gets the arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            var drawable = getDrawable(this.resources, R.drawable.icon_slat_up)
            drawable!!.setBounds(0, 0, drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight())
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            var drawable = getDrawable(this.resources, R.drawable.icon_slat_down)
            drawable!!.setBounds(0, 0, drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight())
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }

    }
    /**
     * Builds a fresh drop-down list of statuses under llStatusView, with the current filter
     * marked.
     */
    private fun showStatusPopuwindows() {
        // 一个自定义的布局，作为显示的内容
        val contentView: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.popuwindow_order_status_list2, null, false)
        val attachmentRecyclerViews =
            contentView.findViewById<RecyclerView>(R.id.rv_search_list)
        val itemDecoration =
            androidx.recyclerview.widget.DividerItemDecoration(
                mActivity,
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)
        itemDecoration.setDrawable(drawable!!)
        attachmentRecyclerViews!!.addItemDecoration(itemDecoration)
        attachmentRecyclerViews!!.layoutManager = LinearLayoutManager(mActivity)
        //开启或关闭RecyclerView的嵌套滚动支持，详情见：NestedScrollView
        attachmentRecyclerViews!!.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        attachmentRecyclerViews!!.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())

        //状态转换
        selectStatusList2.clear()
        // Rebuilds the list from the same objects in the same order, setting checked only where id
        // equals auditorState. For example, auditorState "2" marks just the third entry.
        for (itemStatus in selectStatusList) {
            if (itemStatus.id == auditorState) {
                itemStatus.checked = true
                selectStatusList2.add(itemStatus)
            } else {
                itemStatus.checked = false
                selectStatusList2.add(itemStatus)
            }
        }
        // selectStatusList2 holds the same objects, so refilling from it keeps contents and order
        // while the adapter is given selectStatusList.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // Choosing an entry sets the filter code and label, reloads page 1 and closes the popup.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList[position].id
            auditorStateName = selectStatusList[position].number
            mBinding.tvAuditStatus.text = auditorStateName
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }

        // Full width and content height, anchored below the status bar.
        mpopCompany =
            PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 需要设置一下此参数，点击外边可消失
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        // A background plus outside-touchable lets a tap outside close the popup, and focusable
        // lets its rows receive clicks.
        mpopCompany.setTouchable(true)
        // 设置此参数获得焦点，否则无法点击
        mpopCompany.setFocusable(true)
        //设置点击窗口外边窗口消失
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Registered after showing; it runs on any dismissal and reverts the status bar's color
        // and arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            var drawable = getDrawable(this.resources, R.drawable.icon_slat_down)
            drawable!!.setBounds(0, 0, drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight())
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }

    }

    /**
     * Handles drag moves by swapping entries in beanList. Dragging is disabled in initView.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        val itemMoveListener: OnItemMoveListener = object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 此方法在Item拖拽交换位置时被调用。
                // 第一个参数是要交换为之的Item，第二个是目标位置的Item。
                // 交换数据。
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                } else {
                    // Header rows are subtracted so that the positions index beanList.
                    val fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.getHeaderCount()
                    val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.recyclerView.getHeaderCount()
                    // Only beanList is swapped; returning false tells the drag helper the move was
                    // not accepted.
                    java.util.Collections.swap(beanList, fromPosition, toPosition)

                }
                return false
            }


            // 侧滑删除时
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {

            }
        }
        return itemMoveListener
    }

    /**
     * Turns a status code into its display label. Unknown codes return an empty string.
     */
    private fun getStatusMsg(state: String): String {
        var stateStr = ""
        when (state) {
            "" -> stateStr = "全部"
            "1" -> stateStr = "待提交"
            "2" -> stateStr = "已审核"
            "3" -> stateStr = "审核中"
            "4" -> stateStr = "已作废"
            "5" -> stateStr = "已驳回"
        }
        return stateStr
    }
    /**
     * 获取当月的第一天
     */
    fun getFirstdayofThisMonth(): Date { //获取当月的第一天
        // Only the day field changes; the time of day stays, and getTime's yyyy-MM-dd format drops
        // it.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }


    /**
     * Formats a date as yyyy-MM-dd, the form used for the date fields and sent in requests.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }


}
