/*
 * Forwards recipe requests to the inherited mRrsEncryptApi: listing, saving, editing and deleting
 * recipes, setting the experimental recipe, reading and editing field names, and listing and
 * saving strength grades. Each method passes its single argument, or none, through unchanged and
 * returns the resulting Flowable without subscribing. The class holds no state and imposes no call
 * order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class KyleRecipeManagementResponse : BaseAppResponse() {

    /**
     * The filter map is built by the caller and forwarded unchanged; no paging or default keys are
     * added here.
     */
    fun getKyleRecipeManagerListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<KyleRecipeManagerListData>> {
        return mRrsEncryptApi.getKyleRecipeManagerListData(map)
    }

    fun saveKyleRecipeManagementData(@Body addKyleRecipeBean: AddKyleRecipeBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveKyleRecipeManagementData(addKyleRecipeBean)
    }

    /**
     * ids is one String; unlike the stock-count audit calls, any joining of several ids happens in
     * the caller.
     */
    fun deleteKyleRecipeManagementDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.deleteKyleRecipeManagementDetails(ids)
    }


    /**
     * Takes the same AddKyleRecipeBean as saveKyleRecipeManagementData; only the endpoint differs.
     */
    fun editKyleRecipeManagementDetails(@Body addKyleRecipeBean: AddKyleRecipeBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.editKyleRecipeManagementDetails(addKyleRecipeBean)
    }


    fun settingTheExperimentalRecipe(@Body settingTheExperimentalRecipeBean: SettingTheExperimentalRecipeBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.settingTheExperimentalRecipe(settingTheExperimentalRecipeBean)
    }

    /**
     * Field names are fetched per brandCode, which is passed through as given.
     */
    fun getRecipeFieldNameListData(@Query("brandCode") brandCode: String): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
        return mRrsEncryptApi.getRecipeFieldNameListData(brandCode)
    }

    /**
     * Takes a prebuilt RequestBody, so the caller chooses both the serialisation and the media
     * type.
     */
    fun editRecipeFieldNameListData(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.editRecipeFieldNameListData(body)
    }


    /**
     * Takes no filter; the full list comes back in one ArrayList with no paging parameters.
     */
    fun getStrengthGradeListData(): Flowable<CustomResponse<ArrayList<StrengthGradeListBean>>> {
        return mRrsEncryptApi.getStrengthGradeListData()
    }


    fun saveIntensityLevel(@Body addIntensityLevelBean: AddIntensityLevelBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveIntensityLevel(addIntensityLevelBean)
    }




}
