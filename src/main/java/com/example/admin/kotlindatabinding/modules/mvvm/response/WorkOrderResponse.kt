/*
 * Passes production work-order, warehouse and stock-subject requests to the inherited
 * mRrsEncryptApi and returns each call's Flowable unchanged. No state is kept and no argument is
 * checked, so the caller decides the call order. Several parameters carry no Retrofit annotation
 * at all, so how date, id, industryType, ids and state are sent depends only on the matching
 * mRrsEncryptApi method.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.Body
import retrofit2.http.QueryMap

class WorkOrderResponse:BaseAppResponse() {


    /**
     * 生产工单请求列表数据接口
     */
    fun getWorkOrderListBean(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<WorkOrderListData>> {
       // The MutableMap is passed on as the same reference, not as a copy made here.
       return mRrsEncryptApi.getWorkOrderListBean(map)
    }

    /**
     * 获取生产工单编号接口
     */
    fun getWorkOrderNumber(date:String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getWorkOrderNumber(date)
    }

    /**
     * 加工订单编号接口
     */
    fun getProcessingOrderNumberByUserId(id:String): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>> {
        // The id is forwarded unchanged, and the result is a list of ProcessingOrderListbean
        // rather than a single number.
        return mRrsEncryptApi.getProcessingOrderNumberByUserId(id)
    }

    /**
     * 增加保存生产工单信息接口
     */
    fun saveWorkOrderBean(@Body addWorkOrderBean: AddWorkOrderBean): Flowable<CustomResponse<String>> {
        // Saving takes an AddWorkOrderBean, while editing (editWorkOrderBean) takes a
        // WorkOrderListBean, so a listed order can be sent back for editing without converting it.
        return mRrsEncryptApi.saveWorkOrderBean(addWorkOrderBean)
    }



    /**
     * 种类数量列表接口
     */
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        return mRrsEncryptApi.appBasicSubjectsInfo()
    }

    /**
     * 品名规格列表接口
     */
    fun getTypeAndSubjectList(industryType:String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        return mRrsEncryptApi.getTypeAndSubjectList(industryType)
    }

    /**
     * 设置入库类型接口
     */
    fun setWarehousingType(@QueryMap map : MutableMap<String,String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.setWarehousingType(map)
    }

    /**
     * 仓库列表接口
     */
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mRrsEncryptApi.getAllWarehouse()
    }

    /**
     * 生产工单审核状态接口
     */
    fun setWorkOrderToExamineStatus(ids:String,state:String): Flowable<CustomResponse<String>> {
        // ids and state are two Strings passed in that order, so swapping them still compiles but
        // sends wrong values.
        return mRrsEncryptApi.setWorkOrderToExamineStatus(ids,state)
    }

    /**
     * 删除生产工单详情接口
     */
    fun deleteWorkOrderBean(id:String): Flowable<CustomResponse<String>> {
        // Deletion here takes one id, whereas setWorkOrderToExamineStatus takes ids.
        return mRrsEncryptApi.deleteWorkOrderBean(id)
    }

    /**
     * 修改生产工单列表接口
     */
    fun editWorkOrderBean(@Body workOrderListBean: WorkOrderListBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.editWorkOrderBean(workOrderListBean)
    }
}
