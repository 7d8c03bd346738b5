/*
 * Exposes production schedule, output, material and recipe requests as thin wrappers: each method
 * forwards its argument unchanged to the inherited mRrsEncryptApi and returns that Flowable.
 * Nothing here builds or checks parameters, so maps, query strings and request bodies arrive fully
 * prepared from callers. mRrsEncryptApi is dereferenced with !!, so every call throws a
 * NullPointerException if it has not been set.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteTaskDocListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessScheduleLineChartListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YieldListData

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class ProcessScheduleResponse : BaseAppResponse() {
    fun getProcessingProcedureListBean(@Query("msType") msType: String):
            Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        return this.mRrsEncryptApi!!.getProcessingProcedureListBean(msType)

    }

    /**
     * The caller's Map is passed on with whatever keys it holds; unlike PaymentOrderResponse, no
     * keys are added, sorted or dropped here.
     */
    fun getProductionLineChartListData(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>> {
        return this.mRrsEncryptApi!!.getProductionLineChartListData(map)
    }

    /**
     * This is the same map pass-through as above, but the response is one ProcessingOrderList
     * object instead of a list.
     */
    fun getProcessScheduleListBean(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ProcessingOrderList>> {
        return this.mRrsEncryptApi!!.getProcessScheduleListBean(map)
    }

    /**
     * getTotalProduction and getTotalMaterialUsage both take one state string and return a String
     * payload rather than a bean; the next three methods take the same state but return lists.
     */
    fun getTotalProduction(@Query("state") state: String):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.getTotalProduction(state)
    }

    fun getTotalMaterialUsage(@Query("state") state: String):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.getTotalMaterialUsage(state)
    }

    fun getYieldListData(@Query("state") state: String):
            Flowable<CustomResponse<ArrayList<YieldListData>>> {
        return this.mRrsEncryptApi!!.getYieldListData(state)
    }

    fun getMaterialDetailsListData(@Query("state") state: String):
            Flowable<CustomResponse<ArrayList<MaterialDetailsListData>>> {
        return this.mRrsEncryptApi!!.getMaterialDetailsListData(state)
    }

    fun getConcreteTaskDocListData(@Query("state") state: String):
            Flowable<CustomResponse<ArrayList<ConcreteTaskDocListData>>> {
        return this.mRrsEncryptApi!!.getConcreteTaskDocListData(state)
    }

    /**
     * Recipe queries go through a caller-built map, while getRecipeFieldNameListData below narrows
     * by one brandCode string.
     */
    fun getRecipeManagementListBean(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<RecipeManagementBean>> {
        return this.mRrsEncryptApi!!.getRecipeManagementListBean(map)
    }

    fun getRecipeFieldNameListData(@Query("brandCode") brandCode: String):
            Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
        return this.mRrsEncryptApi!!.getRecipeFieldNameListData(brandCode)
    }

    /**
     * Field-name edits take a raw RequestBody assembled by the caller, whereas recipe save and
     * edit below take an AddFormulaBean.
     */
    fun editRecipeFieldNameListData(@Body body:RequestBody):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.editRecipeFieldNameListData(body)
    }

    /**
     * saveRecipeData and editRecipeData accept the same AddFormulaBean type and differ only in the
     * API method they call.
     */
    fun saveRecipeData(@Body addFormulaBean:AddFormulaBean):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.saveRecipeData(addFormulaBean)
    }

    /**
     * Several recipes are deleted through one ids string; any joining of ids happens before this
     * call.
     */
    fun deleteRecipeData(@Query("ids") ids:String):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.deleteRecipeData(ids)
    }

    fun editRecipeData(@Body addFormulaBean:AddFormulaBean):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.editRecipeData(addFormulaBean)
    }

    /**
     * The bean goes to the API unchanged, and the result is a String payload, as with the other
     * write calls.
     */
    fun settingTheExperimentalRecipe(@Body settingTheExperimentalRecipeBean:SettingTheExperimentalRecipeBean):
            Flowable<CustomResponse<String>> {
        return this.mRrsEncryptApi!!.settingTheExperimentalRecipe(settingTheExperimentalRecipeBean)
    }



}
