/*
 * Gathers the requests behind the advance payment order screens: list query, number and
 * counterparty lookups, document type, save, edit, submit for review, reverse review and delete.
 * Each public method forwards to mRrsEncryptApi from BaseAppResponse and returns its Flowable
 * unchanged. Where a call takes a map, a private helper first turns loose String arguments into a
 * TreeMap, so entries iterate in key order and the refund flag is either fixed or passed through.
 * No state is kept between calls, so they can be made in any order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import java.util.TreeMap

class AdvancePaymentOrderResponse: BaseAppResponse() {

    // 获取 系统位数
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mRrsEncryptApi.getDigitsData()
    }


    // 获取 预收款单列表
    fun getAdvancePaymentOrderListData( current:String,
                                        size:String,
                                        orderCatg:String,
                                        startPrDate:String,
                                        endPrDate:String,
                                        orderNumber:String,
                                        transUnitId:String,
                                        auditorState:String,
                                        cashSubjectId:String,
                                        invtInvoiceCode:String,
                                        auditorId:String): Flowable<CustomResponse<PaymentOrderListBean>> {
        // All eleven filters go into the map even when empty, and the helper adds isRefundOrder as
        // "0" on every list query.
        return mRrsEncryptApi.getPaymentOrderListData(
            getPaymentOrderParams( current,size,orderCatg,startPrDate,endPrDate,orderNumber,transUnitId,auditorState,
                cashSubjectId,invtInvoiceCode,auditorId)
        )
    }
    // 根据orderCatg 动态获取单据编号/订单编号
    fun getSelectNumber(number:String,orderCatg:String): Flowable<CustomResponse<ArrayList<String>>>{
        return mRrsEncryptApi.getSelectNumber(number,orderCatg)
    }


    // 获取往来单位
    fun getSelectUnitList(name:String,orderCatg:String):Flowable<CustomResponse<ArrayList<NewUnitListBean>>>{
       return mRrsEncryptApi.getSelectUnitList(name,orderCatg)
    }


    // 根据 收款期间 动态获取收款单号/付款单号
    fun getAdvancePaymentReceivedNumber(period: String, orderCatg:String,prOrderId: String,isRefundOrder:String):Flowable<CustomResponse<String>>{
            // Unlike the list and review calls, the refund flag here comes from the caller, and
            // prOrderId is only sent when it is non-empty.
            return mRrsEncryptApi.getPaymentReceivedNumber( paymentReceivedNumberParams(period,orderCatg,prOrderId,isRefundOrder))
    }



    // 查询单据类型
    fun getDocumentType(orderCatg:String):Flowable<CustomResponse<InitDocumentType>>{
        return mRrsEncryptApi.getDocumentType(orderCatg)
    }



    // 保存收款单/付款单
    fun savePaymentOrderDetails( @Body body: RequestBody):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.savePaymentOrderDetails(body)
    }



    // 查询收款订单详情列表
    fun getPaymentReceivedOrderDetails(prOrderId: String):Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>>{
        return mRrsEncryptApi.getPaymentReceivedOrderDetails(prOrderId)
    }



    // 修改收款订单详情
    fun editPaymentOrderDetails(@Body recordsDto: PaymentOrderListItemBean):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.editPaymentOrderDetails(recordsDto)
    }


    // 根据id批量提交审核
    fun submitToExamineIdByAdvancePaymentOrder(ids: ArrayList<String>):Flowable<CustomResponse<String>>{
        // The status "1" is what separates this request from the reverse-review call below, which
        // builds the same map with "0".
        return mRrsEncryptApi.submitToExamineIdByAdvancePaymentOrder(toExamineParams(ids,"1"))
    }


    // 根据id批量反审核
    fun submitDeApprovalIdByAdvancePaymentOrder(ids: ArrayList<String>):Flowable<CustomResponse<String>>{
        // An empty id list still sends a request, carrying only status and isRefundOrder.
        return mRrsEncryptApi.submitDeApprovalIdByAdvancePaymentOrder(toExamineParams(ids,"0"))
    }


    // 删除预收款数据(可批量)
    fun deleteAdvancePaymentOrderDetails(ids: String): Flowable<CustomResponse<String>> {
        // The ids arrive as one ready-made String rather than a list, so joining several ids is
        // left to the caller.
        return mRrsEncryptApi.deleteAdvancePaymentOrderDetails(ids)
    }



    // 提交保存 master / item
    fun submitPaymentApplication( @Body paymentOrderListItemBean: PaymentOrderListItemBean):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.submitPaymentApplication(paymentOrderListItemBean)
    }

    /**
     * Builds the twelve-entry query map for the list call; as a TreeMap it iterates in key order
     * (auditorId, auditorState, cashSubjectId, current, ...), not in the order the entries are
     * put.
     */
    private fun getPaymentOrderParams(current:String,
                                      size:String,
                                      orderCatg:String,
                                      startPrDate:String,
                                      endPrDate:String,
                                      orderNumber:String,
                                      transUnitId:String,
                                      auditorState:String,
                                      cashSubjectId:String,
                                      invtInvoiceCode:String,
                                      auditorId:String
    ) = TreeMap<String, String>().apply {
        put("current",current)
        put("size",size)
        put("orderCatg",orderCatg)
        put("startPrDate",startPrDate)
        put("endPrDate",endPrDate)
        put("orderNumber",orderNumber)
        put("transUnitId",transUnitId)
        put("auditorState",auditorState)
        put("cashSubjectId",cashSubjectId)
        put("invtInvoiceCode",invtInvoiceCode)
        put("auditorId",auditorId)
        // Constant, not a parameter, so the list query cannot ask for another refund flag value.
        put("isRefundOrder", "0")
    }

    private fun paymentReceivedNumberParams(period: String, orderCatg:String, prOrderId: String, isRefundOrder:String) = TreeMap<String, String>().apply {
         put("period",period)
         put("orderCatg",orderCatg)
        // An empty prOrderId leaves the key out instead of sending an empty value; for example
        // ("P1", "2", "", "0") yields {isRefundOrder=0, orderCatg=2, period=P1}.
        if(prOrderId.isNotEmpty()){
            put("prOrderId", prOrderId)
        }
        put("isRefundOrder", isRefundOrder)
    }

    // 审核/反审核参数
    private fun toExamineParams(idlist: ArrayList<String>,status: String) = TreeMap<String, String>().apply {
        // Joins the ids with commas and no trailing separator: ["7", "9"] becomes "7,9", giving
        // {ids=7,9, isRefundOrder=0, status=1} for a submit.
        var ids = ""
        for (id in idlist){
            // The empty-string test doubles as the first-element check, so leading empty ids are
            // dropped: ["", "5"] becomes "5".
            if(ids == ""){
                ids = id
            }else{
                ids = "$ids,$id"
            }
        }
        // For an empty list the ids key is omitted, so only status and isRefundOrder go out.
        if(ids != "") {
            put("ids", ids)
        }
        put("status", status)
        put("isRefundOrder", "0")
    }





}
