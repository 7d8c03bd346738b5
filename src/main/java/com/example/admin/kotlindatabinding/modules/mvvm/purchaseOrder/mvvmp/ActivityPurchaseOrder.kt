/*
 * Shows a paged, filterable list of purchase orders with per-row swipe menus and bulk approve and
 * cancel-approval buttons. Every query goes through onRequestData, which sends the shared page
 * counter and all filter fields to the presenter's list call. The observers registered in getData
 * apply the results: page 1 replaces the rows and later pages append them. Each change to the
 * adapter is mirrored in beanList, because the swipe menus, deletes and drag swaps look up rows in
 * beanList by adapter position. Ticking rows rebuilds checkedBeanList and sets the button states.
 * Clearing onResumeFlag before another screen opens makes the next onResume reload page 1, and
 * option-box results reach the filter fields through onActivityResult.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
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
import com.example.admin.kotlindatabinding.common.dialog.WheelViewDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.PurchaseOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderPageRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddBillLadingDetails
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * dec    采购订单列表
 *
 */
class ActivityPurchaseOrder : BaseFeatureActivity<ActivityPurchaseOrderBinding, PurchaseOrderPresenter>() ,
    CalendarUIPeriod.Callback{
    /**
     * Lateinit and assigned only in initData, so setListener and every observer that touches it
     * must run after initData or they throw.
     */
    private lateinit var purchaseOrderAdapter: PurchaseOrderAdapter
    /**
     * Page count from the latest list response; it is compared with the page counter when a
     * load-more response arrives.
     */
    private var totalPage:Int = 0
    private var enableDate:String = ""
    /**
     * Start of the order-date range as a yyyy-MM-dd string, sent as a list query bound; initData
     * sets it to the first day of the current month.
     */
    var startOrderDate = ""//开始日期
    /**
     * End of the order-date range; initData sets it to today, and it is changed by the range
     * dialog or the filter popup's end picker.
     */
    var endOrderDate = ""//结束日期
    //筛选
    private var searchSupplierName = ""//供应商名称
    /**
     * Delivery-date range bounds, set together from the wheel dialog; both empty means the query
     * carries no delivery-date bounds.
     */
    private var startDeliveryDate = ""//开始交货日期
    private var endDeliveryDate = ""//结束交货日期
    /**
     * Holds only the code, which is what onRequestData sends; an empty or unmapped code is
     * labelled as all in the filter popup.
     */
    private var auditorState = ""//审核状态 1：未审核 2：已审核 3：审核中 4:已作废 5:已驳回
    private var auditorStateName = ""//审核状态名字
    private var orderState = ""//订单状态 1 未入库 2 部分入库 3 入库完成
    private var orderStateName = ""//订单状态名字
    /**
     * Filled from the option box's userId extra; initResetParam clears it together with
     * purchaserName.
     */
    private var purchaserIds =""//采购员id
    private var deliveryMethod = ""//配送方式（1：送货 2：提货）
    private var deliveryMethodName = ""//配送方式（1：送货 2：提货）
    private var purchaserName = ""//采购员名字
    private var orderFormState = ""//订单状态（0-未结束，1-已结束）
    private var orderFormStateName = ""//订单状态名称（0-未结束，1-已结束）
    /**
     * Passed to UiUtils.getDateBetween both when the wheel entries are built and when picked
     * indexes are mapped back, so both calls use the same argument.
     */
    private var initStartDate = -5//开始日期
    private var unitList: ArrayList<FilterCustomerBean> = ArrayList()
    /**
     * Mirrors the adapter's rows in the same order; removeAt, addAll and clear here are always
     * paired with the matching adapter call, so beanList[position] matches the adapter row at that
     * position.
     */
    private var beanList: ArrayList<PurchaseOrderPageRecordsBean> = ArrayList()//记录当前列表数据（用来删除用）
    /**
     * Rebuilt from the adapter's isChecked flags; the bulk buttons join its ids, and its audit and
     * order-form states decide which button is enabled.
     */
    private var checkedBeanList: ArrayList<PurchaseOrderPageRecordsBean> = ArrayList()//选中订单状态
    /**
     * Default decimal places for prices and quantities, replaced by the digits response and then
     * pushed to the adapter.
     */
    private var priceDigits = 4//单价
    private var numberDigits = 0//数量
    /**
     * Shared by the supplier search popup and the advanced filter popup; each open replaces the
     * instance, and the dismiss listeners read this field when clicked, so they close the popup
     * shown last.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Set when a delete is confirmed and read by the delete observer to remove the same index from
     * beanList and the adapter.
     */
    var positionDell = 0//当前删除的位置

    /**
     * Scoped to this activity through ViewModelProvider, so the presenter and its LiveData outlive
     * configuration changes of the activity.
     */
    override fun initViewModel(): PurchaseOrderPresenter {
        return ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)
    }

    /**
     * Sets up the list once: a divider, the swipe menu creator and its click listener, a vertical
     * layout manager, drag and swipe turned off, and the move and state listeners.
     */
    override fun initView() {
        super.initView()

        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val itemDecoration = DividerItemDecoration(this, LinearLayout.VERTICAL)
        val divider =
            ContextCompat.getDrawable(this,
                R.drawable.shape_recycler_rrs
            )
        // The non-null assertion throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(divider!!)
        mBinding.includeTitle.ivAddLog.visibility= View.VISIBLE
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        // 创建菜单：
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        // 菜单点击监听。
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)//不支持侧滑
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Starting with the flag false makes the first onResume load page 1.
        onResumeFlag = false
    }

    /**
     * Checks the add permission first; without it only a toast is shown and no screen opens.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.accountCwzwclpurchaseorderAdd){
            ToastUtils.showShort("暂无权限")
            return
        }
        // Cleared so that coming back from the add screen reloads page 1.
        onResumeFlag = false
        val intent = Intent(this,
            ActivityAddPurchaseOrderDetails::class.java)
        intent.putExtra("title", "新增采购订单")
        startActivity(intent)
    }

    /**
     * Sets the default order range and builds the adapter before asking for the decimal digits; on
     * the 17th of a month, for example, the range runs from day 1 to day 17 of that month.
     */
    override fun initData() {
        super.initData()

        // getFirstdayofThisMonth always returns a date here, so let always formats it; a null
        // would have made this string the text null.
        startOrderDate= "${getFirstdayofThisMonth()?.let { getTime(it) }}"
        endOrderDate= getTime(Date())
        mBinding.tvTabName.setText(startOrderDate)
        mBinding.tvTabNameEnd.setText(endOrderDate)
        purchaseOrderAdapter = PurchaseOrderAdapter(R.layout.item_purchase_order_list)
        mBinding.recyclerView.setAdapter(purchaseOrderAdapter)
        // Both bulk buttons stay disabled until resetStateCheckedView finds a selection with a
        // single shared audit state.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        //获取小数点
        mViewModel.getDigitsData(this)
    }
    /**
     * True means the list is current; any path that sets it false causes exactly one page 1 reload
     * on the next onResume.
     */
    private var onResumeFlag = false
    override fun onResume() {
        super.onResume()
        // Flipping to true before the request keeps later resumes from reloading until something
        // clears the flag again.
        if (!onResumeFlag){
            onResumeFlag = !onResumeFlag
            current=1
            onRequestData()
        }
    }
    /**
     * Registers all presenter observers against this activity's lifecycle; in every response a
     * code of 1 means success, and any other code shows the message.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnDigitsData().observe(this, Observer {
            if (it.code == 1) {
                if (it.data!=null){
                    if (it.data.size>0){
                        for (item in it.data){
                            // Categories are matched by their literal names; an item whose
                            // decimalDigits is null or empty keeps the current default.
                            if (item.categoryName=="单价"&&!item.decimalDigits.isNullOrEmpty()){
                                priceDigits = Integer.parseInt(item.decimalDigits)
                            }
                            if (item.categoryName=="数量"&&!item.decimalDigits.isNullOrEmpty()){
                                numberDigits = Integer.parseInt(item.decimalDigits)
                            }
                        }
                        // New digits only reach visible rows after the full redraw that follows.
                        purchaseOrderAdapter.setPriceDigits(priceDigits)
                        purchaseOrderAdapter.setNumberDigits(numberDigits)

                        purchaseOrderAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnPeriodByBookdsId().observe(this, Observer{
            it?.let {res->
                if (res.code == 1){
                    enableDate = "${res.data}"
                }
            }
        })


        // Page 1 replaces all rows and resets the selection, and higher pages append. For example,
        // with current 3 and pages 2, the load ends with no more data and nothing is appended.
        mViewModel.returnPurchaseOrderListBean().observe(this, Observer {
            if (it.code == 1) {

                // Updated on every successful response, so the page 1 response sets the bound that
                // later load-more responses are checked against.
                totalPage = it.data.page.pages
                when (current) {
                    1 -> {
                        beanList.clear()
                        // Selection is dropped along with the old rows, and both bulk buttons go
                        // back to disabled.
                        checkedBeanList.clear()
                        showNullStateButtonView()
                        val page = it.data.page
                        beanList.addAll(page.records)
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            // setNewData is still called with the empty records so the adapter
                            // drops the rows of the previous query.
                            purchaseOrderAdapter.setNewData(page.records)
                            purchaseOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout?.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            purchaseOrderAdapter.setNewData(page.records)
                            purchaseOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout?.finishRefresh()

                        }

                    }
                    else -> {
                        // A page past the last one reports no more data, and no records from that
                        // response are added.
                        if (current > totalPage) {
                            mBinding.refreshLayout?.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout?.finishLoadMore()

                        } else {
                            val page = it.data.page
                            beanList.addAll(page.records)
                            purchaseOrderAdapter.addData(page.records)
                            purchaseOrderAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout?.finishLoadMore()
                        }


                    }
                }

            } else {
                ToastUtils.showShort(it.msg)
                // Steps the counter back after a failed load-more so the next attempt asks for the
                // same page; page 1 is never decremented.
                if (current > 1) current--
                mBinding.refreshLayout?.finishRefresh()
                mBinding.refreshLayout?.finishLoadMore()
            }
        })
        //提交采购订单审核
        mViewModel.returnSubmitToExamineIdByPurchaseOrder().observe(this, Observer {
            if (it.code == 1) {
                // After a successful approve or cancel, the selection is cleared and page 1 is
                // reloaded so the new audit states show.
                resetToExamineState()
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        //删除采购订单
        mViewModel.returnDeletePurchaseOrder().observe(this, Observer {
            if (it.code == 1) {
                // Removes the same index from both lists so beanList stays aligned with the
                // adapter's positions.
                beanList.removeAt(positionDell)
                purchaseOrderAdapter.remove(positionDell)
                // When the last row is deleted, the empty view replaces the list.
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout?.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            }
            else{
                ToastUtils.showShort(it.msg)
            }
        })
        //关闭或者打开采购
        mViewModel.returnCloseOrOpenPurchaseOrder().observe(this, Observer {
            // Reloads page 1 so the changed order-form state and the matching swipe menu labels
            // appear.
            if (it.code == 1) {
                current=1
                onRequestData()
            }
            else{
                ToastUtils.showShort(it.msg)
            }
        })

    }

    /**
     * Clears the selection, disables the buttons, and reloads page 1.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }

    /**
     * Sends only the codes and ids of the filters, never their display names; the page counter is
     * sent as a string with the page size.
     */
    private fun onRequestData() {
        mViewModel.getPurchaseOrderList(
            this,
            current.toString(),
            pageNubmer,
            startOrderDate,
            endOrderDate,
            searchSupplierName,
            startDeliveryDate,
            endDeliveryDate,
            auditorState,
            orderState,
            purchaserIds,
            deliveryMethod,
            orderFormState
        )
    }

    /**
     * Highlights the two date labels and turns the arrow up while the range dialog is open; the
     * dismiss callback restores the colour and the down arrow.
     */
    private fun showTimeDialog() {

        mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        var drawable = getDrawable(resources, R.drawable.icon_slat_up)

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null);
        // Picking a range replaces both order dates and their labels, then reloads from page 1.
        FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(
                object : FragmentStockCalendarDateRangeUI.OnCallback {
                    override fun notice(startTime: String, endTime: String) {
                        startOrderDate = startTime
                        mBinding.tvTabName.setText(startOrderDate)
                        endOrderDate = endTime
                        mBinding.tvTabNameEnd.setText(endOrderDate)
                        current = 1
                        onRequestData()
                    }

                    override fun dismiss() {
                        mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                        mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
                        var drawable = getDrawable(resources, R.drawable.icon_slat_down)
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null);
                    }

                }
            )
    }

    /**
     * Wires the date, refresh, empty-view, row, bulk-action and filter controls; the adapter
     * listeners need initData to have created the adapter first.
     */
    override fun setListener() {
        super.setListener()
        mBinding.LLTime.setOnClickListener{
            showTimeDialog()
        }
        mBinding.LLTimeEnd.setOnClickListener{
            showTimeDialog()
        }

        // Increments the counter before the request; a failed response steps it back.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()


        }
        // Clears the no-more-data flag so load-more works again after a refresh.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)

            // Resets the page, supplier name, audit state, order state and purchaser; the date
            // ranges, delivery method and order-form state keep their values for the reload.
            initResetParam()
            onRequestData()

        }
        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        purchaseOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val item: PurchaseOrderPageRecordsBean = adapter.getItem(position) as PurchaseOrderPageRecordsBean
            intent = Intent(this, ActivityPurchaseOrderDetails::class.java)
            intent.putExtra("title", "采购订单详情")
            intent.putExtra("id", item.purchaseOrderId.toString())
            startActivity(intent)
        }

        // Row callbacks from the adapter: a tick recomputes the selection, and the other two act
        // on a single order.
        purchaseOrderAdapter.setOnClickListener(object :
            PurchaseOrderAdapter.IOnClickListener<PurchaseOrderPageRecordsBean> {
            // Each tick rebuilds the whole selection from the adapter's data rather than tracking
            // this one row.
            override fun onClickListener(v: View?, position: Int, item: PurchaseOrderPageRecordsBean) {
                resetStateCheckedView()
            }

            override fun onClickCloseOrOpenOrder(position: Int, item: PurchaseOrderPageRecordsBean) {
                // Sends the opposite order-form state: "0" sends "1" and "1" sends "0"; any other
                // value sends nothing.
                if (item.orderFormState == "0"){//未结束，点击结束订单
                    mViewModel.closeOrOpenPurchaseOrder(
                        this@ActivityPurchaseOrder,
                        item.purchaseOrderId.toString(),
                        "1")
                }
                else if (item.orderFormState == "1"){//已结束，点击开启订单
                    mViewModel.closeOrOpenPurchaseOrder(
                        this@ActivityPurchaseOrder,
                        item.purchaseOrderId.toString(),
                        "0")
                }
            }

            // Needs the delivery-order add permission; it clears onResumeFlag so the list reloads
            // after the pick-up screen closes.
            override fun onClickDeliveryOrder(position: Int, item: PurchaseOrderPageRecordsBean) {
                if (!PowerBean.account_cwkcdeliveryorder_add){
                    ToastUtils.showShort("暂无权限")
                    return
                }
                onResumeFlag = false
                val intent = Intent(this@ActivityPurchaseOrder, ActivityAddBillLadingDetails::class.java)
                intent.putExtra("title", "新增提货单")
                intent.putExtra("id", item.purchaseOrderId.toString())
                startActivity(intent)
            }
        })



        //提交审核
        mBinding.tvToExamine.setOnClickListener {
            // Clicks that UiUtils.doubleClick reports as repeats are dropped before any request.
            if (UiUtils.doubleClick()) return@setOnClickListener
            // Joins the selected ids with commas, for example ids 12 and 15 give "12,15".
            var id = ""
            for (item in checkedBeanList) {
                id = if (id.isNullOrEmpty()) {
                    "${item.purchaseOrderId}"
                } else {
                    "$id,${item.purchaseOrderId}"
                }
            }
            // Sends "2" to approve; the cancel button below sends "1" with the same joined ids.
            // These are the codes the filter popup labels as approved and unapproved.
            mViewModel.submitToExamineIdByPurchaseOrder(this, id, "2")
        }



        //取消审核
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            var id = ""
            for (item in checkedBeanList) {
                id = if (id.isNullOrEmpty()) {
                    "${item.purchaseOrderId}"
                } else {
                    "$id,${item.purchaseOrderId}"
                }
            }

            mViewModel.submitToExamineIdByPurchaseOrder(this, id, "1")
        }

        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }
        //供应商 赋值
        mBinding.tvSupplier.setOnClickListener {
            showSearchSupplierPopuwindows()
        }


    }

    /**
     * Shows a one-field supplier search under the divider line, prefilled with the current
     * supplier name; confirming stores the text and reloads page 1.
     */
    private fun showSearchSupplierPopuwindows() {
        val mPopView = LayoutInflater.from(this).inflate(R.layout.popuwindow_doculment_no, null, false)


        val editout: EditText = mPopView.findViewById(R.id.ed_content)!!
        val btncancel: TextView = mPopView.findViewById(R.id.tv_delete)!!
        val btnok: TextView = mPopView.findViewById(R.id.tv_yes)!!
        editout.setHint("请输入供应商名称")
        editout.setText("$searchSupplierName")


        btncancel.setOnClickListener {
            mpopCompany.dismiss()
        }

        // The supplier text, including an empty one, is stored before the request, so an empty
        // text clears the supplier filter.
        btnok.setOnClickListener {
            current = 1

            searchSupplierName =  editout.text.toString()
            onRequestData()
            mpopCompany.dismiss()
        }
        // The listeners above read mpopCompany only when clicked, so they act on this instance
        // even though it is created after them.
        mpopCompany = PopupWindow(
            mPopView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A non-null background together with isOutsideTouchable lets a tap outside the popup
        // close it.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.vLine)
    }

    /**
     * Used only by pull-to-refresh; it leaves the delivery dates, delivery method and order-form
     * state as they are.
     */
    private fun initResetParam(){
        current = 1
      searchSupplierName =""
       auditorState = ""//审核状态 1：未审核 2：已审核 3：审核中 4:已作废 5:已驳回
        auditorStateName = ""//审核状态名字
      orderState = ""//订单状态 1 未入库 2 部分入库 3 入库完成
       orderStateName = ""//订单状态名字
       purchaserIds =""//采购员id
       purchaserName = ""//采购员名字
    }
    /**
     * Rebuilds the selection from the adapter's isChecked flags. No ticks, or ticks with mixed
     * audit states, disable both buttons. For example, states "1","1" enable approve and "1","2"
     * disable both.
     */
    private fun resetStateCheckedView(){
        checkedBeanList.clear()
        for (innerItem in purchaseOrderAdapter.data) {
            if (innerItem.isChecked) {
                checkedBeanList.add(innerItem)
            }
        }
        //当没有选中时答案审核显示灰色，并为false
        if (checkedBeanList.size == 0) {
            // The early return skips the state comparison when nothing is selected.
            showNullStateButtonView()
            return
        }

        //当选中的状态都一致才改变状态 //当审核状态不一致时，禁用审核和取消审核
        var prevState = ""
        // prevState starts empty, so the first item only records its state; every later item must
        // match it.
        for (item in checkedBeanList){
            if (prevState != ""){
                if (prevState != item.auditorState){
                    showNullStateButtonView()
                    return
                }
            }
            prevState = item.auditorState
        }
        // Every selected item has this state here, so passing the last one decides the buttons.
        changeToExamineStateButton(prevState)
    }

    /**
     * Only "2" and "1" change the buttons; any other shared state leaves them as they already are.
     */
    private fun changeToExamineStateButton(state: String){
        if (state == "2") {//已审核状态
            showDeApprovalStateButtonView()
        }
        else if (state == "1") {//未审核状态
            showToExamineStateButtonView()
        }

    }
    /**
     * Disables both buttons and greys them out; this is the state for no selection or a mixed
     * selection.
     */
    private fun showNullStateButtonView(){
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(
            ColorUtils.getColor(
                R.color.white
            )
        )
        mBinding.tvDeApproval.setTextColor(
            ColorUtils.getColor(
                R.color.color99
            )
        )
        mBinding.tvToExamine.setBackgroundColor(
            ColorUtils.getColor(
                R.color.colorHintText
            )
        )
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }
    /**
     * Without the audit permission it shows a toast and returns, so the buttons keep their
     * previous state.
     */
    private fun showToExamineStateButtonView(){
        if (!PowerBean.accountCwzwclpurchaseorderToExamine){
            ToastUtils.showShort("暂无权限")
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(
            ColorUtils.getColor(
                R.color.white
            )
        )
        mBinding.tvDeApproval.setTextColor(
            ColorUtils.getColor(
                R.color.color99
            )
        )
        mBinding.tvToExamine.setBackgroundColor(
            ColorUtils.getColor(
                R.color.zhuti_19AA8D
            )
        )
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }
    /**
     * Enables cancel-approval only when no selected order has order-form state "1"; the permission
     * check comes first, as in the approve case.
     */
    private fun showDeApprovalStateButtonView(){
        if (!PowerBean.accountCwzwclpurchaseorderToExamine){
            ToastUtils.showShort("暂无权限")
            return
        }
        // A finished order disables cancel-approval and returns early, so the approve button keeps
        // the state it already had.
        for (item in checkedBeanList){
            if (item.orderFormState == "1"){//未结束才可以点击审核和关闭订单
                mBinding.tvDeApproval.isEnabled = false
                mBinding.tvDeApproval.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.colorHintText
                    )
                )
                mBinding.tvDeApproval.setTextColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                return
            }
        }
        // Reached only when every selected order is unfinished, so approve is turned off and
        // cancel-approval on.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = true

        mBinding.tvDeApproval.setBackgroundColor(
            ColorUtils.getColor(
                R.color.zhuti_19AA8D
            )
        )
        mBinding.tvDeApproval.setTextColor(
            ColorUtils.getColor(
                R.color.white
            )
        )
        mBinding.tvToExamine.setBackgroundColor(
            ColorUtils.getColor(
                R.color.white
            )
        )

        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
    }
    /**
     * These labels are assigned when setPopupWindow runs and written by onActivityResult, so the
     * filter popup must have been opened before an option result arrives.
     */
    private lateinit var tvAuditStatusMsg: TextView//审核状态
    private lateinit var tvOrderStatusMsg: TextView//订单状态
    private lateinit var tvBuyerMsg: TextView//采购员名字显示
    private lateinit var tvDeliveryMethod: TextView//配送方式（1：送货 2：提货）


    private lateinit var tvOrderFormState: TextView//订单状态（0-未结束，1-已结束）


    //高级筛选
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun setPopupWindow() {

        // Builds the full-screen advanced filter popup each time it opens. The controls are
        // prefilled from the activity fields, and the pickers write back to those fields at once.
        // Confirm copies the dates and supplier to the main screen and reloads page 1.
        val mPopView = LayoutInflater.from(this).inflate(R.layout.dialog_purchase_order_screen, null, false)

        mpopCompany = PopupWindow(
            mPopView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Focusable so the supplier EditText in the popup can take keyboard input.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)

        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true
        val tvDismiss = mPopView.findViewById<TextView>(R.id.tv_dismiss)!!
        val tvReset = mPopView.findViewById<TextView>(R.id.btn_reset)!!


        val tvStartDate = mPopView.findViewById<TextView>(R.id.tv_start)!!
        val tvEndDate = mPopView.findViewById<TextView>(R.id.tv_end)!!
        val tvDeliveryDateMsg = mPopView.findViewById<TextView>(R.id.tv_delivery_date_msg)//交货日期
        val etNum = mPopView.findViewById<EditText>(R.id.et_receipt_num)!!

        val RLDeliveryTime =  mPopView.findViewById<RelativeLayout>(R.id.rl_delivery_method)//配送方式
        val RLInventoryStatus=  mPopView.findViewById<RelativeLayout>(R.id.rl_order_form_state)//订单状态
        val btnConfirm = mPopView.findViewById<TextView>(R.id.btn_confirm)!!

        tvAuditStatusMsg = mPopView.findViewById<TextView>(R.id.tv_audit_status_msg)!!
        tvOrderStatusMsg= mPopView.findViewById<TextView>(R.id.tv_order_status_msg)!!
        tvBuyerMsg = mPopView.findViewById<TextView>(R.id.tv_buyer_msg)!!
        tvDeliveryMethod = mPopView.findViewById<TextView>(R.id.tv_delivery_method_msg)!!
        tvOrderFormState = mPopView.findViewById<TextView>(R.id.tv_order_form_state_msg)!!

        val ivDeliveryDateDel = mPopView.findViewById<ImageView>(R.id.iv_delivery_date_del)!!
        val rlAuditStatus = mPopView.findViewById<RelativeLayout>(R.id.rl_audit_status)//审核状态
        val rlOrderStatus = mPopView.findViewById<RelativeLayout>(R.id.rl_order_status)//订单状态
        val rlBuyer = mPopView.findViewById<RelativeLayout>(R.id.rl_buyer)//采购员


        // Prefills the popup from the current fields; the delivery row is shown filled and
        // deletable only when a start delivery date exists.
        tvStartDate.text = startOrderDate
        tvEndDate.text = endOrderDate
        val startDate = startDeliveryDate
        val endDate = endDeliveryDate
        if (startDate.isNotEmpty()){
            tvDeliveryDateMsg!!.text = "$startDate ~ $endDate"
            ivDeliveryDateDel.visibility = View.VISIBLE
        }
        else{
            ivDeliveryDateDel.visibility = View.GONE
        }
        // Clears only the label; the delivery dates themselves are cleared on confirm, when the
        // label is found empty.
        ivDeliveryDateDel.setOnClickListener{
            tvDeliveryDateMsg!!.text =""
            ivDeliveryDateDel.visibility = View.GONE
        }

        //还原
        etNum.setText(searchSupplierName)
        // The audit and order status labels set from the stored names are replaced right after by
        // the fixed labels for their codes.
        tvBuyerMsg.text = purchaserName
        tvAuditStatusMsg.text  = auditorStateName
        tvOrderStatusMsg.text = orderStateName
        // Maps each code to its label, and any other code, including empty, shows all.
        when (auditorState) {
            "1" -> tvAuditStatusMsg.text = "未审核"
            "2" -> tvAuditStatusMsg.text = "已审核"
            "3" -> tvAuditStatusMsg.text = "审核中"
            "4" -> tvAuditStatusMsg.text = "已作废"
            "5" -> tvAuditStatusMsg.text = "已驳回"
            else -> tvAuditStatusMsg.text = "全部"
        }
        when (orderState) {
            "1" -> tvOrderStatusMsg.text = "未入库"
            "2" -> tvOrderStatusMsg.text = "部分入库"
            "3" -> tvOrderStatusMsg.text = "入库完成"
            else -> tvOrderStatusMsg.text = "全部"
        }
        when (deliveryMethod) {
            "1" -> tvDeliveryMethod.text = "送货"
            "2" -> tvDeliveryMethod.text = "提货"
            else -> tvDeliveryMethod.text = "全部"
        }
        when (orderFormState) {
            "0" -> tvOrderFormState.text = "未结束"
            "1" -> tvOrderFormState.text = "已结束"
            else -> tvOrderFormState.text = "全部"
        }


        // A new start date is accepted only when UiUtils.compareDateTime(new start, current end)
        // is true; it writes both order-date fields at once, while the main screen labels change
        // only on confirm.
        tvStartDate.setOnClickListener {
            FragmentStockCalendar2UI(this@ActivityPurchaseOrder,"",startOrderDate
            ).setCallback(
                object : FragmentStockCalendar2UI.OnCallback {

                    override fun notice(date: Date) {
                        // The picker's Date is formatted to yyyy-MM-dd before comparing, so the
                        // time of day plays no part.
                        if (UiUtils.compareDateTime(getTime(date),tvEndDate.text.toString())){
                            tvStartDate.text = getTime(date)
                            startOrderDate = tvStartDate.text.toString()
                            endOrderDate = tvEndDate.text.toString()
                        }else{
                            ToastUtils.showLong("结束时间不能小于开始时间")

                        }
                    }
                }
            )
        }
        // Mirrors the start picker with the new end date as the second argument; an accepted date
        // updates both order-date fields at once.
        tvEndDate.setOnClickListener {
            FragmentStockCalendar2UI(this@ActivityPurchaseOrder,"",endOrderDate
            ).setCallback(
                object : FragmentStockCalendar2UI.OnCallback {

                    override fun notice(date: Date) {
                        if (UiUtils.compareDateTime(tvStartDate.text.toString(),getTime(date))){
                            tvEndDate.text = getTime(date)
                            startOrderDate = tvStartDate.text.toString()
                            endOrderDate = tvEndDate.text.toString()
                        }else{
                            ToastUtils.showLong("结束时间不能小于开始时间")

                        }
                    }
                }
            )
        }

        //订单状态（0-未结束，1-已结束）
        RLInventoryStatus!!.setOnClickListener {
            // Each option box is opened for a result under its own request code (2101, 2100, 1018,
            // 1019, 1020), and onActivityResult uses the code to route the answer.
            val intent = Intent(this@ActivityPurchaseOrder, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "订单状态")
            startActivityForResult(intent,OrderFormStateResult)
        }
        //配送方式
        RLDeliveryTime!!.setOnClickListener {
            val intent = Intent(this@ActivityPurchaseOrder, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "配送方式")
            intent.putExtra("type",1)
            startActivityForResult(intent,DeliveryMethodResult)
        }

        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvReset.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Audit, order, purchaser, delivery method and order-form choices are already stored by
        // onActivityResult, so confirm only adds the dates, supplier and delivery-range clearing
        // before reloading page 1.
        btnConfirm.setOnClickListener {
            mBinding.tvTabName.text=startOrderDate
            mBinding.tvTabNameEnd.text=endOrderDate
            searchSupplierName = etNum.text.toString()
            // An empty label means the delete icon was used, so both delivery bounds are cleared
            // for the query.
            val sequenceDate = tvDeliveryDateMsg!!.text.toString()
            if (sequenceDate.isEmpty()){
                startDeliveryDate = ""
                endDeliveryDate = ""
            }
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        // The wheel dialog returns two indexes into the getDateBetween list; a negative index
        // means UiUtils.getTime() is used instead of a list entry.
        tvDeliveryDateMsg!!.setOnClickListener {

            WheelViewDialog(
                this@ActivityPurchaseOrder,
                UiUtils.getDateBetween(initStartDate),""
            ).setOnItemClickListener { first, second ->
                startDeliveryDate =
                    if (first < 0) UiUtils.getTime() else UiUtils.getDateBetween(initStartDate)[first]
                endDeliveryDate =
                    if (second < 0) UiUtils.getTime() else UiUtils.getDateBetween(initStartDate)[second]

                // A valid range is shown and queried at once without waiting for confirm; an
                // invalid one shows a toast, yet the two fields keep the picked values.
                if (UiUtils.compareDate(startDeliveryDate, endDeliveryDate)) {
                    tvDeliveryDateMsg!!.text = "$startDeliveryDate ~ $endDeliveryDate"
                    ivDeliveryDateDel.visibility = View.VISIBLE
                    current = 1
                    onRequestData()
                }else{
                    ToastUtils.showShort("开始日期不能大于结束日期")
                }
            }

        }


        // The audit, delivery-in and purchaser option boxes return under 1018, 1019 and 1020,
        // which onActivityResult maps to their fields.
        rlAuditStatus!!.setOnClickListener {
            val intent = Intent(this@ActivityPurchaseOrder, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "审核状态")
            startActivityForResult(intent,1018)
        }
        rlOrderStatus!!.setOnClickListener {
            val intent = Intent(this@ActivityPurchaseOrder, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "送货入库")
            startActivityForResult(intent,1019)
        }
        rlBuyer!!.setOnClickListener {
            val intent = Intent(this@ActivityPurchaseOrder, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "采购员")
            intent.putExtra("type","0")
            startActivityForResult(intent,1020)
        }
        // Replaces the null background set earlier with a transparent one just before the popup is
        // shown below the filter bar.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))

        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }
    /**
     * Formats only the calendar date as yyyy-MM-dd; every date bound in this screen uses this
     * format.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Request codes for the delivery-method and order-form option boxes, matched in
     * onActivityResult.
     */
    private val DeliveryMethodResult = 2100//配送方式
    private val OrderFormStateResult = 2101//订单状态
    /**
     * Each branch needs RESULT_OK and stores a code and name pair, then updates the popup label;
     * the string templates turn a missing extra into the text null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            auditorState = "${data!!.getStringExtra("auditStatus")}"
            auditorStateName = "${data.getStringExtra("auditStatusName")}"
            tvAuditStatusMsg.text = auditorStateName
        }
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            orderState = "${data!!.getStringExtra("orderStatus")}"
            orderStateName = "${data.getStringExtra("orderStatusName")}"
            tvOrderStatusMsg.text = orderStateName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            purchaserIds = "${data!!.getStringExtra("userId")}"
            purchaserName = "${data.getStringExtra("fullName")}"
            tvBuyerMsg.text = purchaserName
        }
        if (requestCode == DeliveryMethodResult && resultCode == Activity.RESULT_OK) {//配送方式
            deliveryMethod = "${data!!.getStringExtra("id")}"
            // The name goes only to the label; this local shadows the field of the same name, so
            // the field is not updated.
            val deliveryMethodName = data.getStringExtra("name")
            tvDeliveryMethod.text = deliveryMethodName
        }
        if (requestCode == OrderFormStateResult && resultCode == Activity.RESULT_OK) {//订单状态
            orderFormState = "${data!!.getStringExtra("id")}"
            orderFormStateName = "${data.getStringExtra("name")}"
            tvOrderFormState.text = orderFormStateName
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_order
    }

    override fun setTitle(): Int = R.string.purchase_order

    /**
     * Builds the right-side menu from beanList[position]. Approved rows ("2") get close or open
     * and, when open with delivery method "2", a pick-up item. All other rows get edit and then
     * delete. The click listener depends on this order of menu items.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, position ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_200)
            val beanInner = beanList[position]
            // The label follows the order-form state; a state other than "0" or "1" leaves the
            // item with empty text.
            if (beanInner.auditorState == "2"){
                //已审核
                var statusName = ""
                if (beanInner.orderFormState == "0"){
                    statusName = "结束订单"
                }else if (beanInner.orderFormState == "1"){
                    statusName = "开启订单"
                }
                val closeOrOpenOrderItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray)
                    .setText(statusName)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height)
                swipeRightMenu.addMenuItem(closeOrOpenOrderItem)

                // Only open orders with delivery method "2" get a second item, so menu position 1
                // exists only for them.
                if (beanInner.orderFormState =="0" && beanInner.deliveryMethod =="2"){
                    val deliveryOrderItem = SwipeMenuItem(this).setBackground(R.drawable.selector_blue)
                        .setText("提货")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                    swipeRightMenu.addMenuItem(deliveryOrderItem)
                }
            }
            else {
                val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height)
                val editItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray)
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height)
                // Edit is added before delete, which makes edit menu position 0 and delete
                // position 1.
                swipeRightMenu.addMenuItem(editItem)
                swipeRightMenu.addMenuItem(deleteItem)
            }
        }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // Reads the row from beanList, which matches the adapter only as long as the two lists
            // are kept in the same order.
            val positionBean = beanList[position]

            // The branch and menu positions must match what mSwipeMenuCreator built for the same
            // audit state.
            if (positionBean.auditorState == "2"){//已审核
                when (menuBridge.position) {
                    0 //结束订单
                    -> {
                        if (positionBean.orderFormState == "0"){//订单未结束，点击结束订单
                            mViewModel.closeOrOpenPurchaseOrder(
                                this,
                                positionBean.purchaseOrderId.toString(),
                                "1")
                        }
                        else if (positionBean.orderFormState == "1"){//已结束，点击开启订单
                            mViewModel.closeOrOpenPurchaseOrder(
                                this,
                                positionBean.purchaseOrderId.toString(),
                                "0")
                        }
                    }
                    // Needs the delivery-order add permission; unlike the adapter's pick-up
                    // callback, this path leaves onResumeFlag unchanged.
                    1 //提货
                    -> {
                        if (!PowerBean.account_cwkcdeliveryorder_add){
                            ToastUtils.showShort("暂无权限")
                            return@OnItemMenuClickListener
                        }
                        val intent = Intent(this@ActivityPurchaseOrder, ActivityAddBillLadingDetails::class.java)
                        intent.putExtra("title", "新增提货单")
                        intent.putExtra("id", positionBean.purchaseOrderId.toString())
                        startActivity(intent)
                    }
                }
            }else{//未审核
                // Reached for every state other than "2", and the checks below decide which of
                // those states can be deleted.
                when (menuBridge.position) {
                    0 //编辑
                    -> setListEdit(position)
                    1 //删除
                    -> {
                        if (!PowerBean.accountCwzwclpurchaseorderDel){
                            ToastUtils.showShort("暂无权限")
                            return@OnItemMenuClickListener
                        }
                        if (beanList[position].auditorState == "2") {
                            ToastUtils.showShort("已审核单据不可以删除")
                            return@OnItemMenuClickListener
                        }
                        if (beanList[position].auditorState == "3") {
                            ToastUtils.showShort("审核中单据不可以删除")
                            return@OnItemMenuClickListener
                        }
                        // A positive delivered quantity blocks the delete; the text is parsed as a
                        // Double, so a non-numeric value throws here.
                        if (!beanList[position].deliveredQuantity.isNullOrEmpty()&&beanList[position].deliveredQuantity.toDouble()>0){
                            ToastUtils.showShort("订单已提货不可以删除")
                            return@OnItemMenuClickListener

                        }
                        // Only unapproved rows ("1") get the confirmation dialog; other states
                        // that pass the checks above do nothing.
                        if (beanList[position].auditorState == "1") {
                            MessageDialog.Builder(this)
                                .setTitle("删除")
                                .setMessage("确定要该条记录？")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(object : MessageDialog.OnListener {

                                    override fun onConfirm(dialog: BaseDialog) {
                                        // The index is saved before the request so the delete
                                        // observer removes the same row from both lists.
                                        positionDell = position
                                        mViewModel.deletePurchaseOrder(this@ActivityPurchaseOrder,
                                            positionBean.purchaseOrderId.toString())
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

            }




        }
    /**
     * 状态改变监听。
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->

            when (actionState) {
                // Idle and dragged rows both get a white background.
                OnItemStateChangedListener.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
                OnItemStateChangedListener.ACTION_STATE_DRAG -> viewHolder.itemView.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
            }
        }

    /**
     * Needs the edit permission; states "2" and "3" are refused, and only "1" opens the editor,
     * with onResumeFlag cleared so the list reloads on return.
     */
    private fun setListEdit(position: Int) {
        if (!PowerBean.accountCwzwclpurchaseorderEdit){
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[position].auditorState == "2") {
            ToastUtils.showShort("已审核单据不可以编辑")
            return
        }
        if (beanList[position].auditorState == "3") {
            ToastUtils.showShort("审核中单据不可以编辑")
            return
        }

        // Any other state passes the checks above without opening anything.
        if (beanList[position].auditorState == "1") {
            onResumeFlag = false
            val intent = Intent(this, ActivityEditPurchaseOrderDetails::class.java)
            intent.putExtra("title", "编辑采购订单")
            intent.putExtra("id", beanList[position].purchaseOrderId.toString())
            startActivity(intent)
        }
    }

    /**
     * Moves affect only beanList; drag is turned off in initView, so this runs only if long-press
     * drag is enabled again.
     */
    private fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 不同的ViewType不能拖拽换位置。
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // Header rows are subtracted so the adapter positions become beanList indexes.
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.getHeaderCount()
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.getHeaderCount()
                // Swaps the backing rows, so swipe menus and deletes keep reading the same order
                // the user sees after a drag.
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    /**
     * The CalendarUIPeriod callback reloads page 1 with the stored dates; the Date it passes is
     * not used.
     */
    override fun notice(date: Date) {
        current=1
        onRequestData()
    }

    /**
     * Moves today's calendar to day 1 and keeps the time of day, which getTime drops when
     * formatting.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }
}
