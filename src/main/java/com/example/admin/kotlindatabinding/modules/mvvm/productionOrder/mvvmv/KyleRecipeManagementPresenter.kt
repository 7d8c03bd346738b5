/*
 * Acts as the view model behind the recipe screens: it fetches the recipe list, the field-name
 * list and the strength grades, and it saves, edits and deletes recipes and strength grades. Each
 * operation has a private MediatorLiveData plus a public `returnX` getter, and a fetch method that
 * builds an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner. On success the
 * server response is posted into that operation's LiveData; on failure the base handling runs and
 * the server message is toasted, leaving the LiveData untouched. The fetch methods return nothing,
 * so callers observe the getters to see results.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.KyleRecipeManagementResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

import java.util.TreeMap

class KyleRecipeManagementPresenter : BaseViewModel(){





    /**
     * One response instance is shared by every operation below, so all requests go through the
     * same object.
     */
    private val mResponse = KyleRecipeManagementResponse()

    /**
     * Keeps the latest successful list response; each new successful fetch replaces it, and a
     * failed fetch leaves the previous page in place.
     */
    private var mKyleRecipeManagementBean = MediatorLiveData<CustomResponse<KyleRecipeManagerListData>>()


    /**
     * materials management list
     *
     * 胶料配方管理先获取列表数据
     * */
    fun getKyleRecipeManagementListBean(owner: LifecycleOwner, current: String, size: String, pbh: String, tbh: String) {
        // The method only constructs this object and keeps no reference to it; the owner passed in
        // is the one the request is tied to.
        object : SimpleNetworkResource<CustomResponse<KyleRecipeManagerListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<KyleRecipeManagerListData>> {
                // Raw paging and filter strings pass through requestKyleRecipeManagementListParam
                // first, so empty filters never reach the request.
                return mResponse.getKyleRecipeManagerListData(requestKyleRecipeManagementListParam(current, size, pbh, tbh))
            }

            override fun doSuccess(result: CustomResponse<KyleRecipeManagerListData>) {
                // postValue may be called off the main thread; if two results are posted before
                // the main thread runs, observers see only the last one.
                mKyleRecipeManagementBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<KyleRecipeManagerListData>) {
                // The base failure handling runs before the toast, and nothing is posted, so list
                // observers get no signal on failure beyond the message.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * Returns the mutable MediatorLiveData itself rather than a read-only LiveData, so callers
     * share the same instance with this class.
     */
    fun returnKyleRecipeManagementListBean(): MediatorLiveData<CustomResponse<KyleRecipeManagerListData>> {
        return mKyleRecipeManagementBean
    }



    /**
     * Holds the server's reply string for a save; observers attached after the post still receive
     * the retained last value.
     */
    private var mSaveKyleRecipeData = MediatorLiveData<CustomResponse<String>>()


    /**
     *保存配方数据
     */
    fun saveKyleRecipeData(owner: LifecycleOwner,addKyleRecipeBean: AddKyleRecipeBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The bean is sent as given; no check or copy is made here.
                return mResponse.saveKyleRecipeManagementData(addKyleRecipeBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveKyleRecipeData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveKyleRecipeData(): MediatorLiveData<CustomResponse<String>> {
        return mSaveKyleRecipeData
    }

    /**
     *删除配方
     */
    private var mDeleteKyleRecipeData = MediatorLiveData<CustomResponse<String>>()

    /**
     * The ids string is forwarded unchanged, so any separator or format is up to the caller.
     */
    fun deleteKyleRecipeData(owner: LifecycleOwner,ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteKyleRecipeManagementDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteKyleRecipeData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteKyleRecipeData(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteKyleRecipeData

    }


    /**
     *编辑配方
     */
    private var mEditKyleRecipeData = MediatorLiveData<CustomResponse<String>>()
    /**
     * Edit takes the same bean type as save but writes to its own LiveData, so a screen can tell
     * an edit reply from a save reply.
     */
    fun editKyleRecipeData(owner: LifecycleOwner,addKyleRecipeBean: AddKyleRecipeBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editKyleRecipeManagementDetails(addKyleRecipeBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditKyleRecipeData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditKyleRecipeData(): MediatorLiveData<CustomResponse<String>> {
        return mEditKyleRecipeData
    }





    /**
     *设置实验配方
     */
    private var mSettingTheExperimentalRecipe = MediatorLiveData<CustomResponse<String>>()
    /**
     * Like the other write calls, success posts the reply string and failure only shows the toast.
     */
    fun settingTheExperimentalRecipe(owner: LifecycleOwner,settingTheExperimentalRecipeBean: SettingTheExperimentalRecipeBean) {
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

    fun returnSettingTheExperimentalRecipe(): MediatorLiveData<CustomResponse<String>> {
        return mSettingTheExperimentalRecipe
    }



    /**
     *获取上传的表头集合
     */
    private var mRecipeFieldNameListData = MediatorLiveData<CustomResponse<ArrayList<RecipeFieldNameListData>>>()
    /**
     * The brandCode selects which field-name list the server returns; an empty string is passed on
     * as is.
     */
    fun getRecipeFieldNameListData(owner: LifecycleOwner,brandCode: String) {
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
     * 只修改  表头
     */
    private var mEditRecipeFieldNameListData = MediatorLiveData<CustomResponse<String>>()
    /**
     * The request body is built entirely by the caller, so its content type and fields are not
     * shaped here.
     */
    fun editRecipeFieldNameListData(owner: LifecycleOwner,body: RequestBody) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editRecipeFieldNameListData(body)
            }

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
     *  强度等级列表
     */
    private var mStrengthGradeListData = MediatorLiveData<CustomResponse<ArrayList<StrengthGradeListBean>>>()
    /**
     * Takes no filter, so each call fetches the whole strength grade list and replaces the stored
     * one on success.
     */
    fun getStrengthGradeListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<StrengthGradeListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<StrengthGradeListBean>>> {
                return mResponse.getStrengthGradeListData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<StrengthGradeListBean>>) {
                mStrengthGradeListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<StrengthGradeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnStrengthGradeListData(): MediatorLiveData<CustomResponse<ArrayList<StrengthGradeListBean>>> {
        return mStrengthGradeListData
    }



    /**
     *强度等级的增加修改
     */
    private var mSaveIntensityLevel = MediatorLiveData<CustomResponse<String>>()
    /**
     * One call serves both adding and modifying a grade; the bean decides which, and the reply
     * lands in mSaveIntensityLevel.
     */
    fun saveIntensityLevel(owner: LifecycleOwner,addIntensityLevelBean: AddIntensityLevelBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveIntensityLevel(addIntensityLevelBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveIntensityLevel.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveIntensityLevel(): MediatorLiveData<CustomResponse<String>> {
        return mSaveIntensityLevel
    }





    /**
     * 胶料配方管理列表参数
     */
    fun requestKyleRecipeManagementListParam(current: String, size: String, pbh: String, tbh: String): TreeMap<String, String> {
        // A TreeMap sorts keys alphabetically, so the map always iterates current, pbh, size, tbh
        // in that order no matter when each was inserted.
        val map = TreeMap<String, String>()
        // current and size are always included, even when empty, unlike the two filters below.
        map["current"] = current
        map["size"] = size
        // Only a zero-length string is dropped; a blank such as " " is still sent. Example:
        // current="1", size="10", pbh="", tbh="T1" gives {current=1, size=10, tbh=T1}.
        if (pbh.isNotEmpty()) {
            map["pbh"] = pbh
        }
        if (tbh.isNotEmpty()) {
            map["tbh"] = tbh
        }
        return map
    }


}
