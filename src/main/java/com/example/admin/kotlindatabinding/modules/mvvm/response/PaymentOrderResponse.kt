/*
 * Prepares query parameters for the payment-order screens and forwards every request to the
 * inherited mRrsEncryptApi, returning its Flowable unchanged. Public methods either pass their
 * arguments straight through or first call a private helper that builds a TreeMap. These helpers
 * add fixed values and leave out some keys when the caller gives an empty string. The class keeps
 * no state of its own. Every public method dereferences mRrsEncryptApi with !!, so it must be set
 * before any call, or a NullPointerException is thrown when the method is called rather than on
 * subscription.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.ListByOrderBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ReviewerListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SettlementAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.TreeMap

import okhttp3.RequestBody

import retrofit2.http.Body

class PaymentOrderResponse : BaseAppResponse() {


    /***
     *
     * 我是付款单列表返回数据
     *
     */
    fun getPaymentOrderListData(
        current: String,
        size: String,
        orderCatg: String,
        startPrDate: String,
        endPrDate: String,
        orderNumber: String,
        transUnitId: String,
        auditorState: String,
        cashSubjectId: String,
        invtInvoiceCode: String,
        auditorId:String
    ): Flowable<CustomResponse<PaymentOrderListBean>> {
        // All eleven filter strings are handed to getPaymentOrderParams in their declared order,
        // and only the resulting map reaches the API call.
        return this.mRrsEncryptApi!!.getPaymentOrderListData(
            getPaymentOrderParams(
                current,
                size,
                orderCatg,
                startPrDate,
                endPrDate,
                orderNumber,
                transUnitId,
                auditorState,
                cashSubjectId,
                invtInvoiceCode,
                auditorId
            )
        )
    }

    /***
     *
     * 我是付款单列表返回数据的参数
     *
     */
    private fun getPaymentOrderParams(
        current: String, size: String, orderCatg: String, startPrDate: String, endPrDate: String,
        orderNumber: String, transUnitId: String, auditorState: String, cashSubjectId: String,
        invtInvoiceCode: String,auditorId:String
    ): TreeMap<String, String> {
        // A TreeMap keeps keys in ascending String order, so this map iterates auditorId,
        // auditorState, cashSubjectId, current, endPrDate, invtInvoiceCode, isRefundOrder,
        // orderCatg, orderNumber, size, startPrDate, transUnitId, whatever the insertion order
        // below.
        val params = TreeMap<String, String>()
        // Every filter is stored even when empty, so unused filters travel as empty strings
        // instead of being left out, unlike the helpers further down that skip blank values.
        params["current"] = current
        params["size"] = size
        params["orderCatg"] = orderCatg
        params["startPrDate"] = startPrDate
        params["endPrDate"] = endPrDate
        params["orderNumber"] = orderNumber
        params["transUnitId"] = transUnitId
        params["auditorState"] = auditorState
        params["cashSubjectId"] = cashSubjectId
        params["invtInvoiceCode"] = invtInvoiceCode
        params["auditorId"] = auditorId
        // isRefundOrder is not a parameter here; the list request always carries the fixed value
        // "0".
        params["isRefundOrder"] = "0"
        return params
    }
    /**
     * Builds the supplier query: invoiceType is added only when it is not the empty string, while
     * whouseId is always added, even when empty; for example ("", "W1") yields only whouseId=W1.
     */
    private fun SupplierParams(invoiceType: String, whouseId: String): TreeMap<String, String> {
        val params = TreeMap<String, String>()
        if(!invoiceType.equals("")){
            params.put("invoiceType", invoiceType)
        }
        params["whouseId"] = whouseId
        return params
    }
    /***
     *
     * 我是付款单表单获取供应商数据
     *
     */
    fun getSupplier(
        invoiceType: String,
        whouseId: String
    ): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return this.mRrsEncryptApi!!.getSupplier(SupplierParams(invoiceType, whouseId))

    }

    /**
     * Sends the selected ids with status "1"; submitDeApprovalIdByPaymentOrder below sends the
     * same map shape with "0", so the two differ only in the status value and the API method
     * called.
     */
    fun submitToExamineIdByPaymentOrder(ids: ArrayList<String>):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.submitToExamineIdByPaymentOrder(
            toExamineParams(
                ids,
                "1"
            )
        )
    }

    /***
     *
     * 单据付款单反审核网络请求
     *
     */
    fun submitDeApprovalIdByPaymentOrder(ids: ArrayList<String>):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.submitDeApprovalIdByPaymentOrder(
            toExamineParams(
                ids,
                "0"
            )
        )
    }


    /***
     *
     * 单据付款单审核/反审核网络请求参数
     *
     */
    private fun toExamineParams(idlist: ArrayList<String>, status: String): TreeMap<String, String> {
        val params = TreeMap<String, String>()
        // ids starts empty and grows by appending "," plus the next id after the first element, so
        // ["a", "b", "c"] becomes "a,b,c" with no leading or trailing comma.
        var ids: String = ""
        idlist.forEach { id ->
            if (ids.equals("")) {
                ids = id
            } else {
                ids += "," + id
            }
        }
        // An empty list leaves ids as the empty string, so no ids key is written, yet status and
        // isRefundOrder are still sent.
        if (!ids.equals("")) {
            params["ids"] = ids
        }
        params["status"] = status
        params["isRefundOrder"] = "0"
        return params
    }

    /***
     *
     *付款单列表仓库查询
     *
     */
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        // This and the next two queries take no arguments and return the API Flowable as is.
        return this.mRrsEncryptApi!!.getAllWarehouse()
    }

    /***
     *
     *付款单列表收支类型查询
     *
     */
    fun getSettlementAccountList(): Flowable<CustomResponse<ArrayList<SettlementAccountListBean>>> {
        return this.mRrsEncryptApi!!.getSettlementAccountList()
    }

    /***
     *
     * 付款单列表审核人列表查询
     *
     */
    fun getReviewerList(): Flowable<CustomResponse<ArrayList<ReviewerListBeans>>> {
        return this.mRrsEncryptApi!!.getReviewerList()
    }

    /***
     *
     * 付款单列表单号查询
     *
     */
    fun getSelectNumber(number: String, orderCatg: String): Flowable<CustomResponse<ArrayList<String>>> {
        // number and orderCatg go to the API as separate arguments, not through a TreeMap like the
        // list filters.
        return this.mRrsEncryptApi!!.getSelectNumber(number, orderCatg)
    }

    /***
     *
     * 付款单列表单位数据查询
     *
     */
    fun getSelectUnitList(name: String, orderCatg: String): Flowable<CustomResponse<ArrayList<NewUnitListBean>>> {
        return this.mRrsEncryptApi!!.getSelectUnitList(name, orderCatg)

    }

    /***
     *
     * 收款单列表收款方式查询
     *
     */
    fun CashierTypeOperator(): Flowable<CustomResponse<List<CashierTypeBean>>> {
        // Its result element type is List rather than the ArrayList the other queries return.
        return this.mRrsEncryptApi!!.cashierType()
    }

    /***
     *
     * 付款单列表收款方式查询
     *
     */
    fun getListByOrder(tmplCatgCode: String, orderCatg: String): Flowable<CustomResponse<ArrayList<ListByOrderBean>>> {
        // listByOrderParams wraps the template category and the order category in a two-key map;
        // both keys are always present, even when empty.
        return this.mRrsEncryptApi!!.getListByOrder(listByOrderParams(tmplCatgCode, orderCatg))
    }

    /***
     *
     * 付款单列表收款方式查询的params
     *
     */
    private fun listByOrderParams(tmplCatgCode: String, orderCatg: String): TreeMap<String, String> {
        val params = TreeMap<String, String>()
        params["tmplCatgCode"] = tmplCatgCode
        params["orderCatg"] = orderCatg
        return params
    }


    /***
     *
     * 付款单详细信息修改数据传输
     *
     */
    fun editPaymentOrderDetails(
        @Body recordsDto: PaymentOrderListItemBean
    ):
            Flowable<CustomResponse<String>> {
        // The item bean is forwarded as is; the same PaymentOrderListItemBean type comes back from
        // getContinueParticulars and is sent by submitPaymentApplication.
        return this.mRrsEncryptApi!!.editPaymentOrderDetails(
            recordsDto
        )
    }


    /***
     *
     * 付款单详细信息删除数据传输
     *
     */
    fun deletePaymentOrderDetails(ids: String): Flowable<CustomResponse<String>> {
        // ids is taken as one prepared string and is not joined here, unlike the list that
        // toExamineParams joins with commas.
        return this.mRrsEncryptApi!!.deletePaymentOrderDetails(ids)
    }

    /***
     *
     * 付款单继续录入数据传输
     *
     */
    fun continuePaymentOrderDetails(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        // continuePaymentOrderDetails and savePaymentOrderDetails both take a RequestBody already
        // built by the caller and differ only in the API method called.
        return this.mRrsEncryptApi!!.continuePaymentOrderDetails(body)
    }

    /***
     *
     * 付款单详细信息保存数据传输
     *
     */
    fun savePaymentOrderDetails(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.savePaymentOrderDetails(body)
    }


    /***
     *
     * 付款单详细信息自动获取单号数据传输
     *
     */
    fun getPaymentReceivedNumber(
        period: String,
        orderCatg: String,
        prOrderId: String,
        isRefundOrder: String
    ): Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.getPaymentReceivedNumber(
            paymentReceivedNumberParams(
                period,
                orderCatg,
                prOrderId,
                isRefundOrder
            )
        )

    }

    /***
     *
     * 付款单详细信息自动获取单号数据组装
     *
     */
    private fun paymentReceivedNumberParams(
        period: String,
        orderCatg: String,
        prOrderId: String,
        isRefundOrder: String
    ): TreeMap<String, String> {
        val params: TreeMap<String, String> = TreeMap()
        params["period"] = period
        params["orderCatg"] = orderCatg
        // prOrderId is left out when empty: ("p", "c", "", "0") gives only period, orderCatg and
        // isRefundOrder, while a non-empty id adds a fourth key.
        if (prOrderId.isNotEmpty()) {
            params["prOrderId"] = prOrderId
        }
        // Here isRefundOrder comes from the caller, whereas the list, audit and invoice helpers
        // fix it at "0".
        params["isRefundOrder"] = isRefundOrder
        return params
    }

    /***
     *
     * 付款单详细信息获取数据传输
     *
     */
    fun getPaymentReceivedOrderDetails(prOrderId: String): Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
        // Details come back as a list of items even though a single prOrderId is given;
        // getContinueParticulars below returns one item for a prOrderId.
        return this.mRrsEncryptApi!!.getPaymentReceivedOrderDetails(prOrderId)
    }

    /***
     *
     * 继续录入获取数据传输
     *
     */
    fun getContinueParticulars(prOrderId: String): Flowable<CustomResponse<PaymentOrderListItemBean>> {
        return this.mRrsEncryptApi!!.getContinueParticulars(prOrderId)
    }

    /***
     *
     * 付款单根据单据类别获取单据类型
     *
     */
    fun getDocumentType(orderCatg: String): Flowable<CustomResponse<InitDocumentType>> {
        return this.mRrsEncryptApi!!.getDocumentType(orderCatg)
    }

    /***
     *
     * 付款单预付款单据穿梭数据输出
     *
     */
    fun getSelectAdvancePayReceOrder(
        orderCatg: String,
        startPrDate: String,
        endPrDate: String,
        transUnitId: String,
        prOrderId: String
    ): Flowable<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>> {
        return this.mRrsEncryptApi!!.getSelectAdvancePayReceOrder(
            getSelectAdvancePayReceOrderParams(
                orderCatg,
                startPrDate,
                endPrDate,
                transUnitId,
                prOrderId
            )
        )
    }


    /***
     *
     * 付款单预付款单据穿梭参数准备
     *
     */
    private fun getSelectAdvancePayReceOrderParams(
        orderCatg: String,
        startPrDate: String,
        endPrDate: String,
        transUnitId: String,
        prOrderId: String
    ): TreeMap<String, String> {
        val params: TreeMap<String, String> = TreeMap()
        params["orderCatg"] = orderCatg
        params["startPrDate"] = startPrDate
        params["endPrDate"] = endPrDate
        params["transUnitId"] = transUnitId
        // Date range, unit and category are always sent; only prOrderId is dropped when it equals
        // the empty string.
        if (!prOrderId.equals("")) {
            params["prOrderId"] = prOrderId
        }
        return params
    }

    /***
     *
     * 付款单根据对应发票类型获取采购单数据
     *
     */
    fun seleteInvoicesPage(
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        checkCmptId: String,
        invoiceCatg: String,
        prOrderId: String
    ): Flowable<CustomResponse<BaseGroupBean<PurchaseBillBean>>> {
        // The public name seleteInvoicesPage maps to the API's
        // paymentReceivedOrderSeleteInvoicesPage call, and seleteInvoicesPageParams packs all
        // seven arguments.
        return this.mRrsEncryptApi!!.paymentReceivedOrderSeleteInvoicesPage(
            seleteInvoicesPageParams(
                current,
                size,
                startDate,
                endDate,
                checkCmptId,
                invoiceCatg,
                prOrderId
            )
        )
    }

    /***
     *
     * 付款单根据对应发票类型获取采购单参数
     *
     */
    private fun seleteInvoicesPageParams(
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        checkCmptId: String,
        invoiceCatg: String,
        prOrderId: String
    ): TreeMap<String, String> {
        var params: TreeMap<String, String> = TreeMap()
        params["current"] = current
        params["size"] = size
        params["startDate"] = startDate
        params["endDate"] = endDate
        // documentType is always "1" and is not a parameter of this method.
        params["documentType"] = "1"
        params["checkCmptId"] = checkCmptId
        params["invoiceCatg"] = invoiceCatg
        // invoiceCatg picks one extra filter: "1" adds paymentState="0", "2" adds
        // collectionState="0", and any other value, including empty, adds neither.
        if(invoiceCatg=="1"){
            params["paymentState"] = "0"
        }else if(invoiceCatg=="2"){
            params["collectionState"] = "0"
        }
        if (!prOrderId.equals("")) {
            params["prOrderId"] = prOrderId
        }
        // Both isRefundOrder and isReturnOrder are fixed at "0", so callers cannot change them for
        // this query.
        params["isRefundOrder"] = "0"
        params["isReturnOrder"] = "0"
        return params
    }

    /***
     *
     * 付款单获取法人单位
     *
     */
    fun getCheckCmptName(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // Takes no arguments; AccountingParams supplies a one-key map whose invoiceCatg is always
        // "2", in contrast to getSupplier, which lets the caller choose invoiceType.
        return this.mRrsEncryptApi!!.getCheckCmptName(AccountingParams())
    }

    /***
     *
     * 付款单获取法人单位的参数
     *
     */
    private fun AccountingParams(): TreeMap<String, String> {
        val params = TreeMap<String, String>()
        params["invoiceCatg"] = "2"
        return params
    }

    /***
     *
     * 付款单提交付款申请数据传输
     *
     */
    fun submitPaymentApplication(@Body
                                 paymentOrderListItemBean: PaymentOrderListItemBean): Flowable<CustomResponse<String>> {
        // The bean is passed through unchanged; nothing in this class checks or fills its fields
        // before sending.
        return this.mRrsEncryptApi!!.submitPaymentApplication(
            paymentOrderListItemBean
        )
    }
}
