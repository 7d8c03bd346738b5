/*
 * Shows a paged list of outsourcing documents, filtered by a date range and search text, and lets
 * the user open, edit, delete or generate a voucher for a single selected document. Most reloads
 * go through resetRequestData, which returns to page 1 and clears the selection; it then calls
 * onRequestData, and the observer registered in getData either replaces or appends rows in both
 * beanList and the adapter. Delete and voucher results, date picks, refresh and search all end in
 * that same reload. onResumeFlag is cleared before the add and edit screens open, so the next
 * onResume reloads the list once. Voucher generation needs one selected row, then a template
 * picked in a popup that fetches templates when it opens.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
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
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getResDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityOutsourcingDocumentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OutsourcingDocumentBeanAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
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
 * @Description   委外单据
 */
class ActivityOutsourcingDocument : BaseFeatureActivity<ActivityOutsourcingDocumentBinding, OutsourcingDocumentPresenter>() {

    /**
     * Page count from the last list response; getData compares the current page number against it
     * to tell when loading more must stop.
     */
    private var totalPage: Int = 0
    /**
     * Date-range bounds sent with every list request, formatted yyyy-MM-dd; initData sets them to
     * the first of this month and today, and the calendar callback replaces them.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Search text read from etNumber when the keyboard search action fires; it is sent with every
     * later request until the user searches again.
     */
    private var taskNumber = ""
    private lateinit var mOutsourcingDocumentBeanAdapter: OutsourcingDocumentBeanAdapter
    private var mpopCompany = PopupWindow()
    private lateinit var searchVoucherModelListAdapter: SearchOrderNumberAdapter
    /**
     * Mirror of the rows shown by the adapter; swipe-menu and item-click positions index into it,
     * so it has to stay in the same order as the adapter data.
     */
    var beanList: ArrayList<OutsourcingDocumentBean> = ArrayList()
    /**
     * Selected documents; resetStateCheckedView fills it with at most one entry, and the voucher
     * button and popup read only its first element.
     */
    private var checkedBeanList: ArrayList<OutsourcingDocumentBean> = ArrayList()
    /**
     * Row position of the pending delete, stored when the user confirms the dialog.
     */
    var positionDell: Int = 0
    /**
     * When false, the next onResume reloads page 1 and sets it back to true; returning from the
     * detail screen leaves it true, so the list is not reloaded then.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Template id and name committed on confirm; the fields ending in 2 hold the pending pick
     * inside the popup until confirm copies them over.
     */
    private var entrustTmplId: String = ""
    private var entrustTmplId2: String = ""
    private var entrustTmplName: String = ""
    private var entrustTmplName2: String = ""
    /**
     * Template choices for the popup, rebuilt from each template response with id from
     * entrustTmplId and label from entrustTmplName.
     */
    private var selectVoucherModelList: ArrayList<SelectNumberBean> = ArrayList()

    override fun getLayoutRes() = R.layout.activity_outsourcing_document
    override fun setTitle() = R.string.outsourcing_document

    //此方法必须写
    override fun initViewModel() = run {
        // Provider scoped to this activity, so the same presenter instance is returned for the
        // activity's lifetime, including across configuration changes.
        ViewModelProvider(this).get(OutsourcingDocumentPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //样式
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE

        mBinding.recyclerView.addItemDecoration(decoration)
        // The creator and click listener are properties declared further down; property
        // initializers run at construction, so both are already set when initView runs.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        mBinding.recyclerView.setLongPressDragEnabled(false)  // 长按拖拽，默认关闭。
        mBinding.recyclerView.setItemViewSwipeEnabled(false) // 侧滑删除，默认关闭
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener()) // 监听拖拽和侧滑删除，更新UI和数据源
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener) // 拖拽和删除时的状态发生改变。

        // Guarantees that the first onResume after creation performs the initial page-1 load.
        onResumeFlag = false
    }

    /**
     * 右侧的item的菜单。
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        // Both buttons share these dimensions so the two swipe actions line up.
        val height = resources.getDimensionPixelSize(R.dimen.space_200)

        val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("删除")
            .setTextColor(Color.WHITE).setWidth(width).setHeight(height)

        val editItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray).setText("编辑")
            .setTextColor(Color.WHITE).setWidth(width).setHeight(height)
        // 菜单顺序：0 编辑，1 删除
        rightMenu.addMenuItem(editItem)// 添加一个按钮到右侧菜单。
        rightMenu.addMenuItem(deleteItem)// 添加一个按钮到右侧菜单。
    }

    /**
     * 菜单点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // Index of the tapped button in the right menu, following the order the creator added
        // them; reordering the addMenuItem calls would swap the edit and delete actions.
        val menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。
        when (menuPosition) {
            0 -> {//编辑
                setListEdit(position)
            }
            1 -> {//删除
                // The permission is checked first; without it the user only sees a toast and no
                // dialog opens.
                if (PowerBean.account_cwzwcloutsourcingorder_del) {
                    // auditorState "2" marks a document whose voucher has been generated; such
                    // rows are blocked from deletion before any dialog is shown.
                    if (beanList[position].auditorState == "2") {
                        ToastUtils.showShort("已生成凭证不可以删除")
                        return@OnItemMenuClickListener
                    }
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // 确定删除弹框
                                positionDell = position
                                mViewModel.deleteOutsourcingOrder(
                                    this@ActivityOutsourcingDocument,
                                    beanList[position].outsourcingOrderId.toString()
                                )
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
            else -> {}
        }
    }

    /**
     * Opens the edit screen for a row, guarded by the edit permission and by the same auditorState
     * "2" lock that blocks deletion.
     */
    private fun setListEdit(position: Int) {
        if (PowerBean.account_cwzwcloutsourcingorder_edit) {
            if (beanList[position].auditorState == "2") {
                ToastUtils.showShort("已生成凭证不可以编辑")
                return
            }
            // Cleared so that onResume reloads the list when the edit screen closes.
            onResumeFlag = false
            var intent = Intent(this, ActivityEditOutsourcingDocumentDetails::class.java)
            var bundle = Bundle()
            // The whole bean travels as a Serializable extra under the key "data"; the detail
            // screen receives it the same way.
            bundle.putSerializable("data", beanList[position])
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

    /**
     * RecyclerView的Item的Move、Dismiss监听。
     */
    fun getItemMoveListener(): OnItemMoveListener {
        // Drag and swipe-dismiss are both switched off in initView, so this listener only matters
        // if those are turned on.
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 不同的ViewType不能拖拽换位置。
                if (srcHolder.itemViewType != targetHolder.itemViewType)
                    return false
                // Adapter positions count any header rows of the swipe recycler view; subtracting
                // headerCount gives the beanList index, e.g. with one header, adapter position 2
                // maps to index 1.
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                // 更新数据源
                // 返回true，表示数据交换成功，ItemView可以交换位置。
                return false
            }

            /**
             * Left empty since swipe-to-dismiss is disabled in initView.
             */
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    /**
     * RecyclerView的拖拽和删除状态改变监听。
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { itemView, actionState ->
            // 拖拽的时候背景就透明了，这里给它恢复背景色。
            when (actionState) {
                // After a drag ends the item background is set back to white.
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    ViewCompat.setBackground(
                        itemView!!.itemView,
                        ContextCompat.getDrawable(this, R.color.white)
                    )
                }
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    itemView!!.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
            }
        }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Runs the base class setup before the dates and the adapter are prepared.
        super.initData()
        // Calendar day 1 of the current month, so the default range runs from the month's first
        // day to today; the 17th of a month, for example, gives day 01 as the start.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())

        mBinding.tvTabNameStart.text = startOrderDate!!
        mBinding.tvTabNameEnd.text = endOrderDate!!
        // setListener attaches its click listeners to this adapter, so the adapter must be created
        // before that runs.
        mOutsourcingDocumentBeanAdapter = OutsourcingDocumentBeanAdapter(R.layout.item_outsourcing_document_list)
        mBinding.recyclerView.adapter = mOutsourcingDocumentBeanAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the flag is false and then sets it, so repeated resumes do not each
        // fetch page 1 again.
        if (!onResumeFlag) {
            onResumeFlag = true
            resetRequestData()
        }
    }
    /**
     * 请求网络获取数据注册获取数据回调
     */
    override fun getData() {
        super.getData()
        // List results: page 1 replaces beanList and the adapter data, a page past totalPage ends
        // loading more, and any other page is appended; e.g. with pages = 3, a request for page 4
        // marks the end of the data instead of adding rows.
        mViewModel.returnOutsourcingDocumentListBean().observe(this) {
            if (it.code == 1) {
                // Read before the branches so the last-page check below uses this response's
                // count.
                totalPage = it.data!!.pages
                //第一页清空数据
                if (current == 1) {
                    //清空子item数据，要不然数据不干净
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    // An empty first page swaps the list for the empty view; both branches still
                    // push the records so the adapter is cleared of old rows.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mOutsourcingDocumentBeanAdapter.setNewData(it.data!!.records)
                        mOutsourcingDocumentBeanAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mOutsourcingDocumentBeanAdapter.setNewData(it.data!!.records)
                        mOutsourcingDocumentBeanAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else if (current > totalPage) {
                    //暂无更多数据
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    // Closes the pending load-more after marking that no further pages exist.
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // Appended to both beanList and the adapter so positions from clicks still
                    // index the right bean.
                    beanList.addAll(it.data!!.records)
                    mOutsourcingDocumentBeanAdapter.addData(it.data!!.records)
                    mOutsourcingDocumentBeanAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                // Any code other than 1 only shows the server message and leaves the current rows
                // untouched.
                ToastUtils.showShort(it.msg)
            }
        }
        //查询委托单据凭证模板
        mViewModel.returnVoucherTemplatesListBean().observe(this) {
            if (it.code == 1) {
                // Cleared first so each response replaces the choices rather than adding
                // duplicates.
                selectVoucherModelList.clear()
                if (it.data != null) {
                    it.data!!.forEach {
                        var bean = SelectNumberBean()
                        bean.id = it.entrustTmplId.toString()
                        bean.number = it.entrustTmplName.toString()
                        selectVoucherModelList.add(bean)
                    }
                }
                // The adapter is created in showVoucherTemplatesListPopuwindows just before that
                // method requests templates, so it exists when this response arrives.
                searchVoucherModelListAdapter.setNewData(selectVoucherModelList)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // The message is shown for both outcomes; on success page 1 reloads, which also hides the
        // voucher button and clears the selection.
        mViewModel.returnGenerateVoucherData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                resetRequestData()
            }
        }
        // Same pattern for deletes: the list is refetched from page 1 instead of the row being
        // removed locally.
        mViewModel.returnDeleteOutsourcingOrder().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                resetRequestData()
            }
        }
    }

    /**
     * Sends the current page, the page size pageNubmer, both dates and the search text; the rows
     * arrive through the observer registered in getData.
     */
    private fun onRequestData() {
        mViewModel.getOutsourcingDocumentListBean(
            this, current.toString(), pageNubmer,
            startOrderDate, endOrderDate, taskNumber
        )
    }

    /**
     * Opens the add screen when the add permission is set, clearing the flag so the list reloads
     * when the user comes back.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (PowerBean.account_cwzwcloutsourcingorder_add) {
            onResumeFlag = false
            startActivity(Intent(this, ActivityAddOutsourcingDocumentDetails::class.java))
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

    // 设置选择按钮文字颜色
    private fun resetTimeTextColor(check: Boolean) {
        // true while the date picker is open: both labels take the primary color with an up arrow;
        // false restores the secondary color and a down arrow.
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_up).also {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) //这一步必须要做,否则不会显示.
            }
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_down).also {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) //这一步必须要做,否则不会显示.
            }
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     *  选择日期范围框
     */
    private fun showSelectTimeDialogView() {
        // Highlights the date labels while the picker is active; the dismiss callback below resets
        // them.
        resetTimeTextColor(true)
        // The picker receives the current start date and the current range as its initial values.
        var ui = FragmentStockCalendarDateRangeUI(
            this, "",
            startOrderDate!!, startOrderDate!!, endOrderDate!!
        )
        ui.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate!!
                mBinding.tvTabNameEnd.text = endOrderDate!!
                // A new range restarts paging from page 1 with the updated dates.
                resetRequestData()
            }

            override fun dismiss() {
                // Called when the picker closes, with or without a new range.
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * Shared reload path: reloaded rows replace the old ones, so the previous selection and the
     * voucher button are dropped as well.
     */
    private fun resetRequestData() {
        current = 1
        mBinding.tvGenerateVoucher.visibility = View.GONE
        checkedBeanList.clear()
        onRequestData()
    }

    override fun setListener() {
        super.setListener()
        //时间选择
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        // The page number is raised before the request; the observer then decides whether to
        // append rows or end loading more.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        // 刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier load-more past the last page, so
            // load-more works again after the refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            resetRequestData()
        }
        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            resetRequestData()
        }
        //根据名称查询
        mBinding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm = getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // Hides the keyboard before the search runs so the results are visible.
                imm.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // The search text is read only here, when the search action fires, not on each
                // keystroke.
                taskNumber = mBinding.etNumber.text.toString()
                beanList.clear()
                resetRequestData()
                return@setOnEditorActionListener true
            }
            false
        }
        //选中单据
        mOutsourcingDocumentBeanAdapter.setOnClickListener { view, position, bean ->
            resetStateCheckedView(bean.outsourcingOrderId.toString())
        }
        //查看详情
        mOutsourcingDocumentBeanAdapter.setOnItemClickListener { _, _, position ->
            var bean = beanList[position]
            // The detail screen opens without clearing onResumeFlag, so the list is not reloaded
            // when the user returns.
            var intent = Intent(this, ActivityOutsourcingDocumentDetails::class.java)
            var bundle = Bundle()
            bundle.putSerializable("data", bean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        //生成凭证
        mBinding.tvGenerateVoucher.setOnClickListener {
            // Voucher generation needs its own permission, separate from the edit and delete
            // permissions.
            if (!PowerBean.account_cwzwclentrustcertificatetemplate_cer) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // Counts the entries of the selected document's map, with null counted as 0; the popup
            // opens only below 3, e.g. 2 opens it and 3 shows the limit toast.
            if ((checkedBeanList[0].map?.size ?: 0) < 3) {
                showVoucherTemplatesListPopuwindows()
            } else {
                ToastUtils.showShort("生成凭证个数不超过三个，请选择其他单据")
            }
        }
    }

    /**
     * 凭证模板选择弹窗
     */
    private fun showVoucherTemplatesListPopuwindows() {
        // Builds a full-screen popup that lists voucher templates and, on confirm, generates a
        // voucher for the selected document.
        var inflater = LayoutInflater.from(this)
        var layout =
            inflater.inflate(R.layout.popuwindow_warehouse_list, null, false)
        var tv_delete = layout.findViewById<TextView>(R.id.tv_delete)!!
        var tv_yes = layout.findViewById<TextView>(R.id.tv_yes)!!
        var tv_title = layout.findViewById<TextView>(R.id.tv_title)!!
        var rv_search_list = layout.findViewById<RecyclerView>(R.id.rv_search_list)!!
        tv_title.text = "选择委托单凭证模板"
        // The pending pick is cleared on every open so a choice from an earlier popup cannot be
        // confirmed.
        entrustTmplId2 = ""
        entrustTmplName2 = ""
        //样式
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.setNestedScrollingEnabled(false);
        // A new adapter is made each time the popup opens; the template observer writes into
        // whichever instance is current.
        searchVoucherModelListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = searchVoucherModelListAdapter
        searchVoucherModelListAdapter.setEmptyView(emptyView)
        // Requests the templates; the observer in getData fills selectVoucherModelList and this
        // adapter.
        mViewModel.getVoucherTemplatesListBean(this)
        entrustTmplId = ""
        entrustTmplName = ""
        // A tap records the pending pick and marks only that row as checked, so at most one
        // template is highlighted.
        searchVoucherModelListAdapter.setOnItemClickListener { adapter, view, position ->
            entrustTmplName2 = selectVoucherModelList[position].number.toString()
            entrustTmplId2 = selectVoucherModelList[position].id.toString()
            // 被选中的变色
            var newList = ArrayList<SelectNumberBean>()
            selectVoucherModelList.forEachIndexed { index, clothingEntity ->
                clothingEntity.checked = index == position
                newList.add(clothingEntity)
            }
            selectVoucherModelList.clear()
            selectVoucherModelList.addAll(newList)
            searchVoucherModelListAdapter.setNewData(selectVoucherModelList)
        }
        //取消
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        //确认
        tv_yes.setOnClickListener {
            // Confirm needs a tapped template; otherwise a toast is shown and the popup stays
            // open.
            if (entrustTmplId2.isNullOrEmpty()) {
                ToastUtils.showShort("选择凭证模板不能为空")
                return@setOnClickListener
            }
            // The committed pick is copied from the pending fields only now, right before the
            // generate request.
            entrustTmplId = entrustTmplId2
            entrustTmplName = entrustTmplName2
            //生成凭证
            mViewModel.setGenerateVoucherData(
                this,
                entrustTmplId,
                checkedBeanList[0].outsourcingOrderId.toString()
            )
            // The result arrives through the generate-voucher observer, which reloads the list on
            // success.
            mpopCompany.dismiss()
        }
        // Match-parent size covers the whole screen; a background drawable is set so outside taps
        // can dismiss it.
        mpopCompany = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true  //设置点击屏幕其它地方弹出框消失

        // Shown over rlView; dismissal happens via cancel, confirm or an outside tap.
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Unchecks every row except the one with the given id, then puts that row in checkedBeanList
     * if its checked flag is set, so at most one document is ever selected.
     */
    private fun resetStateCheckedView(outsourcingOrderId: String) {
        checkedBeanList.clear()
        var newBeanList: ArrayList<OutsourcingDocumentBean> = ArrayList()
        mOutsourcingDocumentBeanAdapter.data.forEach {
            if (outsourcingOrderId != it.outsourcingOrderId.toString()) {
                it.checked = false
            } else {
                // The checked flag of the matching row is read as it stands here; this method only
                // adds the row to the list when the flag is already set.
                if (it.checked) {
                    checkedBeanList.add(it)
                }
            }
            newBeanList.add(it)
        }
        // beanList is rebuilt from the adapter data so its order and checked flags match what is
        // shown.
        beanList.clear()
        beanList.addAll(newBeanList)
        mOutsourcingDocumentBeanAdapter.setNewData(newBeanList)
        // The voucher button appears only while one row is selected.
        mBinding.tvGenerateVoucher.visibility = if (checkedBeanList.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Formats a date as yyyy-MM-dd, the form used for the date labels and the request bounds.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    //获取本月第一天
    fun getFirstdayofThisMonth(): Date? {
        // Only the day of month is changed, so the time of day stays as it is now; only the date
        // part is used when this is formatted.
        val cal_1 = Calendar.getInstance()//获取当前日期
        cal_1.set(Calendar.DAY_OF_MONTH, 1)
        return cal_1.time
    }
}
