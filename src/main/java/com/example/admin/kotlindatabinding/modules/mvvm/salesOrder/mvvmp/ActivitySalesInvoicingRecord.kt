/*
 * Shows a paged list of sales invoicing records and lets the user filter it by invoice date range,
 * sales-document date range, customer and a searched number or title. Every filter lives in an
 * activity field, and onRequestData always sends the whole current filter set with the page
 * counter `current`. Replies come back through the LiveData observers set up in getData, which
 * replace, append or close the list by page. The customer drop-down and the full filter popup
 * change only the `…2` staging fields. Those values become real filters only when the confirm
 * button copies them back, so cancelling leaves the list filters as they were.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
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
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySalesInvoicingRecordBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.SalesInvoicingRecordAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicingRecordBean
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
 * Screen for the sales invoicing record list, built on BaseFeatureActivity with
 * SalesInvoicePresenter as its view model.
 */
class ActivitySalesInvoicingRecord : BaseFeatureActivity<ActivitySalesInvoicingRecordBinding,SalesInvoicePresenter>() {

    /**
     * False until the first onResume has loaded page 1. After that, resumes do not reload, so the
     * list keeps its page and filters when the user returns from another screen.
     */
    private var onResumeFlag = false      //是否走过第一次，后续更新返回刷新数据
    override fun initViewModel(): SalesInvoicePresenter = ViewModelProvider(this).get(SalesInvoicePresenter::class.java)
    override fun getLayoutRes(): Int =R.layout.activity_sales_invoicing_record
    override fun setTitle(): Int = R.string.sales_invoicing_record

    /**
     * Sets up the list: a divider, a right-swipe delete menu and a vertical layout, with drag and
     * swipe-dismiss turned off.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        //设置状态栏文字颜色和状态栏颜色
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        // The divider drawable is force-unwrapped, so the resource must exist or this throws at
        // startup.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        // 创建菜单：
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        // 菜单点击监听：
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        // Nested scrolling is off so the outer refresh layout handles paging gestures;
        // drag-reorder and swipe-dismiss are disabled even though their listeners are still
        // attached below.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.isLongPressDragEnabled = false
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Clears the flag so the next onResume makes the first page request.
        onResumeFlag = false
    }


    /**
     * Sets the default filter window from the first day of this month to today and attaches the
     * adapter. It asks for the customer list here; the first record page waits for onResume.
     */
    override fun initData() {
        super.initData()

        // firstdayofThisMonth never returns null, so this is always a yyyy-MM-dd string. For
        // example, on the 17th both ends fall in the same month, starting on day 1.
        invoiceDateStart=firstdayofThisMonth?.let { getTime(it) }.toString()
        invoiceDateEnd=getTime(Date())

        mBinding.tvTabNameStart.text=invoiceDateStart
        mBinding.tvTabNameEnd.text=invoiceDateEnd

        // The sales-document date range starts equal to the invoice range, so the filter popup
        // shows it as set from the start.
        salesDateStart=invoiceDateStart
        salesDateEnd=invoiceDateEnd


        salesInvoicingRecordAdapter= SalesInvoicingRecordAdapter(R.layout.item_sales_invoicing_record_list)
        mBinding.recyclerView.adapter=salesInvoicingRecordAdapter

        // Its reply arrives in the returnCustomerListBean observer in getData and fills
        // selectCustomerList.
        mViewModel.getCustomerList(this)

    }

    /**
     * Only the first resume after initView resets to page 1 and requests data.
     */
    override fun onResume() {
        super.onResume()
        if(!onResumeFlag)
        {
            onResumeFlag=true
            current = 1
            onRequestData()
        }
    }

    //监听接口返回的数据
    override fun getData() {
        super.getData()

        // On code 1, rebuilds the customer options with an "all" entry first. That entry has an
        // empty id, which matches the default empty customerId. Any other code only shows the
        // message and leaves the old options.
        mViewModel.returnCustomerListBean().observe(this) {response->
            when (response.code) {
                1 -> {
                    selectCustomerList.clear()
                    // The empty id lets customer selection clear the customer filter: picking this
                    // entry sends an empty customerId.
                    val allData= SelectNumberBean("","全部",false)
                    selectCustomerList.add(allData)
                    response.data?.let {
                        if(it.isNotEmpty()) {
                            for(value in it)
                            {
                                // Ids and names are converted with toString, so a null field
                                // becomes the text "null" rather than being skipped.
                                val data= SelectNumberBean(value.checkCmptId.toString(),value.checkCmptName.toString(),false)
                                selectCustomerList.add(data)
                            }
                        }
                    }
                }
                else -> ToastUtils.showShort(response.msg)
            }
        }

        // Handles every page reply using `current`: page 1 replaces the list, a page past
        // totalPage closes load-more, and any other page is appended.
        mViewModel.returnSalesInvoicingRecordListData().observe(this){response->
            when (response.code) {
                1 -> {
                    // The page count is refreshed from each successful reply, so the current >
                    // totalPage check below uses the latest server count.
                    totalPage = response.data!!.pages

                    when {
                        // A first page both clears beanList and replaces the adapter data, so
                        // stale rows from earlier filters go away.
                        current == 1 -> {
                            beanList.clear()
                            val bean = response.data!!
                            beanList.addAll(bean.records)
                            // An empty first page swaps the list for emptyView; tapping it
                            // requests page 1 again.
                            if(beanList.size==0)
                            {
                                mBinding.emptyView.visibility= View.VISIBLE
                                mBinding.recyclerView.visibility=View.GONE
                                salesInvoicingRecordAdapter.setNewData(bean.records)
                                salesInvoicingRecordAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()

                            }else{

                                mBinding.emptyView.visibility= View.GONE
                                mBinding.recyclerView.visibility=View.VISIBLE
                                salesInvoicingRecordAdapter.setNewData(bean.records)
                                salesInvoicingRecordAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()
                            }

                        }
                        // Example: with totalPage = 3, a fourth load-more sets current to 4. The
                        // request is still sent, but its reply only marks the footer as having no
                        // more data.
                        current > totalPage -> {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        else -> {
                            // beanList and the adapter are both appended, so beanList indexes keep
                            // matching adapter positions for swipe-delete.
                            val bean = response.data!!
                            beanList.addAll(bean.records)
                            salesInvoicingRecordAdapter.addData(bean.records)
                            salesInvoicingRecordAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
                else -> {
                    ToastUtils.showShort(response.msg)
                    // On failure, the page counter is stepped back so the next load-more asks for
                    // the same page again; page 1 is never lowered.
                    if (current > 1) current -= 1
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        // After a delete reply with code 1, resets all filters to their defaults and reloads page
        // 1, which drops any search or customer filter the user had set.
        mViewModel.returnDeleteSalesInvoicingRecordDetails().observe(this){response->
            ToastUtils.showShort(response.msg)
            if(response.code==1)
            {
                initResetParam()
                onRequestData()

            }
        }


    }


    private lateinit var salesInvoicingRecordAdapter:SalesInvoicingRecordAdapter

    private var totalPage = 0

    private lateinit var tvCustomerMsg :TextView    //客户msg

    /**
     * Single entry point for list requests; it sends `current` plus every committed filter field
     * (not the `…2` staging copies).
     */
    private fun onRequestData()
    {
        // Re-enables the load-more footer for a fresh first page, which an earlier
        // finishLoadMoreWithNoMoreData may have disabled.
        if(current==1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getSalesInvoicingRecordListData(this,current.toString(),pageNubmer,invoiceDateStart,invoiceDateEnd,
            salesDateStart,salesDateEnd,salesNumber,customerId,invoiceNumber,invoiceTitle)
    }

    override fun setListener() {
        super.setListener()


        // Both the start and end labels open the same range picker, which sets both ends together.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }

        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()

        }


        // Load-more only raises the page number; the observer decides whether to append or stop.
        mBinding.refreshLayout.setOnLoadMoreListener { //上拉加载
            current += 1
            onRequestData()
        }

        // Pull-to-refresh drops all filters back to their defaults, not just the page.
        mBinding.refreshLayout.setOnRefreshListener { //下拉刷新
            mBinding.refreshLayout.setNoMoreData(false)//恢复上拉状态
            initResetParam()
            onRequestData()
        }

        // Lets the user retry from the empty state with the current filters.
        mBinding.emptyView.setOnClickListener {
            current=1
            onRequestData()
        }

        //搜索
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Toggles the soft keyboard to hide it before searching.
                val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS)
                val s: String =mBinding.etNumber.text.toString()

                // Clears all three text filters so only the field that matches the typed pattern
                // is sent. Input that matches none of the rules searches with no text filter.
                salesNumber=""
                invoiceNumber=""
                invoiceTitle=""
                // Rules are checked in order: a "CKD" prefix means a sales number (e.g. "CKD001"),
                // text with Chinese characters means an invoice title, and an integer such as
                // "12345" means an invoice number. Input shorter than three characters skips the
                // first rule.
                if(s.isNotEmpty()&&s.length >= 3&&s.substring(0, 3) == "CKD")
                {
                    salesNumber=s
                }else if(NumberFormatUtils.isContainChinese(s))
                {
                    invoiceTitle=s
                }else if(NumberFormatUtils.isInteger(s))
                {
                    invoiceNumber=s

                }


                // The adapter is emptied right away so old rows do not stay on screen while the
                // search request is pending.
                current = 1
                beanList.clear()
                salesInvoicingRecordAdapter.setNewData(ArrayList())
                onRequestData()
                true
            }else{
                false
            }
        }

        // Highlights the customer label with an up arrow while the drop-down is open; the popup's
        // dismiss listener restores it.
        mBinding.rlCustomer.setOnClickListener {
            mBinding.tvCustomer.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableRight = getDrawable(resources, R.drawable.icon_slat_up)
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvCustomer.setCompoundDrawables(null, null, drawableRight, null);
            showCustomerPopuwindows()
        }

        // Hides the keyboard before opening the full-screen filter popup.
        mBinding.LLFilter.setOnClickListener {
            val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS)
            setPopupWindow()
        }




    }




    /**
     * 销售单客户查询
     */
    private lateinit var mSupplierAdapter: OrderStatusAdapter
    /**
     * Customer options from the server, with the "all" entry at index 0. Each entry's checked flag
     * marks the current choice.
     */
    private var selectCustomerList=ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectCustomerList with updated checked flags before passing it
     * back to the adapter.
     */
    private var selectCustomerList2=ArrayList<SelectNumberBean>()
    /**
     * Committed customer filter sent with each request; empty means all customers.
     */
    private var customerId=""
    /**
     * Staged customer choice from either popup, copied into customerId only on confirm.
     */
    private var customerId2=""
    private var customerName=""
    private var customerName2=""


    /**
     * Opens the customer drop-down under rlCustomer. A tap only stages a choice in
     * customerId2/customerName2; "yes" commits it and reloads page 1, and "delete" closes without
     * changes.
     */
    private fun showCustomerPopuwindows() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete: TextView = contentView.findViewById(R.id.tv_delete)
        val tvYes: TextView = contentView.findViewById(R.id.tv_yes)
        val rvSearchList: RecyclerView = contentView.findViewById(R.id.rv_search_list)

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        divider.setDrawable(drawable!!)
        rvSearchList.addItemDecoration(divider)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        mSupplierAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = mSupplierAdapter
        mSupplierAdapter.emptyView = emptyView
        // Staging starts from the committed values, so closing without confirming leaves the
        // filter unchanged.
        customerId2=customerId
        customerName2=customerName
        /** 重设选中的值 **/
        selectCustomerList2.clear()
        // Marks as checked only the entry whose id matches the committed customerId; with an empty
        // id, that is the "all" entry.
        for (value in selectCustomerList)
        {
            if(value.id== customerId)
            {
                value.checked=true
                selectCustomerList2.add(value)
            }else{
                value.checked=false
                selectCustomerList2.add(value)
            }
        }
        // The list is refilled in place rather than replaced, so the adapter and the click handler
        // below keep referring to the same list object.
        selectCustomerList.clear()
        selectCustomerList.addAll(selectCustomerList2)
        mSupplierAdapter.setNewData(selectCustomerList)

        // The tapped row becomes the only checked entry. The customer's name is read from the
        // entry's `number` field, which holds the name passed when the list was built.
        mSupplierAdapter.setOnItemClickListener { _, _, position ->

            customerId2=selectCustomerList[position].id
            customerName2=selectCustomerList[position].number

            /** 重设选中的值 **/
            selectCustomerList2.clear()
            // Exactly one entry stays checked: the one at the tapped position.
            selectCustomerList.forEachIndexed { i, value ->
                value.checked = i == position
                selectCustomerList2.add(value)
            }
            selectCustomerList.clear()
            selectCustomerList.addAll(selectCustomerList2)
            mSupplierAdapter.setNewData( selectCustomerList)
        }

        // Cancel just closes; the staged values are overwritten the next time the popup opens.
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // Commits the staged customer and reloads from page 1.
        tvYes.setOnClickListener {
            customerId=customerId2
            customerName=customerName2
            // The "all" entry has an empty id, so its name is cleared and no customer text is
            // kept.
            if(customerId.isNullOrEmpty())
            {
                customerName=""
            }
            current = 1
            onRequestData()
            mpopCompany.dismiss() }
        // mpopCompany is shared with the filter popup; whichever popup was created last is the one
        // this field refers to.
        mpopCompany = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.rlCustomer)
        // Tapping outside also dismisses, so the label colour and arrow are restored here and not
        // in the buttons.
        mpopCompany.setOnDismissListener { //点击空白处重置回原颜色
            mBinding.tvCustomer.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableRight = getDrawable(resources, R.drawable.icon_slat_down)
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvCustomer.setCompoundDrawables(null, null, drawableRight, null)
        }

    }


    /**
     * Picker for the main invoice date range. A confirmed range goes straight into the committed
     * filter and reloads page 1; the sales-document range is left unchanged.
     */
    private fun showSelectTimeDialogView()
    {
        resetTimeTextColor(true)
        // The picker is seeded with the committed start date and the current range.
        val dialog = FragmentStockCalendarDateRangeUI(this,"",invoiceDateStart, invoiceDateStart,invoiceDateEnd)
        dialog.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            // Called with the chosen range; updates the header labels and the filter together.
            override fun notice(startTime: String, endTime: String) {
                invoiceDateStart=startTime
                invoiceDateEnd=endTime
                mBinding.tvTabNameStart.text=invoiceDateStart
                mBinding.tvTabNameEnd.text=invoiceDateEnd
                current=1
                onRequestData()

            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }

        })

    }

    /**
     * Invoice-date picker used inside the filter popup. It writes only the staged
     * invoiceDateStart2/End2 and the popup labels, so nothing is applied until confirm.
     */
    private fun showSelectTimeDialogView2(tvMsg:TextView,flag:Int) {
        //  0：显示开始日期
        //  1：显示结束日期

        val dialog = FragmentStockCalendarDateRangeUI(this,"",invoiceDateStart2, invoiceDateStart2,invoiceDateEnd2)
        dialog.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            // Both staged ends are set together because the picker always returns a full range.
            override fun notice(startTime: String, endTime: String) {
                invoiceDateStart2=startTime
                invoiceDateEnd2=endTime
                tvMsg.text=if(flag==0) invoiceDateStart2 else invoiceDateEnd2
                // flag 0 puts the start in the tapped label and the end in tv_end; flag 1 puts the
                // end in the tapped label and the start in tv_start. The other label is found
                // through mpopCompany, so the filter popup must be the current one.
                mpopCompany.contentView?.findViewById<TextView>(if(flag==0) R.id.tv_end else R.id.tv_start)?.text=if(flag==0) invoiceDateEnd2 else invoiceDateStart2


            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }

        })


    }

    /**
     * Holds whichever popup is shown now: the customer drop-down or the filter popup.
     */
    private var mpopCompany = PopupWindow()

    /**
     * Staged invoice range for the filter popup, copied from the committed range each time the
     * popup opens.
     */
    private var invoiceDateStart2: String = ""
    private  var invoiceDateEnd2: String = ""
    /**
     * Staged sales-document range; an empty start means no sales-date filter will be committed.
     */
    var salesDateStart2: String = ""
    var salesDateEnd2: String = ""
    private var invoiceDateStart: String = ""
    private var invoiceDateEnd: String = ""
    private var salesDateStart: String = ""
    private var salesDateEnd: String = ""
    /**
     * Committed text filters; at most one is set by the search box, but the filter popup can set
     * all three.
     */
    private var salesNumber=""
    private var invoiceNumber=""
    private var invoiceTitle=""

    /**
     * Copied from the committed values when the filter popup opens; confirm reads the edit fields
     * directly, not these.
     */
    private var salesNumber2=""
    private var invoiceNumber2=""
    private var invoiceTitle2=""
    /**
     * Rows loaded so far across all pages, indexed like the adapter; delete uses it to find the
     * record id.
     */
    private var beanList=ArrayList<SalesInvoicingRecordBean>()

    // 弹窗
    private fun setPopupWindow() {
        //  salesNumber=""          销售单号
        //  invoiceNumber=""        发票单号
        //  invoiceTitle=""         发票抬头
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sales_incoicing_record, null, false)
        // Full-screen, focusable popup with outside taps ignored, so it closes only through its
        // own buttons.
        mpopCompany = PopupWindow(dialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mpopCompany.isFocusable = true
        //点击外部不关闭
        mpopCompany.isOutsideTouchable = false
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.contentView.isFocusable = true
        mpopCompany.contentView.isFocusableInTouchMode = true


        /******************* 初始化控件 ***********/
        //tvDismiss  btnReset 点击以后不保存的退出
        val tvDismiss = dialogView.findViewById<TextView>(R.id.tv_dismiss)
        // Reset only closes the popup, the same as dismiss; staged values are dropped because
        // confirm was not pressed.
        val  btnReset= dialogView.findViewById<TextView>(R.id.btn_reset)
        val tvStart = dialogView.findViewById<TextView>(R.id.tv_start)
        val tvEnd = dialogView.findViewById<TextView>(R.id.tv_end)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
        val tvDocumentDateMsg=dialogView.findViewById<TextView>(R.id.tv_document_date_msg)
        val etDocumentNo=dialogView.findViewById<EditText>(R.id.et_document_no)
        val etInvoiceNo=dialogView.findViewById<EditText>(R.id.et_invoice_no)
        val etInvoiceTitle=dialogView.findViewById<EditText>(R.id.et_invoice_title)
        // Stored in a field because onActivityResult writes the chosen customer name into it after
        // the picker activity returns.
        tvCustomerMsg=dialogView.findViewById<TextView>(R.id.tv_customer_msg)
        val rlCustomer=dialogView.findViewById<RelativeLayout>(R.id.rl_customer)

        //iv_del
        val ivDel=dialogView.findViewById<ImageView>(R.id.iv_del)

        /***************开始赋值***********************/
        tvStart.text=invoiceDateStart
        tvEnd.text=invoiceDateEnd

        // A set sales range is shown as "start~end" with a delete icon; an empty one shows blank
        // text and no icon.
        if(salesDateStart.isNotEmpty())
        {
            ivDel.visibility=View.VISIBLE
            tvDocumentDateMsg.text="$salesDateStart~$salesDateEnd"
        }else{
            ivDel.visibility=View.GONE
            tvDocumentDateMsg.text=""
        }

        etDocumentNo.setText(salesNumber)
        etInvoiceNo.setText(invoiceNumber)
        etInvoiceTitle.setText(invoiceTitle)
        tvCustomerMsg.text=customerName

        // Copies every committed filter into its staging field, so the popup starts from the
        // current state and edits stay separate until confirm.
        customerId2=customerId
        customerName2=customerName

        /***************赋同步缓存值***********************/
        salesDateStart2=salesDateStart
        salesDateEnd2=salesDateEnd
        invoiceDateStart2=invoiceDateStart
        invoiceDateEnd2=invoiceDateEnd

        salesNumber2=salesNumber
        invoiceNumber2=invoiceNumber
        invoiceTitle2=invoiceTitle




        //销售单日期删除
        ivDel.setOnClickListener {

            // Clears only the staged sales range; after confirm, an empty salesDateStart means no
            // sales-date filter is sent.
            salesDateStart2=""
            salesDateEnd2=""
            tvDocumentDateMsg.text=""
            ivDel.visibility=View.GONE
        }



        /******************* 点击日期范围***********/
        tvStart.setOnClickListener {
            showSelectTimeDialogView2(tvStart,0)
        }

        tvEnd.setOnClickListener {
            showSelectTimeDialogView2(tvEnd,1)
        }



        // Opens the sales-date picker. When nothing is staged, it starts from the committed sales
        // range, or from the invoice range if that is also empty.
        tvDocumentDateMsg.setOnClickListener {
            if(salesDateStart2.isNullOrEmpty())
            {
                if(salesDateStart.isNullOrEmpty())
                {
                    salesDateStart2=invoiceDateStart
                    salesDateEnd2=invoiceDateEnd
                }else{
                    salesDateStart2=salesDateStart
                    salesDateEnd2=salesDateEnd
                }
            }

            // The picker is seeded with the staged start date and the staged range.
            val dialog = FragmentStockCalendarDateRangeUI(this,"",salesDateStart2, salesDateStart2,salesDateEnd2)
            dialog.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    salesDateStart2=startTime
                    salesDateEnd2=endTime

                    tvDocumentDateMsg.text="$salesDateStart2~$salesDateEnd2"
                    ivDel.visibility=View.VISIBLE
                }

                override fun dismiss() {
                    resetTimeTextColor(false)

                }

            })

        }




        /******************* 点击客户选项***********/
        rlCustomer.setOnClickListener {

            // Customer choice here goes through a separate activity; its result comes back in
            // onActivityResult with request code 10006.
            val intent=Intent(this, ActivitySalesInvoicingRecordOptionBox::class.java)
            intent.putExtra("title","选择客户")
            startActivityForResult(intent,10006)


        }


        /******************* 控件监听 *******************/
        tvDismiss.setOnClickListener { mpopCompany.dismiss() }

        // Discards all staged edits, the same as tvDismiss.
        btnReset.setOnClickListener {
            mpopCompany.dismiss()
        }



        // Commits the staged dates and customer plus the three edit fields, updates the header
        // dates and reloads from page 1.
        btnConfirm.setOnClickListener {
            /** 保存参数 **/

            invoiceDateStart=invoiceDateStart2
            invoiceDateEnd=invoiceDateEnd2
            salesDateStart=salesDateStart2
            salesDateEnd=salesDateEnd2

            // Text filters are taken from the edit fields as typed, unlike the search box, which
            // sends only one classified field.
            salesNumber=etDocumentNo.text.toString()
            invoiceNumber=etInvoiceNo.text.toString()
            invoiceTitle=etInvoiceTitle.text.toString()

            customerId=customerId2
            customerName=customerName2

            mBinding.tvTabNameStart.text=invoiceDateStart
            mBinding.tvTabNameEnd.text=invoiceDateEnd
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }


        // The transparent background replaces the null set earlier, just before the popup is shown
        // under the filter button.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)
    }


    /**
     * true highlights both header date labels and shows an up arrow on the end label; false
     * restores the secondary colour and the down arrow. Date dialogs call it when they open and
     * when they close.
     */
    fun resetTimeTextColor(check:Boolean)
    {
        if(check)
        {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableRight = getDrawable(resources, R.drawable.icon_slat_up)
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawableRight, null);
        }else{
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableRight = getDrawable(resources, R.drawable.icon_slat_down)
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

    /**
     * 删除
     */
    var positionDell : Int = 0
    /**
     * Handles taps on the swipe menu. Position 0 is the only item, the delete button, and it needs
     * the sales_invoice_record_del permission before a confirm dialog appears.
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        // 任何操作必须先关闭菜单单击菜单：
        menuBridge.closeMenu()

        // 左侧还是右侧菜单
        val direction = menuBridge.direction
        // 菜单在Item中的Position：
        val menuPosition = menuBridge.position
        //删除
        if(menuPosition==0)
        {
            // Without the permission, a toast is shown and no dialog opens.
            if (!PowerBean.sales_invoice_record_del){
                ToastUtils.showShort("暂无权限")
            }else {
                MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    // 取消按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Remembers the row being deleted; the list itself is not changed here
                            // but reloaded when the delete reply arrives.
                            positionDell = position
                            // The record id comes from beanList at the adapter position, which
                            // only works while beanList and the adapter stay in the same order.
                            mViewModel.deleteSalesInvoicingRecordDetails(this@ActivitySalesInvoicingRecord, beanList[position].salesInvoiceId.toString())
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

    /**
     * Adds one red "delete" item to the right side of every row, sized from the space_120 and
     * space_200 dimensions.
     */
    val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        // 在Item右侧添加一个菜单。
        val width: Int = resources.getDimensionPixelSize(R.dimen.space_120)
        val height=resources.getDimensionPixelSize(R.dimen.space_200)
        val closeItem: SwipeMenuItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(closeItem)
    }

    /**
     * Each read of this getter builds a new listener object.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean { // 此方法在Item拖拽交换位置时被调用。
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // Adapter positions are reduced by the header count to index into beanList.
                val fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                // Only beanList is reordered; the adapter is not notified here.
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) { // 此方法在Item在侧滑删除时被调用。
                val adapterPosition: Int = srcHolder.bindingAdapterPosition
                val headerCount: Int = mBinding.recyclerView.headerCount
            }
        }


    /**
     * Formats a date as yyyy-MM-dd, the form used for labels and request parameters.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return  TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Restores the defaults used by initData: page 1, this month's invoice and sales ranges, and
     * no customer or text filters, both committed and staged. The caller must request data
     * afterwards.
     */
    private fun initResetParam()
    {
        current = 1
        invoiceDateStart=firstdayofThisMonth?.let { getTime(it) }.toString()
        invoiceDateEnd=getTime(Date())

        mBinding.tvTabNameStart.text=invoiceDateStart
        mBinding.tvTabNameEnd.text=invoiceDateEnd

        // As in initData, the sales range follows the invoice range again rather than being
        // cleared.
        salesDateStart=invoiceDateStart
        salesDateEnd=invoiceDateEnd

        customerId=""
        customerId2=""
        customerName=""
        customerName2=""

        salesNumber=""
        invoiceNumber=""
        invoiceTitle=""

        salesNumber2=""
        invoiceNumber2=""
        invoiceTitle2=""

    }

    /**
     * Builds a new Calendar on each read and moves it to day 1 of the current month; the time of
     * day is kept, which the yyyy-MM-dd format drops.
     */
    private val firstdayofThisMonth: Date?
        get() {
            val c1 = Calendar.getInstance() //获取一个日历实例
            c1[Calendar.DAY_OF_MONTH] = 1 //日期设置为本月第一天
            return c1.time
        }


    /**
     * Receives the customer chosen in ActivitySalesInvoicingRecordOptionBox and stages it in the
     * filter popup; it becomes a filter only when confirm is pressed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 10006 is used; cancelling the picker keeps the
        // earlier staged customer.
        if(requestCode==10006&&resultCode== RESULT_OK)
        {
            // data is force-unwrapped on RESULT_OK; a missing extra becomes the text "null"
            // through toString.
            customerName2= data!!.getStringExtra("customerName").toString()
            customerId2= data.getStringExtra("customerId").toString()
            tvCustomerMsg.text=customerName2

        }

    }


    /**
     * 上下滑动监听
     */
    val mOnItemStateChangedListener: OnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
            // Gives a row a white background while it is dragged, and again when it returns to
            // idle.
            viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
            ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
        }
    }

    /**
     * Returns true and shows totalMsg as a toast when msg is null or empty; otherwise returns
     * false with no toast.
     */
    private fun isNullMsg(msg:String? = null,totalMsg:String) :Boolean{
        if(msg.isNullOrEmpty())
        {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }



}
