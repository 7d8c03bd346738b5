/*
 * Routes the outsourcing order calls through the encrypted API. These cover listing orders,
 * loading voucher templates, generating a voucher from a template, fetching a new order number,
 * looking up work orders, and saving, editing or deleting orders. Every method is a one-line
 * pass-through to getMRrsEncryptApi(), so request data goes out as the caller built it and the
 * service's Flowable comes back unchanged. Nothing is stored between calls.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AddOutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VoucherTemplatesListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class OutsourcingDocumentResponse : BaseAppResponse(){

    /**
     *  获取委外单列表
     */
    fun getOutsourcingDocumentListBean(@QueryMap map: Map<String,String>) :
            Flowable<CustomResponse<OutsourcingDocumentListData>> {
        return getMRrsEncryptApi().getOutsourcingDocumentListBean(map)
    }

    /**
     *  获取委外单 凭证模板
     */
    fun getVoucherTemplatesListBean() :
            Flowable<CustomResponse<ArrayList<VoucherTemplatesListData>>> {
        // Takes no arguments and returns the templates as a plain ArrayList of
        // VoucherTemplatesListData.
        return getMRrsEncryptApi().getVoucherTemplatesListBean()
    }

    /**
     *  委外单模板凭证生成
     */
    fun setGenerateVoucherData(@Query("entrustTmplId") entrustTmplId: String,
                               @Query("outsourcingOrderId") outsourcingOrderId: String)
            : Flowable<CustomResponse<String>> {
        // Arguments go out in the order template id, then outsourcing order id. Swapping them
        // still compiles because both are Strings.
        return getMRrsEncryptApi().setGenerateVoucherData(entrustTmplId,outsourcingOrderId)
    }

    /**
     *  委外单单号
     */
    fun getgetOutsourcingOrderNumber(@Query("date") date: String) :
            Flowable<CustomResponse<String>> {
        // The same getgetOutsourcingOrderNumber name is used on the API side. The date string is
        // forwarded unformatted, and the reply carries the number as a String.
        return getMRrsEncryptApi().getgetOutsourcingOrderNumber(date)
    }

    /**
     *  用单号和货号 查询工单单号（生产表）
     */
    fun getProcessingOrderNumberByUserId(@QueryMap map: Map<String,String>) :
            Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>> {
        // The map holds the order and goods numbers to match, and several work orders may come
        // back, so the payload is an ArrayList.
        return getMRrsEncryptApi().getProcessingOrderNumberByUserId(map)
    }

    /**
     *  委外单保存
     */
    fun saveOutsourcingOrder(@Body addOutsourcingDocumentBean: AddOutsourcingDocumentBean) :
            Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().saveOutsourcingOrder(addOutsourcingDocumentBean)
    }

    /**
     *  委外单item 列表删除
     */
    fun deleteOutsourcingOrder(@Query("ids") ids: String) :
            Flowable<CustomResponse<String>> {
        // ids is one string, so joining several ids is up to the caller.
        return getMRrsEncryptApi().deleteOutsourcingOrder(ids)
    }

    /**
     *  委外单单据修改
     */
    fun editOutsourcingOrder(@Body addOutsourcingDocumentBean: AddOutsourcingDocumentBean) :
            Flowable<CustomResponse<String>> {
        // Shares AddOutsourcingDocumentBean with saveOutsourcingOrder, so only the API method
        // chosen marks the request as an edit.
        return getMRrsEncryptApi().editOutsourcingOrder(addOutsourcingDocumentBean)
    }

}
