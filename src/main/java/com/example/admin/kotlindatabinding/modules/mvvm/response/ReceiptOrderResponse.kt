/*
 * Wraps the receipt-order calls, some shared with payment orders, on the inherited mRrsEncryptApi.
 * Each public method returns that call's Flowable of CustomResponse unchanged. Methods that take
 * loose fields first pack them into a TreeMap through a private builder, so the keys are held in
 * sorted order. The other methods pass strings, a bean or a prebuilt RequestBody straight through.
 * Nothing is subscribed or cached here, and the only shared state is the inherited API object, so
 * calls can be made in any order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.TreeMap

import okhttp3.RequestBody

import retrofit2.http.Body

class ReceiptOrderResponse : BaseAppResponse() {

    /**
     *  @desc  收款单列表接口
     */
    fun getReceiptOrderListData(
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
        auditorId: String
    ): Flowable<CustomResponse<PaymentOrderListBean>> {
        // All eleven filter arguments are put into the map exactly as given, including empty
        // strings, and a fixed isRefundOrder of "0" is added.
        return mRrsEncryptApi.getReceiptOrderListData(
            getReceiptOrderParams(current, size, orderCatg, startPrDate, endPrDate, orderNumber, transUnitId, auditorState, cashSubjectId, invtInvoiceCode, auditorId)
        )
    }

    /**
     *  @desc  查询录入人职员列表
     */
    fun getCheckCmptName(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // Every call sends the same one-entry map, with invoiceCatg set to "2", so the caller
        // cannot choose another category here.
        return mRrsEncryptApi.getCheckCmptName(AccountingParams())
    }

    /**
     *  @desc  审核单据
     */
    fun submitToExamineIdByReceiptOrder(ids: ArrayList<String>): Flowable<CustomResponse<String>> {
        // Audit and reverse audit share one builder and differ only in the status they send, which
        // is "1" here.
        return mRrsEncryptApi.submitToExamineIdByReceiptOrder(toExamineParams(ids, "1"))
    }

    /**
     *  @desc  反审核单据
     */
    fun submitDeApprovalIdByReceiptOrder(ids: ArrayList<String>): Flowable<CustomResponse<String>> {
        // Packs the ids the same way as the audit call but sends status "0". An empty list sends
        // no ids key at all.
        return mRrsEncryptApi.submitDeApprovalIdByReceiptOrder(toExamineParams(ids, "0"))
    }

    /**
     *  @desc  删除单据
     */
    fun deleteReceiptOrderDetails(ids: String): Flowable<CustomResponse<String>> {
        // The ids string is forwarded untouched, so a caller deleting several orders must join the
        // ids itself. The audit calls do that joining from a list.
        return mRrsEncryptApi.deleteReceiptOrderDetails(ids)
    }

    /**
     *  @desc  编辑收款单  --- 更新付款收款单
     */
    fun editReceiptOrderDetails(@Body recordsDto: PaymentOrderListItemBean): Flowable<CustomResponse<String>> {
        // Editing passes the whole bean, while saving and save-and-continue take a RequestBody the
        // caller has already built.
        return mRrsEncryptApi.editReceiptOrderDetails(recordsDto)
    }

    /**
     *  @desc  获取收付类别账户
     */
    fun CashierTypeOperator(): Flowable<CustomResponse<List<CashierTypeBean>>> {
        return mRrsEncryptApi.cashierType()
    }

    /**
     *  @desc  保存新增收款单数据  --- 更新付款收款单
     */
    fun saveReceiptOrderDetails(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveReceiptOrderDetails(body)
    }

    /**
     *  @desc  查询付款单收款单数据详情--- 编辑、查看详情
     */
    fun getPaymentReceivedOrderDetails(prOrderId: String): Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
        return mRrsEncryptApi.getPaymentReceivedOrderDetails(prOrderId)
    }

    /**
     *  @desc  获取单据类型 --- 付款单||收款单
     */
    fun getDocumentType(orderCatg: String): Flowable<CustomResponse<InitDocumentType>> {
        return mRrsEncryptApi.getDocumentType(orderCatg)
    }

    /**
     *  @desc  获取付款单收款单自增单号--- 编辑、查看详情
     */
    fun getPaymentReceivedNumber(period: String, orderCatg: String, prOrderId:String, isRefundOrder: String): Flowable<CustomResponse<String>> {
        // prOrderId may be empty, for example for a new order, and the builder then leaves that
        // key out. isRefundOrder is taken from the caller here rather than fixed at "0".
        return mRrsEncryptApi.getPaymentReceivedNumber(paymentReceivedNumberParams(period, orderCatg, prOrderId, isRefundOrder))
    }

    /**
     *  @desc  获取收款单  -----》 查看选单数据
     */
    fun getSelectNumber(
        number: String,
        orderCatg: String,
    ): Flowable<CustomResponse<ArrayList<String>>> {
        return mRrsEncryptApi.getSelectNumber(number,orderCatg)
    }

    /**
     *  @desc 收付款保存并继续
     */
    fun continueReceiptOrderDetails(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.continueReceiptOrderDetails(body)
    }

    /**
     *  @desc 新增单据，单据编号自增序号后，单位选单下拉框数据
     */
    fun  getSelectUnitList(name: String, orderCatg: String): Flowable<CustomResponse<ArrayList<NewUnitListBean>>> {
        return mRrsEncryptApi.getSelectUnitList(name, orderCatg)
    }

    /**
     *  @desc 保存并继续单据，继续付款收款单数据
     */
    fun  getContinueParticulars(prOrderId: String): Flowable<CustomResponse<PaymentOrderListItemBean>> {
        return mRrsEncryptApi.getContinueParticulars(prOrderId)
    }


    /**
     *  param 获取收款单列表参数
     */
    private fun getReceiptOrderParams(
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
        auditorId: String
    ): TreeMap<String, String> {
        // In a TreeMap the entries iterate in alphabetical key order, whatever order they are put
        // in below.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["orderCatg"] = orderCatg
        map["startPrDate"] = startPrDate
        map["endPrDate"] = endPrDate
        map["orderNumber"] = orderNumber
        map["transUnitId"] = transUnitId
        map["auditorState"] = auditorState
        map["cashSubjectId"] = cashSubjectId
        map["invtInvoiceCode"] = invtInvoiceCode
        map["auditorId"] = auditorId
        // The list query is always limited to non-refund orders, and no parameter lets a caller
        // change that.
        map["isRefundOrder"] = "0"// 0不是退货单 1是退货单
        return map
    }

    /**
     *  param 获取录入职员列表参数
     */
    private fun AccountingParams() : TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["invoiceCatg"] = "2"
        return map
    }

    /**
     *  param 审批单据
     */
    private fun toExamineParams(idlist: ArrayList<String>, status: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // Joins the ids with commas and no trailing comma, so ["a","b","c"] becomes "a,b,c".
        // Because the check compares the running string with "", leading empty ids are dropped:
        // ["","b"] becomes "b".
        var ids = ""
        for (j in idlist) {
            if (ids == "") {
                ids = j
            } else {
                ids = "$ids,$j"
            }
        }
        // If the list is empty, or holds only empty strings, the map carries just status and
        // isRefundOrder.
        if (ids != "") {
            map["ids"] = ids
        }
        map["status"] = status // 0---反审核 1---审核
        map["isRefundOrder"] = "0"// 0不是退货单 1是退货单
        return map
    }

    /**
     *  param 获取自增单号参数
     */
    private fun paymentReceivedNumberParams(period: String, orderCatg: String, prOrderId: String, isRefundOrder: String) : TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["period"] = period  // 期数  yyyyMM
        map["orderCatg"] = orderCatg
        // An empty prOrderId is omitted rather than sent as an empty value. For example,
        // ("202401", catg, "", "0") yields only period, orderCatg and isRefundOrder.
        if (prOrderId.isNotEmpty()) {
            map["prOrderId"] = prOrderId
        }
        map["isRefundOrder"] = isRefundOrder
        return map
    }

}
