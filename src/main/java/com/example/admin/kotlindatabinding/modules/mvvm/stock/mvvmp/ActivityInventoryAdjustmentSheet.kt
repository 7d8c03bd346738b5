/*
 * Shows a paged list of adjustment sheets that can be filtered by date range, sheet number,
 * warehouse and audit state, and lets the user audit, revoke the audit of, open, edit or delete
 * them. The filter fields and the inherited page counter `current` feed `requestData`, which asks
 * the view model for one page. The observers registered in `getData` write the answers back into
 * `beanList` and the adapter. Ticking rows recomputes `checkedBeanList` and decides which of the
 * two audit buttons is enabled, and each action's success reloads from page 1. The three popups
 * share `mpopCompany` and keep a pending choice in the `*2` fields until their confirm button
 * commits it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.dialog.WheelViewDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryAdjustmentSheetBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventoryAdjustmentSheetAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.ArrayList
import java.util.Collections
import java.util.Date

class ActivityInventoryAdjustmentSheet : BaseFeatureActivity<ActivityInventoryAdjustmentSheetBinding, InvertoryAdjustmentSheetPresenter>(), CalendarUIPeriod.Callback {
    /**
     * Page count taken from the last list response; a load-more page is appended only while
     * `current` does not exceed it.
     */
    private var totalPage:  Int=0
    /**
     * Warehouse filter sent with every request; the empty string matches the "全部" entry that heads
     * `selectWhouseList`.
     */
    private var whouseId : String =""
    /**
     * Start of the date filter, set from the wheel dialog in `setListener`; empty until the user
     * picks a range.
     */
    private var startCalloutDate : String =""
    private var endCalloutDate  : String =""
    /**
     * Sheet-number filter, written on every keystroke in the search popup's text watcher.
     */
    private var calloutNumber : String =""
    /**
     * Passed to `UiUtils.getDateBetween` both to build the wheel dialog's list and to map the
     * picked indices back to dates, so both calls must get the same value or the picked index
     * points at the wrong date.
     */
    private var initStartDate: Int=-5
    /**
     * Reassigned by each of the three popup builders, so cancel and confirm always dismiss the
     * popup built last.
     */
    lateinit var mpopCompany: PopupWindow
    private lateinit var inventoryAdjustmentSheetAdapter: InventoryAdjustmentSheetAdapter
    /**
     * Mirrors the adapter's rows in the same order; edit and delete index it with the adapter
     * position, so every change to one list must be made to the other.
     */
    var beanList=ArrayList<InventoryAdjustmentSheetBean.RecordsDTO>()
    /**
     * Rows currently ticked, rebuilt from scratch by `resetStateCheckedView` and cleared after a
     * successful audit or revoke.
     */
    private var checkedBeanList=ArrayList<InventoryAdjustmentSheetBean.RecordsDTO>()
    /**
     * Committed audit-state filter sent with requests; the `*2` pair below holds the pending
     * choice while the status popup is open.
     */
    private var auditorState : String  =""
    private var auditorStateName : String  =""
    private var auditorState2 : String  =""
    private var auditorStateName2 : String  =""
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    /**
     * Options for the status popup, built once in `initData`; `selectStatusList2` is only a
     * scratch list for rebuilding it.
     */
    private var selectStatusList= ArrayList<SelectNumberBean>()
    private var selectStatusList2= ArrayList<SelectNumberBean>()
    private var whouseId2 : String =""
    private lateinit var whouseAdapter: OrderStatusAdapter
    private var selectWhouseList= ArrayList<SelectNumberBean>()
    private var selectWhouseList2= ArrayList<SelectNumberBean>()
    private var priceDigits =4
    /**
     * Quantity decimal places, overwritten from the digits response and passed to the adapter.
     */
    private var numberDigits=0
    /**
     * Row index of the pending delete, stored when the user confirms deletion and used by the
     * delete observer to remove that row.
     */
    var positionDell=0
    override fun getLayoutRes(): Int {
        return R.layout.activity_inventory_adjustment_sheet
    }

    override fun setTitle(): Int {
        return R.string.inventory_adjustment_sheet
    }
    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the calendar callback, so `notice` reloads the list.
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        val spaceDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        spaceDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(spaceDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        // 菜单点击监听。
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled=false
        // Drag and swipe gestures are switched off, leaving the swipe menu from
        // `mSwipeMenuCreator` as the only row action besides clicks.
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)//滑动功能开关，默认关，侧滑删除也不可以
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        mBinding.includeTitle.ivAddLog.visibility =View.VISIBLE
    }

    /**
     * Opens the screen for creating a new sheet, only when `PowerBean.addCallout` grants it;
     * otherwise a toast shows and nothing opens.
     */
    override fun executeFunction() {
        super.executeFunction()
        if(!PowerBean.addCallout){
            ToastUtils.showShort("暂无权限")
            return
        }
        startActivity(Intent(this,ActivityAddInventoryAdjustmentSheetDetails::class.java))
    }

    /**
     * Builds the adapter before `setListener` attaches its click handlers to it, and starts the
     * warehouse and digit-settings requests.
     */
    override fun initData() {
        super.initData()
        mViewModel.getAllWarehouse(this)
        inventoryAdjustmentSheetAdapter = InventoryAdjustmentSheetAdapter(R.layout.item_inventory_adjustment_sheetlist)
        mBinding.recyclerView.adapter =inventoryAdjustmentSheetAdapter
        // Both audit buttons start disabled until a ticked selection enables one of them.
        mBinding.tvToExamine.isEnabled =false
        mBinding.tvDeApproval.isEnabled =false
        // Builds the three status options with ids "", "0" and "1": index 0 gets the empty id
        // meaning all states, and the others get `i-1`, so i=2 gives "1", the audited state.
        val auditorStateName = arrayOf("全部","未审核","已审核")
        for (i in 0..2) {
            if(i==0){
                val bean =SelectNumberBean("",auditorStateName[i],false)
                selectStatusList.add(bean)
            }else{
                val bean =SelectNumberBean("${i-1}",auditorStateName[i],false)
                selectStatusList.add(bean)
            }
        }
        mViewModel.getDigitsData(this)
    }


    /**
     * Resetting to page 1 here reloads the list each time the screen returns to the front,
     * including after the add, edit or details screens close.
     */
    override fun onResume() {
        super.onResume()
        current = 1
        requestData()
    }

    /**
     * Registers one observer per view-model result; each runs on the main thread while this
     * activity is at least started.
     */
    override fun getData() {
        super.getData()
        val returnDigitsData = mViewModel.returnDigitsData()
        returnDigitsData.observe(this, Observer {
            // A code of 1 means success; any other code only shows the response message.
            if(it.code ==1){
                if (it.data != null) {
                    if(it.data.size>0){
                        for (bean in it.data) {
                            // Only the entries named "单价" and "数量" with a non-empty value change
                            // the defaults; the adapter is refreshed once after the loop.
                            if(bean.categoryName=="单价" && !bean.decimalDigits.isNullOrEmpty()){
                                priceDigits=bean.decimalDigits.toInt()
                            }
                            if(bean.categoryName=="数量" && !bean.decimalDigits.isNullOrEmpty()){
                                numberDigits=bean.decimalDigits.toInt()
                            }
                        }
                        inventoryAdjustmentSheetAdapter.setNumberDigits(numberDigits)
                        inventoryAdjustmentSheetAdapter.notifyDataSetChanged()
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })




        val returnWarehouseListBean = mViewModel.returnWarehouseListBean()
        returnWarehouseListBean.observe(this, Observer {
            // Rebuilds the warehouse options on every response, always putting "全部" with an empty
            // id first so the default `whouseId` matches it.
            if (null != it) {
                selectWhouseList.clear()
                val bean=SelectNumberBean("","全部",false)
                selectWhouseList.add(bean)
                if (it.data != null) {
                    for (dto in it.data) {
                        val bean2=SelectNumberBean(dto.whouseId.toString(),emptyString(dto.whouseName),false)
                        selectWhouseList.add(bean2)
                    }
                }
            }
        })




        val returnInventoryAdjustmentSheetBean = mViewModel.returnInventoryAdjustmentSheetBean()
        // On page 1 the rows replace everything and the empty view is toggled; later pages are
        // appended unless `current` passed `totalPage`. Example: with 3 pages, a load-more that
        // asks for page 4 ends loading with no more data and appends nothing.
        returnInventoryAdjustmentSheetBean.observe(this, Observer {
            totalPage=it.data.pages
            if (current == 1) {
                beanList.clear()
                beanList.addAll(it.data.records)
                if (beanList.size == 0) { //无数据
                    mBinding.emptyView.visibility=View.VISIBLE
                    mBinding.recyclerView.visibility =View.GONE
                    inventoryAdjustmentSheetAdapter.setNewData(it.data.records)
                    inventoryAdjustmentSheetAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.emptyView.visibility=View.GONE
                    mBinding.recyclerView.visibility =View.VISIBLE
                    inventoryAdjustmentSheetAdapter.setNewData(it.data.records)
                    inventoryAdjustmentSheetAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishRefresh()
                }
            } else {
                if (current > totalPage) {
                    // Marks the refresh layout as having no more data; the refresh listener clears
                    // this flag again.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData() //设置没有数据
                    mBinding.refreshLayout.finishLoadMore() //结束加载
                } else {
                    // Appends to `beanList` and the adapter together so positions stay aligned.
                    beanList.addAll(it.data.records)
                    inventoryAdjustmentSheetAdapter.addData(it.data.records)
                    inventoryAdjustmentSheetAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore() //结束加载
                }
            }
        })



        val returnSubmitToExamineIdListBean = mViewModel.returnSubmitToExamineIdListBean()
        returnSubmitToExamineIdListBean.observe(this, Observer {
            // After a successful audit the selection is cleared and the list reloads from page 1,
            // so rows show their new state.
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })


        val returnSubmitDeApprovalIdListBean = mViewModel.returnSubmitDeApprovalIdListBean()
        returnSubmitDeApprovalIdListBean.observe(this, Observer {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })



        val returnDeleteInventoryAdjustmentSheetListBean = mViewModel.returnDeleteInventoryAdjustmentSheetListBean()
        returnDeleteInventoryAdjustmentSheetListBean.observe(this, Observer {
            if (it.code == 1) {
                // Removes the row saved in `positionDell` from both lists, then shows the empty
                // view if nothing is left.
                beanList.removeAt(positionDell)
                inventoryAdjustmentSheetAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }
        })


    }


    /**
     * Shared success path for audit and revoke: drops the ticked rows, disables both buttons and
     * reloads page 1.
     */
    private fun resetToExamineState(){
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        requestData()
    }

    override fun setListener() {
        super.setListener()
        // The wheel dialog returns two indices into the `getDateBetween` list; a negative index
        // falls back to `UiUtils.getTime()`. The list reloads only when `UiUtils.compareDate`
        // accepts start and end, otherwise a toast says the start is after the end.
        mBinding.LLTime.setOnClickListener {
            val startTime=UiUtils.getDateBetween(initStartDate)
            WheelViewDialog<String?>(this,startTime,"").setOnItemClickListener { p0, p1 ->
                startCalloutDate =if(p0<0){
                    UiUtils.getTime()
                }else{ UiUtils.getDateBetween(initStartDate)?.get(p0)!!
                }
                val endCalloutDate2:String =if(p1<0){
                    UiUtils.getTime()
                }else{
                    UiUtils.getDateBetween(initStartDate)?.get(p1)!!
                }
                endCalloutDate=  endCalloutDate2
                if(UiUtils.compareDate(startCalloutDate, endCalloutDate)){
                    current = 1
                    requestData()
                }else{
                    ToastUtils.showShort("开始日期不能大于结束日期")
                }
            }
        }
        // Load-more advances the page counter before requesting; the list observer decides whether
        // to append or stop.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            requestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag so loading more works again after a pull-to-refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            requestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            requestData()
        }
        // Opens the details screen for the tapped row, passing its `calloutInvoiceId` as a string
        // extra.
        inventoryAdjustmentSheetAdapter.setOnItemClickListener { adapter, view, position ->
            val dto=adapter.getItem(position) as InventoryAdjustmentSheetBean.RecordsDTO
            val intent = Intent(this, ActivityInventoryAdjustmentSheetDetails::class.java)
            intent.putExtra("calloutInvoiceId", dto.calloutInvoiceId.toString())
            startActivity(intent)
        }
        // Called when a row's tick changes; the enabled buttons are recomputed from the adapter
        // data, not from the arguments.
        inventoryAdjustmentSheetAdapter.setOnClickListener { view, position, bean ->
            resetStateCheckedView()
        }
        mBinding.tvToExamine.setOnClickListener {
            // `UiUtils.doubleClick()` returning true drops a repeated tap, so one tap sends one
            // request.
            if (UiUtils.doubleClick()){
                return@setOnClickListener
            }
            // Sends the ids of all ticked rows; `resetStateCheckedView` enables this button only
            // when every ticked row has the same audit state.
            val list=ArrayList<String>()
            for (dto in checkedBeanList) {
                list.add(dto.calloutInvoiceId.toString())
            }
            mViewModel.submitToExamineIdList(this,list)
        }

        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()){
                return@setOnClickListener
            }
            val list=ArrayList<String>()
            for (dto in checkedBeanList) {
                list.add(dto.calloutInvoiceId.toString())
            }
            mViewModel.submitDeApprovalIdList(this,list)
        }
        mBinding.tvDocumentNo.setOnClickListener {
            showSearchDoculmentNoPopuwindows()
        }
        // Highlights the status header and flips its arrow up; the popup's dismiss listener sets
        // both back.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(
                    ColorUtils.getColor(R.color.colorPrimary)
            )
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        mBinding.llWhouseView.setOnClickListener {
            mBinding.tvWhouse.setTextColor(
                    ColorUtils.getColor(R.color.colorPrimary)
            )
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvWhouse.setCompoundDrawables(null, null, drawable, null)
            showWhousePopuwindows()
        }
    }

    /**
     * Builds the audit-state popup, ticking the option whose id equals the committed
     * `auditorState`. Taps only change `auditorState2` and `auditorStateName2`; confirm copies
     * them into the committed fields and reloads page 1, while cancel or an outside tap drops
     * them.
     */
    private fun showStatusPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tvCancel = view.findViewById<TextView>(R.id.tv_delete)!!
        val tvClear = view.findViewById<TextView>(R.id.tv_yes)!!
        val rvList = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val spaceDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        spaceDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_transparent)!!)
        rvList.addItemDecoration(spaceDecoration)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.isNestedScrollingEnabled=false
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvList.adapter =orderStatusAdapter
        orderStatusAdapter.setEmptyView(emptyView)
        auditorState2 = auditorState
        auditorStateName2 = auditorStateName
        selectStatusList2.clear()
        // Every option's tick is reset here, so reopening after a cancel shows the committed
        // choice again, not the last tapped one.
        for (value in selectStatusList) {
            if(value.id==auditorState){
                value.isChecked=true
                selectStatusList2.add(value)
            }else{
                value.isChecked=false
                selectStatusList2.add(value)
            }
        }
        // The scratch list keeps the same objects in the same order, so copying back leaves
        // `selectStatusList` unchanged apart from the ticks.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState2 = selectStatusList[position].id
            auditorStateName2 = selectStatusList[position].number
            selectStatusList2.clear()
            // Exactly one option, the tapped one, ends up ticked.
            for ((index, value) in selectStatusList.withIndex()) {
                if(index==position){
                    value.isChecked=true
                    selectStatusList2.add(value)
                }else{
                    value.isChecked=false
                    selectStatusList2.add(value)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)
        }
        tvCancel.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvClear.setOnClickListener {
            auditorState=auditorState2
            auditorStateName=auditorStateName2
            // Only the button state is reset; `checkedBeanList` is rebuilt the next time a tick
            // changes.
            showNullStateButtonView()
            current = 1
            requestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.setTouchable(true)
        // Focusable and touchable outside, so a tap outside or Back dismisses the popup and runs
        // the dismiss listener.
        mpopCompany.setFocusable(true)
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(
                    ColorUtils.getColor(R.color.color_vice_title)
            )
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Same staging as the status popup, but for warehouses: taps set `whouseId2`, and confirm
     * commits it to `whouseId` and reloads page 1.
     */
    private fun showWhousePopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tvCancel = view.findViewById<TextView>(R.id.tv_delete)!!
        val tvClear = view.findViewById<TextView>(R.id.tv_yes)!!
        val rvList = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val spaceDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        spaceDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_transparent)!!)
        rvList.addItemDecoration(spaceDecoration)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.isNestedScrollingEnabled=false
        whouseAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvList.adapter =whouseAdapter
        whouseAdapter.setEmptyView(emptyView)
        // The pending id starts from the committed one, so confirming without a tap keeps the
        // current warehouse.
        whouseId2 = whouseId
        selectWhouseList2.clear()
        for (value in selectWhouseList) {
            if(value.id==whouseId){
                value.isChecked=true
                selectWhouseList2.add(value)
            }else{
                value.isChecked=false
                selectWhouseList2.add(value)
            }
        }
        selectWhouseList.clear()
        selectWhouseList.addAll(selectWhouseList2)
        whouseAdapter.setNewData(selectWhouseList)
        whouseAdapter.setOnItemClickListener { adapter, view, position ->
            whouseId2 = selectWhouseList[position].id
            selectWhouseList2.clear()
            for ((index, value) in selectWhouseList.withIndex()) {
                if(index==position){
                    value.isChecked=true
                    selectWhouseList2.add(value)
                }else{
                    value.isChecked=false
                    selectWhouseList2.add(value)
                }
            }
            selectWhouseList.clear()
            selectWhouseList.addAll(selectWhouseList2)
            whouseAdapter.setNewData(selectWhouseList)
        }
        tvCancel.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvClear.setOnClickListener {
            whouseId=whouseId2
            showNullStateButtonView()
            current = 1
            requestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.setFocusable(true)
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.showAsDropDown(mBinding.llWhouseView)
        mpopCompany.setOnDismissListener {
            mBinding.tvWhouse.setTextColor(
                    ColorUtils.getColor(R.color.color_vice_title)
            )
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvWhouse.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Sends the current page, the page size from the base class and every filter field, so all
     * filters apply together on each request.
     */
    private fun requestData(){
        mViewModel.getInvertoryAdjustmentSheetData(this, current, pageNubmer, startCalloutDate,endCalloutDate,calloutNumber,whouseId,auditorState)
    }

    /**
     * Shows the sheet-number search box filled with the current filter. The watcher writes
     * `calloutNumber` on every edit, so typed text is kept even after cancel; confirm only reloads
     * page 1.
     */
    private fun showSearchDoculmentNoPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_doculment_no, null, false)
        val edSearchNo = view.findViewById<EditText>(R.id.ed_content)!!
        val tvCancel = view.findViewById<TextView>(R.id.tv_delete)!!
        val tvClear = view.findViewById<TextView>(R.id.tv_yes)!!
        edSearchNo.setText("${calloutNumber}")
        edSearchNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Whitespace is kept as typed; only an empty field becomes the empty filter.
                calloutNumber  = if (!TextUtils.isEmpty(editable.toString())) {
                    editable.toString()
                } else {
                    ""
                }
            }
        })
        tvCancel.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvClear.setOnClickListener {
            current = 1
            requestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.setFocusable(true)
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.showAsDropDown(mBinding.viewLine)
    }


    /**
     * Rebuilds `checkedBeanList` from the adapter's ticked rows. With none, or with mixed audit
     * states, both buttons are disabled. Example: states "0" and "0" enable audit, and "0" with
     * "1" disables both.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        for (dto in inventoryAdjustmentSheetAdapter.getData()) {
            if (dto.isChecked()) {
                checkedBeanList.add(dto)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        var state = ""
        for (dto in checkedBeanList) {
            // `state` is empty only before the first row, so the first row sets it and every later
            // row must match it.
            if (state != "" && state != dto.auditState) { // 勾选的单据审核状态不一致时按钮置空
                showNullStateButtonView()
                return
            }
            state = dto.auditState
        }
        changeToExamineStateButton(state)
    }

    /**
     * "1" enables revoke; any other value, "0" included, enables audit.
     */
    private fun changeToExamineStateButton(state: String) {
        // 审核状态(1表示已审核,0表示未审核)
        if(state== "1"){
            showDeApprovalStateButtonView()
        }else{
            showToExamineStateButtonView()
        }

    }


    /**
     * Neutral state: both buttons disabled and drawn with the grey styling.
     */
    private fun showNullStateButtonView() {
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showToExamineStateButtonView() {
        // Without the audit permission this returns before touching either button, so both keep
        // their current state.
        if(!PowerBean.audit){
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showDeApprovalStateButtonView() {
        // Without the revoke permission this returns before touching either button, so both keep
        // their current state.
        if(!PowerBean.theAudit){
            return
        }
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = true
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
    }









    /**
     * Formats only year and month, using the pattern "yyyy-MM".
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }




    /**
     * Opens the edit screen for the row at `index`, refusing when `PowerBean.updateCallout` is
     * false or the row's `auditState` is "1". `index` is an adapter position used on `beanList`,
     * so both lists must be in the same order.
     */
    private fun setListEdit(index: Int) {
        if(!PowerBean.updateCallout){
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[index].auditState=="1") {
            ToastUtils.showShort("已审核单据不可以编辑")
            return
        }
        val intent = Intent(this, ActivityEditInventoryAdjustmentSheetDetails::class.java)
        intent.putExtra("calloutInvoiceId", beanList[index].calloutInvoiceId.toString())
        startActivity(intent)
    }






    private val mItemMenuClickListener =
            OnItemMenuClickListener { menuBridge, adapterPosition -> // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu()
                // Menu position 0 is edit and 1 is delete, matching the order in which
                // `mSwipeMenuCreator` adds the items.
                when (menuBridge.position) {
                    0 -> {
                        setListEdit(adapterPosition)
                    }
                    1 -> {
                        // Without delete permission a long toast shows and no dialog opens.
                        if(!PowerBean.deleteCallout){
                            ToastUtils.showLong("暂无权限")
                            return@OnItemMenuClickListener
                        }
                        MessageDialog.Builder(this)
                                .setTitle("删除")
                                .setMessage("确定要该条记录？")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog) {
                                        // The position is saved before the request because the
                                        // delete observer has no other way to know which row to
                                        // remove.
                                        positionDell=adapterPosition
                                        mViewModel.deleteInventoryAdjustmentSheetList(this@ActivityInventoryAdjustmentSheet, beanList[adapterPosition].calloutInvoiceId.toString())
                                        dialog.dismiss()
                                    }

                                    override fun onCancel(dialog: BaseDialog) {
                                        dialog.dismiss()
                                    }
                                }).show()
                    }
                }
            }

    // 创建菜单：
    private val mSwipeMenuCreator =
            SwipeMenuCreator { leftMenu, rightMenu, viewType ->
                val width = resources.getDimensionPixelSize(R.dimen.space_120)
                // Both menu items use these same dimension resources for width and height.
                val height = resources.getDimensionPixelSize(R.dimen.space_200)

                // 设置右侧菜单。
                val editItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray)
                        .setText("编辑") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(width)
                        .setHeight(height)
                // Added first, so it is menu position 0.
                rightMenu.addMenuItem(editItem) // 在Item右侧添加一个菜单。

                val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red)
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(width)
                        .setHeight(height)
                // Added second, so it is menu position 1.
                rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
            }


    /**
     * Gives the row a white background when it becomes idle and when dragging starts.
     */
    private val mOnItemStateChangedListener =
            OnItemStateChangedListener { viewHolder, actionState ->
                when (actionState) {
                    OnItemStateChangedListener.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                            viewHolder.itemView,
                            ContextCompat.getDrawable(this@ActivityInventoryAdjustmentSheet, R.color.white)
                    )
                    OnItemStateChangedListener.ACTION_STATE_DRAG -> viewHolder.itemView.setBackgroundColor(
                            ColorUtils.getColor(R.color.white)
                    )
                    else -> {}
                }
            }


    /**
         * 移动。
         */
        private fun getItemMoveListener(): OnItemMoveListener {
            // Rejects moves between different view types, converts adapter positions to data
            // positions by subtracting the header count, and swaps them in `beanList` only.
            // Returning false reports the move as not taken, so the adapter's rows stay where they
            // are.
            return object : OnItemMoveListener {
                override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                    if (srcHolder.itemViewType != targetHolder.itemViewType) {
                        return false
                    }
                    val fromPosition = (srcHolder.bindingAdapterPosition
                            - mBinding.recyclerView.headerCount)
                    val toPosition = (targetHolder.bindingAdapterPosition
                            - mBinding.recyclerView.headerCount)
                    Collections.swap(beanList, fromPosition, toPosition)
                    return false
                }

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
            }
        }


    /**
     * Calendar callback: the date argument is not used; the list reloads from page 1 with the
     * stored filters.
     */
    override fun notice(date: Date) {
        current = 1
        requestData()
    }

}
