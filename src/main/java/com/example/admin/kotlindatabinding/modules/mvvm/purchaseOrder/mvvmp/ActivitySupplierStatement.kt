/*
 * Shows one page after another of supplier statement records, filtered by a date range and an
 * optional supplier. initData sets the default range, from the first day of the current month to
 * today, and asks for the supplier list. The first onResume then loads page 1. The observers in
 * getData fill the supplier options, the list pages and the opening balance. The supplier popup
 * and the date dialog change the filter fields and then reload from page 1 through onRequestData.
 * Rows whose invoiceNumber is "期初" are removed from the list, because the opening balance is shown
 * in tvPaidAmount instead.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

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
import com.example.admin.kotlindatabinding.databinding.ActivitySupplierStatementBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierStatementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**供应商对账单**/
class ActivitySupplierStatement : BaseFeatureActivity<ActivitySupplierStatementBinding, PurchaseInvoicePresenter>() {

    /**
     * Set to false in initView and to true on the first onResume. Only that first resume loads
     * data, so coming back from the details screen keeps the current list and page.
     */
    private var onResumeFlag = false
    /**
     * The page count from the latest list response. The load-more branch compares current with it
     * to detect that the end has been passed.
     */
    private var totalPage=0
    /**
     * The range bounds are "yyyy-MM-dd" strings from getTime. They are sent with every list
     * request and handed to the range dialog.
     */
    private var startOrderDate=""
    private var endOrderDate=""
    /**
     * The committed supplier filter. An empty value means all suppliers, and in that case no
     * opening balance is requested.
     */
    private var supplierId=""
    private var supplierName=""

    /**
     * Pending selection inside the supplier popup, copied to supplierId/supplierName only on
     * confirm.
     */
    private var supplierId2=""
    private var supplierName2=""

    /**
     * Sent unchanged with every getAmountPayable call; nothing on this screen changes it.
     */
    private var unitType="2001"

    private lateinit var supplierStatementAdapter: SupplierStatementAdapter

    /**
     * Options for the supplier popup. Index 0 is always the "全部" entry, and each SelectNumberBean
     * keeps the supplier name in its number field.
     */
    private val selectSupplierList=ArrayList<SelectNumberBean>()
    /**
     * A scratch list used to rebuild selectSupplierList with updated isChecked flags.
     */
    private val selectSupplierList2=ArrayList<SelectNumberBean>()
    /**
     * Starts as an empty PopupWindow. Each call to showSupplierPopuwindows replaces it with a
     * newly built window.
     */
    private var mpopCompany = PopupWindow()
    /**
     * Created again each time the popup opens, so it only exists after the first opening.
     */
    private lateinit var mSupplierAdapter: OrderStatusAdapter
    /**
     * The formatted opening balance, or "0.00" when the response has no data.
     */
    private var amountReceivable=""//期初

    override fun getLayoutRes()= R.layout.activity_supplier_statement

    override fun initViewModel()= ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)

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

        // Resetting the flag here ensures that the next onResume requests page 1.
        onResumeFlag=false
    }

    override fun initData() {
        super.initData()

        // getFirstdayofThisMonth never returns null here, so the let always runs. For example, on
        // the 17th of a month the start is day 1 of that month and the end is the 17th.
        startOrderDate= getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate= getTime(Date())

        mBinding.tvTabNameStart.text=startOrderDate
        mBinding.tvTabNameEnd.text=endOrderDate

        // The adapter is created here because setListener registers its item click listener. That
        // call needs the lateinit adapter to exist already.
        supplierStatementAdapter= SupplierStatementAdapter(R.layout.item_supplier_statement_list)
        mBinding.recyclerView.adapter=supplierStatementAdapter

        // The supplier list is requested only once. Each time the popup opens it reuses
        // selectSupplierList.
        mViewModel.getSupplierList(this)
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
        // Rebuilds the options from scratch on each successful response. A null or empty data list
        // leaves only "全部".
        mViewModel.returnSupplierListBean().observe(this) {
            if (it.code == 1) {
                selectSupplierList.clear()
                // The leading "全部" entry has an empty id, which matches the default empty
                // supplierId. Choosing it removes the supplier filter.
                selectSupplierList.add(SelectNumberBean("", "全部", false))
                if(it.data!=null && it.data.isNotEmpty()){
                    it.data.forEach {bean->
                        selectSupplierList.add(SelectNumberBean(bean.checkCmptId.toString(), bean.checkCmptName.toString(), false))
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        mViewModel.returnSupplierStatementListData().observe(this){
            if(it.code==1){
                // If a successful response has null data, the !! here throws.
                totalPage=it.data!!.pages
                val list=it.data!!.records
                val realList=ArrayList<SupplierStatementItemBean>()
                // Removing the "期初" rows means a page can show fewer rows than pageNubmer. The
                // number of pages still comes from the server's pages value.
                list.forEach { item->
                    if(!TextUtils.equals("期初",item.invoiceNumber)) {
                        realList.add(item)
                    }
                }
                // Page 1 replaces the adapter data, and the empty view is shown only when no rows
                // remain after filtering. Later pages are appended instead.
                if(current==1){
                    if(realList.size==0){
                        mBinding.emptyView.visibility=View.VISIBLE
                        mBinding.recyclerView.visibility=View.GONE
                        supplierStatementAdapter.setNewData(realList)
                        supplierStatementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else{
                        mBinding.emptyView.visibility=View.GONE
                        mBinding.recyclerView.visibility=View.VISIBLE
                        supplierStatementAdapter.setNewData(realList)
                        supplierStatementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                }else{
                    // For example, with totalPage 3, the fourth load-more sets current to 4, so no
                    // rows are added and load-more is marked finished. current stays at 4 until a
                    // refresh or a filter change sets it back to 1.
                    if(current>totalPage){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }else{
                        supplierStatementAdapter.addData(realList)
                        supplierStatementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
                // On failure the page counter is rolled back, so the next load-more asks for the
                // same page again. For example, a failed page 3 sets current back to 2.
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
                // BigDecimal(it.data) throws if the text is not a number. The "0.00" fallback only
                // covers null or empty text.
                amountReceivable=if(it.data.isNullOrEmpty()) "0.00"
                else NumberFormatUtils.formatToNumber(BigDecimal(it.data))
                mBinding.tvPaidAmount.text="期初：￥${amountReceivable}"
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

    }

    /**
     * Every reload goes through this method. It sends the page in current, the page size
     * pageNubmer, the date range and the committed supplierId, which is empty for all suppliers.
     */
    private fun onRequestData(){
        mViewModel.getSupplierStatementListData(this,current.toString(),pageNubmer,startOrderDate,endOrderDate,supplierId)
    }

    override fun setListener() {
        super.setListener()

        // Tapping the start label or the end label opens the same range dialog.
        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }

        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }

        /**上下拉刷新*/
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. The list observer undoes this if the
            // request fails.
            current+=1
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set at the last page, so load-more works again after a
            // refresh.
            it.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }

        // Tapping the empty view reloads from page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current=1
            onRequestData()
        }

        /**列表**/
        supplierStatementAdapter.setOnItemClickListener { adapter, view, position ->
            val bean=supplierStatementAdapter.data[position]
            // The tapped row is passed whole under the key "data", so SupplierStatementItemBean
            // must stay Serializable.
            val intent= Intent(this, ActivitySupplierStatementDetails::class.java)
            val bundle=Bundle()
            bundle.putSerializable("data",bean)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // The supplier label is highlighted and given an up arrow while the popup is open. The
        // popup's dismiss listener restores both.
        mBinding.rlSupplier.setOnClickListener {
            mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvSupplier.setCompoundDrawables(null, null, drawable, null)

            showSupplierPopuwindows()
        }
    }

    /**
     * Each opening inflates a new view, a new adapter and a new PopupWindow. Only the filter
     * fields and selectSupplierList carry over from one opening to the next.
     */
    private fun showSupplierPopuwindows() {
        /**供应商PopupWindow*/
        val windows = LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)
            val tvDelete: TextView = windows.findViewById(R.id.tv_delete)!!
            val tvYes: TextView = windows.findViewById(R.id.tv_yes)!!
            val recyclerView: RecyclerView = windows.findViewById(R.id.rv_search_list)!!

        recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also {
                it.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
            }
        )
        recyclerView.layoutManager=LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled=false

        mSupplierAdapter= OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter=mSupplierAdapter
        mSupplierAdapter.emptyView=getEmptyView()
        // The pending selection starts from the committed one, so confirming without tapping a row
        // keeps the current filter.
        supplierId2=supplierId
        supplierName2=supplierName

            // The check marks are rebuilt from the committed supplierId, not the pending
            // supplierId2. This means a selection cancelled with tvDelete is not shown as checked
            // when the popup reopens.
            selectSupplierList2.clear()
            // The option whose id equals supplierId is checked and all other options are cleared.
            // With an empty supplierId this checks "全部".
            selectSupplierList.forEach {
                if(it.id==supplierId){
                    it.isChecked=true
                    selectSupplierList2.add(it)
                }else{
                    it.isChecked=false
                    selectSupplierList2.add(it)
                }
            }
            selectSupplierList.clear()
            selectSupplierList.addAll(selectSupplierList2)
            mSupplierAdapter.setNewData(selectSupplierList)

        /**供应商**/
        mBinding.tvSupplier.text=if(supplierId.isNullOrEmpty()) "供应商" else supplierName

            // A tap only updates the pending supplierId2/supplierName2 and the check marks. The
            // filter changes only when tvYes is pressed.
            mSupplierAdapter.setOnItemClickListener { adapter, v, position ->
                supplierId2 = selectSupplierList[position].id
                // The number field holds the supplier name; getData builds each option as (id,
                // name, checked).
                supplierName2 = selectSupplierList[position].number
                selectSupplierList2.clear()
                // Exactly one option, the tapped position, ends up checked.
                selectSupplierList.forEachIndexed { index, bean ->
                    bean.isChecked = index == position
                    selectSupplierList2.add(bean)
                }
                selectSupplierList.clear()
                selectSupplierList.addAll(selectSupplierList2)
                mSupplierAdapter.setNewData(selectSupplierList)
            }

            // Cancel only closes the window. The pending supplierId2 is thrown away because the
            // next opening resets it.
            tvDelete.setOnClickListener {
                mpopCompany.dismiss()
            }

            tvYes.setOnClickListener {
                // Commits the pending choice. supplierId2 starts from the committed supplier each
                // time the popup opens.
                supplierId = supplierId2
                supplierName = supplierName2
                /**供应商**/
                mBinding.tvSupplier.text=if(supplierId.isNullOrEmpty()) "供应商" else supplierName

                // The opening balance is only fetched for a single supplier. For "全部" it is shown
                // as zero without a request.
                if (!supplierId.isNullOrEmpty()){
                    //供应商应付合计、期初
                    mViewModel.getAmountPayable(this,startOrderDate,supplierId,unitType)
                }else{
                    mBinding.tvPaidAmount.text="期初：￥0"
                }
                // Keeps supplierName empty whenever no supplier is selected, so the two fields
                // stay consistent.
                supplierName = if (supplierId.isNullOrEmpty()) "" else supplierName

                // A filter change always restarts at page 1.
                current=1
                onRequestData()
                mpopCompany.dismiss()
            }


        // The transparent background, together with isOutsideTouchable, lets a touch outside the
        // window close it.
        mpopCompany = PopupWindow(windows, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
        }
        // The popup is anchored below the supplier row.
        mpopCompany.showAsDropDown(mBinding.rlSupplier)

        // Runs on every dismissal, whether from tvDelete, tvYes or a touch outside. It puts back
        // the muted color and the down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvSupplier.setCompoundDrawables(null, null, drawable, null)
        }

    }

    private fun showSelectTimeDialogView(){
        // Highlights both range labels while the dialog is open; the dialog's dismiss callback
        // restores them.
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI(this@ActivitySupplierStatement, "", startOrderDate, startOrderDate, endOrderDate).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(nice_startTime: String, nice_endTime: String) {
                startOrderDate=nice_startTime
                endOrderDate=nice_endTime
                mBinding.tvTabNameStart.text=startOrderDate
                mBinding.tvTabNameEnd.text=endOrderDate
                //供应商应付合计、期初
                if (!supplierId.isNullOrEmpty()){
                    // The opening balance depends on the start date, so it is fetched again after
                    // the range changes, but only when a supplier is selected.
                    mViewModel.getAmountPayable(this@ActivitySupplierStatement,startOrderDate,supplierId,unitType)
                }
                // The new range always reloads from page 1, whether or not a supplier is selected.
                current=1
                onRequestData()
            }
            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * With true, the range labels get the primary color and an up arrow; with false, they get the
     * muted color and a down arrow. Only the end label carries the arrow.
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
        // Only the page counter is reset. The date range and supplier filter are kept across a
        // pull-to-refresh.
        current = 1
    }

    /**时间格式化**/
    fun getTime(date: Date): String {
        //使用DateFormat格式化时间 要创建具体格式的对象，指定风格才能进行格式化时间。
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        // Produces the "yyyy-MM-dd" text used for the labels, the requests and the range dialog.
        return sdf.format(date);
    }
    //当前月的第一天
    private fun getFirstdayofThisMonth(): Date? {
        // Keeps the current time of day but sets the day to 1. Only the date part matters, because
        // getTime formats the date alone.
        val ca= Calendar.getInstance()
        ca[Calendar.DAY_OF_MONTH] = 1
        return ca.time
    }

    /**
     * Returns true and shows totalMsg as a toast when msg is null or empty; otherwise returns
     * false without any toast.
     */
    private fun isNullMsg(msg: String?=null,totalMsg:String):Boolean{
        if(msg.isNullOrEmpty()){
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    override fun setTitle(): Int = R.string.supplier_statement
}
