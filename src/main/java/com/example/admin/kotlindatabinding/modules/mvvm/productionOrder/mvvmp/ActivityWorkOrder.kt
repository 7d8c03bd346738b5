/*
 * Shows a paged list of work orders filtered by a date range, an audit state and an optional code
 * typed in the search box, and lets the user act on ticked rows: audit or un-audit them, warehouse
 * them, or transfer them to the next process with a chosen warehouse. initData sets the default
 * range and the status options, and onResume sends the first request. Every filter change follows
 * the same sequence: reset the action buttons, set current to 1, then call onRequestData. The
 * observers registered in getData handle each reply; page 1 replaces the list and later pages are
 * appended. Ticking rows rebuilds checkedBeanList and enables or disables the action buttons. Each
 * action sends the comma-joined ids of those rows and reloads from page 1 on success, while the
 * swipe menu edits or deletes a single row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableRes
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityWorkOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.WorkOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.WorkOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Screen that uses ActivityWorkOrderBinding for its views and WorkOrderPresenter for its requests
 * and result streams. The base class drives the overridden hooks and supplies current, pageNubmer
 * and mViewModel.
 */
class ActivityWorkOrder : BaseFeatureActivity<ActivityWorkOrderBinding, WorkOrderPresenter>() {

    //总页数
    private var totalPage: Int = 0

    //时间开始 结束
    private var startOrderDate = ""
    /**
     * Both dates are yyyy-MM-dd strings, set by initData or by the range picker callback, and are
     * sent to the list request exactly as stored.
     */
    private var endOrderDate = ""

    //选择订单状态
    private var auditorState = ""
    /**
     * The committed audit filter sent with every list request: "" for all, "1" for unaudited, "2"
     * for audited. The name is stored alongside it.
     */
    private var auditorStateName = ""

    //选择订单状态
    private var auditorState2 = ""
    /**
     * Staged copies edited while the status popup is open. They are copied into the committed pair
     * only when the user confirms, so cancelling leaves the filter unchanged.
     */
    private var auditorStateName2 = ""

    //单据id
    private var workOrderCode = ""
    /**
     * Filled from the search box by its prefix. Both are reset on each search, so at most one of
     * them is non-empty.
     */
    private var taskNumber = ""

    //适配器
    private lateinit var workOrderAdapter: WorkOrderAdapter

    /**
     * Local copy of the loaded rows. Swipe-menu positions index into it, and the delete observer
     * removes from it at positionDell.
     */
    internal var beanList: ArrayList<WorkOrderListBean> = ArrayList()
    /**
     * Rows currently ticked. resetStateCheckedView rebuilds it, a successful audit or warehousing
     * reply clears it, and getIds reads it.
     */
    private var checkedBeanList: ArrayList<WorkOrderListBean> = ArrayList()

    private lateinit var orderStatusAdapter: OrderStatusAdapter
    /**
     * Status options for the popup. selectStatusList2 is a scratch buffer used while the checked
     * flags are rebuilt.
     */
    private var selectStatusList: ArrayList<SelectNumberBean> = ArrayList()
    private var selectStatusList2: ArrayList<SelectNumberBean> = ArrayList()

    private lateinit var searchWarehouseListAdapter: SearchOrderNumberAdapter
    /**
     * Warehouse options, refilled each time returnWarehouseListBean delivers a successful reply.
     */
    private var selectWarehouseList: ArrayList<SelectNumberBean> = ArrayList()

    /**
     * Handle to whichever popup was opened last. Each show method replaces it, so the cancel and
     * confirm handlers dismiss the popup that is currently on screen.
     */
    private var mpopCompany = PopupWindow()

    //避免重复加载
    private var onResumeFlag = false
    override fun getLayoutRes(): Int {
        return R.layout.activity_work_order
    }

    override fun setTitle(): Int {
        return R.string.work_order
    }

    override fun initViewModel(): WorkOrderPresenter {
        return ViewModelProvider(this).get(WorkOrderPresenter::class.java)
    }

    /**
     * Sets up the list with a divider, a right-side swipe menu and the move and state listeners.
     * Long-press drag and swipe-to-dismiss are both turned off, so only the swipe menu responds to
     * gestures.
     */
    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this
        //初始化沉浸式
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)


        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@ActivityWorkOrder, R.drawable.shape_recycler_rrs)!!)
            }

        // Makes the title bar's add icon visible.
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.apply {
            // 添加Android自带的分割线。
            addItemDecoration(dividerItemDecoration)

            // 设置Item侧滑菜单。
            setSwipeMenuCreator(mSwipeMenuCreator)
            // 设置Item侧滑菜单的点击事件。
            setOnItemMenuClickListener(mItemMenuClickListener)

            layoutManager = LinearLayoutManager(this@ActivityWorkOrder)
            // Nested scrolling is off, so the list does not hand scroll events to a scrolling
            // parent.
            isNestedScrollingEnabled = false
            isLongPressDragEnabled = false
            isItemViewSwipeEnabled = false
            setOnItemMoveListener(getItemMoveListener())
            setOnItemStateChangedListener(mOnItemStateChangedListener)
        }
        // Cleared so that the first onResume after setup loads page 1.
        onResumeFlag = false
    }

    /**
     * Opens the add screen only when the add permission is granted; otherwise it shows a toast and
     * returns. Clearing onResumeFlag makes the list reload when the user comes back.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.account_cwzwclworkorder_add) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddWorkOrderDetails::class.java)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        // getFirstdayofThisMonth always returns a Date, so the let always runs. For example, on
        // the 17th of a month the default range runs from day 1 to day 17 of that month.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate

        workOrderAdapter = WorkOrderAdapter(R.layout.item_work_order_list)
        mBinding.recyclerView.adapter = workOrderAdapter

        // Both action buttons start disabled and are only enabled by changeToExamineStateButton
        // once a selection is made.
        mBinding.tvWarehousing.isEnabled = false
        mBinding.tvTransferToNextProcess.isEnabled = false

        // Builds three options. Index 0 gets id "" (no filter), and indices 1 and 2 get ids "1"
        // and "2", which match the auditorState values compared elsewhere ("2" means audited).
        val listStatus =
            arrayOf("全部", "未审核", "已审核")//订单状态 1未审核、2 已审核
        for (i in 0..2) {
            if (i == 0) {
                selectStatusList.add(SelectNumberBean("", listStatus[i], false))
            } else {
                selectStatusList.add(SelectNumberBean(i.toString(), listStatus[i], false))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only while onResumeFlag is false. That holds on the first resume and after
        // returning from the add or edit screens, which clear the flag. Opening the details screen
        // does not clear it, so coming back from there does not reload.
        if (!onResumeFlag) {
            onResumeFlag = true
            showNullStateButtonView()
            current = 1
            //网络请求
            onRequestData()
        }
    }


    //网络请求数据
    override fun getData() {
        // Each observer treats code 1 as success and shows the reply's msg in a toast for any
        // other code.
        super.getData()
        //生产订单
        mViewModel.returnWorkOrderListBean().observe(this) {
            //空数据处理
            when (it.code) {
                1 -> {
                    // On success the !! assumes data is present; a null data would throw here.
                    totalPage = it.data!!.pages
                    // Page 1 clears beanList and replaces the adapter's contents. Any later page
                    // is appended to both.
                    if (current == 1) {
                        beanList.clear()
                        //数据返回成功，数据不为null
                        if (it.data!!.records == null || it.data!!.records.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            workOrderAdapter.setNewData(beanList)
                            workOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            beanList.addAll(it.data!!.records)
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE

                            workOrderAdapter.setNewData(it.data!!.records)
                            workOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    } else {
                        // Example: pages is 3 and load-more raises current to 4, so the footer
                        // switches to no-more-data and no rows are added.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList.addAll(it.data!!.records)
                            workOrderAdapter.addData(it.data!!.records)
                            workOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
                else -> {
                    ToastUtils.showShort(it.msg)
                    // Rolls the page counter back so the next load-more asks for the same page
                    // again. For example, if page 3 fails, current becomes 2 and the next
                    // load-more requests 3.
                    if (current > 1) current--
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        //审核成功
        mViewModel.returnSetWorkOrderToExamineStatus().observe(this) {
            when (it.code) {
                1 -> {
                    // After a successful audit or un-audit, the selection and buttons are cleared
                    // and the list reloads from page 1, so rows show their new state.
                    resetToExamineState()
                }
                else -> ToastUtils.showShort(it.msg)
            }
        }

        //入库成功
        mViewModel.returnSetWarehousingType().observe(this) {
            when (it.code) {
                1 -> {
                    resetToExamineState()
                }
                else -> ToastUtils.showShort(it.msg)
            }
        }
        //仓库名称
        mViewModel.returnWarehouseListBean().observe(this) {
            when (it.code) {
                1 -> {
                    // Each warehouse is mapped to id = whouseId as a string and number =
                    // whouseName. A null data yields an empty list. searchWarehouseListAdapter is
                    // lateinit and is only assigned in showWarehouseListPopuwindows, which is also
                    // the only caller of getAllWarehouse here.
                    selectWarehouseList.clear()
                    if (it.data != null) {
                        for (bean in it.data!!) {
                            val selectNumberBean = SelectNumberBean()
                            selectNumberBean.id = bean.whouseId.toString()
                            selectNumberBean.number = bean.whouseName
                            selectWarehouseList.add(selectNumberBean)
                        }
                    }
                    searchWarehouseListAdapter.setNewData(selectWarehouseList)
                }
                else -> ToastUtils.showShort(it.msg)
            }
        }


        //删除
        mViewModel.returnDeleteWorkOrderBean().observe(this) {
            when (it.code) {
                1 -> {
                    // positionDell is set in the delete dialog's confirm handler before the
                    // request is sent, so the same index is removed from beanList and from the
                    // adapter.
                    beanList.removeAt(positionDell)
                    workOrderAdapter.remove(positionDell)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }

                    ToastUtils.showShort("成功删除")
                }
                else -> ToastUtils.showShort(it.msg)
            }
        }

    }

    /**
     * Shared success path for the audit and warehousing replies: clear checkedBeanList, hide and
     * disable the action buttons, then reload from page 1.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        //网络请求
        onRequestData()
    }

    //请求网络数据
    private fun onRequestData() {
        // Starting again from page 1 re-enables load-more after an earlier no-more-data state.
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        // Sends the page number, page size, date range, audit filter and the two search codes. The
        // result arrives through the returnWorkOrderListBean observer.
        mViewModel.getWorkOrderListBean(
            this,
            current.toString(),
            pageNubmer,
            startOrderDate,
            endOrderDate,
            auditorState,
            workOrderCode,
            taskNumber
        )
    }

    //重置时间颜色
    private fun resetTimeTextColor(check: Boolean) {
        // true paints both date labels in the primary color with an up arrow on the end label;
        // false restores the muted color with a down arrow. Bounds are set because
        // setCompoundDrawables uses the drawable's bounds as given.
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))

            val drawable = resources.getDrawableRes(R.drawable.icon_slat_up)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null);
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))

            val drawable = resources.getDrawableRes(R.drawable.icon_slat_down)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    //时间
    private fun showSelectTimeDialogView() {
        // Highlights the date labels and opens the range picker seeded with the current range.
        // notice applies the new range and reloads page 1, and dismiss restores the label colors.
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI(
            this,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate
                showNullStateButtonView()
                current = 1
                //网络请求
                onRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    //设置事件
    override fun setListener() {
        super.setListener()
        //时间
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        //刷新 加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances to the next page before requesting it. The failure branch of the list
            // observer undoes this increment.
            current++
            //网络请求
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh clears the no-more-data state and reloads page 1 with the action
            // buttons reset.
            mBinding.refreshLayout.setNoMoreData(false)
            showNullStateButtonView()
            current = 1
            //网络请求
            onRequestData()
        }

        //空事件 网络错误动态加载
        mBinding.emptyView.setOnClickListener {
            // Tapping the empty view retries page 1.
            showNullStateButtonView()
            current = 1
            //网络请求
            onRequestData()
        }


        // Opens the details screen with the row serialized under the key "data". onResumeFlag is
        // left as it is, so returning does not reload the list.
        workOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as WorkOrderListBean
            intent = Intent(this, ActivityWorkOrderDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            intent.putExtras(bundle)
            startActivity(intent)

        }
        // This adapter callback (separate from the item click) recomputes the selection and button
        // states from the adapter's isChecked flags.
        workOrderAdapter.setOnClickListener { _, _, _ ->
            resetStateCheckedView()
        }


        //入库
        mBinding.tvWarehousing.setOnClickListener {
            // Warehousing sends type "1" with an empty warehouse id and name, using the ids of the
            // ticked rows.
            mViewModel.setWarehousingType(this, getIds(), "1", "", "")
        }

        //转下道工序
        mBinding.tvTransferToNextProcess.setOnClickListener {
            // Transfer to the next process first needs a warehouse, chosen in the popup, which
            // then sends type "2".
            showWarehouseListPopuwindows()
        }

        //审核 反审核
        mBinding.tvToExamine.setOnClickListener {
            // Ignores a tap that comes too soon after the previous one, so a double tap does not
            // send the audit twice.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // mState was set by changeToExamineStateButton: "2" to audit unaudited rows, "1" to
            // un-audit audited ones.
            mViewModel.setWorkOrderToExamineStatus(this, getIds(), mState)
        }

        //订单状态
        mBinding.llStatusView.setOnClickListener {
            // Highlights the status label with an up arrow while the popup is open; the popup's
            // dismiss listener reverts this.
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_up)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null);
            showStatusPopuwindows()
        }

        //输入框
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(0, 2)
                // Both codes are cleared first, so a term that matches no prefix searches without
                // either code.
                workOrderCode = ""
                taskNumber = ""
                val str = mBinding.etNumber.text.toString()
                // Routes by the first two characters. For example, "JG0012" sets taskNumber and
                // "bg77" sets workOrderCode. Mixed case such as "Bg", any other prefix, or fewer
                // than three characters leaves both codes empty.
                if (!str.isNullOrEmpty() && str.length >= 3) {
                    when (str.substring(0, 2)) {
                        "BG" -> {//业务单号 订单号
                            workOrderCode = str
                        }
                        "bg" -> {
                            workOrderCode = str
                        }
                        "JG" -> {//任务单号
                            taskNumber = str
                        }
                        "jg" -> {
                            taskNumber = str
                        }
                    }
                }
                showNullStateButtonView()
                current = 1
                beanList.clear()
                onRequestData()
                // Returning true consumes the search action; other IME actions return false and
                // fall through to default handling.
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }


    //侧滑主视图菜单属性
    private val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // Two right-side items are added in order. Their indices, 0 for edit and 1 for delete, are
        // what mItemMenuClickListener switches on, so reordering them here needs a matching change
        // there.
        swipeRightMenu.addMenuItem(SwipeMenuItem(this).apply {
            setBackground(R.drawable.selector_gray)
            setText("编辑")
            setTextColor(Color.WHITE)
            setWidth(width)
            setHeight(height)
        }) // 在Item右侧添加一个菜单。

        swipeRightMenu.addMenuItem(SwipeMenuItem(this).apply {
            setBackground(R.drawable.selector_red)
            setText("删除")
            setTextColor(Color.WHITE)
            setWidth(width)
            setHeight(height)
        }) // 在Item右侧添加一个菜单。
    }

    /**
     * Index of the row awaiting deletion. The confirm handler writes it and the delete observer
     * reads it.
     */
    internal var positionDell: Int = 0
    //item点击
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // menuBridge.position is the menu item's index; adapterPosition is the row's index in
        // beanList.
        when (menuBridge.position) {
            0 -> setListEdit(adapterPosition)
            1 -> {
                // A delete without the delete permission stops with a toast.
                if (!PowerBean.account_cwzwclworkorder_del) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // Rows whose auditorState is "2" (audited) are refused deletion before any dialog
                // appears.
                if (beanList[adapterPosition].auditorState.equals("2")) {
                    ToastUtils.showShort("已审核单据不可以删除")
                } else {
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // The index is captured only on confirm, so cancelling leaves
                                // positionDell as it was.
                                positionDell = adapterPosition
                                mViewModel.deleteWorkOrderBean(
                                    this@ActivityWorkOrder,
                                    beanList[adapterPosition].workOrderId.toString()
                                )
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        }).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the warehouse picker: a list filled asynchronously by getAllWarehouse, single
     * selection staged in warehouseId2 and warehouseName2, and a confirm button that sends the
     * transfer.
     */
    private fun showWarehouseListPopuwindows() {
        val inflaterC = LayoutInflater.from(this)
        val viewPopu = inflaterC.inflate(R.layout.popuwindow_warehouse_list, null, false)
        val tvDelete = viewPopu.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = viewPopu.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = viewPopu.findViewById<RecyclerView>(R.id.rv_search_list)!!

        // Staged choice is cleared on every open, so confirming requires a fresh pick.
        warehouseId2 = ""
        warehouseName2 = ""

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@ActivityWorkOrder, R.drawable.shape_recycler_rrs)!!)
            }

        rvSearchList.apply {
            // 添加Android自带的分割线。
            addItemDecoration(dividerItemDecoration)
            layoutManager = LinearLayoutManager(this@ActivityWorkOrder)
            isNestedScrollingEnabled = false
        }

        //搜索列表
        searchWarehouseListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = searchWarehouseListAdapter
        // Shows the shared empty view until the warehouse reply fills the list.
        searchWarehouseListAdapter.emptyView = getEmptyView()

        mViewModel.getAllWarehouse(this)

        warehouseId = ""
        warehouseName = ""
        // Single-select: the tapped row's id and name are staged, and every isChecked flag is
        // rewritten so only the tapped row is checked. The list is then rebuilt and pushed back to
        // the adapter to redraw the marks.
        searchWarehouseListAdapter.setOnItemClickListener { adapter, _, position ->
            warehouseName2 = selectWarehouseList[position].number
            warehouseId2 = selectWarehouseList[position].id
            val listT: ArrayList<SelectNumberBean> = ArrayList()
            var index = 0
            for (bean in selectWarehouseList) {
                index++
                if (index - 1 == position) {
                    bean.isChecked = true
                    listT.add(bean)
                } else {
                    bean.isChecked = false
                    listT.add(bean)
                }
            }
            selectWarehouseList.clear()
            selectWarehouseList.addAll(listT)
            searchWarehouseListAdapter.setNewData(selectWarehouseList)
        }

        //取消
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        //确定
        tvYes.setOnClickListener {
            // Confirm requires a staged warehouse. It then commits it to warehouseId and
            // warehouseName and sends type "2" for the ticked rows.
            if (warehouseId2.isNullOrEmpty()) {
                ToastUtils.showShort("选择仓库不能为空")
            } else {
                warehouseId = warehouseId2
                warehouseName = warehouseName2
                mViewModel.setWarehousingType(this, getIds(), "2", warehouseId, warehouseName)
                mpopCompany.dismiss()
            }
        }

        //弹窗
        mpopCompany = PopupWindow(viewPopu, -1, -1)
        // The popup above fills the screen in both directions. A background drawable is set so
        // that outside touches and back presses can dismiss it.
        val mPaintDrawable = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        mpopCompany.setBackgroundDrawable(mPaintDrawable)
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * Joins the ticked rows' workOrderId values with commas. For example, ids 5, 9 and 12 give
     * "5,9,12", and an empty selection gives "".
     */
    private fun getIds(): String {
        var ids = ""
        for (bean in checkedBeanList) {
            if (ids == "") {
                ids = bean.workOrderId.toString()
            } else {
                ids = ids + "," + bean.workOrderId.toString()
            }
        }
        return ids
    }


    /**
     * Audit status to request, set by changeToExamineStateButton. The suffix-2 warehouse fields
     * are the staged pick; the others hold the confirmed one.
     */
    private var mState = "";
    private var warehouseId2: String = "";
    private var warehouseName2: String = "";
    private var warehouseId = "";
    private var warehouseName = "";

    //订单状态列表
    private fun showStatusPopuwindows() {
        // Builds the status dropdown: the checkmarks mirror the committed filter, taps only change
        // the staged pair, and confirm commits the filter and reloads page 1.
        val inflaterC = LayoutInflater.from(this)
        val viewPopu = inflaterC.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tvDelete = viewPopu.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = viewPopu.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = viewPopu.findViewById<RecyclerView>(R.id.rv_search_list)!!

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@ActivityWorkOrder, R.drawable.shape_recycler_rrs_transparent)!!)
            }

        rvSearchList.apply {
            // 添加Android自带的分割线。
            addItemDecoration(dividerItemDecoration)
            layoutManager = LinearLayoutManager(this@ActivityWorkOrder)
            isNestedScrollingEnabled = false
        }

        //搜索列表
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = orderStatusAdapter
        orderStatusAdapter.emptyView = getEmptyView()

        // Rewrites every option's isChecked so that only the one whose id equals auditorState is
        // checked. With auditorState "" this is "all".
        selectStatusList2.clear()
        for (bean in selectStatusList) {
            if (bean.id == auditorState) {
                bean.isChecked = true
            } else {
                bean.isChecked = false
            }
            selectStatusList2.add(bean)
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        // Staging starts from the committed values, so confirming without tapping keeps the
        // current filter.
        auditorState2 = auditorState
        auditorStateName2 = auditorStateName

        orderStatusAdapter.setNewData(selectStatusList)
        // A tap stages the option's id and name and moves the checkmark. auditorState itself is
        // not touched until confirm.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState2 = selectStatusList[position].id
            auditorStateName2 = selectStatusList[position].number
            selectStatusList2.clear()
            var index = 0
            for (bean in selectStatusList) {
                index++
                if (index - 1 == position) {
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
        }

        //取消
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        //确定
        tvYes.setOnClickListener {
            // Confirm commits the staged filter, resets the buttons and requests page 1 before
            // closing.
            auditorState = auditorState2
            auditorStateName = auditorStateName2

            showNullStateButtonView()
            current = 1
            //网络请求
            onRequestData()
            mpopCompany.dismiss()
        }

        //弹窗
        mpopCompany = PopupWindow(viewPopu, -1, -2)
        // The popup above spans the full width and wraps its height, and it is dropped directly
        // below the status filter bar.
        val mPaintDrawable = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        mpopCompany.setBackgroundDrawable(mPaintDrawable)
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Runs on every dismissal (confirm, cancel or an outside touch) and restores the muted
        // label and down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_down)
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
     * 侧滑：修改外观。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // The row background is white during a drag and after it ends. Long-press drag is
            // turned off in initView.
            OnItemStateChangedListener.ACTION_STATE_DRAG -> {
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
            OnItemStateChangedListener.ACTION_STATE_IDLE -> {
                ViewCompat.setBackground(
                    viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white)
                )
            }
            else -> {}
        }
    }

    //加载--判断item选中个数和类型，然后执行不同的操作。
    private fun resetStateCheckedView() {
        // Rebuilds checkedBeanList from the adapter's isChecked flags. Buttons are only offered
        // when all ticked rows share one auditorState. For example, states "1","1" lead to
        // changeToExamineStateButton("1"), while "1","2" reset the buttons.
        checkedBeanList.clear()
        for (bean in workOrderAdapter.data) {
            if (bean.isChecked) {
                checkedBeanList.add(bean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
        } else {
            var statusId = ""
            for (bean in checkedBeanList) {
                // statusId takes the first row's state; any later row with a different state
                // aborts and resets the buttons.
                if (statusId == "" || statusId == bean.auditorState) {
                    statusId = bean.auditorState
                } else {
                    showNullStateButtonView()
                    return
                }
            }
            changeToExamineStateButton(statusId)
        }
    }

    //根据审核状态切换按钮
    private fun changeToExamineStateButton(status: String) {
        // Audited rows ("2") get the un-audit action with mState "1". Any other state gets the
        // audit action with mState "2" and starts with both process buttons enabled.
        if (status == "2") {//已审核
            mState = "1"
            showDeApprovalStateButtonView()
        } else {//审核
            mState = "2"
            showToExamineStateButtonView()
            showWarehousingView(true)
            showTransferToNextProcessView(true)
            //1=入库 2=转下序
            for (bean in checkedBeanList) {
                // Any ticked row with no applyType hides the audit button.
                if (bean.applyType.isNullOrEmpty()) {
                    mBinding.tvToExamine.visibility = View.GONE
                }
                // applyType "1" disables warehousing and "2" disables transfer. For example, a
                // selection with one row of each disables both buttons and leaves only the audit
                // button.
                if (bean.applyType == "1") {
                    showWarehousingView(false)
                } else if (bean.applyType == "2") {
                    showTransferToNextProcessView(false)
                }
            }
        }
    }

    //是否显示入库
    private fun showWarehousingView(showState: Boolean) {
        // true shows the enabled theme colors; false disables the button with a white background
        // and grey text.
        if (showState) {
            mBinding.tvWarehousing.isEnabled = true
            mBinding.tvWarehousing.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvWarehousing.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            mBinding.tvWarehousing.isEnabled = false
            mBinding.tvWarehousing.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvWarehousing.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    //是否显示转下道工序
    private fun showTransferToNextProcessView(showState: Boolean) {
        if (showState) {
            mBinding.tvTransferToNextProcess.isEnabled = true
            mBinding.tvTransferToNextProcess.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvTransferToNextProcess.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            mBinding.tvTransferToNextProcess.isEnabled = false
            mBinding.tvTransferToNextProcess.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvTransferToNextProcess.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    //各种按钮状态--初始显示
    private fun showNullStateButtonView() {
        // Hides the audit button and disables both process buttons, then repaints warehousing with
        // the hint-text background and white text. Its initial look therefore differs from the
        // disabled look used after a selection.
        mBinding.tvToExamine.visibility = View.GONE
        showWarehousingView(false)
        showTransferToNextProcessView(false)
        mBinding.tvWarehousing.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvWarehousing.setTextColor(ColorUtils.getColor(R.color.white))
    }

    //各种按钮状态--审核
    private fun showToExamineStateButtonView() {
        // Without the audit permission a toast appears and the audit button keeps whatever
        // visibility it had.
        if (!PowerBean.account_cwzwclworkorder_toExamine) {
            ToastUtils.showShort("暂无权限")
            return
        }
        mBinding.tvToExamine.visibility = View.VISIBLE
        mBinding.tvToExamine.text = "审核"
    }

    //各种按钮状态--反审核
    private fun showDeApprovalStateButtonView() {
        if (!PowerBean.account_cwzwclworkorder_toExamine) {
            ToastUtils.showShort("暂无权限")
            return
        }
        mBinding.tvToExamine.visibility = View.VISIBLE
        mBinding.tvToExamine.text = "反审核"
        // Audited rows cannot be warehoused or transferred, so both process buttons are disabled
        // here.
        showWarehousingView(false)
        showTransferToNextProcessView(false)
    }

    /**
     * Formats in yyyy-MM-dd, the form used for both range bounds and their labels.
     */
    fun getTime(date: Date): String { // yyyy-MM-dd
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }


    /**
     * Opens the edit screen for beanList[int] after the edit permission check. Audited rows are
     * refused. onResumeFlag is cleared so the list reloads on return.
     */
    private fun setListEdit(int: Int) {
        if (!PowerBean.account_cwzwclworkorder_edit) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[int].auditorState.equals("2")) {
            ToastUtils.showShort("已审核单据不可以编辑")
        } else {
            onResumeFlag = false
            val intent = Intent(this, ActivityEditWorkOrderDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", beanList[int] as WorkOrderListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            /**
             * Moves between different view types are refused. Header rows are subtracted so the
             * holder positions index beanList. The swap happens in beanList, but the method
             * returns false.
             */
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false // 不是同一种ItemType的Item，禁止拖动。
                }
                val srcPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val targetPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, srcPosition, targetPosition) // 交换数据。
                return false // 返回true表示处理了，返回false表示你没有处理。
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }

    /**
     * 获取当前月度最初日期
     */
    private fun getFirstdayofThisMonth(): Date? {
        // Sets day-of-month to 1 and keeps the current time of day; getTime later drops the time
        // part.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }
}
