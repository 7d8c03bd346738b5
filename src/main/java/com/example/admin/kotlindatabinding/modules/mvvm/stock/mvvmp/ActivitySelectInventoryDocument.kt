/*
 * Lets the user pick invoices or advance receipt/payment orders for one company within a date
 * range, and hands the checked rows back to the caller as a serializable list. initData reads the
 * request parameters from the launching intent, sets a default date range, builds the adapter and
 * calls requestData. requestData sends one of two view-model requests depending on type. The two
 * observers in getData turn each response into SelectInventoryDocumentBean rows, replacing the
 * list on page 1 and appending on later pages. The date pickers, pull-to-refresh, load-more and
 * empty-view taps all go back through requestData and share the page counter current, totalPage
 * and the date strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySelectInventoryDocumentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SelectInventoryDocumentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryDocumentBean
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

class ActivitySelectInventoryDocument : BaseFeatureActivity<ActivitySelectInventoryDocumentBinding, PaymentOrderPresenter>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_inventory_document
    }

    override fun initViewModel(): PaymentOrderPresenter {
        return ViewModelProvider(this).get(PaymentOrderPresenter::class.java)
    }

    /**
     * Page count from the latest successful response of either request; later pages are compared
     * against it to decide between appending and showing the no-more-data footer.
     */
    private var totalPage: Int = 0
    private var checkCmptId: String = ""
    private var invoiceCatg: String = ""

    // 开始时间
    private var startPrDate: String = ""

    // 结束时间
    private var endPrDate: String = ""

    /**
     * "1" and "2" load invoices, "3" and "4" load advance orders; any other value makes
     * requestData send nothing.
     */
    private var type: String = ""
    /**
     * Comma-separated ids that were already chosen; rows whose id matches one of them start out
     * checked.
     */
    private var ids = ""
    private var title: String = ""
    private var prOrderId: String = ""


    /**
     * Built in initData; setListener reads its emptyView, so setListener must run only after
     * initData.
     */
    private lateinit var selectInventoryDocumentAdapter: SelectInventoryDocumentAdapter

    override fun initView() {
        super.initView()
        // Binds this activity into the layout's baseFeatureView variable.
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Vertical list with a drawable divider between rows; the !! below throws if the divider
        // drawable cannot be loaded.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager

    }

    /**
     * The extras are read with toString(), so every field holds a non-null string afterwards, and
     * requestData uses these fields directly.
     */
    override fun initData() {
        super.initData()

        // 企业id
        checkCmptId = intent.getStringExtra("checkCmptId").toString()
        // 销售/采购
        invoiceCatg = intent.getStringExtra("invoiceCatg").toString()
        // 1、2 发票，3、4 预收预付款单
        type = intent.getStringExtra("type").toString()
        // 标题
        title = intent.getStringExtra("title").toString()
        // 当前选中的数据的ids
        ids = intent.getStringExtra("ids").toString()
        // 单据id
        prOrderId = intent.getStringExtra("prOrderId").toString()

        mBinding.tvTitle.text = title

        // 开始时间
        startPrDate = UiUtils.getTimeMonthOrfrist()
        // 结束时间
        endPrDate = UiUtils.getTime()

        // The text views mirror startPrDate and endPrDate; the date-picker callbacks read the
        // shown text back when they compare and store dates.
        mBinding.tvStartTime.text = startPrDate
        mBinding.tvEndTime.text = endPrDate

        selectInventoryDocumentAdapter = SelectInventoryDocumentAdapter(R.layout.item_select_inventory_document_list)
        // The adapter gets the same type so it knows which of the two document kinds it is
        // showing.
        selectInventoryDocumentAdapter.setType(type)
        mBinding.recyclerView.adapter = selectInventoryDocumentAdapter
        selectInventoryDocumentAdapter.emptyView = getEmptyView()
        // The !! requires the empty view to contain tv_Tips; otherwise this line throws.
        selectInventoryDocumentAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)

        // First load, using the date range and page counter as they stand now.
        requestData()
    }


    /**
     * Registers both response observers for this activity's lifecycle; both write into the same
     * adapter and totalPage, and only the request chosen by type should produce data.
     */
    override fun getData() {
        super.getData()

        /**
         * 选择发票接口返回的数据
         */
        mViewModel.returnSeleteInvoicesPage().observe(this, Observer { response ->
            if (response.code == 1) {

                // The !! assumes data is present whenever code is 1.
                totalPage = response.data!!.pages

                // Page 1 replaces the list and ends the refresh indicator; any later page is
                // appended unless it lies past totalPage.
                if (current == 1) {
                    val selectInventoryDocumentList = ArrayList<SelectInventoryDocumentBean>()

                    response.data!!.records.forEach {

                        val selectInventoryDocumentBean = SelectInventoryDocumentBean()
                        selectInventoryDocumentBean.inventoryId = it.invtInvoiceId.toLong()
                        selectInventoryDocumentBean.inventoryDate = it.invoiceDate
                        selectInventoryDocumentBean.inventoryNumber = it.invoiceNumber
                        // A missing total or outstanding amount is shown as zero rather than null.
                        selectInventoryDocumentBean.inventorySumAmount = it.invoiceAmount ?: BigDecimal.ZERO
                        selectInventoryDocumentBean.inventoryAmount = it.unReceivedPaidAmount ?: BigDecimal.ZERO
                        if (!ids.isNullOrEmpty()) {
                            // Matching is on whole comma-separated tokens, so with ids "5,12" a
                            // row with id 12 is checked while a row with id 1 or 125 is not; a
                            // token with surrounding spaces would not match.
                            selectInventoryDocumentBean.checked = ids.split(",").contains(selectInventoryDocumentBean.inventoryId.toString())
                        } else {
                            selectInventoryDocumentBean.checked = false
                        }
                        selectInventoryDocumentBean.receivedPaidAmount = it.receivedPaidAmount ?: BigDecimal.ZERO
                        // Invoices carry a received/paid amount and no refund amount, while
                        // advance orders carry a refund amount and leave receivedPaidAmount unset.
                        selectInventoryDocumentBean.refundAmount = null
                        selectInventoryDocumentList.add(selectInventoryDocumentBean)
                    }

                    // setNewData drops every row from earlier pages, including their checked
                    // state.
                    selectInventoryDocumentAdapter.setNewData(selectInventoryDocumentList)
                    selectInventoryDocumentAdapter.notifyDataSetChanged()

                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // With pages = 3 and current = 4, the records are ignored and the footer
                    // switches to no more data; the refresh listener clears that state again.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        val selectInventoryDocumentList = ArrayList<SelectInventoryDocumentBean>()
                        response.data!!.records.forEach {
                            val selectInventoryDocumentBean = SelectInventoryDocumentBean()
                            selectInventoryDocumentBean.inventoryId = it.invtInvoiceId.toLong()
                            selectInventoryDocumentBean.inventoryDate = it.invoiceDate
                            selectInventoryDocumentBean.inventoryNumber = it.invoiceNumber
                            selectInventoryDocumentBean.inventorySumAmount = it.invoiceAmount ?: BigDecimal.ZERO
                            selectInventoryDocumentBean.inventoryAmount = it.unReceivedPaidAmount ?: BigDecimal.ZERO
                            if (!ids.isNullOrEmpty()) {
                                selectInventoryDocumentBean.checked = ids.split(",").contains(selectInventoryDocumentBean.inventoryId.toString())
                            } else {
                                selectInventoryDocumentBean.checked = false
                            }
                            selectInventoryDocumentBean.receivedPaidAmount = it.receivedPaidAmount ?: BigDecimal.ZERO
                            selectInventoryDocumentBean.refundAmount = null
                            selectInventoryDocumentList.add(selectInventoryDocumentBean)
                        }

                        // addData appends after the existing rows, so checks made on earlier pages
                        // stay in place.
                        selectInventoryDocumentAdapter.addData(selectInventoryDocumentList)
                        selectInventoryDocumentAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                // Any code other than 1 only shows the server message; the list is left unchanged.
                ToastUtils.showShort(response.msg)
            }
        })


        /**
         * 选择预收预付接口返回的数据
         */
        mViewModel.returnSelectAdvancePayReceOrder().observe(this, Observer { response ->
            if (response.code == 1) {

                // The advance-order request carries no page argument, so the records do not depend
                // on current; current only decides below between replacing, appending or ending
                // load-more.
                totalPage = response.data!!.pages

                if (current == 1) {
                    val selectInventoryDocumentList = ArrayList<SelectInventoryDocumentBean>()

                    response.data!!.records.forEach {
                        val selectInventoryDocumentBean = SelectInventoryDocumentBean()
                        // Advance orders are mapped into the same bean: order id, date and number,
                        // with the advance amount as the total and the un-settled advance amount
                        // as the outstanding amount.
                        selectInventoryDocumentBean.inventoryId = it.aprOrderId.toLong()
                        selectInventoryDocumentBean.inventoryDate = it.aprDate
                        selectInventoryDocumentBean.inventoryNumber = it.aprOrderNumber
                        selectInventoryDocumentBean.inventorySumAmount = it.advPrAmount ?: BigDecimal.ZERO
                        selectInventoryDocumentBean.inventoryAmount = it.unAdvPrAmount ?: BigDecimal.ZERO
                        if (!ids.isNullOrEmpty()) {
                            selectInventoryDocumentBean.checked = ids.split(",").contains(selectInventoryDocumentBean.inventoryId.toString())
                        } else {
                            selectInventoryDocumentBean.checked = false
                        }
                        // Copied as-is, so it may stay null.
                        selectInventoryDocumentBean.refundAmount = it.refundAmount
                        selectInventoryDocumentList.add(selectInventoryDocumentBean)
                    }

                    selectInventoryDocumentAdapter.setNewData(selectInventoryDocumentList)
                    selectInventoryDocumentAdapter.notifyDataSetChanged()

                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // Same page-past-the-end rule as the invoice observer above.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {

                        val selectInventoryDocumentList = ArrayList<SelectInventoryDocumentBean>()

                        response.data!!.records.forEach {
                            val selectInventoryDocumentBean = SelectInventoryDocumentBean()
                            selectInventoryDocumentBean.inventoryId = it.aprOrderId.toLong()
                            selectInventoryDocumentBean.inventoryDate = it.aprDate
                            selectInventoryDocumentBean.inventoryNumber = it.aprOrderNumber
                            selectInventoryDocumentBean.inventorySumAmount = it.advPrAmount ?: BigDecimal.ZERO
                            selectInventoryDocumentBean.inventoryAmount = it.unAdvPrAmount ?: BigDecimal.ZERO
                            if (!ids.isNullOrEmpty()) {
                                selectInventoryDocumentBean.checked = ids.split(",").contains(selectInventoryDocumentBean.inventoryId.toString())
                            } else {
                                selectInventoryDocumentBean.checked = false
                            }
                            selectInventoryDocumentBean.refundAmount = it.refundAmount
                            selectInventoryDocumentList.add(selectInventoryDocumentBean)
                        }

                        selectInventoryDocumentAdapter.addData(selectInventoryDocumentList)
                        selectInventoryDocumentAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                ToastUtils.showShort(response.msg)
            }
        })


    }

    override fun setListener() {
        super.setListener()
        mBinding.tvStartTime.setOnClickListener {
            // The picker opens on the current startPrDate.
            val fragmentStockCalendar2Ui = FragmentStockCalendar2UI(this, "", startPrDate)
            fragmentStockCalendar2Ui.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {

                    if (mBinding.tvEndTime.text.toString() != "") {
                        // A new start date is accepted only when UiUtils.compareDateTime(new
                        // start, shown end) returns true; otherwise a toast says the end may not
                        // be earlier than the start and nothing changes.
                        if (UiUtils.compareDateTime(getTime(date), mBinding.tvEndTime.text.toString())) {
                            mBinding.tvStartTime.text = getTime(date)

                            startPrDate = mBinding.tvStartTime.text.toString()
                            endPrDate = mBinding.tvEndTime.text.toString()

                            // Resetting to page 1 makes the response replace the list instead of
                            // appending to it.
                            current = 1
                            requestData()

                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        // With no end date shown, only the text changes; startPrDate keeps its old
                        // value and nothing reloads.
                        mBinding.tvStartTime.text = getTime(date)
                    }
                }
            })

        }

        mBinding.tvEndTime.setOnClickListener {
            val fragmentStockCalendar2Ui = FragmentStockCalendar2UI(this, "", endPrDate)
            fragmentStockCalendar2Ui.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {

                    if (mBinding.tvStartTime.text.toString() != "") {
                        // Mirror of the start-date check: the shown start and the newly picked end
                        // must pass compareDateTime in that order.
                        if (UiUtils.compareDateTime(mBinding.tvStartTime.text.toString(), getTime(date))) {

                            mBinding.tvEndTime.text = getTime(date)

                            startPrDate = mBinding.tvStartTime.text.toString()
                            endPrDate = mBinding.tvEndTime.text.toString()

                            current = 1
                            requestData()

                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        // As with the start picker, this sets only the text, without updating
                        // endPrDate or reloading.
                        mBinding.tvEndTime.text = getTime(date)
                    }
                }
            })

        }


        mBinding.refreshLayout.setOnLoadMoreListener {
            // current is advanced before the request, and the observers read the advanced value to
            // choose between appending and ending.
            current++
            requestData()
        }

        mBinding.refreshLayout.setOnRefreshListener {

            // Clears the no-more-data state set by finishLoadMoreWithNoMoreData so load-more works
            // again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)

            current = 1
            requestData()
        }

        // Tapping the empty placeholder reloads from page 1.
        selectInventoryDocumentAdapter.emptyView.setOnClickListener {
            current = 1
            requestData()
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvCommit.setOnClickListener {

            val selectInventoryList = ArrayList<SelectInventoryDocumentBean>()
            // Only rows already loaded into the adapter can be returned; ids passed in whose rows
            // were never loaded are not included.
            selectInventoryDocumentAdapter.data.forEach {
                if (it.checked) {
                    selectInventoryList.add(it)
                }
            }

            // With nothing checked, no result is set, so the caller receives the default canceled
            // result and no data.
            if (selectInventoryList.size > 0) {
                val intent = Intent()
                val bundle = Bundle()
                // The list goes under the key "data"; its beans must be serializable for the
                // intent extras to be written.
                bundle.putSerializable("data", selectInventoryList)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
            }

            finish()
        }

        mBinding.iftvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 按类型请求单据数据
     */
    fun requestData() {
        // Types 1 and 2 share the invoice request and 3 and 4 share the advance-order request; any
        // other type is ignored.
        when (type) {
            "1" -> getPurchaseOrSalesOrder()
            "2" -> getPurchaseOrSalesOrder()
            "3" -> getAdvanceReceiptOrPaymentOrder()
            "4" -> getAdvanceReceiptOrPaymentOrder()
        }
    }

    /**
     * 获取采购 / 销售 发票
     */
    private fun getPurchaseOrSalesOrder() {
        // Sends the page number as a string along with the page size, date range, company, invoice
        // category and document id, so load-more pages follow current.
        mViewModel.seleteInvoicesPage(this, current.toString(), pageNubmer, startPrDate, endPrDate, checkCmptId, invoiceCatg, prOrderId)
    }

    /**
     * 获取预收或预付款单
     */
    private fun getAdvanceReceiptOrPaymentOrder() {
        // type is passed through so the view model can tell advance receipts from advance
        // payments; no page number or size is sent.
        mViewModel.getSelectAdvancePayReceOrder(this, type, startPrDate, endPrDate, checkCmptId, prOrderId)
    }

    /**
     * 把日期格式化为 yyyy-MM-dd
     */
    fun getTime(date: Date): String {
        // Gives a zero-padded year-month-day string; this is the form stored in the text views and
        // startPrDate/endPrDate, and the form passed to compareDateTime.
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

}
