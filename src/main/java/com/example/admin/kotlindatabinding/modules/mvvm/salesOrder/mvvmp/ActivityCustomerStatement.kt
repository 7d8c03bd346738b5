/*
 * Shows a paged customer statement list filtered by a date range and an optional customer, plus an
 * opening-balance amount for the chosen customer. initData sets the default range (first day of
 * the current month to today) and asks for the customer list. The first onResume requests page 1.
 * The observers in getData then fill the list, the customer options and the opening amount.
 * Pull-to-refresh, the empty view, the date dialog and the customer popup all reset current to 1
 * and call onRequestData, while load-more advances current and a failed load rolls it back. The
 * customer popup edits customerId2/customerName2 and copies them into customerId/customerName only
 * when confirmed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerStatementBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.CustomerStatementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerStatementItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**客户对账单**/
class ActivityCustomerStatement : BaseFeatureActivity<ActivityCustomerStatementBinding, SalesInvoicePresenter>() {

    /**
     * Ensures the automatic page-1 request fires only on the first onResume, not every time the
     * user returns from the details screen; initView sets it back to false.
     */
    private var onResumeFlag = false
    /**
     * Page count from the last successful list response; load-more compares current against it to
     * detect the end of data.
     */
    private var totalPage=0
    /**
     * Date strings in yyyy-MM-dd form; both go into every list request, while only the start date
     * goes into the opening-amount request.
     */
    private var startOrderDate=""
    private var endOrderDate=""
    /**
     * Committed customer filter; an empty id means all customers, matching the id of the first
     * option built in getData.
     */
    private var customerId=""
    private var customerName=""

    /**
     * Pending popup selection, copied into customerId/customerName only by the confirm button, so
     * cancelling or tapping outside leaves the filter unchanged.
     */
    private var customerId2=""
    private var customerName2=""

    /**
     * Fixed request parameters; nothing in this class reassigns them.
     */
    private var unitType="1001"
    private var chargeStatistics="1"

    private lateinit var customerStatementAdapter: CustomerStatementAdapter

    /**
     * Customer options with the all-customers entry first; rebuilt on each customer-list response,
     * and its checked flags are rewritten by the popup. selectCustomerList2 is only a scratch
     * buffer used while rewriting them.
     */
    private val selectCustomerList=ArrayList<SelectNumberBean>()
    private val selectCustomerList2=ArrayList<SelectNumberBean>()
    /**
     * Replaced with a new window each time the popup opens; the initial empty instance only keeps
     * the property non-null.
     */
    private var mpopCompany = PopupWindow()
    private lateinit var mCustomerAdapter: OrderStatusAdapter
    /**
     * Formatted opening balance, set to "0.00" when the response data is null or empty.
     */
    private var amountReceivable=""//期初

    override fun getLayoutRes()= R.layout.activity_customer_statement

    override fun initViewModel()= ViewModelProvider(this).get(SalesInvoicePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this

        /**状态栏*/
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also {
                it.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
            }
        )
        mBinding.recyclerView.layoutManager=LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled=false

        // Clears the guard so the first onResume after view setup loads page 1.
        onResumeFlag=false
    }

    override fun initData() {
        super.initData()

        // Start of range is day 1 of the current month and end is today; on day 17 of a month,
        // both labels show that month, with days 01 and 17.
        startOrderDate= getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate= getTime(Date())

        mBinding.tvTabNameStart.text=startOrderDate
        mBinding.tvTabNameEnd.text=endOrderDate

        customerStatementAdapter= CustomerStatementAdapter(R.layout.item_customer_statement_list)
        mBinding.recyclerView.adapter=customerStatementAdapter

        // The customer list is fetched once here; the popup shows whatever options have arrived by
        // the time it opens.
        mViewModel.getCustomerList(this)
    }

    override fun onResume() {
        super.onResume()
        if(!onResumeFlag){
            onResumeFlag=true
              current=1
              onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // code 1 is treated as success; on success the options are cleared and rebuilt, so
        // repeated responses never duplicate entries.
        mViewModel.returnCustomerListBean().observe(this) {
            if (it.code == 1) {
                selectCustomerList.clear()
                selectCustomerList.add(SelectNumberBean("", "全部", false))
                if(it.data!=null && it.data.isNotEmpty()){
                    it.data.forEach {bean->
                        selectCustomerList.add(SelectNumberBean(bean.checkCmptId.toString(), bean.checkCmptName.toString(), false))
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        mViewModel.returnCustomerStatementListData().observe(this){
            if(it.code==1){
                // Assumes every successful response carries data; pages drives the end-of-list
                // check further down.
                totalPage=it.data!!.pages
                val list=it.data!!.records
                val realList=ArrayList<CustomerStatementItemBean>()
                // Drops the row whose invoiceNumber is the opening-balance label; the opening
                // amount is shown in tvPaidAmount from its own request instead.
                list.forEach { item->
                    if(!TextUtils.equals("期初",item.invoiceNumber)) {
                        realList.add(item)
                    }
                }
                // Page 1 replaces the adapter contents. If every record was the opening row,
                // realList is empty and the empty view is shown.
                if(current==1){
                    if(realList.size==0){
                        mBinding.emptyView.visibility=View.VISIBLE
                        mBinding.recyclerView.visibility=View.GONE
                        customerStatementAdapter.setNewData(realList)
                        customerStatementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else{
                        mBinding.emptyView.visibility=View.GONE
                        mBinding.recyclerView.visibility=View.VISIBLE
                        customerStatementAdapter.setNewData(realList)
                        customerStatementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                }else{
                    // With totalPage 3, the fourth load-more sends current 4, which exceeds 3, so
                    // nothing is appended and load-more is marked as having no more data.
                    if(current>totalPage){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }else{
                        customerStatementAdapter.addData(realList)
                        customerStatementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
                // Undoes the load-more increment so the next pull retries the same page; a failed
                // page 1 only ends the refresh animation.
                if(current>1){
                    current-=1
                    mBinding.refreshLayout.finishLoadMore()
                }else{
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }

        mViewModel.returnAmountPayable().observe(this){
            if(it.code==1){
                mBinding.tvPaidAmount.visibility=View.VISIBLE
                // Success shows the label with the formatted amount.
                amountReceivable=if(it.data.isNullOrEmpty()) "0.00"
                else NumberFormatUtils.formatToNumber(BigDecimal(it.data))
                mBinding.tvPaidAmount.text="期初：￥${amountReceivable}"
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

    }

    private fun onRequestData(){
        // Sends the current page as a string, plus pageNubmer, the date range, the committed
        // customer and chargeStatistics; callers set current before calling.
        mViewModel.getCustomerListDate(this,current.toString(),pageNubmer,startOrderDate,endOrderDate,customerId,chargeStatistics)
    }

    override fun setListener() {
        super.setListener()

        // The start and end rows open the same range dialog, which edits both dates together.
        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }

        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }

        /**上下拉刷新*/
        mBinding.refreshLayout.setOnLoadMoreListener {
            current+=1
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more after an earlier no-more-data state, then reloads page 1 with
            // the current filters.
            it.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }

        // Tapping the empty view retries page 1.
        mBinding.emptyView.setOnClickListener {
            current=1
            onRequestData()
        }

        /**列表**/
        customerStatementAdapter.setOnItemClickListener { adapter, view, position ->
            val bean=customerStatementAdapter.data[position]
            // The clicked record is passed whole to the details screen as a Serializable extra
            // under the key "data".
            val intent= Intent(this, ActivityCustomerStatementDetails::class.java)
            val bundle=Bundle()
            bundle.putSerializable("data",bean)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        mBinding.rlCustomer.setOnClickListener {
            // Highlights the header with an up arrow while the popup is open; the popup's dismiss
            // listener restores the grey colour and the down arrow.
            mBinding.tvCustomer.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCustomer.setCompoundDrawables(null, null, drawable, null)

            showCustomerPopuwindows()
        }
    }

    /**
     * Builds a fresh view, adapter and PopupWindow on every opening, so listeners from earlier
     * openings are not reused.
     */
    private fun showCustomerPopuwindows() {
        /**客户PopupWindow*/
        val windows = LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)
            val tvDelete: TextView = windows.findViewById(R.id.tv_delete)
            val tvYes: TextView = windows.findViewById(R.id.tv_yes)
            val recyclerView: RecyclerView = windows.findViewById(R.id.rv_search_list)

        recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also {
                it.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
            }
        )
        recyclerView.layoutManager=LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled=false

        mCustomerAdapter= OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter=mCustomerAdapter
        mCustomerAdapter.emptyView=emptyView

            // Checks only the entry whose id equals the committed customerId, so a reopened popup
            // shows the committed choice rather than an unconfirmed tap; with an empty customerId
            // the all-customers entry is the one checked.
            selectCustomerList2.clear()
            selectCustomerList.forEach {
                if(it.id==customerId){
                    it.checked =true
                    selectCustomerList2.add(it)
                }else{
                    it.checked =false
                    selectCustomerList2.add(it)
                }
            }
            selectCustomerList.clear()
            selectCustomerList.addAll(selectCustomerList2)
            mCustomerAdapter.setNewData(selectCustomerList)
            // Resets the pending choice to the committed one at every opening.
            customerId2 = customerId
            customerName2 = customerName

        /**客户**/
        mBinding.tvCustomer.text=if(customerId.isNullOrEmpty()) "客户" else customerName

            // A tap moves the check mark and records the pending id and name only; no request is
            // sent until confirm.
            mCustomerAdapter.setOnItemClickListener { adapter, v, position ->
                customerId2 = selectCustomerList[position].id
                customerName2 = selectCustomerList[position].number
                selectCustomerList2.clear()
                selectCustomerList.forEachIndexed { index, bean ->
                    bean.checked = index == position
                    selectCustomerList2.add(bean)
                }
                selectCustomerList.clear()
                selectCustomerList.addAll(selectCustomerList2)
                mCustomerAdapter.setNewData(selectCustomerList)
            }

            // Cancel closes the popup without copying the pending values.
            tvDelete.setOnClickListener {
                mpopCompany.dismiss()
            }

            tvYes.setOnClickListener {
                // Commits the pending choice. customerId2 starts from the committed customer on
                // each opening of the popup.
                customerId = customerId2
                customerName = customerName2
                /**客户**/
                mBinding.tvCustomer.text=if(customerId.isNullOrEmpty()) "客户" else customerName

                // The opening amount is requested only for a specific customer; for all customers
                // the label is set directly without a request.
                if (!customerId.isNullOrEmpty()){
                    //客户应收合计、期初
                    mViewModel.getAmountPayable(this,startOrderDate,customerId,unitType,chargeStatistics)
                }else{
                    mBinding.tvPaidAmount.text="期初：￥0"
                }
                // Keeps customerName empty whenever no customer filter is active.
                customerName = if (customerId.isNullOrEmpty()) "" else customerName

                // A new filter always restarts from page 1.
                current=1
                onRequestData()
                mpopCompany.dismiss()
            }


        // Focusable and outside-touchable, so a tap outside closes the popup and triggers the
        // dismiss listener below.
        mpopCompany = PopupWindow(windows, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
        }
        mpopCompany.showAsDropDown(mBinding.rlCustomer)

        mpopCompany.setOnDismissListener {
            mBinding.tvCustomer.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvCustomer.setCompoundDrawables(null, null, drawable, null)
        }

    }

    private fun showSelectTimeDialogView(){
        resetTimeTextColor(true)
        // The dialog is seeded with the current range. Its callback replaces both dates, refreshes
        // the opening amount only when a customer is chosen, and reloads page 1. Unlike the
        // popup's confirm, it leaves tvPaidAmount untouched when no customer is selected.
        FragmentStockCalendarDateRangeUI(this@ActivityCustomerStatement, "", startOrderDate, startOrderDate, endOrderDate).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(nice_startTime: String, nice_endTime: String) {
                startOrderDate=nice_startTime
                endOrderDate=nice_endTime
                mBinding.tvTabNameStart.text=startOrderDate
                mBinding.tvTabNameEnd.text=endOrderDate
                //客户应收合计、期初
                if (!customerId.isNullOrEmpty()){
                    mViewModel.getAmountPayable(this@ActivityCustomerStatement,startOrderDate,customerId,unitType,chargeStatistics)
                }
                current=1
                onRequestData()
            }
            // Restores the label colours when the dialog closes, whether or not a range was
            // picked.
            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * true sets the open-state colour and the up arrow, false the closed state; only the end label
     * carries the arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**初始化控制参数*/
    private fun initResetParam(){
        // Refresh resets only the page; the dates and the customer filter are kept.
        current = 1
    }

    /**时间格式化**/
    fun getTime(date: Date): String {
        //使用DateFormat格式化时间 要创建具体格式的对象，指定风格才能进行格式化时间。
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        // Both range ends and the default labels use this yyyy-MM-dd form.
        return sdf.format(date);
    }
    //当前月的第一天
    private fun getFirstdayofThisMonth(): Date? {
        // The time of day is kept from now, but getTime formats only the date, so it does not
        // appear in the request.
        val ca= Calendar.getInstance()
        ca[Calendar.DAY_OF_MONTH] = 1
        return ca.time
    }

    private fun isNullMsg(msg: String?=null,totalMsg:String):Boolean{
        // Shows totalMsg and returns true when msg is null or empty; otherwise returns false
        // without a toast.
        if(msg.isNullOrEmpty()){
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    override fun setTitle(): Int = R.string.customer_statement
}
