/*
 * Runs the recipe screens' network requests and hands their successful results to observers
 * through LiveData. Each request method builds an anonymous SimpleNetworkResource tied to the
 * given LifecycleOwner: createCall asks the shared ProcessScheduleResponse for a Flowable,
 * doSuccess posts the response into that operation's MediatorLiveData, and doFailure runs the base
 * handling and then toasts the server message. Failed responses are never posted, so observers of
 * a holder see only successful results. Callers observe the holder returned by the matching
 * return… getter, which is the same instance on every call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ProcessScheduleResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.TreeMap

class RecipeManagementPresenter : BaseViewModel() {

    /**
     * Every request method uses this one instance to build its Flowable.
     */
    private val mResponse = ProcessScheduleResponse()
    /**
     * Holds the latest successful page of the recipe list; postValue is used, so results may
     * arrive from a background thread.
     */
    private var mRecipeManagementBean = MediatorLiveData<CustomResponse<RecipeManagementBean>>()
    private var mSaveRecipeData = MediatorLiveData<CustomResponse<String>>()
    private var mDeleteRecipeData = MediatorLiveData<CustomResponse<String>>()
    private var mEditRecipeData = MediatorLiveData<CustomResponse<String>>()
    private var mSettingTheExperimentalRecipe = MediatorLiveData<CustomResponse<String>>()
    /**
     * Field-name list for one brand, filled by getRecipeFieldNameListData.
     */
    private var mRecipeFieldNameListData = MediatorLiveData<CustomResponse<ArrayList<RecipeFieldNameListData>>>()
    /**
     * Receives the server's string reply after the field-name edit succeeds.
     */
    private var mEditRecipeFieldNameListData = MediatorLiveData<CustomResponse<String>>()

    /**
     * current and size are passed through as paging strings; an empty recipeName or intensityLevel
     * is left out of the query rather than sent empty.
     */
    fun getRecipeManagementListBean(
        owner: LifecycleOwner,
        current: String,
        size: String,
        recipeName: String,
        intensityLevel: String
    ) {
        // The resource object is not stored; the parameters are captured by its overrides when it
        // is created.
        object : SimpleNetworkResource<CustomResponse<RecipeManagementBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<RecipeManagementBean>> {
                // For example, current "1", size "10", recipeName "" and intensityLevel "2"
                // produce the map {current=1, intensityLevel=2, size=10}.
                return mResponse.getRecipeManagementListBean(
                    requestRecipeManagementListParam(
                        current,
                        size,
                        recipeName,
                        intensityLevel
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<RecipeManagementBean>) {
                mRecipeManagementBean.postValue(result)
            }

            /**
             * super.doFailure runs before the toast; mRecipeManagementBean is not touched, so
             * observers keep the last successful page.
             */
            override fun doFailure(result: CustomResponse<RecipeManagementBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Observe this holder once; every later successful list request posts into the same instance.
     */
    fun returnRecipeManagementListBean(): MediatorLiveData<CustomResponse<RecipeManagementBean>> {
        return mRecipeManagementBean
    }

    /**
     * brandCode is forwarded unchanged with no emptiness check.
     */
    fun getRecipeFieldNameListData(
        owner: LifecycleOwner,
        brandCode: String
    ) {
        // Same success/failure handling as the list request, with an ArrayList payload.
        object : SimpleNetworkResource<CustomResponse<ArrayList<RecipeFieldNameListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
                return mResponse.getRecipeFieldNameListData(brandCode)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<RecipeFieldNameListData>>) {
                mRecipeFieldNameListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<RecipeFieldNameListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnRecipeFieldNameListData(): MediatorLiveData<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
        return mRecipeFieldNameListData
    }

    /**
     * The RequestBody is built by the caller; this method does not inspect or change it.
     */
    fun editRecipeFieldNameListData(
        owner: LifecycleOwner,
        body: RequestBody
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editRecipeFieldNameListData(body)
            }

            /**
             * Only the edit's success reply reaches mEditRecipeFieldNameListData; a failure shows
             * a toast instead.
             */
            override fun doSuccess(result: CustomResponse<String>) {
                mEditRecipeFieldNameListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditRecipeFieldNameListData(): MediatorLiveData<CustomResponse<String>> {
        return mEditRecipeFieldNameListData
    }


    /**
     * Save and edit both send an AddFormulaBean; they differ only in the ProcessScheduleResponse
     * call used and the holder that receives the reply.
     */
    fun saveRecipeData(
        owner: LifecycleOwner,
        addFormulaBean: AddFormulaBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveRecipeData(addFormulaBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveRecipeData.postValue(result)
            }

            /**
             * A failed save leaves mSaveRecipeData unchanged, so observers cannot tell a failure
             * from no reply.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Observers of this holder receive only successful save replies.
     */
    fun returnSaveRecipeData(): MediatorLiveData<CustomResponse<String>> {
        return mSaveRecipeData
    }

    /**
     * ids is one string sent as given; any joining of several ids happens in the caller.
     */
    fun deleteRecipeData(
        owner: LifecycleOwner,
        ids: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteRecipeData(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteRecipeData.postValue(result)
            }

            /**
             * A failed delete only shows the server message; mDeleteRecipeData keeps its previous
             * value.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteRecipeData(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteRecipeData
    }

    /**
     * Posts into mEditRecipeData, which is separate from mSaveRecipeData, so save and edit
     * observers do not see each other's replies.
     */
    fun editRecipeData(
        owner: LifecycleOwner,
        addFormulaBean: AddFormulaBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editRecipeData(addFormulaBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditRecipeData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditRecipeData(): MediatorLiveData<CustomResponse<String>> {
        return mEditRecipeData
    }

    /**
     * Sends the given SettingTheExperimentalRecipeBean unchanged and posts the success reply to
     * mSettingTheExperimentalRecipe.
     */
    fun settingTheExperimentalRecipe(
        owner: LifecycleOwner,
        settingTheExperimentalRecipeBean: SettingTheExperimentalRecipeBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.settingTheExperimentalRecipe(settingTheExperimentalRecipeBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSettingTheExperimentalRecipe.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Same holder on every call, as with the other getters.
     */
    fun returnSettingTheExperimentalRecipe(): MediatorLiveData<CustomResponse<String>> {
        return mSettingTheExperimentalRecipe
    }

    /**
     * Builds the query for the list request; it is public, so it can also be called on its own to
     * build the same map.
     */
    fun requestRecipeManagementListParam(
        current: String,
        size: String,
        recipeName: String,
        intensityLevel: String
    ): TreeMap<String, String> {
        // TreeMap keeps keys in alphabetical order, so the map iterates as current,
        // intensityLevel, recipeName, size whatever order the puts happen in.
        val treeMap = TreeMap<String, String>()
        // current and size are put even when empty.
        treeMap["current"] = current
        treeMap["size"] = size
        // Optional filters are only sent when they are set
        if (recipeName.isNotEmpty()) treeMap["recipeName"] = recipeName
        if (intensityLevel.isNotEmpty()) treeMap["intensityLevel"] = intensityLevel
        return treeMap
    }
}
