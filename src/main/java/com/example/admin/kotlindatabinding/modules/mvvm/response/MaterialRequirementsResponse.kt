/*
 * Wraps the material requirements calls of the encrypted API for the MVVM layer. Every method gets
 * the service from getMRrsEncryptApi(), which BaseAppResponse provides, and returns that service's
 * Flowable unchanged. Query maps, ids and request beans are forwarded exactly as given, and each
 * reply is typed as a CustomResponse payload. The class holds no state and requires no call order,
 * so subscribing, threading and error handling are left to the caller.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialRequirementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class MaterialRequirementsResponse : BaseAppResponse() {
    /**
     *  获取物料需求单列表
     */
    fun getMaterialRequirementsListBean(@QueryMap map: Map<String, String>) :

            Flowable<CustomResponse<MaterialRequirementsListData>> {
        // The map is forwarded as is, so paging and filter keys must already be set by the caller,
        // and an empty map is passed on unchanged.
        return getMRrsEncryptApi().getMaterialRequirementsListBean(map)
    }

    /**
     * 反审核和审核
     */
    fun setMaterialRequirementsToExamineStatus(@Query("ids") ids: String, @Query("state") state: String):
            Flowable<CustomResponse<String>> {
        // Both ids and state are forwarded as plain strings without parsing, so several ids must
        // already be joined into one string by the caller.
        return getMRrsEncryptApi().setMaterialRequirementsToExamineStatus(ids, state)
    }


    /**
     * 获取物料需求单详情
     */
    fun getMaterialRequirementsDetails(@Query("id") id: String):
            Flowable<CustomResponse<MaterialRequirementsListBean>> {
        return getMRrsEncryptApi().getMaterialRequirementsDetails(id)
    }

    /**
     * 物料需求单 item删除
     */
    fun deleteMaterialRequirementsDetails(@Query("ids") ids: String):
            Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().deleteMaterialRequirementsDetails(ids)
    }

    /**
     * 获取销售的单号
     */
    fun getSalesOrderList(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<SalesOrderListBean>> {
        return getMRrsEncryptApi().getSalesOrderList(map)
    }

    /**
     * 获取销售表的货物列表
     */
    fun getSalesOrderDeatilsNew(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SalesOrderDetails>> {
        // Delegates to getSalesOrderDeatils2, not to a method with this wrapper's own name, so
        // look there when tracing this request.
        return getMRrsEncryptApi().getSalesOrderDeatils2(map)
    }

    /**
     *  获取销售表的货物列表 并 转成bom表
     */
    fun getQueryBOM(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<MaterialRequirementsEntry>>> {
        // Unlike the details call, the payload here is a plain ArrayList of
        // MaterialRequirementsEntry rather than a wrapper bean.
        return getMRrsEncryptApi().getQueryBOM(map)
    }

    /**
     * 保存物料需求单
     */
    fun saveMaterialRequirements(@Body addMaterialRequirementsBean: AddMaterialRequirementsBean):
            Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().saveMaterialRequirements(addMaterialRequirementsBean)
    }

    /**
     * 修改物料需求单
     */
    fun editMaterialRequirements(@Body addMaterialRequirementsBean: AddMaterialRequirementsBean):
            Flowable<CustomResponse<String>> {
        // Takes the same AddMaterialRequirementsBean as saveMaterialRequirements, so only the API
        // method chosen marks the request as an edit.
        return getMRrsEncryptApi().editMaterialRequirements(addMaterialRequirementsBean)
    }

}
