/*
 * Forwards each replenishment-sheet call to the inherited mRrsEncryptApi and returns that call's
 * Flowable of CustomResponse untouched. No method here builds parameters, so callers supply
 * ready-made maps, id strings, states and beans. The calls cover the sheet's list, detail, audit
 * state, deletion, save and edit. They also cover the lookups needed to fill a new sheet:
 * warehouses, processing procedures, feature permissions, material types by industry, the next
 * sheet number, and material lines taken from a picked source.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class ReplenishmentListResponse : BaseAppResponse() {

    /**
     * @desc 获取补料单列表
     */

    fun getReplenishmentListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ReplenishmentListBean>> {
        // The map is passed through as it is, so the paging and filter keys are entirely the
        // caller's choice.
        return mRrsEncryptApi.getReplenishmentListBean(map)
    }

    /**
     * @desc 获取加工程序列表
     */

    fun getProcessingProcedureListBean(@Query("msType")msType: String): Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        return mRrsEncryptApi.getProcessingProcedureListBean(msType)
    }

    /**
     * @desc 设置补料单审核状态
     */

    fun setReplenishmentListToExamineStatus(@Query("ids")ids: String, @Query("state")state: String): Flowable<CustomResponse<String>> {
        // Unlike the receipt-order audit, no list joining happens here. The caller passes an
        // already joined ids string together with the state value to set.
        return mRrsEncryptApi.setReplenishmentListToExamineStatus(ids, state)
    }

    /**
     * @desc 删除补料单
     */

    fun deleteReplenishmentListDetails(@Query("ids")ids: String): Flowable<CustomResponse<String>> {
        // Takes the same caller-joined ids string as the audit call above.
        return mRrsEncryptApi.deleteReplenishmentListDetails(ids)
    }

    /**
     * @desc 获取补料单详情
     */

    fun getReplenishmentListDetails(@Query("id")id: String): Flowable<CustomResponse<ReplenishmentListItemBean>> {
        // Fetches one sheet by a single id and returns one item bean rather than a list.
        return mRrsEncryptApi.getReplenishmentListDetails(id)
    }

    /**
     * @desc 保存补料单
     */

    fun saveReplenishmentListDetails(@Body addReplenishmentListBean: AddReplenishmentListBean): Flowable<CustomResponse<String>> {
        // Save and edit take the same bean type and differ only in which API method receives it.
        return mRrsEncryptApi.saveReplenishmentListDetails(addReplenishmentListBean)
    }

    /**
     * @desc 获取所有仓库
     */

    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mRrsEncryptApi.getAllWarehouse()
    }

    /**
     * @desc 判断账号启用的功能权限
     */

    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        return mRrsEncryptApi.appBasicSubjectsInfo()
    }

    /**
     * @desc 创建补料单前根据行业类型--查询物料种类列表以及报价类型列表
     */

    fun getTypeAndSubjectList(industryType: String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        return mRrsEncryptApi.getTypeAndSubjectList(industryType)
    }

    /**
     * @desc 新增补料单获取自增单号
     */

    fun getReplenishmentListNumber(@Query("date")date: String): Flowable<CustomResponse<String>> {
        // The date is forwarded unchecked, so its format must be whatever the API expects.
        return mRrsEncryptApi.getReplenishmentListNumber(date)
    }

    /**
     * @desc 根据选单获取补料单物料信息
     */

    fun getSupplementaryMaterialList(@Query("id")id: String, @Query("state")state: String): Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>> {
        // The id of the picked source and a state are forwarded together, and the result is a list
        // of material lines used to fill the sheet.
        return mRrsEncryptApi.getSupplementaryMaterialList(id, state)
    }

    /**
     * @desc 编辑补料单
     */

    fun editReplenishmentListDetails(@Body addReplenishmentListBean: AddReplenishmentListBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.editReplenishmentListDetails(addReplenishmentListBean)
    }
}
