/*
 * Shows a paged list of custom documents the user started, filtered by a date range, an audit
 * status and search text, with swipe-to-delete and a tap that opens a view or edit screen.
 * getInstant must run before initData, because initData reads the field name and registers a
 * callback on the submission fragment that getInstant stores. Each filter change stores its value
 * in a field, sets current to 1 and calls getRequestData, which asks the view model for that page.
 * The observers in getData then replace or extend beanList and the adapter together, so click and
 * swipe handlers can index beanList by adapter position. A successful delete reloads page 1.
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
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI2
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.CustomDocumentViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CustomDocumentListInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCustomDocumentTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditCustomDocument
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCustomDocumentPresenter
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

class CustomDocumentInitiateViewDataFragment : BaseFragment<CustomDocumentViewDataFragmentBinding, ForApprovalCustomDocumentPresenter>() {

    /**
     * Created in initData; any use before that throws UninitializedPropertyAccessException,
     * including the item click listener attached in setListener.
     */
    private lateinit var customDocumentListInitiateViewDataAdapter: CustomDocumentListInitiateViewDataAdapter
    /**
     * Set only through getInstant; initData calls setCallBalack on it, so getInstant has to come
     * first.
     */
    private lateinit var mCustomDocumentInitiateSubmissionFragment: CustomDocumentInitiateSubmissionFragment
    /**
     * While false, the next onResume reloads page 1. It starts false so the first resume loads,
     * and an item click sets it false again so the list reloads when the user returns from the
     * opened screen.
     */
    private var onResumeFlag = false

    /**
     * Written when a delete is confirmed; the delete observer reloads page 1 and does not read it.
     */
    var positionDell = 0
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    /**
     * Status id sent as the audit-state filter; the empty string matches the "全部" option, so no
     * status is chosen at first.
     */
    private var auditorState = ""
    private var auditorStateName = ""

    private var auditorState2 = ""
    private var auditorStateName2 = ""

    /**
     * Options for the status popup, filled once in initData; their checked flags are rewritten
     * each time the popup opens.
     */
    private var selectStatusList = ArrayList<SelectNumberBean>()
    private var selectStatusList2 = ArrayList<SelectNumberBean>()

    /**
     * Replaced in getInstant; used as the context for the delete dialog, the intents, the date
     * dialog and the status popup.
     */
    private var mActivity  =  FragmentActivity()
    /**
     * A new window is built on each showStatusPopuwindows call; the item click dismisses the
     * current one.
     */
    private var mpopCompany =  PopupWindow()

    /**
     * Holds the same rows as the adapter, because page 1 replaces both and later pages append to
     * both.
     */
    var beanList        = ArrayList<CustomDocumentBean>()

    /**
     * Both dates are yyyy-MM-dd strings from getTime, set in initData and updated by the
     * date-range dialog callback.
     */
    private var startOrderDate    = ""
    private var endOrderDate      = ""
    /**
     * Page count from the last successful response; a load-more past it stops paging.
     */
    private var totalPage         = 1
    /**
     * Search text from etNumber, sent with every request.
     */
    private var other             = ""

    private var mBillDefinedSelectFieldsId = ""
    private var mBillDefinedSelectFieldsName = ""
    /**
     * Forwarded only to the details screen.
     */
    private var revocationStatus = ""

    override fun getLayoutRes() = R.layout.custom_document_view_data_fragment
    override fun initViewModel() = ViewModelProvider(this).get(ForApprovalCustomDocumentPresenter::class.java)

    /**
     * Adds one red delete item to the right menu of every row, sized from the space_120 and
     * space_200 dimensions.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        val deleteItem = SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
        rightMenu.addMenuItem(deleteItem)
    }
    override val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // menuBridge.position is the index of the tapped menu item, and the right menu holds only
        // the delete item, so index 0 means delete.
        val direction = menuBridge.position
        if (direction == 0) {
            // Only statuses "5" and "6" may be deleted. For status "3" the toast reads
            // "审核中单据不可以删除", built from getStatusMsg.
            if (beanList[adapterPosition].billDefinedStatus != "5" && beanList[adapterPosition].billDefinedStatus != "6") {
                ToastUtils.showShort("${getStatusMsg(beanList[adapterPosition].billDefinedStatus.toString())}单据不可以删除")
                return@OnItemMenuClickListener
            }
            MessageDialog.Builder(mActivity).setTitle("删除").setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            positionDell = adapterPosition
                            // The id is read from beanList at confirm time, using the position
                            // captured when the menu was tapped.
                            mViewModel.deleteCustomDocumentDetails(this@CustomDocumentInitiateViewDataFragment, beanList[adapterPosition].billDefinedId.toString())
                            dialog?.dismiss()
                        }
                        override fun onCancel(dialog: BaseDialog?) {
                            dialog?.dismiss()
                        }
                    }).show()
        }
    }
    /**
     * Returns nothing. It stores the host activity, the field id and name, the revocation status
     * and the submission fragment for later use.
     */
    fun getInstant(activity: FragmentActivity, billDefinedSelectFieldsId : String, billDefinedSelectFieldsName : String, revocationStatu : String, customDocumentInitiateSubmissionFragment: CustomDocumentInitiateSubmissionFragment) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        revocationStatus = revocationStatu
        mCustomDocumentInitiateSubmissionFragment = customDocumentInitiateSubmissionFragment
    }


    override fun initView() {
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // context!! throws if the fragment is not attached when this runs.
            this.setDrawable(ContextCompat.getDrawable(context!!,R.drawable.shape_recycler_rrs_input2)!!)
        })
        //侧滑菜单
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)


        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // Drag and swipe-dismiss are both off, so the move listener below only acts if they are
        // turned on.
        mBinding.recyclerView.setLongPressDragEnabled(false) // 长按拖拽，默认关闭。
        mBinding.recyclerView.setItemViewSwipeEnabled(false) // 侧滑删除，默认关闭。
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener()) // 监听拖拽和侧滑删除，更新UI和数据源。
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    override fun initData() {
        // The default range runs from the first day of the current month to today, both formatted
        // by getTime.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate

        customDocumentListInitiateViewDataAdapter = CustomDocumentListInitiateViewDataAdapter(R.layout.item_initiated_list2_item)
        mBinding.recyclerView.adapter = customDocumentListInitiateViewDataAdapter
        // The adapter gets the field name before any data arrives.
        customDocumentListInitiateViewDataAdapter.setmBillDefinedSelectFieldsName(mBillDefinedSelectFieldsName)

        // Ids "", "1", "3" and "6" use the same labels that getStatusMsg returns for them.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "已完成", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))
        selectStatusList.add(SelectNumberBean("6", "待提交", false))

        // When the submission fragment fires its callback, the list restarts at page 1.
        mCustomDocumentInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
            current = 1
            getRequestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag makes only the first resume, or a resume after an item click, trigger a reload.
        if(!onResumeFlag) {
            onResumeFlag = true
            current = 1
            getRequestData()
        }
    }



    override fun getData() {
        super.getData()
        // Handles list results. A failure (code other than 1) shows the message, rolls current
        // back by one if it is above 1 so the next load-more asks for the same page again, and
        // ends both refresh and load-more spinners.
        mViewModel.returnCustomDocumentList().observe(this){ it ->
            if(it.code != 1) {
                ToastUtils.showShort(it.msg)
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                return@observe
            }else{
                // Both !! throw if a successful response has no data or no page count.
                totalPage = it.data!!.pages!!
                // Page 1 replaces the list; any later page is appended or ends paging.
                when (current) {
                    1 -> {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        // An empty first page hides the list and shows emptyView, which reloads
                        // when tapped.
                        if(beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            customDocumentListInitiateViewDataAdapter.setNewData(it.data!!.records)
                            customDocumentListInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }else{
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            customDocumentListInitiateViewDataAdapter.setNewData(it.data!!.records)
                            customDocumentListInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }


                    }
                    else -> {
                        //the last page
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            // Appending to beanList and the adapter together keeps positions
                            // aligned for the click handlers.
                            beanList.addAll(it.data!!.records)
                            customDocumentListInitiateViewDataAdapter.addData(it.data!!.records)
                            customDocumentListInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }

        // The server message is shown whatever the result; only code 1 reloads page 1.
        mViewModel.returnDeleteCustomDocumentDetails().observe(this){
            ToastUtils.showShort(it.msg)
            if(it.code == 1){
                current = 1
                getRequestData()
            }
        }


    }

    private fun getRequestData(){
        // On page 1 the no-more-data state is cleared, so load-more works again after a filter
        // change.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // Sends the page number, getCurrentInt(), both dates, the status, the search text and the
        // field id.
        mViewModel.getCustomDocumentList(this, current.toString(), getCurrentInt().toString(), startOrderDate, endOrderDate, auditorState, other, mBillDefinedSelectFieldsId)
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            // current rises before the request; the failure branch in getData lowers it again.
            current++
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

        mBinding.llStatusView.setOnClickListener {
            // The label turns the primary color with an up arrow while the popup is open; the
            // popup's dismiss listener restores it.
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val icon = getDrawable(resources, R.drawable.icon_slat_up)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, icon, null)
            showStatusPopuwindows()
        }

        // The start and end labels both open the same range dialog.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Each keystroke sends a new page-1 request at once, with no debounce.
                other = s.toString()
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        customDocumentListInitiateViewDataAdapter.setOnItemClickListener { adapter, view, position ->
            val data = beanList[position]
            onResumeFlag    = false
            // Statuses "5" and "6" open the edit screen with the field id. All other statuses open
            // the details screen with the revocation status.
            if (beanList[position].billDefinedStatus != "5" && beanList[position].billDefinedStatus != "6"){
                val intent = Intent(mActivity , ActivityCustomDocumentTechnologicalProcessDetails::class.java)
                intent.putExtra("title", "查看${mBillDefinedSelectFieldsName}")
                intent.putExtra("id", data.billDefinedId)
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            }else{
                val intent = Intent(mActivity , ActivityEditCustomDocument::class.java)
                intent.putExtra("title", "编辑${mBillDefinedSelectFieldsName}")
                intent.putExtra("id", data.billDefinedId)
                intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)

                startActivity(intent)
            }
        }
    }

    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        // startOrderDate is passed twice, followed by endOrderDate. The callback stores both
        // chosen dates, shows them and reloads page 1. Dismissing the dialog restores the label
        // colors.
        FragmentStockCalendarDateRangeUI2(mActivity, "" ,startOrderDate ,startOrderDate ,endOrderDate).setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback{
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
     * true gives the primary color and an up arrow; false gives the vice-title color and a down
     * arrow. Only the end label carries the arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check){
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val icon = getDrawable(resources, R.drawable.icon_slat_up)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, icon, null)
        }else{
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val icon = getDrawable(resources, R.drawable.icon_slat_down)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, icon, null)
        }
    }

    private fun showStatusPopuwindows() {
        // The view, adapter and window are rebuilt on every call.
        var center = LayoutInflater.from(mActivity)
        var view = center.inflate(R.layout.popuwindow_order_status_list2, null, false)
        var mShopList = view.findViewById<RecyclerView>(R.id.rv_search_list)!!

        mShopList.addItemDecoration(DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL).apply {
            this.setDrawable(ContextCompat.getDrawable(mActivity,R.drawable.shape_recycler_rrs_transparent)!!)
        })
        mShopList.layoutManager = LinearLayoutManager(mActivity)
        mShopList.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        mShopList.adapter = orderStatusAdapter
        orderStatusAdapter.emptyView = getEmptyView()

        selectStatusList2.clear()
        // Marks only the option whose id equals auditorState as checked. For example, when
        // auditorState is "3", only "审核中" is checked; when it is "", only "全部" is.
        selectStatusList.forEach {
            if(it.id == auditorState) {
                it.checked = true
                selectStatusList2.add(it)
            }else{
                it.checked = false
                selectStatusList2.add(it)
            }
        }

        // selectStatusList ends with the same objects in the same order, and that list is handed
        // to the adapter.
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

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height fitted to content.
        mpopCompany = PopupWindow(view, -1, -2)
        // A background together with outside touch lets a tap outside the popup close it, which
        // runs the dismiss listener.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llStatusView)

        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val icon = getDrawable(resources, R.drawable.icon_slat_down)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, icon, null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // These are adapter positions. Subtracting headerCount turns them into beanList
                // indexes, so with one header, 3 and 5 swap indexes 2 and 4.
                val fromPosition  = srcHolder.bindingAdapterPosition  // 得到拖动ViewHolder的position
                val toPosition    = targetHolder.bindingAdapterPosition// 得到目标ViewHolder的position
                // Rows are swapped only when both holders have the same view type.
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    Collections.swap(beanList, fromPosition - mBinding.recyclerView.headerCount, toPosition - mBinding.recyclerView.headerCount)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    private fun getStatusMsg(status: String): String {
        // Maps a status code to its label; an unknown code gives an empty string.
        return when (status) {
            "6"     -> "待提交"
            "3"     -> "审核中"
            "5"     -> "已驳回"
            "2"     -> "待支付"
            "4"     -> "已作废"
            "1"     -> "已完成"
            ""      -> "全部"
            else    -> ""
        }
    }


    fun getFirstdayofThisMonth(): Date? {
        // Takes the current moment and sets the day to 1; the time of day stays, but getTime keeps
        // only the date.
        val cale = Calendar.getInstance()
        cale.set(Calendar.DAY_OF_MONTH, 1)
        return cale.time
    }
    /**
     * 时间转 年月日
     */
    fun getTime(date: Date): String {
        // Uses the utility's cached format for the pattern, so the result is always year-month-day
        // with zero-padded fields.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
}
