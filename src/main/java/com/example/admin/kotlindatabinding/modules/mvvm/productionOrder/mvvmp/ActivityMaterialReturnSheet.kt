/*
 * Shows a paged, filterable list of material return sheets and lets the user add, audit, un-audit,
 * edit and delete them. Filter values (date range, document type in machineType, process in msId)
 * are passed by onRequestData to the view model. The LiveData observers registered in getData
 * write each page back into beanList and the adapter, using the inherited current counter to
 * decide whether to replace or append. Row check taps rebuild checkedBeanList and the audit button
 * state, while audits and every filter change reset current to 1 and reload. onResumeFlag decides
 * whether onResume reloads, and the two pickers stage choices in the "2" fields until confirm.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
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
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialReturnSheetBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.MaterialReturnSheetAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Also acts as a CalendarUIPeriod.Callback; its notice(Date) ignores the date and just reloads the
 * first page.
 */
class ActivityMaterialReturnSheet : BaseFeatureActivity<ActivityMaterialReturnSheetBinding, MaterialReturnSheetPresenter>(),
    CalendarUIPeriod.Callback {
    /**
     * While false, the next onResume reloads page 1 and then sets it to true. initView, the add
     * action and setListEdit set it back to false, so returning from the add or edit screen
     * refreshes the list. Opening the details screen leaves it true, so returning from there does
     * not reload.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Page count from the last successful list response. The load-more branch compares current
     * against it to detect the end.
     */
    private var totalPage: Int = 0        //总共页数
    private var startOrderDate: String = ""           //开始日期
    private var endOrderDate: String = ""             //结束日期
    /**
     * Committed document-type filter sent with every list request and with the process-list
     * request. It stays empty until a type is confirmed, and it is reset to empty on
     * pull-to-refresh.
     */
    private var machineType = ""            //单据类型ID
    private var machineTypeName = ""       //单据类型名称
    /**
     * Staged copy used while the document-type popup is open. It is copied into machineType only
     * when the user taps the confirm button, so cancelling discards it.
     */
    private var machineType2 = ""
    private var machineTypeName2 = ""      //单据类型名称

    //适配器
    private lateinit var materialReturnSheetAdapter: MaterialReturnSheetAdapter   //退料单列表
    /**
     * Both adapters are recreated each time their popup is built. They are lateinit, so they are
     * only usable after the matching popup has been opened once.
     */
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    private lateinit var processingProcedureAdapter: OrderStatusAdapter

    //数据集合
     internal val beanList = mutableListOf<MaterialReturnSheetBean>()    //退料单列表

    /**
     * Rows whose isChecked flag is set, rebuilt from the adapter data by resetStateCheckedView.
     * getIds joins the ids of these rows for the audit request.
     */
    private val checkedBeanList = mutableListOf<MaterialReturnSheetBean>()   //退料单选择列表

    /**
     * Fixed document-type options built in initData. selectStatusList2 is a scratch list used to
     * rebuild it while the checked flags are updated.
     */
    private val selectStatusList = mutableListOf<SelectNumberBean>()  //状态列表
    private val selectStatusList2 = mutableListOf<SelectNumberBean>()  //状态列表
    /**
     * Row position chosen in the delete dialog. It is stored before the request so the delete
     * observer removes the same row when the response arrives.
     */
    internal var positionDell = 0  //获得删除的 Position
    /**
     * Committed process filter. Confirming a different document type clears it because the process
     * options belong to the previous type.
     */
    private var msId = ""
    private var msName = ""
    private var msId2 = ""
    private var msName2 = ""
    private var taskNumber = ""
    /**
     * Process options filled by the process-list observer. The list stays empty until
     * getProcessingProcedureListBean has been called, either from document-type confirm or from
     * pull-to-refresh.
     */
    private val selectProcessingProcedureList = mutableListOf<SelectNumberBean>()  //工序列表
    private val selectProcessingProcedureList2 = mutableListOf<SelectNumberBean>()  //工序列表
    /**
     * One PopupWindow field shared by both pickers. Each picker replaces it with a new instance,
     * so the cancel and confirm handlers dismiss whichever popup was opened last.
     */
    private var mpopCompany = PopupWindow()

    override fun getLayoutRes(): Int {
        return R.layout.activity_material_return_sheet
    }

    override fun initViewModel(): MaterialReturnSheetPresenter {
        return ViewModelProvider(this).get(MaterialReturnSheetPresenter::class.java)
    }

    /**
     * Sets up the list with a divider, the swipe menu and its click handler, and a vertical layout
     * manager.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDivider = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(mDivider!!)
        // Makes the title-bar add icon visible; the add flow itself runs in executeFunction.
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        // The creator adds Edit first and Delete second. mItemMenuClickListener relies on that
        // order, mapping menu index 0 to edit and 1 to delete.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Drag and swipe-dismiss are off, so the move and state listeners below only take effect
        // if these flags are turned on.
        mBinding.recyclerView.isLongPressDragEnabled = false //拖动排序
        mBinding.recyclerView.isItemViewSwipeEnabled = false //侧滑删除
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Left false so that the first onResume performs the initial page-1 load.
        onResumeFlag = false


    }

    /**
     * Add action: it checks the add permission, shows a toast and stops if the permission is
     * missing. Otherwise it clears onResumeFlag so the list reloads when the user comes back from
     * the add screen.
     */
    override fun executeFunction() {
        super.executeFunction()
        if(!PowerBean.account_cwzwclreturnmaterial_add){
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddMaterialReturnSheetDetails::class.java)
        startActivity(intent)

    }

    /**
     * Default range runs from the 1st of the current month to today, both formatted as yyyy-MM-dd
     * by getTime. The adapter is created here, so setListener must run after initData because it
     * attaches listeners to that adapter.
     */
    override fun initData() {
        super.initData()

        startOrderDate = getTime(getFirstdayofThisMonth())  //设置开始时间为这个月第一天
        endOrderDate = getTime(Date())     //设置结束时间为今天
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        materialReturnSheetAdapter = MaterialReturnSheetAdapter(R.layout.item_material_return_sheet_list)
        mBinding.recyclerView.adapter = materialReturnSheetAdapter  //设置Adapter
        //初始化按钮
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false


        //状态列表
        val stateStrId = arrayOf("全部", "基本生产", "辅助生产", "委外生产")
        for (i in stateStrId.indices) {
            if(i==0){
                selectStatusList.add(SelectNumberBean("", stateStrId[i], false))
            }else{
                selectStatusList.add(SelectNumberBean(i.toString(), stateStrId[i], false))
            }
        }

    }

    /*
    * 返回页面时刷新列表
    * */
    override fun onResume() {
        // Reload only happens when onResumeFlag is false. It resets paging to page 1 and disables
        // the audit buttons before the request.
        super.onResume()
        if (!onResumeFlag){
            onResumeFlag= true

            current = 1
            showNullStateButtonView()
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()

        //返回工序列表
        val returnProcessingProcedureListBean = mViewModel.returnProcessingProcedureListBean()
        // Process list: on code 1 the options are rebuilt from scratch, and null or empty data
        // leaves them empty. On any other code the previous options are kept and the message is
        // shown.
        returnProcessingProcedureListBean.observe(this, Observer<CustomResponse<ArrayList<ProcessingProcedureListBean>>>(){ response ->
            if (response.code==1){
                selectProcessingProcedureList.clear()

                if (response.data!=null&&response.data!!.size>0) {
                    for (item in response.data!!) {
                        selectProcessingProcedureList.add(
                            SelectNumberBean(
                                item.msId.toString(),
                                item.msName.toString(),
                                false
                            )
                        )
                    }
                }

            }else{
                ToastUtils.showShort(response.msg)
            }
        })

        //返回列表
        val returnMaterialReturnSheetListbean = mViewModel.returnMaterialReturnSheetListbean()
        // List page handler. On page 1 the rows are replaced and the empty view is toggled. On
        // later pages, current above totalPage ends loading with no-more-data; for example, with
        // totalPage 3, loading page 4 appends nothing. Otherwise the records are appended to both
        // beanList and the adapter.
        returnMaterialReturnSheetListbean.observe(this, Observer<CustomResponse<MaterialReturnSheetListData>>(){ response ->
            if (response.code==1){
                totalPage = response.data!!.pages
                if (current == 1) {       // 第一页
                    beanList.clear()
                    beanList.addAll(response.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        materialReturnSheetAdapter.setNewData(response.data!!.records)
                        materialReturnSheetAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {

                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        materialReturnSheetAdapter.setNewData(response.data!!.records)
                        materialReturnSheetAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else { // 非第一页
                    // Only reached when the page number has already been incremented past the last
                    // page by the load-more listener.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(response.data!!.records)
                        materialReturnSheetAdapter.addData(response.data!!.records)
                        materialReturnSheetAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            }else{
                // Rolls back the increment made by the load-more listener, so the next load asks
                // for the same page again. For example, if page 3 fails, current returns to 2 and
                // the next load-more requests 3 again.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(response.msg)
            }
        })

        //审核
        val returnMaterialReturnSheetToExamineStatus = mViewModel.returnMaterialReturnSheetToExamineStatus()
        // Audit and un-audit result: on success the selection is cleared and page 1 is reloaded,
        // so the displayed states come from the server rather than being patched locally.
        returnMaterialReturnSheetToExamineStatus.observe(this, Observer<CustomResponse<String>>(){ response ->
            if (response.code==1){
                resetToExamineState()
            }else{
                ToastUtils.showShort(response.msg)
            }
        })

        //删除
        val returnDeleteMaterialReturnSheetListItem = mViewModel.returnDeleteMaterialReturnSheetListItem()
        // Delete result: the row at positionDell is removed from both beanList and the adapter to
        // keep their indexes aligned. The buttons are then recomputed, because the deleted row may
        // have been checked.
        returnDeleteMaterialReturnSheetListItem.observe(this, Observer<CustomResponse<String>>(){ response ->
            if (response.code==1){
                beanList.removeAt(positionDell)
                materialReturnSheetAdapter.remove(positionDell)
                resetStateCheckedView()
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")

            }else{
                ToastUtils.showShort(response.msg)
            }
        })

    }

    /*
* 重置新增、审核，刷新列表
* */
    private fun resetToExamineState() {

        // Clears the selection and disables the buttons, then reloads page 1 with the current
        // filters.
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()

    }

    /*
    * 请求列表数据
    * */
    private fun onRequestData() {
        // Sends the page as a string, the inherited page size, both yyyy-MM-dd dates, taskNumber,
        // and the committed type and process ids. Staged popup values are never sent from here.
        mViewModel.getMaterialReturnSheetListbean(this,current.toString(),pageNubmer,startOrderDate,endOrderDate,taskNumber,machineType,msId)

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

        //刷新
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances to the next page before the request. The failure branch of the list
            // observer undoes this step.
            current ++

            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag so load-more works again after a refresh.
            // initResetParam resets current to 1 and clears the type and process filters, but the
            // date range is kept.
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()  //初始化参数
            onRequestData()
        }

        //重试
        mBinding.emptyView.setOnClickListener {
            current = 1
            showNullStateButtonView()
            onRequestData()
        }
        //item点击事件
        materialReturnSheetAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            item as MaterialReturnSheetBean
            // This assigns the activity's own intent property, so getIntent afterwards returns
            // this details intent.
            intent = Intent(this, ActivityMaterialReturnSheetDetails::class.java)
            intent.putExtra("id",item.returnMaterialId.toString())
            startActivity(intent)
        }
        //item内点击事件，刷新审核按钮状态
        materialReturnSheetAdapter.setOnClickListener { _, _, _ ->
            resetStateCheckedView()
        }
        //审核操作
        mBinding.tvToExamine.setOnClickListener{
            // UiUtils.doubleClick guards against a repeated tap sending the same audit request
            // twice.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // Audits the checked rows with status "1". The button is only enabled when every
            // checked row has a non-"1" state.
            mViewModel.setMaterialReturnSheetToExamineStatus(this,getIds(),"1")
        }
        //反审核操作
        mBinding.tvDeApproval.setOnClickListener{
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // Un-audits with status "0". The button is only enabled when every checked row has
            // state "1".
            mViewModel.setMaterialReturnSheetToExamineStatus(this,getIds(),"0")
        }
        /*
     * 请输入单据类型
    **/
        mBinding.rlDocumentType.setOnClickListener {
            // Highlights the header and flips its arrow up while the popup is open. The popup's
            // dismiss listener restores the colour and the down arrow.
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val shangjiajiantoudown = getDrawable(resources, R.drawable.icon_slat_up)
            shangjiajiantoudown.setBounds(
                0,
                0,
                shangjiajiantoudown.intrinsicWidth,
                shangjiajiantoudown.intrinsicHeight
            )
            mBinding.tvDocumentType.setCompoundDrawables(
                null,
                null,
                shangjiajiantoudown,
                null
            )

            showDocumentTypePopuwindows()
        }

        mBinding.rLProcessingProcedure.setOnClickListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val shangjiajiantoudown = getDrawable(resources, R.drawable.icon_slat_up)
            shangjiajiantoudown.setBounds(
                0,
                0,
                shangjiajiantoudown.intrinsicWidth,
                shangjiajiantoudown.intrinsicHeight
            )
            mBinding.tvProcessingProcedure.setCompoundDrawables(
                null,
                null,
                shangjiajiantoudown,
                null
            )

            showProcessingProcedurePopuwindows()
        }
    }

    /**
     * Joins the ids of the checked rows with commas; for example, ids 12, 15 and 20 become
     * "12,15,20". It returns an empty string when nothing is checked.
     */
    private fun getIds(): String {
        var ids = ""
        for(item in checkedBeanList){
            if(ids==""){
                ids = item.returnMaterialId.toString()
            }else{
                ids = ids+","+item.returnMaterialId
            }
        }
        return ids
    }

    /*
    * 单据类型 选择弹窗
*/
    private fun showDocumentTypePopuwindows() {
        val inflater = LayoutInflater.from(this)

        val view = inflater.inflate(R.layout.popuwindow_document_type_list, null, false)

        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)!!
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)!!

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDivider = ContextCompat.getDrawable(
            this,
            R.drawable.shape_recycler_rrs_transparent
        )
        dividerItemDecoration.setDrawable(mDivider!!)
        rv_search_list.addItemDecoration(dividerItemDecoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled =
            false                         //这行是为了在嵌套滚动中，达到适应内容的高度。
        orderStatusAdapter =
            OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = orderStatusAdapter //设置Adapter
        orderStatusAdapter.setEmptyView(emptyView)

        //列表
        machineType2 = machineType
        machineTypeName2 = machineTypeName
        selectStatusList2.clear()

        // Resets the checked flags to the committed machineType, so reopening after a cancel shows
        // the committed choice. For example, if the committed value is "" and the user tapped type
        // "2" and then cancelled, "all" is checked again on the next open.
        for (selectStatusBean in selectStatusList) {
            if (selectStatusBean.id.equals(machineType)) {
                selectStatusBean.isChecked = true
                selectStatusList2.add(selectStatusBean)
            } else {
                selectStatusBean.isChecked = false
                selectStatusList2.add(selectStatusBean)
            }
        }
        // The rebuild keeps the same bean objects in the same order; setNewData then redraws them
        // with their updated flags.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)

        // Marks only the tapped option as checked and stages its id and name. Nothing is committed
        // or requested until confirm.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            machineType2 = selectStatusList[position].id
            machineTypeName2 = selectStatusList[position].number

            selectStatusList2.clear()

            for ((index, model) in selectStatusList.withIndex()) {
                if (index == position) {
                    model.isChecked = true
                    selectStatusList2.add(model)
                } else {
                    model.isChecked = false
                    selectStatusList2.add(model)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)

        }
        tv_delete.setOnClickListener {

            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {

            // Clears the process filter only when the type actually changes, so confirming the
            // same type keeps the chosen process.
            if (machineType != machineType2) {
                msId = ""
                msName = ""
            }
            machineType = machineType2
            machineTypeName = machineTypeName2

            showNullStateButtonView()

            current = 1
            onRequestData()
            // Fetches the process options for the newly committed type, and the observer replaces
            // selectProcessingProcedureList. Any process popup built before this response arrives
            // still shows the old options.
            mViewModel.getProcessingProcedureListBean(this,machineType)
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(
            view,   //设置弹出窗体的内容
            ViewGroup.LayoutParams.MATCH_PARENT,//设置弹出窗体的宽度
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//设置弹出窗体的高度
        // Together with the focusable and outside-touchable flags, the transparent background lets
        // a tap outside the popup dismiss it.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        mpopCompany.isTouchable = true  //设置popupwindow可点击
        mpopCompany.isFocusable = true   //设置popupwindow可获取焦点
        mpopCompany.isOutsideTouchable = true  //设置popupwindow外部可点击
        mpopCompany.showAsDropDown(mBinding.rlDocumentType)

        // Runs on every way of closing, including cancel, confirm and an outside tap, and restores
        // the grey text and down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val shangjiajiantoudown = getDrawable(resources, R.drawable.icon_slat_down)
            shangjiajiantoudown.setBounds(
                0,
                0,
                shangjiajiantoudown.intrinsicWidth,
                shangjiajiantoudown.intrinsicHeight
            )
            mBinding.tvDocumentType.setCompoundDrawables(
                null,
                null,
                shangjiajiantoudown,
                null
            )
        }
    }

    /*
* 请输入工序
**/
    private fun showProcessingProcedurePopuwindows() {
        val inflater = LayoutInflater.from(this)

        val view = inflater.inflate(R.layout.popuwindow_document_type_list, null, false)

        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)!!
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)!!

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDivider = ContextCompat.getDrawable(
            this,
            R.drawable.shape_recycler_rrs_transparent
        )
        dividerItemDecoration.setDrawable(mDivider!!)
        rv_search_list.addItemDecoration(dividerItemDecoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled =
            false                         //这行是为了在嵌套滚动中，达到适应内容的高度。
        processingProcedureAdapter =
            OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = processingProcedureAdapter //设置Adapter
        processingProcedureAdapter.setEmptyView(emptyView)

        //列表
        msId2 = msId
        msName2 = msName
        selectProcessingProcedureList2.clear()

        for (selectProcessingProcedureListBean in selectProcessingProcedureList) {
            // Marks the option whose id equals the committed msId, so reopening the picker always
            // reflects the last confirmed process.
            if (selectProcessingProcedureListBean.id.equals(msId)) {
                selectProcessingProcedureListBean.isChecked = true
                selectProcessingProcedureList2.add(selectProcessingProcedureListBean)
            } else {
                selectProcessingProcedureListBean.isChecked = false
                selectProcessingProcedureList2.add(selectProcessingProcedureListBean)
            }
        }
        selectProcessingProcedureList.clear()
        selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
        processingProcedureAdapter.setNewData(selectProcessingProcedureList)

        // Stages the tapped process and marks only that option as checked. msId itself changes
        // only on confirm.
        processingProcedureAdapter.setOnItemClickListener { adapter, view, position ->
            msId2 = selectProcessingProcedureList[position].id
            msName2 = selectProcessingProcedureList[position].number
            selectProcessingProcedureList2.clear()

            for ((index, model) in selectProcessingProcedureList.withIndex()) {
                if (index == position) {
                    model.isChecked = true
                    selectProcessingProcedureList2.add(model)
                } else {
                    model.isChecked = false
                    selectProcessingProcedureList2.add(model)
                }
            }
            selectProcessingProcedureList.clear()
            selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
            processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        }
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {



            // Commits the staged process; the document type stays as it was.
            msId = msId2

            msName = msName2

            showNullStateButtonView()
            current = 1

            onRequestData()
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(
            view,   //设置弹出窗体的内容
            ViewGroup.LayoutParams.MATCH_PARENT,//设置弹出窗体的宽度
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//设置弹出窗体的高度
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        mpopCompany.isTouchable = true  //设置popupwindow可点击
        mpopCompany.isFocusable = true   //设置popupwindow可获取焦点
        mpopCompany.isOutsideTouchable = true  //设置popupwindow外部可点击
        mpopCompany.showAsDropDown(mBinding.rLProcessingProcedure)

        mpopCompany.setOnDismissListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val shangjiajiantoudown = getDrawable(resources, R.drawable.icon_slat_down)
            shangjiajiantoudown.setBounds(
                0,
                0,
                shangjiajiantoudown.intrinsicWidth,
                shangjiajiantoudown.intrinsicHeight
            )
            mBinding.tvProcessingProcedure.setCompoundDrawables(
                null,
                null,
                shangjiajiantoudown,
                null
            )
        }
    }


    /*
* 时间选择弹窗
* */
    @SuppressLint("SetTextI18n")
    private fun showSelectTimeDialogView() {
        // Highlights the date labels while the range picker is open. The picker's dismiss callback
        // turns them grey again.
        resetTimeTextColor(true)

        // Seeded with the current start and end dates, so the picker opens on the range that is
        // currently applied.
        val uiDateRange = FragmentStockCalendarDateRangeUI(
            this, "", startOrderDate,
            startOrderDate, endOrderDate
        )

        uiDateRange.setCallback(object :
            FragmentStockCalendarDateRangeUI.OnCallback {
            // Commits both dates together, updates the labels, disables the audit buttons and
            // reloads page 1.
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

    /*
* 时间重置选中状态
* */
    private fun resetTimeTextColor(check: Boolean) {
        // Both labels change colour, but only the end label carries the arrow icon: up while
        // picking, down afterwards.
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val shangjiajiantoudown = getDrawable(resources, R.drawable.icon_slat_up)
            shangjiajiantoudown.setBounds(
                0,
                0,
                shangjiajiantoudown.intrinsicWidth,
                shangjiajiantoudown.intrinsicHeight
            )

            mBinding.tvTabNameEnd.setCompoundDrawables(
                null,
                null,
                shangjiajiantoudown,
                null
            )
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val shangjiajiantoudown = getDrawable(resources, R.drawable.icon_slat_down)
            shangjiajiantoudown.setBounds(
                0,
                0,
                shangjiajiantoudown.intrinsicWidth,
                shangjiajiantoudown.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(
                null,
                null,
                shangjiajiantoudown,
                null
            )
        }
    }

    /*
* 筛选重置
* */
    private fun initResetParam() {
        // Clears both the committed and the staged type and process values, and resets paging to
        // page 1. The date range and the row check flags are not touched here.
        current = 1
        machineType = ""
        machineTypeName = ""
        machineType2 = ""
        machineTypeName2 = ""
        msId = ""
        msId2 = ""
        msName = ""
        msName2 = ""
        showNullStateButtonView()  //重置按钮状态


        //获取工序列表
        mViewModel.getProcessingProcedureListBean(this,machineType)

    }

    /*
    * 重置按钮状态
* */
    private fun resetStateCheckedView() {
        // Checked state is read from the adapter's data rather than from beanList. A row flips its
        // isChecked flag in the adapter, and this method derives the selection from it.
        checkedBeanList.clear()
        for (bean in materialReturnSheetAdapter.data) {
            if (bean.isChecked) {
                checkedBeanList.add(bean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        // "" serves as the initial state. The loop returns early at the first row whose
        // auditorState differs from the ones before it. For example, "1","1" enables un-audit,
        // "0","0" enables audit, and "0","1" disables both.
        var auditorState = ""
        for (bean in checkedBeanList) {
            if (auditorState != "" && auditorState != bean.auditorState) {
                showNullStateButtonView()
                return
            }
            auditorState = bean.auditorState
        }

        changeToExamineStateButton(auditorState)

    }

/*
* 根据选择的订单状态，切换审核、反审核按钮
* */

    private fun changeToExamineStateButton(jobContent: String) {


        // "1" is the audited state, the same value that blocks edit and delete. Any other value is
        // treated as not yet audited.
        if (jobContent == "1") {
            showDeApprovalStateButtonView()
        } else {
            showToExamineStateButtonView()
        }
    }

    /*
* 审核、反审核均不可用 的按钮状态
* */
    private fun showNullStateButtonView() {
        // Disables both buttons and greys them. It is called whenever the selection is empty or
        // mixed, and before every reload.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))

    }

    /*
* 可审核的 按钮状态
* */
    private fun showToExamineStateButtonView() {
        // Without the audit permission, this only shows a toast and returns before touching the
        // buttons, so they keep whatever state they already had.
        if(!PowerBean.account_cwzwclreturnmaterial_toExamine){
            ToastUtils.showShort("暂无权限")
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /*
* 可反审核的 按钮状态
* */
    private fun showDeApprovalStateButtonView() {
        // Uses the same audit permission as the audit button, so the same toast-only path applies
        // here.
        if(!PowerBean.account_cwzwclreturnmaterial_toExamine){
            ToastUtils.showShort("暂无权限")
            return
        }
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = true

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))

    }


    /*
* 打开编辑订单界面
* */
    private fun setListEdit(position: Int) {
        // Edit is refused without the edit permission, and also for rows whose auditorState is
        // "1".
        if(!PowerBean.account_cwzwclreturnmaterial_edit){
            ToastUtils.showShort("暂无权限")
            return
        }

        if (beanList[position].auditorState=="1"){
            ToastUtils.showShort("已审核单据不可以编辑")
            return
        }
        // Cleared so that the list reloads page 1 when the user returns from the edit screen.
        onResumeFlag = false
        val intent = Intent(this, ActivityEditMaterialReturnSheetDetails::class.java)
        intent.putExtra("id",beanList[position].returnMaterialId.toString())
        startActivity(intent)

    }
    /*
* 拖动排列
 */

    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val fromPosition: Int
                val toPosition: Int
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }

    /**
     * Each row gets a right-hand menu with two items of the same fixed size taken from dimension
     * resources: Edit at index 0, then Delete at index 1.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { _: SwipeMenu?, rightMenu: SwipeMenu, _: Int ->

            val width = resources.getDimensionPixelSize(R.dimen.space_120)

            val height = resources.getDimensionPixelSize(R.dimen.space_200)


            val changeItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(changeItem)


            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(deleteItem)

        }


    /**
     * Item的Menu点击。
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { bridge: SwipeMenuBridge, position: Int ->
            bridge.closeMenu()
            when (bridge.position) {
                0 -> setListEdit(position)
                1 -> {
                    // Delete requires the delete permission and a row that is not yet audited.
                    // Only then does the confirmation dialog appear.
                    if(!PowerBean.account_cwzwclreturnmaterial_del){
                        ToastUtils.showShort("暂无权限")
                        return@OnItemMenuClickListener
                    }

                    if (beanList[position].auditorState=="1"){
                        ToastUtils.showShort("已审核单据不可以删除")
                        return@OnItemMenuClickListener
                    }
                    MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object :
                        MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {

                            // Stored before the request because the delete observer reads it to
                            // know which row to remove.
                            positionDell = position
                            mViewModel.deleteMaterialReturnSheetListItem(this@ActivityMaterialReturnSheet,beanList[position].returnMaterialId.toString())
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    }).show()
                }
            }
        }

    /**
     * RecyclerView的Item的状态改变监听。
     */

    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder: RecyclerView.ViewHolder, dragState: Int ->
            when (dragState) {
                OnItemStateChangedListener.ACTION_STATE_IDLE ->  // drag finished.
                    ViewCompat.setBackground(viewHolder.itemView,
                        ContextCompat.getDrawable(this, R.color.white))
                OnItemStateChangedListener.ACTION_STATE_DRAG ->  // when dragging.
                    viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }


    /*
    * 日历选择回调
    * */
    override fun notice(date: Date) {
        // The calendar date argument is ignored; this reloads page 1 with the filters already
        // stored in the fields.
        current = 1
        onRequestData()
    }

    /**
     * Formats a date as yyyy-MM-dd, the format shown in the date labels and sent in list requests.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /***获取本月第一天 */
    private fun getFirstdayofThisMonth(): Date {

        // Only the day of the month is set to 1, and the current time of day is kept. getTime
        // drops the time anyway.
        val lastDate: Calendar = Calendar.getInstance()
        lastDate.set(Calendar.DATE, 1) //设为当前月的1号
        return lastDate.time
    }

    /**
     * Title resource for the base activity's title bar.
     */
    override fun setTitle(): Int {
        return R.string.material_return_sheet
    }

}
