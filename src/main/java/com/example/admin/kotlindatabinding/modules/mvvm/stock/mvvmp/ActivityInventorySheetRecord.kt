/*
 * Shows a paged list of inventory check records, filtered by warehouse, inventory type and check
 * period, and lets the user open or delete a record. Loading runs as a chain: initData asks for
 * warehouses, the warehouse observer asks for inventory types, and the inventory-type observer
 * sends the first record query. Every later query goes through getCheckGetAll with the shared
 * filter fields, and the paging counter current decides whether a response replaces the list or is
 * appended to it. beanList mirrors the adapter's rows so that delete positions and record ids can
 * be read by index.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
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
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityInventorySheetRecordBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetRecordAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetRecordBeans
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.ArrayList
import java.util.Collections
import java.util.Date

//盘点单
class ActivityInventorySheetRecord :
        BaseFeatureActivity<ActivityInventorySheetRecordBinding, SummaryPresenter>(),
        OnSelectResultListener,
        CalendarUIPeriod.Callback {

    //公司选框
    lateinit var mpopCompany: PopupWindow
    //适配
    lateinit var inventorySheetAdapter: InventorySheetAdapter
    lateinit var inventorySheetRecordAdapter: InventorySheetRecordAdapter

    /**
     * Row index of the pending delete; the delete observer removes exactly this index from
     * beanList and the adapter, so it must be set before the delete request is sent.
     */
    internal var positionDell = 0

    /**
     * Page count from the latest record response; load-more compares current against it to detect
     * the end of the data.
     */
    private var totalPage = 0
    /**
     * Stays empty until the period picker calls notice, so the early queries send an empty period.
     */
    private var checkPeriod = ""
    private var invoiceType = ""
    private var whouseId = ""

    /**
     * True until the first record query has been sent from the inventory-type observer; onResume
     * checks it so that it does not query before the filters exist.
     */
    private var initFlag = true

    override fun initViewModel(): SummaryPresenter = ViewModelProvider(this).get(SummaryPresenter::class.java)

    /**
     * Tab data for the warehouse and inventory-type filters; each is cleared and refilled by its
     * observer, then initScreen rebuilds the tabs from it.
     */
    private val houseList : ArrayList<FilterCustomerBean> = arrayListOf()

    private val inventoryeList : ArrayList<FilterCustomerBean> = arrayListOf()

    /**
     * Kept in the same order as the adapter's rows, because delete and the swipe-menu confirm
     * index into it with adapter positions.
     */
    internal var beanList = ArrayList<InventorySheetRecordBeans>()

    override fun getLayoutRes(): Int = R.layout.activity_inventory_sheet_record

    override fun setTitle(): Int = R.string.inventory_type_list_record

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //设置白色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity to receive the chosen period through notice.
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        // Builds the filter tabs with the still-empty lists, so the bar exists before any data
        // arrives; the observers rebuild it later.
        initScreen()
        initRecyclerView()
        mBinding.LLBottom.visibility=View.GONE
    }

    override fun initData() {
        super.initData()
        // Assigned here, and setListener attaches the item click listener to it, so this must run
        // before setListener or the lateinit access throws.
        inventorySheetRecordAdapter = InventorySheetRecordAdapter(R.layout.item_inventory_sheet_record)
        mBinding.recyclerView.adapter = inventorySheetRecordAdapter
        // Starts the load chain: warehouses, then inventory types, then the first record query.
        mViewModel.queryAppGetWarehouse(this)

    }

    /**
     * On the first resume initFlag is still true and nothing is queried; after returning from the
     * edit screen, page 1 is reloaded so changes there show up.
     */
    override fun onResume() {
        super.onResume()
        //首次查询由库存类型回调触发
        if (!initFlag) {
            current = 1
            mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
        }

    }

    override fun getData() {
        super.getData()
        //仓库列表
        mViewModel.returnListStoreBean()
                .observe(this, {
                    if (it != null) {
                        houseList.clear()
                        if (it.data!=null){
                            it.data!!.forEachIndexed { index, data ->
                                val bean = FilterCustomerBean().apply {
                                    // The first warehouse is marked selected and its id becomes
                                    // the default whouseId, e.g. warehouses [A(id 5), B(id 9)]
                                    // give whouseId "5" with A preselected.
                                    selected = if (index == 0) {
                                        whouseId=data.whouseId.toString()
                                        1
                                    } else 0
                                    name = data.whouseName
                                    tid=data.whouseId
                                }
                                houseList.add(bean)
                            }
                            initScreen()
                        }
                        // The stored "warehouse" value chooses which inventory types to request:
                        // "2" requests set "2", any other value, including the "" default,
                        // requests set "1".
                        if (AppSPUtils.get("warehouse", "").toString() == "2") {
                            // The types are requested even when the warehouse data is null, so the
                            // chain still reaches the first record query.
                            mViewModel.getInventoryType(this, "2")
                        }else{
                            mViewModel.getInventoryType(this, "1")
                        }
                    }
                })
        mViewModel.returnInventoryTypeBean()
                .observe(this,{
                    if (it!=null) {
                        inventoryeList.clear()
                        if (it.data!=null){
                            it.data!!.forEachIndexed { index, data ->
                                val bean = FilterCustomerBean().apply {
                                    // As with warehouses, the first type is preselected and its
                                    // code becomes the default invoiceType filter.
                                    selected = if (index == 0) {
                                        invoiceType=data.inventoryTypeCode.toString()
                                        1
                                    }else 0
                                    name = data.inventoryTypeName
                                    tid=data.inventoryTypeCode.toInt()
                                }
                                inventoryeList.add(bean)
                            }
                            initScreen()
                            // Only the first type response sends a query; later responses just
                            // rebuild the tabs.
                            if (initFlag){
                                initFlag=false;
                                mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
                            }
                        }
                    }
                })
        //查询库存盘点
        mViewModel.returnInventorySheetRecord()
                .observe(this, {
                    // Assumes data is non-null; a response without data throws here.
                    totalPage = it.data!!.pages
                    // Page 1 (refresh, filter change, period change, resume) replaces the whole
                    // list and toggles the empty view depending on whether any records came back.
                    if (current == 1) {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        if (beanList.size==0){
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            inventorySheetRecordAdapter.setNewData(it.data!!.records)
                            inventorySheetRecordAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }else{
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            inventorySheetRecordAdapter.setNewData(it.data!!.records)
                            inventorySheetRecordAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }else{
                        // Past the last page nothing is appended: with pages = 3, the fourth
                        // load-more sets current to 4, so the response ends loading and marks no
                        // more data.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            val records = it.data!!.records
                            beanList.addAll(records)
                            inventorySheetRecordAdapter.addData(records)
                            inventorySheetRecordAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                })

        //删除库存盘点
        mViewModel.returnDellInventoryAppBean()
                .observe(this, {
                    if (it.code==1){
                        // Removes from both beanList and the adapter at the same index so the two
                        // lists stay in step.
                        beanList.removeAt(positionDell)
                        inventorySheetRecordAdapter.remove(positionDell)
                        // When the last row is deleted the list is hidden and the empty view is
                        // shown.
                        if (beanList.size==0){
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // Shown only when the response code is 1; otherwise the server's message
                        // is shown and the list is left unchanged.
                        ToastUtils.showShort("成功删除")
                    }else {
                        ToastUtils.showShort(it.msg)
                    }
                })
    }

    override fun setListener() {
        super.setListener()
        //选择盘点期间
        mBinding.LLTime.setOnClickListener {
            CalendarUIPeriod.Objectfun.instance.setPvTime(this)
        }
        // Load-more raises current before querying, so the record observer treats the response as
        // a page to append.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            //下拉刷新时恢复默认状态，避免出现mNoMoreData为true
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
        }
        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
        }
        //item click
        inventorySheetRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val beans = adapter.getItem(position) as InventorySheetRecordBeans
            //盘点月份,库存类型代码,仓库ID,仓库名称,库存类型,盘点记录ID
            val intent = Intent(this, ActivityInventoryRecordEdit::class.java)
                    .apply {
                        // The edit screen gets the record's period, type, warehouse and check id;
                        // ids are passed as strings through toString.
                        putExtra("period", beans.checkPeriod)
                        putExtra("invTypeCode", beans.invTypeCode)
                        putExtra("whouseId", beans.whouseId.toString())
                        putExtra("whouseName", beans.whouseName)
                        putExtra("invTypeName", beans.invTypeName.toString())
                        putExtra("invCheckId",beans.invCheckId.toString())
                    }
            startActivity(intent)
        }

    }

    //筛选
    private fun initScreen() {
        // Both tabs use popup type 2; tab order here fixes popupIndex 0 as warehouse and 1 as
        // inventory type in onSelectResult.
        val bean = FilterInfoBean("仓库", 2, houseList)
        val bean2 = FilterInfoBean("库存类型", 2, inventoryeList)
        // Clears the old tabs first, because this runs once from initView and again after each
        // filter list loads, and the tabs would otherwise pile up.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(bean.tabName, bean.filterData, bean.popupType, 0)
        mBinding.ftbFilter.addFilterItem(bean2.tabName, bean2.filterData, bean2.popupType, 1)
        mBinding.ftbFilter.setOnSelectResultListener(this)

    }
    override fun onSelectResult(resultBean: FilterResultBean?) {
        // Each choice updates one filter field, keeps the other two, and reloads from page 1;
        // popupIndex values other than 0 and 1 do nothing.
        when(resultBean!!.popupIndex){
            0->{
                whouseId=resultBean.itemId.toString()
                current = 1
                mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
            }
            1->{
                invoiceType=resultBean.itemId.toString()
                current = 1
                mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
            }
        }

    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>) {

    }
    /**
     * Formats a date as year-month, e.g. a date in March 2024 becomes "2024-03".
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)


    }
    //列表设置
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        val divider: RecyclerView.ItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        (divider as DividerItemDecoration).setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        // Each row gets a right-side swipe menu with a delete item, handled by
        // mItemMenuClickListener.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Drag and swipe-to-dismiss are both turned off, so the move and state listeners below do
        // not receive drag or swipe gestures while these stay false.
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    /**
     * menuBridge.getPosition() is the index of the tapped menu item, and i is the row's adapter
     * position; only item 0, the sole delete button, opens the dialog.
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, i ->
        // 先关闭菜单
        menuBridge.closeMenu()
        if (menuBridge.getPosition() == 0)//删除
            MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // The row index is stored before the request so the delete observer
                            // knows which row to remove when the response arrives.
                            positionDell = i
                            // The record's check id, taken from beanList at the same index,
                            // identifies it on the server.
                            mViewModel.dellInventoryAppIDDescription(this@ActivityInventorySheetRecord, beanList[i].invCheckId.toString())
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
    }

    /**
     * Adds one red delete item to the right menu of every row, sized from the space_120 and
     * space_200 dimensions.
     */
    val mSwipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, i ->
        val width: Int = resources.getDimensionPixelSize(R.dimen.space_120)
        val height: Int = resources.getDimensionPixelSize(R.dimen.space_200)
        swipeRightMenu.addMenuItem(SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height))
    }

    /**
     * Builds a listener that, on a move between rows of the same view type, swaps their entries in
     * beanList and returns false so the item views stay where they are.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 此方法在Item拖拽交换位置时被调用。
                // 第一个参数是要交换为之的Item，第二个是目标位置的Item。
                // 交换数据源中的数据。
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    // Positions are shifted by the header count so they index beanList rather than
                    // the adapter, which includes headers.
                    val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount

                    Collections.swap(beanList, fromPosition, toPosition)
                }

                // 返回false，ItemView不交换位置。
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在Item在侧滑删除时被调用，这里不移除数据。
                val adapterPosition = srcHolder.bindingAdapterPosition
                val position = adapterPosition - mBinding.recyclerView.headerCount
            }
        }
    }
    /**
     * Item的拖拽/侧滑删除时，手指状态发生变化监听。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {

            // Both the idle and drag states set a white background.
            ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * Called with the date picked in the period calendar; it stores it as the check period, shows
     * it in the tab, and reloads from page 1.
     */
    override fun notice(date: Date) {
        checkPeriod=UiUtils.getTime(date)
        mBinding.tvTabName.text=checkPeriod
        current = 1
        mViewModel.getCheckGetAll(this, checkPeriod, invoiceType, whouseId, current.toString(), pageNubmer)
    }
}
