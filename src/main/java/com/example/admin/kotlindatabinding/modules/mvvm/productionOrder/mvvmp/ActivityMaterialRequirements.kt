/*
 * Shows a paged, filterable list of material requirement documents and lets the user audit,
 * un-audit, add, edit or delete them. Filter values (date range, audit state, and a search keyword
 * routed into customer name, order number or task number) live in fields; each filter change
 * resets the page to 1 and calls onRequestData, which passes all of them to the presenter. Results
 * come back through the LiveData observers registered in getData. Those observers replace the rows
 * on page 1 and append them on later pages, keeping beanList in step with the adapter so that
 * swipe-menu indices can address beanList directly. Checking rows rebuilds checkedBeanList, which
 * decides which audit button is enabled.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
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
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialRequirementsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.MaterialRequirementsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialRequirementsPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.Calendar
import java.util.Collections
import java.util.Date

//材料需求单
class ActivityMaterialRequirements:BaseFeatureActivity<ActivityMaterialRequirementsBinding,MaterialRequirementsPresenter>(){

    private lateinit var mMaterialRequirementsAdapter:MaterialRequirementsAdapter
    /**
     * While false, the next onResume reloads page 1 and sets it back to true. It starts false and
     * is cleared again before the add or edit screen opens, so returning from those screens
     * refreshes the list. Opening the details screen does not clear it.
     */
    private var onResumeFlag:Boolean =false;
    private lateinit var orderStatusAdapter: OrderStatusAdapter

    /**
     * Row index saved when a delete is confirmed. The delete observer removes this index from both
     * beanList and the adapter, so it must still point at the same row when the response arrives.
     */
    var positionDell = 0

    /**
     * Page count from the last successful response. A requested page number above it is treated as
     * the end of the data.
     */
    private var totalPage =0
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Applied audit filter sent with each request: "" for all, otherwise an id from the option
     * list built in initData. The "2" fields below hold the popup's pending choice and are copied
     * here only when the confirm view is tapped.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    private var auditorState2 = ""
    private var auditorStateName2 = ""
    /**
     * After a keyword search, at most one of these three is non-empty; all three are empty when
     * the keyword is blank.
     */
    private var taskNumber = ""
    private var orderNumber = ""
    private var customerName = ""

    /**
     * Mirrors the adapter's rows in the same order. Swipe-menu positions index into it, so every
     * add or remove on the adapter is paired with the same change here.
     */
    var beanList = ArrayList<MaterialRequirementsListBean>()
    /**
     * Rows whose isChecked is set, rebuilt by resetStateCheckedView. Their ids are joined by
     * getIds for the audit-state request.
     */
    private var checkedBeanList = ArrayList<MaterialRequirementsListBean>()
    private var selectStatusList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectStatusList after the checked flags change.
     */
    private var selectStatusList2 = ArrayList<SelectNumberBean>()
    /**
     * Replaced by a new PopupWindow each time the status popup opens; the dismiss handlers act on
     * whichever one was created last.
     */
    private var mpopCompany = PopupWindow()
    override fun getLayoutRes()= R.layout.activity_material_requirements

    override fun initViewModel()  = ViewModelProvider(this).get(MaterialRequirementsPresenter::class.java)

    override fun setTitle()=R.string.material_requirements

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val mDividerListCarcass = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDividerListCarcass.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        // Shows the title bar's add icon alongside the list.
        mBinding.includeTitle.ivAddLog.visibility=View.VISIBLE
        mBinding.recyclerView.addItemDecoration(mDividerListCarcass)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView. setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager= LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.isLongPressDragEnabled = false
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())//设置条目移动监听
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Ensures the first onResume after creation loads page 1.
        onResumeFlag =false;
    }


    override fun executeFunction() {
        super.executeFunction()
        // Without the add permission, only a toast is shown and nothing opens.
        if(!PowerBean.account_cwzwclmaterialrequirements_add){
            ToastUtils.showShort("暂无权限")
            return
        }
        // Clearing the flag makes the list reload when the user returns from the add screen.
        onResumeFlag =false;
        startActivity(Intent(this,ActivityAddMaterialRequirementsDetails::class.java))
    }

    override fun initData() {
        super.initData()
        // Default range runs from the first day of the current month to today, both formatted
        // "yyyy-MM-dd". For example, on the 17th it covers the 1st through the 17th.
        val firstDayOfMonth = getFirstdayofThisMonth()
        startOrderDate = firstDayOfMonth?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        // setListener registers listeners on this lateinit adapter, so it depends on initData
        // having run first; otherwise the access throws.
        mMaterialRequirementsAdapter = MaterialRequirementsAdapter(R.layout.item_material_requirements_list)
        mBinding.recyclerView.adapter = mMaterialRequirementsAdapter
        // Both audit buttons start disabled until rows are checked.
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvToExamine.isEnabled = false

        val statusList = arrayOf("全部","未审核","已审核")
        // Builds the status options. Index 0 gets id "" (all), and indices 1 and 2 get ids "0" and
        // "1" (i-1), paired with the unaudited and audited labels. The id "1" is the same audited
        // value that the button and delete checks compare against.
        for (i in 0..2) {
            if(i==0){
                val bean = SelectNumberBean("", statusList[i], false)
                selectStatusList.add(bean)
            }else{
                val bean = SelectNumberBean((i-1).toString(), statusList[i], false)
                selectStatusList.add(bean)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //初始化数据源
        if(!onResumeFlag){
            onResumeFlag =true;
            showNullStateButtonView()
            setCurrent(1)
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnMaterialRequirementsListBean().observe(this,  { t ->
            if (t.code == 1) {
                // Stored before the branch below so the comparison for this response uses the
                // latest page count.
                totalPage = t.data!!.pages
                when {
                    // Page 1 replaces everything; when there are no records, the empty view is
                    // shown in place of the list.
                    current == 1 -> {
                        beanList.clear()
                        beanList.addAll(t.data!!.records)
                        if(beanList.size ==0){
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility=View.GONE
                            mMaterialRequirementsAdapter.setNewData(t.data!!.records)
                            mMaterialRequirementsAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }else{
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility=View.VISIBLE
                            //第三方适配器列表
                            mMaterialRequirementsAdapter.setNewData(t.data!!.records)
                            mMaterialRequirementsAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                    // A page number beyond the known count means load-more went past the end. For
                    // example, with pages = 3, loading page 4 lands here, its records are ignored,
                    // and further load-more is marked as exhausted.
                    current > totalPage -> {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        //区别在于这里使用的是addData
                        beanList.addAll(t.data!!.records)
                        mMaterialRequirementsAdapter.addData(t.data!!.records)
                        mMaterialRequirementsAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(t.msg)
                // Rolls back the page counter so the next load-more asks for the same page again.
                // For example, a failed page 3 leaves current at 2; a failed page 1 stays at 1.
                if (current > 1) current -= 1
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })

        mViewModel.returnToExamineStatus().observe(this, {
            if (it.code==1){
               // On success, clears the selection and reloads page 1 so rows show their new state
               // and the buttons return to disabled.
               resetToExamineState()
            }else{
                ToastUtils.showShort(it.msg)
            }
        })

        mViewModel.returnDeleteMaterialRequirementsDetails().observe(this, {
            if (it.code==1){
                // Removes the row saved in positionDell from both lists, keeping them aligned.
                beanList.removeAt(positionDell)
                mMaterialRequirementsAdapter.remove(positionDell)
                // When the last row is deleted, the empty view replaces the list.
                if(beanList.size ==0){
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility=View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            }else{
                ToastUtils.showShort(it.msg)
            }
        })

        // Handles only the keyboard's search action; other actions return false so default
        // handling continues.
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val manager =getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard before searching.
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                // All three keyword fields are cleared first, so only one survives the routing
                // below and a blank keyword removes the keyword filter entirely.
                taskNumber = ""
                customerName = ""
                orderNumber = ""
                val keyword = mBinding.etNumber.text.toString()
                if (keyword.isNotEmpty()) {
                    // Keywords shorter than three characters always go to customerName, even "XS"
                    // or "WL" on their own. Longer ones are routed by their first two letters,
                    // case-sensitive apart from the listed lower-case forms. For example, "XS1001"
                    // sets orderNumber, "wl20" sets taskNumber, and "ABC" sets customerName.
                    if (keyword.length < 3) {
                        customerName =keyword
                    } else {
                        when(keyword.substring(0,2)){
                            "XS" -> orderNumber = keyword
                            "xs" -> orderNumber = keyword
                            "WL" -> taskNumber = keyword
                            "wl" -> taskNumber = keyword
                            else -> customerName = keyword
                        }
                    }
                }
                showNullStateButtonView()
                setCurrent(1)
                // beanList is emptied before the request; the page-1 response refills it.
                beanList.clear()
                onRequestData()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

    }

    /**
     * Common reset after an audit-state change: drop the selection, disable the buttons and reload
     * page 1.
     */
    private fun resetToExamineState(){
        checkedBeanList.clear()
        showNullStateButtonView()
        setCurrent(1)
        onRequestData()
    }

    private fun onRequestData() {
        // Sends the page as a string, the page size pageNubmer and every current filter. The
        // result is not returned here; it arrives through the list observer registered in getData.
        mViewModel.getMaterialRequirementsListBean(this, current.toString(),pageNubmer,startOrderDate, endOrderDate, taskNumber, auditorState, customerName, orderNumber)
    }

    /**
     * Highlights both date labels and flips the end label's arrow while the range picker is open.
     * setBounds is needed because setCompoundDrawables draws a drawable at its own bounds.
     */
    private fun resetTimeTextColor(check: Boolean){
        if(check){
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }else{
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }
    /**
     * Both date tap targets open the same range picker, seeded with the current start and end
     * dates.
     */
    private fun showSelectTimeDialogView(){
        resetTimeTextColor(true)
        val stock= FragmentStockCalendarDateRangeUI(this,"", startOrderDate, startOrderDate, endOrderDate)
        stock.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            @SuppressLint("SetTextI18n")
            override fun notice(startTime: String, endTime: String) {
                // A chosen range replaces both dates, updates the labels and reloads from page 1.
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate
                showNullStateButtonView()
                setCurrent(1)
                onRequestData()
            }
            override fun dismiss() {
                // Restores the normal label colour and arrow when the picker closes, whether or
                // not a range was chosen.
                resetTimeTextColor(false)
            }
        })
    }
    override fun setListener() {
        super.setListener()
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances the page before requesting it; a failed response rolls it back in the list
            // observer.
            current += 1
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set when load-more reached the end, so load-more works
            // again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            showNullStateButtonView()
            current = 1
            onRequestData()
        }

        // Tapping the empty view retries page 1.
        mBinding.emptyView.setOnClickListener{
            showNullStateButtonView()
            current = 1
            onRequestData()
        }

        mMaterialRequirementsAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as MaterialRequirementsListBean
            intent =Intent(this, ActivityMaterialRequirementsDetails::class.java)
            // The details screen receives the record id as a string extra "id". onResumeFlag is
            // not cleared here, so returning does not reload the list.
            intent.putExtra("id",bean.materialRequirementsId.toString())
            startActivity(intent)
        }

        // The adapter reports a change in row check state through this callback, and the selection
        // and buttons are recomputed from the adapter's data.
        mMaterialRequirementsAdapter.setOnClickListener { _, _, _->
            resetStateCheckedView()
        }

        mBinding.tvToExamine.setOnClickListener{
            // Ignores rapid repeat taps so the audit request is not sent twice.
            if (UiUtils.doubleClick()) return@setOnClickListener
            // "1" sets the checked records to audited and "0" sets them back, using the
            // comma-joined ids of checkedBeanList.
            mViewModel.setMaterialRequirementsToExamineStatus(this,getIds(),"1")
        }

        mBinding.tvDeApproval.setOnClickListener{
            if (UiUtils.doubleClick()) return@setOnClickListener
            mViewModel.setMaterialRequirementsToExamineStatus(this,getIds(),"0")
        }

        mBinding.llStatusView.setOnClickListener{
            // Highlights the status label and flips its arrow while the popup is open; the popup's
            // dismiss listener restores both.
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
    }

    /**
     * Joins the checked ids with commas in list order. For example, ids 5, 8 and 12 give "5,8,12",
     * and an empty selection gives "".
     */
    private fun getIds():String{
        var ids =""
        checkedBeanList.forEach {
            if(ids==""){
                ids = it.materialRequirementsId.toString()
            }else{
                ids += ","+it.materialRequirementsId
            }
        }
        return ids
    }

    @SuppressLint("InflateParams")
    private fun showStatusPopuwindows(){
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val deleteTextView= view.findViewById<TextView>(R.id.tv_delete)!!
        val closeTextView = view.findViewById<TextView>(R.id.tv_yes)!!
        val mRecyclerViewPopup = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val mDividerListCarcass = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDividerListCarcass.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_transparent)!!)
        mRecyclerViewPopup.addItemDecoration(mDividerListCarcass)
        mRecyclerViewPopup.layoutManager = LinearLayoutManager(this)
        mRecyclerViewPopup.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        mRecyclerViewPopup.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())

        // Pending values start from the applied filter. Only the option whose id equals
        // auditorState is marked checked; with "" that is the all option.
        auditorState2 = auditorState
        auditorStateName2 = auditorStateName
        selectStatusList2.clear()
        selectStatusList.forEach {
            if (it.id ==auditorState){
                it.isChecked =true
                selectStatusList2.add(it)
            }else{
                it.isChecked =false
                selectStatusList2.add(it)
            }
        }


        // Refilled with the same objects in the same order, now with updated checked flags.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)

        // Tapping an option changes only the pending values and check marks. Nothing is requested
        // until the confirm view is tapped.
        orderStatusAdapter.setOnItemClickListener { _, _, position ->
            auditorState2 = selectStatusList[position].id
            auditorStateName2 = selectStatusList[position].number
            selectStatusList2.clear()
            selectStatusList.forEachIndexed { index, it ->
                if(position == index){
                    it.isChecked=true
                    selectStatusList2.add(it)
                }else{
                    it.isChecked=false
                    selectStatusList2.add(it)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)
        }


        // Closes without applying, so the pending choice is lost and the next open starts from the
        // applied filter.
        deleteTextView.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Applies the pending choice as the real filter and reloads from page 1.
        closeTextView.setOnClickListener {
            auditorState = auditorState2
            auditorStateName = auditorStateName2
            showNullStateButtonView()
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }
        // Width -1 is MATCH_PARENT, so the popup spans the screen width below the status bar view.
        mpopCompany  = PopupWindow(view,-1, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable =true
        mpopCompany.isFocusable =true
        mpopCompany.isOutsideTouchable =true
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        // Runs on every dismissal, whether from either button or an outside touch, and restores
        // the status label.
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * An audit button is enabled only when every checked row shares one audit state. For example,
     * two rows with "0" enable the audit button, while a "0" and a "1" disable both.
     */
    private fun resetStateCheckedView(){
        checkedBeanList.clear()
        mMaterialRequirementsAdapter.data.forEach {
            if (it.isChecked ){
                checkedBeanList.add(it)
            }
        }
        if(checkedBeanList.size==0){
            showNullStateButtonView()
        }else{
            // This local shadows the filter field of the same name. It holds the first checked
            // row's state, and the loop bails out on the first row that differs.
            var auditorState =""
            checkedBeanList.forEach {
                if(auditorState =="" || auditorState==it.auditorState){
                    auditorState =it.auditorState
                }else{
                    showNullStateButtonView()
                    return
                }
            }
            changeToExamineStateButton(auditorState)
        }
    }

    private fun changeToExamineStateButton(auditorState:String){
        // Any state other than "1" is treated as unaudited.
        if(auditorState =="1"){
            showDeApprovalStateButtonView() //审核单据
        }else{
            showToExamineStateButtonView() //未审核单据
        }
    }

    /**
     * Disabled look for both buttons, used whenever the selection is empty, mixed or being reset.
     */
    private fun showNullStateButtonView(){
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false

        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showToExamineStateButtonView(){
        // Without the audit permission, it returns after the toast without touching either button,
        // so they keep their previous state.
        if(!PowerBean.account_cwzwclmaterialrequirements_toExamine){
            ToastUtils.showShort("暂无权限")
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))

        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))

    }
    private fun showDeApprovalStateButtonView(){
        if(!PowerBean.account_cwzwclmaterialrequirements_toExamine){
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

    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // Formats only the date part as "yyyy-MM-dd"; the time of day is dropped.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 侧边删除和编辑菜单
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        rightMenu.addMenuItem( //菜单项
            SwipeMenuItem(this) //编辑
                .setBackground(R.drawable.selector_gray)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
        )
        rightMenu.addMenuItem( //菜单项
            SwipeMenuItem(this) //删除
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
        )
    }

    //item删除按钮点击事件
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // adapterPosition is used directly as an index into beanList, which relies on beanList
        // matching the adapter's order.
        when (menuBridge.position) {
            0 -> {
                setListEdit(adapterPosition)  //编辑按钮点击
            }
            1 -> {
                if(!PowerBean.account_cwzwclmaterialrequirements_del){
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // Audited rows ("1") cannot be deleted; this is checked before the confirm dialog
                // appears.
                if(beanList[adapterPosition].auditorState =="1"){
                    ToastUtils.showShort("已审核单据不可以删除")
                    return@OnItemMenuClickListener
                }
                MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Saves the index before the request so the delete observer knows
                            // which row to remove when the response arrives.
                            positionDell= adapterPosition
                            mViewModel.deleteMaterialRequirementsDetails(this@ActivityMaterialRequirements,
                                beanList[adapterPosition].materialRequirementsId.toString())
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
    private fun setListEdit(index:Int){
        // Edit needs both the edit permission and an unaudited row.
        if(!PowerBean.account_cwzwclmaterialrequirements_edit){
            ToastUtils.showShort("暂无权限")
            return
        }
        if(beanList[index].auditorState =="1"){
            ToastUtils.showShort("已审核单据不可以编辑")
            return
        }
        // Cleared so the list reloads page 1 when the user returns from the edit screen.
        onResumeFlag =false;
        val intent = Intent(this,ActivityEditMaterialRequirementsDetails::class.java)
        intent.putExtra("id",beanList[index].materialRequirementsId.toString())
        startActivity(intent)
    }



    /**
     * 移动监听
     */
    fun getItemMoveListener(): OnItemMoveListener {
        // Works only when two rows of the same view type swap. Each holder's position minus the
        // header count gives its beanList index; for example, with one header, holders at 3 and 4
        // swap beanList[2] and beanList[3]. The adapter itself is not changed here, and the method
        // returns false in every case.
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false
            }

            /**
             * Swipe-dismiss does nothing here.
             */
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }
    /**
     * 状态改变监听
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                //拖拽时
                OnItemStateChangedListener.ACTION_STATE_DRAG -> {
                    viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
                //拖拽结束时
                OnItemStateChangedListener.ACTION_STATE_IDLE -> {
                    ViewCompat.setBackground(viewHolder.itemView,ContextCompat.getDrawable(this,R.color.white))
                }
            }
        }

    /*
     * 获取本月月初
     */
    fun getFirstdayofThisMonth() = Calendar.getInstance().run {
        this[Calendar.DAY_OF_MONTH] = 1
        time
    }
}
