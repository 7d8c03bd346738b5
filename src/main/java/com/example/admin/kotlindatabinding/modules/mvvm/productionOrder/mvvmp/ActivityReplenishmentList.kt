/*
 * Shows a paged, filterable list of replenishment records, with swipe actions to edit or delete a
 * row and two buttons that approve or unapprove the checked rows as a batch. The filters live in
 * fields: a date range, a production type and a processing procedure. Each filter change sets
 * current back to 1 and calls onRequestData, which passes the filters to the view model. The
 * observers registered in getData then either replace or append the list rows, depending on
 * current. Whenever a row's checkbox is clicked, the checked rows are read back from the adapter,
 * and their shared auditorState decides which of the two buttons is enabled. onResumeFlag controls
 * whether onResume reloads; opening the add or edit screen clears it, so the list refreshes on
 * return.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityReplenishmentListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ReplenishmentListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ReplenishmentListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Also serves as a CalendarUIPeriod.Callback: its notice(date) reloads page 1 with the current
 * filters.
 */
class ActivityReplenishmentList : BaseFeatureActivity<ActivityReplenishmentListBinding, ReplenishmentListPresenter>(),
    CalendarUIPeriod.Callback {
    private lateinit var replenishmentListAdapter: ReplenishmentListAdapter
    /**
     * False means the next onResume reloads page 1. onResume sets it to true; initView,
     * executeFunction and setListEdit clear it before the screen is left.
     */
    private var onResumeFlag = false
    /**
     * Page count from the last successful list response; the list observer compares current
     * against it to choose between appending rows and ending load-more.
     */
    private var totalPage = 0
    /**
     * Both dates are yyyy-MM-dd strings, as produced by getTime. initData sets them to the first
     * day of this month and to today; the range dialog replaces them.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * machineType is the committed type filter sent with each request, and machineType2 is the
     * choice still pending in the popup, copied over only on confirm. An empty id is the "全部"
     * entry, meaning no type filter.
     */
    private var machineType = ""
    private var machineTypeName = ""
    private var machineType2 = ""
    private var machineTypeName2 = ""
    /**
     * Mirrors the adapter rows in the same order. The swipe menu and the delete observer index it
     * with adapter positions, so it must change together with the adapter.
     */
    var beanList = arrayListOf<ReplenishmentListItemBean>()
    /**
     * Rebuilt from the adapter's isChecked flags on every checkbox click; getIds joins it and
     * resetToExamineState empties it.
     */
    private var checkedBeanList = arrayListOf<ReplenishmentListItemBean>()
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    /**
     * Type options shown in the type popup; the ...2 list is scratch space for rebuilding it with
     * fresh checked flags.
     */
    private var selectStatusList = arrayListOf<SelectNumberBean>()
    private var selectStatusList2 = arrayListOf<SelectNumberBean>()
    /**
     * msId is the committed procedure filter sent with requests; msId2 is the pending popup
     * choice, copied over on confirm.
     */
    private var msId = ""
    private var msName = ""
    private var msId2 = ""
    private var msName2 = ""
    /**
     * Row index saved when a delete is confirmed; the delete observer uses it to remove that row
     * from beanList and the adapter once the server reports success.
     */
    var positionDell = 0
    /**
     * Not assigned anywhere in this class, so every request carries its initial value.
     */
    private var taskNumber=""
    private lateinit var processingProcedureAdapter: OrderStatusAdapter
    private var selectProcessingProcedureList = arrayListOf<SelectNumberBean>()
    private var selectProcessingProcedureList2 = arrayListOf<SelectNumberBean>()
    /**
     * One popup field shared by both filter popups. Each show replaces it, and the cancel and
     * confirm buttons dismiss whichever popup is current.
     */
    private var mpopCompany = PopupWindow()
    override fun getLayoutRes(): Int {
        return R.layout.activity_replenishment_list
    }

    override fun initViewModel() = ViewModelProvider(this).get(ReplenishmentListPresenter::class.java)

    /**
     * Registers four observers. Each treats code == 1 as success and otherwise toasts msg.
     */
    override fun getData() {
        super.getData()
        // Rebuilds the procedure options from msId/msName, all unchecked. The list is cleared only
        // on success, so a failed reload keeps the old options.
        mViewModel.returnProcessingProcedureListBean().observe(this) { Response ->
            if (Response.code == 1) {
                selectProcessingProcedureList.clear()
                Response.data?.let { list ->
                    if (list.size > 0){
                        list.forEach {
                            SelectNumberBean(it.msId.toString(),it.msName.toString(),false).run {
                                selectProcessingProcedureList.add(this)
                            }
                        }
                    }
               }
            }else{
                ToastUtils.showShort(Response.msg)
            }
        }
        // Paging rule, with pages = 3: current 1 replaces the rows, current 2 and 3 append, and
        // current 4 exceeds totalPage, so load-more ends with no-more-data and the returned
        // records are not added.
        mViewModel.returnReplenishmentListbean().observe(this) { Response ->
            if (Response.code == 1) {
                // The !! means a success response with null data throws here.
                totalPage = Response.data!!.pages
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(Response.data!!.records)
                    // An empty first page shows emptyView in place of the list; clicking emptyView
                    // retries from page 1.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        replenishmentListAdapter.setNewData(Response.data!!.records)
                        replenishmentListAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        replenishmentListAdapter.setNewData(Response.data!!.records)
                        replenishmentListAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    beanList.addAll(Response.data!!.records)
                    replenishmentListAdapter.addData(Response.data!!.records)
                    replenishmentListAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                // Rolls the page counter back after a failure so the next load-more asks for the
                // same page again: a failed page 3 leaves current at 2, and the next pull requests
                // 3. Both refresh and load-more are finished because either may have started the
                // request.
                if (current > 1) current -= 1
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(Response.msg)
            }
        }
        // A successful approve or unapprove changes auditorState on the server, so the selection
        // is dropped, both buttons are disabled and page 1 is fetched again.
        mViewModel.returnReplenishmentListToExamineStatus().observe(this) { Response ->
            if (Response.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(Response.msg)
            }
        }
        // Removes the row at positionDell from beanList and the adapter together, keeping the two
        // in step. If that was the last row, the empty view is shown.
        mViewModel.returnDeleteReplenishmentListDetails().observe(this) { Response ->
            if (Response.code == 1) {
                beanList.removeAt(positionDell)
                replenishmentListAdapter.remove(positionDell)
                if (beanList.size == 0){
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(Response.msg)
            }
        }
    }

    /**
     * Clears the selection, resets the buttons and reloads page 1; used after an approval status
     * change.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }

    /**
     * Sends every filter field plus the page counter current. pageNubmer is passed unchanged.
     */
    private fun onRequestData() {
        mViewModel.getReplenishmentListBean(this,current.toString(),pageNubmer, startOrderDate,
            endOrderDate,taskNumber,machineType, msId)
    }

    /**
     * Sets up the list with a swipe menu (creator and click listener below). Long-press drag and
     * item swipe are off, so rows respond only to the menu.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val recyclerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        recyclerDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        )
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(recyclerDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        onResumeFlag = false
    }

    /**
     * Handler for the title-bar add action. Without the add permission it only toasts; otherwise
     * it clears onResumeFlag so the list reloads when the add screen returns.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.account_cwzwclreplenishment_add) {
            ToastUtils.showShort("暂无权限")
        } else {
            onResumeFlag = false
            startActivity(Intent(this, ActivityAddReplenishmentListDetails::class.java))
        }
    }

    /**
     * Creates replenishmentListAdapter; setListener dereferences this lateinit field, so initData
     * must have run before setListener or the access throws. The approval buttons start disabled
     * until rows are checked.
     */
    override fun initData() {
        super.initData()
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        replenishmentListAdapter = ReplenishmentListAdapter(R.layout.item_replenishment_list)
        mBinding.recyclerView.adapter = replenishmentListAdapter
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        // Builds the type options. Index 0 gets id "" (no filter), and the others use their index
        // as id: "基本生产" → "1", "辅助生产" → "2", "委外生产" → "3".
        val processStatus = arrayOf("全部", "基本生产", "辅助生产","委外生产")
        for (i in processStatus.indices) {
            if (i == 0) {
                SelectNumberBean("", processStatus[i], false).run {
                    selectStatusList.add(this)
                }
            } else {
                SelectNumberBean(i.toString(), processStatus[i], false).run {
                    selectStatusList.add(this)
                }
            }
        }
    }

    /**
     * Reloads page 1 only when the flag is false, so returning from the detail screen (which
     * leaves the flag set) keeps the list and its scroll position.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            showNullStateButtonView()
            onRequestData()
        }
    }

    /**
     * Wires the UI: both date labels open the same range dialog.
     */
    override fun setListener() {
        super.setListener()
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        // Load-more requests the next page; the list observer decides whether to append or to
        // stop.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }
        // Pull-to-refresh re-arms load-more, clears the type and procedure filters (the dates
        // stay), reloads the procedure options for all types and fetches page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            showNullStateButtonView()
            onRequestData()
        }
        replenishmentListAdapter.setOnItemClickListener { adapter, _, position ->
            val productionOrderListChildBean = adapter.getItem(position) as ReplenishmentListItemBean
            intent = Intent(this, ActivityReplenishmentListDetails::class.java)
            intent.putExtra("id", productionOrderListChildBean.replenishmentId.toString())
            startActivity(intent)
        }
        // Any checkbox click inside a row recomputes the selection and the button state from the
        // adapter's isChecked flags.
        replenishmentListAdapter.setOnClickListener { _, _, _ ->
            resetStateCheckedView()
        }
        // Approve sends "1" and unapprove sends "0" for the comma-joined ids of the checked rows.
        // doubleClick drops rapid repeat taps so the same request is not sent twice.
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            mViewModel.setReplenishmentListToExamineStatus(this, getIds(),"1")
        }
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            mViewModel.setReplenishmentListToExamineStatus(this, getIds(),"0")
        }
        // Highlights the type header with an up arrow while its popup is open; the popup's dismiss
        // listener restores the grey colour and down arrow.
        mBinding.rlDocumentType.setOnClickListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvDocumentType.setCompoundDrawables(null, null, drawable, null)
            showDocumentTypePopuwindows()
        }
        mBinding.rLProcessingProcedure.setOnClickListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvProcessingProcedure.setCompoundDrawables(null, null, drawable, null)
            showProcessingProcedurePopuwindows()
        }
    }

    /**
     * Joins the checked rows' replenishmentId values with commas: ids 5 and 8 give "5,8", one row
     * gives "5", no rows give "".
     */
    private fun getIds(): String {
        var ids = ""
        for (bean in checkedBeanList) {
            if (ids.equals("")) {
                ids = bean.replenishmentId.toString()
            } else {
                ids = ids + "," + bean.replenishmentId
            }
        }
        return ids
    }

    /**
     * Builds a fresh type popup on every open. Row clicks change only the pending machineType2.
     * Confirm commits it, resets the buttons, reloads page 1 and refetches the procedure options
     * for the new type.
     */
    private fun showDocumentTypePopuwindows() {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(this)
        val inflate = mLayoutInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = inflate.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerViewStatusName = inflate.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val recyclerDecorationStatusName = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        recyclerDecorationStatusName.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!
        )
        recyclerViewStatusName.addItemDecoration(recyclerDecorationStatusName)
        recyclerViewStatusName.layoutManager = LinearLayoutManager(this)
        recyclerViewStatusName.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerViewStatusName.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(emptyView)
        // Re-marks the checked flags from the committed machineType, so the popup opens showing
        // the filter in use rather than a choice that was never confirmed.
        selectStatusList2.clear()
        for (bean in selectStatusList) {
            if (bean.id == machineType) {
                bean.isChecked = true
                selectStatusList2.add(bean)
            } else {
                bean.isChecked = false
                selectStatusList2.add(bean)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // Selecting a row stores it as pending and makes it the only checked entry, then hands the
        // rebuilt list back to the adapter.
        orderStatusAdapter.setOnItemClickListener { _, _, position ->
            machineType2 = selectStatusList[position].id
            machineTypeName2 = selectStatusList[position].number
            selectStatusList2.clear()
            selectStatusList.forEachIndexed { index, selectNumberBean ->
                if (index == position) {
                    selectNumberBean.isChecked = true
                    selectStatusList2.add(selectNumberBean)
                } else {
                    selectNumberBean.isChecked = false
                    selectStatusList2.add(selectNumberBean)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Commits the pending type. The procedure options are refetched for that type, but msId
        // keeps its current value.
        tvYes.setOnClickListener {
            machineType = machineType2
            machineTypeName = machineTypeName2
            showNullStateButtonView()
            current = 1
            onRequestData()
            mViewModel.getProcessingProcedureListBean(this,machineType)
            mpopCompany.dismiss()
        }
        /*属性PopupWindow
        * 设置参数1 view
        * 参数2，3 popupWindow的宽高
        */
        mpopCompany = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //给pw设置一个背景色
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    R.color.transparent
                )
            )
        )
        //可触摸
        mpopCompany.isTouchable = true
        //可聚焦
        mpopCompany.isFocusable = true
        //点击外部可关闭
        mpopCompany.isOutsideTouchable = true
        //显示位置
        mpopCompany.showAsDropDown(mBinding.rlDocumentType)
        // Set after showing, and covers every way the popup closes: cancel, confirm, an outside
        // tap or back.
        mpopCompany.setOnDismissListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable1 = getDrawable(resources, R.drawable.icon_slat_down)
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            mBinding.tvDocumentType.setCompoundDrawables(null, null, drawable1, null)
        }
    }
    /**
     * Procedure popup, built the same way as the type popup but on the procedure lists and
     * msId/msId2. Confirm reloads page 1 only; the options themselves are not refetched.
     */
    private fun showProcessingProcedurePopuwindows() {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(this)
        val inflate = mLayoutInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = inflate.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerViewStatusName = inflate.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val recyclerDecorationStatusName = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        recyclerDecorationStatusName.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!
        )
        recyclerViewStatusName.addItemDecoration(recyclerDecorationStatusName)
        recyclerViewStatusName.layoutManager = LinearLayoutManager(this)
        recyclerViewStatusName.isNestedScrollingEnabled = false
        processingProcedureAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerViewStatusName.adapter = processingProcedureAdapter
        processingProcedureAdapter.setEmptyView(emptyView)
        selectProcessingProcedureList2.clear()
        for (bean in selectProcessingProcedureList) {
            if (bean.id == msId) {
                bean.isChecked = true
                selectProcessingProcedureList2.add(bean)
            } else {
                bean.isChecked = false
                selectProcessingProcedureList2.add(bean)
            }
        }
        selectProcessingProcedureList.clear()
        selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
        processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        processingProcedureAdapter.setOnItemClickListener { _, _, position ->
            msId2 = selectProcessingProcedureList[position].id
            msName2 = selectProcessingProcedureList[position].number
            selectProcessingProcedureList2.clear()
            selectProcessingProcedureList.forEachIndexed { index, selectNumberBean ->
                if (index == position) {
                    selectNumberBean.isChecked = true
                    selectProcessingProcedureList2.add(selectNumberBean)
                } else {
                    selectNumberBean.isChecked = false
                    selectProcessingProcedureList2.add(selectNumberBean)
                }
            }
            selectProcessingProcedureList.clear()
            selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
            processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            msId = msId2
            msName = msName2
            showNullStateButtonView()
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        /*属性PopupWindow
        * 设置参数1 view
        * 参数2，3 popupWindow的宽高
        */
        mpopCompany = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //给pw设置一个背景色
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    R.color.transparent
                )
            )
        )
        //可触摸
        mpopCompany.isTouchable = true
        //可聚焦
        mpopCompany.isFocusable = true
        //点击外部可关闭
        mpopCompany.isOutsideTouchable = true
        //显示位置
        mpopCompany.showAsDropDown(mBinding.rLProcessingProcedure)
        mpopCompany.setOnDismissListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable1 = getDrawable(resources, R.drawable.icon_slat_down)
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            mBinding.tvProcessingProcedure.setCompoundDrawables(null, null, drawable1, null)
        }
    }

    /**
     * Highlights the date labels, then opens the range picker with the current dates. On notice
     * both dates are committed, the labels updated and page 1 fetched; dismiss restores the label
     * colours.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate
                    showNullStateButtonView()
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {
                    resetTimeTextColor(false)
                }
            })
    }

    /**
     * true gives the open style, false the closed style. Only the end label carries the arrow
     * icon, so only it swaps drawables.
     */
    private fun resetTimeTextColor(isCheck: Boolean) {
        if (isCheck) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable2 = getDrawable(resources, R.drawable.icon_slat_up)
            drawable2.setBounds(0, 0, drawable2.intrinsicWidth, drawable2.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable2, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable1 = getDrawable(resources, R.drawable.icon_slat_down)
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable1, null)
        }
    }

    /**
     * Clears the committed and pending type and procedure filters but keeps the date range.
     * current goes back to 1, and the procedure options are refetched with the now-empty type.
     */
    private fun initResetParam() {
        current = 1
        machineType = ""
        machineTypeName = ""
        msId = ""
        msName = ""
        msId2 = ""
        msName2 = ""
        machineType2 = ""
        machineTypeName2 = ""
        showNullStateButtonView()
        mViewModel.getProcessingProcedureListBean(this,machineType)
    }

    /**
     * Collects the checked rows and compares their auditorState. States "1","1" enable unapprove;
     * "0","0" enable approve; "0","1" disable both, since a batch must share one state.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        replenishmentListAdapter.data.forEachIndexed { index, productionOrderListChildBean ->
            if (productionOrderListChildBean.isChecked) {
                checkedBeanList.add(productionOrderListChildBean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
        } else {
            var state = ""
            for (bean in checkedBeanList) {
                if (state.equals("") || state.equals(bean.auditorState)) {
                    state = bean.auditorState
                } else {
                    showNullStateButtonView()
                    return
                }
            }
            changeToExamineStateButton(state)
        }
    }

    /**
     * Only "1" counts as approved; any other value, empty included, enables the approve button.
     */
    private fun changeToExamineStateButton(state: String) {
        if (state.equals("1")) {
            showDeApprovalStateButtonView()
        } else {
            showToExamineStateButtonView()
        }
    }

    /**
     * Disabled look for both buttons: approve grey-filled, unapprove white with grey text.
     */
    private fun showNullStateButtonView() {
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Without the approval permission it only toasts, and the buttons keep their previous,
     * disabled state.
     */
    private fun showToExamineStateButtonView() {
        if (!PowerBean.account_cwzwclreplenishment_toExamine) {
            ToastUtils.showShort("暂无权限")
        } else {
            mBinding.tvToExamine.isEnabled = true
            mBinding.tvDeApproval.isEnabled = false
            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * Mirror of the approve state: unapprove highlighted and enabled, approve whitened and
     * disabled, under the same permission.
     */
    private fun showDeApprovalStateButtonView() {
        if (!PowerBean.account_cwzwclreplenishment_toExamine) {
            ToastUtils.showShort("暂无权限")
        } else {
            mBinding.tvToExamine.isEnabled = false
            mBinding.tvDeApproval.isEnabled = true
            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    /**
     * menuBridge.position is the menu item's index, in the order the creator adds them (0 edit, 1
     * delete); position is the row, used to index beanList.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        when (menuBridge.position) {
            1 -> {
                if (PowerBean.account_cwzwclreplenishment_del) {
                    // Approved rows ("1") cannot be deleted; the toast says so and no dialog
                    // opens.
                    if (beanList[position].auditorState.equals("1")) {
                        ToastUtils.showShort("已审核单据不可以删除")
                        return@OnItemMenuClickListener
                    }
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            // The index is saved before the request so the delete observer knows
                            // which row to remove once the server answers.
                            override fun onConfirm(dialog: BaseDialog) {
                                positionDell = position
                                mViewModel.deleteReplenishmentListDetails(this@ActivityReplenishmentList,beanList[position].replenishmentId.toString())
                                dialog.dismiss()
                            }
                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                } else {
                    ToastUtils.showShort("暂无权限")
                }
            }
            0 -> {
                setListEdit(position)
            }
        }
    }

    /**
     * Adds edit first, as index 0, and then addItem, which is the delete item, as index 1; the
     * click listener depends on this order.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        val addItem =
            SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE)
                .setWidth(width).setHeight(height)
        rightMenu.addMenuItem(
            SwipeMenuItem(this).setBackground(R.drawable.selector_gray).setText("编辑").setTextColor(Color.WHITE)
                .setWidth(width).setHeight(height)
        )// 添加菜单到右侧。
        rightMenu.addMenuItem(addItem) // 添加菜单到右侧。
    }

    /**
     * Needs the edit permission and an unapproved row. It then clears onResumeFlag so the list
     * reloads when the edit screen returns.
     */
    private fun setListEdit(position: Int) {
        if (!PowerBean.account_cwzwclreplenishment_edit) {
            ToastUtils.showShort("暂无权限")
        } else {
            if (beanList[position].auditorState.equals("1")) {
                ToastUtils.showShort("已审核单据不可以编辑")
                return
            }
            onResumeFlag = false
            val intent = Intent(this, ActivityEditReplenishmentListDetails::class.java)
            intent.putExtra("id", beanList[position].replenishmentId.toString())
            startActivity(intent)
        }
    }

    /**
     * Resets the row background to white when a row goes idle or is dragged; swipe state needs no
     * change.
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                ViewCompat.setBackground(viewHolder!!.itemView, ContextCompat.getDrawable(this, R.color.white))
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder!!.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
            }
        }
    }

    /**
     * Refuses moves between different view types. Otherwise it turns adapter positions into
     * beanList indexes by subtracting the header count and swaps those beanList entries, returning
     * false. Long-press drag is off in initView.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {

                if (srcHolder.itemViewType != targetHolder.itemViewType)
                    return false

                val from = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val to = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, from, to)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    /**
     * Ignores the given date and reloads page 1 with the filters already held.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    /**
     * Formats a date as yyyy-MM-dd, the form used both for the labels and for the request.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Moves today to day 1 of the month, keeping the current time of day; getTime then drops the
     * time part.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    override fun setTitle(): Int {
        return R.string.replenishment_list
    }

}
