/*
 * Shows a paged, filterable list of purchase requisitions and lets the user delete, edit or open
 * each one. The filters live in private fields: a date range that starts as this month, an audit
 * status picked from a popup, and free text from etNumber. Each filter change calls setCurrent(1)
 * and then getRequestData, which sends the page and filters to the
 * ForApprovalPurchaseRequisitionPresenter. Results come back through the LiveData observed in
 * getData, which replaces or appends to beanList and the adapter. getInstant must run before
 * initData, and initData before setListener, because each reads a lateinit field set by the one
 * before.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.example.admin.kotlindatabinding.databinding.PurchaseRequisitionViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPurchaseRequisitionBindPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPurchaseRequisitionPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Host objects arrive through getInstant rather than through fragment arguments.
 */
class PurchaseRequisitionInitiateViewDataFragment :
    BaseFragment<PurchaseRequisitionViewDataFragmentBinding, ForApprovalPurchaseRequisitionPresenter>() {
    /**
     * Set by getInstant. initData registers a reload callback on it, so reading it before
     * getInstant runs throws.
     */
    lateinit var mPurchaseRequisitionInitiateSubmissionFragment: PurchaseRequisitionInitiateSubmissionFragment

    /**
     * Scoped to this fragment, so the list and delete LiveData share its lifetime.
     */
    override fun initViewModel() = ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    /**
     * While false, the next onResume reloads page 1 and sets it to true. A row click sets it back
     * to false, so returning from an edit or details screen reloads the list.
     */
    private var onResumeFlag = false
    /**
     * Rebuilt every time the status popup opens.
     */
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    /**
     * Holds the row index of the last confirmed delete.
     */
    var positionDell: Int = 0

    private lateinit var purchaseRequisitionInitiateViewDataAdapter: PurchaseRequisitionInitiateViewDataAdapter
    /**
     * Status id sent as a filter. The empty string matches the "全部" (all) entry and is the
     * starting value.
     */
    private var auditorState = ""
    private var auditorStateName = ""

    private var auditorState2 = ""
    private var auditorStateName2 = ""

    /**
     * Master list of status choices for the popup. Each open rewrites the checked flag on these
     * same objects.
     */
    private var selectStatusList = ArrayList<SelectNumberBean>() //状态弹框内容
    /**
     * Scratch list used while the checked flags are rewritten; it is cleared before each use.
     */
    private var selectStatusList2 = ArrayList<SelectNumberBean>() //状态弹框临时列表


    /**
     * Context for dialogs, Intents and the popup; getInstant replaces it.
     */
    var mActivity: FragmentActivity = FragmentActivity()


    /**
     * Replaced by a new window each time showStatusPopuwindows runs; an item click inside that
     * popup dismisses it.
     */
    private var mpopCompany: PopupWindow = PopupWindow()//状态弹框

    /**
     * Rows shown by the adapter, kept in step with it. The swipe and click handlers read rows from
     * it by position.
     */
    var beanList = ArrayList<PurchaseRequisitionListBean>()

    /**
     * Date bounds in yyyy-MM-dd form, set by getTime in initData and later by the calendar dialog.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Page count from the last successful response. Asking for a page beyond it ends load-more.
     */
    private var totalPage = 1

    /**
     * Free-text filter, taken from etNumber on every change.
     */
    private var other = ""
    /**
     * Forwarded to both edit screens as billDefinedSelectFieldsId.
     */
    var mBillDefinedSelectFieldsId = ""
    /**
     * Forwarded to the details screen as revocationStatus.
     */
    var revocationStatus = ""


    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Stores the host's objects. Call it before the fragment reaches initData, since
     * mPurchaseRequisitionInitiateSubmissionFragment is lateinit.
     */
    fun getInstant(activity: FragmentActivity,billDefinedSelectFieldsId:String,revocationStatu:String,purchaseRequisitionInitiateSubmissionFragment:PurchaseRequisitionInitiateSubmissionFragment) {
        this.mActivity = activity
        this.mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        this.revocationStatus = revocationStatu
        this.mPurchaseRequisitionInitiateSubmissionFragment = purchaseRequisitionInitiateSubmissionFragment
    }

    /**
     * Sets up the list with a divider, a right swipe menu holding a delete item, and a vertical
     * layout, and turns off drag and swipe-to-dismiss.
     */
    override fun initView() {
        var dividerItemDecoration = DividerItemDecoration(
            getContext(),
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the fragment has no context at this point.
        dividerItemDecoration.setDrawable(getContext()?.let { //横向线
            ContextCompat.getDrawable(
                it,
                R.drawable.shape_recycler_rrs_input2
            )
        }!!)
        getMBinding().recyclerView.addItemDecoration(dividerItemDecoration)
        // Menu items come from mSwipeMenuCreator, and taps on them go to mItemMenuClickListener.
        getMBinding().recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)//侧滑菜单
        getMBinding().recyclerView.setOnItemMenuClickListener(mItemMenuClickListener) //侧滑菜单点击事件

        var linearLayoutManager = LinearLayoutManager(getContext())
        getMBinding().recyclerView.setLayoutManager(linearLayoutManager)
        getMBinding().recyclerView.setNestedScrollingEnabled(false)
        // With long-press drag off, a long press does not start moves for the listener registered
        // below.
        getMBinding().recyclerView.setLongPressDragEnabled(false) // 拖拽控制
        getMBinding().recyclerView.setItemViewSwipeEnabled(false) //侧滑
        getMBinding().recyclerView.setOnItemMoveListener(getItemMoveListener());// 监听拖拽，更新UI。
        // mOnItemStateChangedListener comes from the base class.
        getMBinding().recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener);// 监听侧滑，仅自己处理拖拽、侧滑状态的时候需要。
    }


    //侧滑菜单点击事件
    override val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // Menu position 0 is the only item mSwipeMenuCreator adds, the red delete button.
        if (menuBridge.position == 0) {
            // Only rows with status "5" (rejected) or "1" (not reviewed) may be deleted. For
            // example, a "2" row gets a toast built from getStatusMsg("2") plus the not-deletable
            // suffix.
            if (beanList.get(position).purchaseStatus == "5" || beanList.get(position).purchaseStatus == "1") {
                MessageDialog.Builder(mActivity)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // The request sends purchaseId. The list reloads from page 1 once the
                            // delete LiveData in getData reports code 1.
                            positionDell = position
                            getMViewModel().deletePurchaseRequisitionDetails(
                                requireActivity(),
                                beanList.get(position).purchaseId.toString()
                            )
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            } else {
                // An unknown status maps to an empty string in getStatusMsg, so the toast then
                // shows only the suffix.
                ToastUtils.showShort(
                    getStatusMsg(beanList.get(position).purchaseStatus.toString()) + "单据不可以删除"
                )
            }


        }
    }


    /**
     * Fills the default dates, builds the adapter, seeds the status choices and hooks the submit
     * fragment's reload callback. setListener needs the adapter created here.
     */
    override fun initData() {
        // The range starts on day 1 of the current month and ends today; for example, on day 17 it
        // covers days 1 through 17.
        var firstdayofThisMonth = getFirstdayofThisMonth() //开始时间设置此月的第一天
        startOrderDate = getTime(firstdayofThisMonth)
        endOrderDate = getTime(Date())
        getMBinding().tvTabNameStart.text = startOrderDate
        getMBinding().tvTabNameEnd.text = endOrderDate
        purchaseRequisitionInitiateViewDataAdapter =
            PurchaseRequisitionInitiateViewDataAdapter(R.layout.item_initiated_list_item)
        getMBinding().recyclerView.setAdapter(purchaseRequisitionInitiateViewDataAdapter)


        //状态
        selectStatusList.add(SelectNumberBean("", "全部", false))
        // These ids are the auditorState values sent to the server. getStatusMsg knows the same
        // codes plus "4" and "5".
        selectStatusList.add(SelectNumberBean("1", "未审核", false))
        selectStatusList.add(SelectNumberBean("2", "已审核", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))


        // Called back by the submit fragment; reloads page 1 with the current filters.
        mPurchaseRequisitionInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            setCurrent(1)
            getRequestData()
        }
    }

    /**
     * Loads page 1 on the first resume and on the first resume after a row is opened; other
     * resumes keep the list as it is.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            getRequestData()
        }
    }

    /**
     * Registers observers for the list and delete results, with this fragment as lifecycle owner.
     */
    override fun getData() {
        super.getData()
        getMViewModel().returnPurchaseRequisitionListData().observe(this, Observer {
            // Code 1 means success. Anything else shows msg as a toast and undoes the page step.
            if (it.code == 1) {
                // Both !! throw if a success response lacks data or pages.
                totalPage = it.data!!.pages!!
                // Page 1 replaces the list; later pages append to it.
                when (current) {
                    1 -> {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)

                        // An empty first page hides the list and shows emptyView, and tapping
                        // emptyView retries.
                        if (beanList.size == 0) {
                            getMBinding().emptyView.visibility = View.VISIBLE
                            getMBinding().recyclerView.visibility = View.GONE
                            purchaseRequisitionInitiateViewDataAdapter.setNewData(it.data!!.records)
                            purchaseRequisitionInitiateViewDataAdapter.notifyDataSetChanged()
                            getMBinding().refreshLayout.finishRefresh()
                        } else {
                            getMBinding().emptyView.visibility = View.GONE
                            getMBinding().recyclerView.visibility = View.VISIBLE
                            purchaseRequisitionInitiateViewDataAdapter.setNewData(it.data!!.records)
                            purchaseRequisitionInitiateViewDataAdapter.notifyDataSetChanged()
                            getMBinding().refreshLayout.finishRefresh()
                        }

                    }
                    else -> {
                        // When past the last page (for example pages 3, current 4), the footer is
                        // marked as having no more data and nothing is added.
                        if (current > totalPage) {
                            getMBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                            getMBinding().refreshLayout.finishLoadMore()
                        } else {
                            // beanList and the adapter get the same records, so positions in the
                            // click handlers match the rows.
                            beanList.addAll(it.data!!.records)
                            purchaseRequisitionInitiateViewDataAdapter.addData(it.data!!.records)
                            purchaseRequisitionInitiateViewDataAdapter.notifyDataSetChanged()
                            getMBinding().refreshLayout.finishLoadMore()
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
                // A failed load-more rolls current back, for example from 3 to 2, so the next pull
                // asks for page 3 again. A failed page 1 only stops the refresh spinner.
                if (current > 1) {
                    current--
                    getMBinding().refreshLayout.finishLoadMore()
                } else {
                    getMBinding().refreshLayout.finishRefresh()
                }
            }
        })


        //删除采购申请
        getMViewModel().returnDeletePurchaseRequisitionDetails().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            // A successful delete reloads from page 1 rather than removing one row.
            if (it.code == 1) {
                setCurrent(1)
                getRequestData()
            }
        })
    }


    /**
     * Sends the current page, currentInt, the date range, the status and the search text.
     */
    private fun getRequestData() {
        // Clears the no-more-data mark on page 1, so load-more works again after a filtered
        // reload.
        if (current == 1) getMBinding().refreshLayout.setNoMoreData(false)
        getMViewModel().getPurchaseRequisitionListData(
            requireActivity(),
            current.toString(),
            currentInt.toString(),
            startOrderDate,
            endOrderDate,
            auditorState,
            other
        )
    }

    /**
     * Wires up pull-to-refresh, load-more, the filters and row clicks. It reads the adapter built
     * in initData, so it must run after it.
     */
    override fun setListener() {

        // Steps to the next page; the observer steps back if the request fails.
        getMBinding().refreshLayout.setOnLoadMoreListener {
            current++
            getRequestData()
        }
        getMBinding().refreshLayout.setOnRefreshListener {
            getMBinding().refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        getMBinding().emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }

        // Highlights the status label with an up arrow before showing the popup; the popup's
        // dismiss listener restores it.
        getMBinding().llStatusView.setOnClickListener { //状态
            getMBinding().tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable: Drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(
                0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
            )
            getMBinding().tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        // Both date labels open the same range dialog.
        getMBinding().LLTimeStart.setOnClickListener { // 开始时间
            showSelectTimeDialogView()
        }
        getMBinding().LLTimeEnd.setOnClickListener { // 结束时间
            showSelectTimeDialogView()
        }
        getMBinding().etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke stores the text and reloads page 1, so typing a word sends one
            // request per character.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                setCurrent(1)
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // A click resets onResumeFlag so the list reloads when the user returns.
        purchaseRequisitionInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = beanList[position]
            onResumeFlag = false

            // Editable rows ("5" or "1") open an edit screen chosen by applicationType: "1" for a
            // purchase order, "2" for an order bound to one. Other types open nothing. Rows with
            // any other status open the read-only details screen.
            if (beanList.get(position).purchaseStatus == "5" || beanList.get(position).purchaseStatus == "1") {//编辑

                if (beanList.get(position).applicationType == "1") { //采购单
                    val intent = Intent(mActivity, ActivityEditPurchaseRequisitionPurchaseOrder::class.java)
                    intent.putExtra("id", bean.purchaseId.toString())
                    intent.putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                    startActivity(intent)

                } else if (beanList.get(position).applicationType == "2") { //订单绑定采购单
                    val intent = Intent(mActivity, ActivityEditPurchaseRequisitionBindPurchaseOrder::class.java)
                    intent.putExtra("id", bean.purchaseId.toString())
                    intent.putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                    startActivity(intent)

                }

            } else {
                //查看
                val intent = Intent(mActivity, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                // Each screen gets the purchase id as the "id" extra. The details screen also gets
                // revocationStatus, and the edit screens get billDefinedSelectFieldsId.
                intent.putExtra("id", bean.purchaseId.toString()) //采购单ID
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            }
        }

    }


    /**
     * Opens the range calendar with the current dates and highlights the labels while it is shown.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI2(
            mActivity,
            "", startOrderDate, startOrderDate, endOrderDate
        ).setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
            // A picked range replaces both dates, updates the labels and reloads page 1.
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                getMBinding().tvTabNameStart.text = startOrderDate
                getMBinding().tvTabNameEnd.text = endOrderDate
                setCurrent(1)
                getRequestData()
            }

            // Restores the label colours and the down arrow when the dialog closes.
            override fun dismiss() {
                resetTimeTextColor(false)
            }

        })
    }

    /**
     * true sets the primary colour and an up arrow; false sets the vice-title colour and a down
     * arrow. Only the end label carries the arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            getMBinding().tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            getMBinding().tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable: Drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(
                0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
            )
            getMBinding().tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            getMBinding().tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            getMBinding().tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable: Drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(
                0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
            )
            getMBinding().tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * Builds a fresh status list popup under llStatusView each time, with the entry matching
     * auditorState checked.
     */
    private fun showStatusPopuwindows() {
        val inflater = LayoutInflater.from(mActivity)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        // The !! throws if the layout lacks rv_search_list.
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        var dividerItemDecoration = DividerItemDecoration(
            mActivity,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        rv_search_list.addItemDecoration(dividerItemDecoration)
        rv_search_list.layoutManager = LinearLayoutManager(mActivity)
        rv_search_list.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        rv_search_list.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())

        selectStatusList2.clear()
        for (list in selectStatusList) {
            // For example, auditorState "2" checks "已审核" and unchecks the others, and "" checks
            // "全部".
            if (list.id == auditorState) {
                list.checked = true
                selectStatusList2.add(list)
            } else {
                list.checked = false
                selectStatusList2.add(list)
            }
        }
        // Copies the same objects back in the same order, so only their checked flags have
        // changed.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // Choosing an entry stores its id and label, shows the label, reloads page 1 and closes
        // the popup, which runs the dismiss listener.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = selectStatusList.get(position).id
            auditorStateName = selectStatusList.get(position).number
            getMBinding().tvAuditStatus.text = auditorStateName
            setCurrent(1)
            getRequestData()
            mpopCompany.dismiss()
        }

        // Full width, with a height that fits the rows.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(R.color.transparent)
            )
        )
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        // Focusable and outside-touchable with a background set, so a tap outside or the back key
        // closes it.
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(getMBinding().llStatusView)
        // Runs on every close, whether by selection or an outside tap, to reset the label colour
        // and arrow.
        mpopCompany.setOnDismissListener {
            getMBinding().tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable: Drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(
                0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
            )
            getMBinding().tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }


    //上下拖拽切换
    fun getItemMoveListener(): OnItemMoveListener? {
        // Keeps the order of beanList in step with dragged rows.
        val onItemMoveListener = object : OnItemMoveListener {
            // Rows of different view types are never swapped.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Item被拖拽时，交换数据。
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // Subtracts header rows to turn adapter positions into list indices; for example,
                // with one header, positions 3 and 4 swap indices 2 and 3.
                val fromPosition: Int = srcHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
                val toPosition: Int = targetHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在Item删除时触发，删除操作可以在这里执行。
            }
        }
        return onItemMoveListener
    }

    /**
     * Adds one red delete item to the right menu of every row; its index 0 is what
     * mItemMenuClickListener checks.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { menu: SwipeMenu, swipeRightMenu: SwipeMenu, i: Int ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        swipeRightMenu.addMenuItem(
            SwipeMenuItem(requireActivity()) // 各个属性的设置。
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
        ) // 侧滑菜单高度。
    }




    /**
     * Maps a status code to its label: "" is all, "1" not reviewed, "2" reviewed, "3" under
     * review, "4" voided and "5" rejected. Any other code gives "".
     */
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "" -> {
                "全部"
            }
            "1" -> {
                "未审核"
            }
            "2" -> {
                "已审核"
            }
            "3" -> {
                "审核中"
            }
            "4" -> {
                "已作废"
            }
            "5" -> {
                "已驳回"
            }
            else -> ""
        }


    }

    /**
     * Keeps the current time of day and only sets the day to 1.
     */
    fun getFirstdayofThisMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }

    /**
     * Formats as year-month-day with zero padding; for example, day 5 of month 3 ends in "-03-05".
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Layout inflated for the binding.
     */
    override fun getLayoutRes() = R.layout.purchase_requisition_view_data_fragment
}
