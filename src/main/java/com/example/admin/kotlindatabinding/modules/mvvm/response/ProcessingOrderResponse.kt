/*
 * Gives the processing-order screens one place to reach the server. Each method passes the
 * caller's arguments unchanged to the API object returned by the inherited getMRrsEncryptApi() and
 * returns that call's Flowable as is. Results arrive wrapped in CustomResponse, so callers must
 * subscribe, choose threads and unwrap the payload themselves. The class keeps no state of its
 * own, and nothing in it ties the calls to a fixed order. Retrofit reads annotations only from
 * service interface methods, so the annotations on this class's parameters do not shape any
 * request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddProcessingOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationPlanBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectMaterialGoodsList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.QueryBuyerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

//加工订单模块
class ProcessingOrderResponse : BaseAppResponse() {

    //获取加工订单列表数据
    fun getProcessingOrderList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ProcessingOrderList>> {
        // The filter map goes through untouched. No paging or default keys are added here, so the
        // caller must supply every query value.
        return getMRrsEncryptApi().getProcessingOrderList(map)
    }

    //获取仓库列表数据
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return getMRrsEncryptApi().getAllWarehouse()
    }

    //获取生产计划
    fun getProductionPlan(productionDate: String): Flowable<CustomResponse<ArrayList<ProducationPlanBean>>> {
        // The date string is neither parsed nor checked here, so an empty or malformed value
        // reaches the API as given.
        return getMRrsEncryptApi().getProductionPlan(productionDate)
    }

    //获取加工订单单据编号
    fun getProcessingOrderNumber(date: String): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().getProcessingOrderNumber(date)
    }

    //获取组织
    fun GettreeOrg(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>> {
        // Forwards to the API's getTreeOrg and hands back its List of DeliveryTreeViewNode without
        // reshaping it.
        return getMRrsEncryptApi().getTreeOrg()
    }

    //员工管理查询
    fun queryBuyerList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<QueryBuyerBean>> {
        return getMRrsEncryptApi().queryBuyerList(map)
    }

    //员工管理查询
    fun queryBuyerList2(@QueryMap map: Map<String, String>): Flowable<CustomResponse<QueryBuyerBean>> {
        // Has the same argument and result types as queryBuyerList but goes to the API's
        // queryBuyerList2, so the caller picks the endpoint by which method it calls.
        return getMRrsEncryptApi().queryBuyerList2(map)
    }

    //保存加工订单明细
    fun saveProcessingOrderDetails(@Body addProcessingOrderBean: AddProcessingOrderBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().saveProcessingOrderDetails(addProcessingOrderBean)
    }

    //提交加工到提交状态
    fun setToExamineStatus(@Query("ids") ids: String, @Query("state") state: String): Flowable<CustomResponse<String>> {
        // Both strings are forwarded in the order ids, then state. Because they share a type, a
        // call with the two swapped still compiles.
        return getMRrsEncryptApi().setToExamineStatus(ids, state)
    }

    //删除加工订单明细
    fun deleteProcessingOrderDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().deleteProcessingOrderDetails(ids)
    }

    //根据ID查询加工订单明细
    fun getSelectProcessingOrderDetails(@Query("id") id: String): Flowable<CustomResponse<ProcessingOrderListbean>> {
        return getMRrsEncryptApi().getSelectProcessingOrderDetails(id)
    }

    //修改加工订单明细
    fun editProcessingOrderDetails(@Body addProcessingOrderBean: AddProcessingOrderBean): Flowable<CustomResponse<String>> {
        // Takes the same bean type as saveProcessingOrderDetails and differs from it only in the
        // API method it reaches.
        return getMRrsEncryptApi().editProcessingOrderDetails(addProcessingOrderBean)
    }

    //规费费用查询接口 ::规费费用查询
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        return getMRrsEncryptApi().appBasicSubjectsInfo()
    }

    //原材料查询
    fun getTypeAndSubjectList(industryType: String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        return getMRrsEncryptApi().getTypeAndSubjectList(industryType)
    }

    //物料查询
    fun getSelectMaterialGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SelectMaterialGoodsList>> {
        return getMRrsEncryptApi().getSelectMaterialGoodsList(map)
    }

}
