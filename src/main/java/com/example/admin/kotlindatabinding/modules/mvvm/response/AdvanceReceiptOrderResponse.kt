/*
 * Gathers the requests behind the advance receipt order screens: list query, number and
 * counterparty lookups, document type, create, edit, submit for review, reverse review and delete.
 * Every public method forwards to mRrsEncryptApi from BaseAppResponse and returns its Flowable
 * unchanged, leaving subscription and error handling to the caller. Calls that need a map get it
 * from a private helper that builds a TreeMap from String arguments. The number, unit,
 * document-type and detail lookups reach the same mRrsEncryptApi methods as
 * AdvancePaymentOrderResponse does.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import java.util.TreeMap

class AdvanceReceiptOrderResponse: BaseAppResponse() {


    // 查询 预收款单-收款单列表
    fun getReceiptOrderListData( current:String,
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
                                ): Flowable<CustomResponse<PaymentOrderListBean>> {
        // The helper puts every filter, empty or not, plus isRefundOrder fixed at "0", so the
        // caller controls eleven of the twelve keys.
        return mRrsEncryptApi.getReceiptOrderListData(
            getReceiptOrderParams( current,size,orderCatg,startPrDate,endPrDate,orderNumber,transUnitId,auditorState,
               cashSubjectId,invtInvoiceCode,auditorId)
        )
    }



    // 根据orderCatg 动态获取单据编号/订单编号
    fun getSelectNumber(number:String, orderCatg:String): Flowable<CustomResponse<ArrayList<String>>>{
        return mRrsEncryptApi.getSelectNumber(number,orderCatg)
    }




    // 获取 预收款单-收款单的往来单位  根据orderCatg
    fun getSelectUnitList(name:String,orderCatg:String): Flowable<CustomResponse<ArrayList<NewUnitListBean>>>{
        return mRrsEncryptApi.getSelectUnitList(name,orderCatg)
    }



    // 根据id提交审核
    fun submitToExamineIdByReceiptOrder(ids: ArrayList<String>): Flowable<CustomResponse<String>> {
        // Status "1" is the only difference from the reverse-review map built below with "0"; both
        // go to receipt-specific endpoints.
        return mRrsEncryptApi.submitToExamineIdByReceiptOrder(toExamineParams(ids,"1"))
    }


    // 根据id反审核
    fun submitDeApprovalIdByReceiptOrder(ids: ArrayList<String>): Flowable<CustomResponse<String>> {
        // With an empty id list the request is still made, carrying just status and isRefundOrder.
        return mRrsEncryptApi.submitDeApprovalIdByReceiptOrder(toExamineParams(ids,"0"))
    }



    // 删除预收款单/收款单
    fun deleteReceiptOrderDetails(ids: String): Flowable<CustomResponse<String>> {
        // Takes the ids as one String, so any comma joining of several ids happens before this
        // call.
        return mRrsEncryptApi.deleteReceiptOrderDetails(ids)
    }



    // 根据 收款期间 动态获取收款单号/付款单号
    fun getAdvancePaymentReceivedNumber(period: String, orderCatg:String, prOrderId: String, isRefundOrder:String):Flowable<CustomResponse<String>>{
        // The refund flag is passed through from the caller here, while the list and review
        // helpers always send "0".
        return mRrsEncryptApi.getPaymentReceivedNumber( paymentReceivedNumberParams(period,orderCatg,prOrderId,isRefundOrder))
    }




    // 查询单据类型
    fun getDocumentType(orderCatg:String): Flowable<CustomResponse<InitDocumentType>> {
        return mRrsEncryptApi.getDocumentType(orderCatg)
    }



    // 预收款单-收款单 创建订单
    fun saveReceiptOrderDetails( @Body body: RequestBody):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.saveReceiptOrderDetails(body)
    }


    // 查询预收款单-收款单详情
    fun getPaymentReceivedOrderDetails(prOrderId: String):Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>>{
        return mRrsEncryptApi.getPaymentReceivedOrderDetails(prOrderId)
    }



    // 修改 预收款单-收款单订单
    fun editReceiptOrderDetails(@Body recordsDto: PaymentOrderListItemBean):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.editReceiptOrderDetails(recordsDto)
    }


    /**
     * Returns a TreeMap, so entries iterate sorted by key (auditorId, auditorState, cashSubjectId,
     * current, endPrDate, ...) regardless of the put order below.
     */
    private fun getReceiptOrderParams(current:String,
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
        // Added on every receipt list query whatever the arguments are.
        put("isRefundOrder", "0")
    }


    // 审核/反审核参数
    private fun toExamineParams(idlist: ArrayList<String>, status: String) = TreeMap<String, String>().apply {
        // Builds a comma-separated string without a trailing comma: ["3", "4", "8"] becomes
        // "3,4,8", producing {ids=3,4,8, isRefundOrder=0, status=0} for a reverse review.
        var ids = ""
        for (id in idlist){
            // Checking for the empty string also decides whether a comma is needed, so any leading
            // empty ids are skipped: ["", "2"] gives "2".
            if(ids == ""){
                ids = id
            }else{
                ids = "$ids,$id"
            }
        }
        // Leaves out the ids key when nothing was joined, rather than sending an empty value.
        if(ids != "") {
            put("ids", ids)
        }
        put("status", status)
        put("isRefundOrder", "0")
    }


    private fun paymentReceivedNumberParams(period: String, orderCatg:String, prOrderId: String, isRefundOrder:String) = TreeMap<String, String>().apply {
        put("period",period)
        put("orderCatg",orderCatg)
        // The prOrderId key is only added for a non-empty value; ("Q1", "1", "A9", "1") gives
        // {isRefundOrder=1, orderCatg=1, period=Q1, prOrderId=A9}.
        if(prOrderId.isNotEmpty()){
            put("prOrderId", prOrderId)
        }
        put("isRefundOrder", isRefundOrder)
    }

}
