/*
 * Holds the warehouse screen's network calls and the LiveData each one reports into. Each request
 * method builds an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner. Its
 * createCall asks the shared WareHouseResponse for a Flowable, and its doSuccess posts the
 * response to one matching MediatorLiveData. Screens read those holders through the return
 * methods, and LiveData keeps its latest value, so a result posted before a screen starts
 * observing is still delivered. No doFailure is overridden here, so only successful responses
 * reach the holders.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddStoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.WareHouseResponse

import io.reactivex.rxjava3.core.Flowable

class SelectWarehousePersion : BaseViewModel() {

    /**
     * One WareHouseResponse instance serves every request in this view model, and each createCall
     * reads it.
     */
    val mResponse = WareHouseResponse()

    /**
     * Receives one page of warehouses per eimStoreHouse call; a newer page replaces the previous
     * value instead of being appended to it.
     */
    val mEimStoreHouse = MediatorLiveData<CustomResponse<BaseGroupBean<StoreHouseBean>>>()
    val mSaveStoreHouse = MediatorLiveData<CustomResponse<String>>()
    val mEditStoreHouse = MediatorLiveData<CustomResponse<String>>()
    val mGetCwErpStoreHouseByPlanId = MediatorLiveData<CustomResponse<List<StoreHouseBean>>>()

    /**
     * Requests page current of the warehouse list with a fixed page size of ten; for current = 2
     * the map sent is current=2, size=10. The page number is passed through unchecked, so zero or
     * negative values reach the request as they are.
     */
    fun eimStoreHouse(owner: LifecycleOwner,current:Int){
        val map = hashMapOf<String, String>()
        map["current"] = current.toString()
        map["size"] = "10"
        // Building the object is the whole call, and no reference to it is kept here.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<StoreHouseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<StoreHouseBean>>> {
                return mResponse.eimStoreHouse(map)
            }

            /**
             * postValue lets the result arrive from a background thread; if two results arrive
             * before the main thread handles them, observers see only the later one.
             */
            override fun doSuccess(result: CustomResponse<BaseGroupBean<StoreHouseBean>>) {
                mEimStoreHouse.postValue(result)
            }
        }
    }
    /**
     * 按计划ID查询仓库
     */
    fun getCwErpStoreHouseByPlanId(owner: LifecycleOwner, planId:String){
        // planId is passed straight through, and an empty string is not rejected here.
        object : SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StoreHouseBean>>> {
                return mResponse.getCwErpStoreHouseByPlanId(planId)
            }

            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                mGetCwErpStoreHouseByPlanId.postValue(result)
            }
        }
    }
    /**
     * 创建仓库
     */
    fun saveStoreHouse(owner: LifecycleOwner, bean: AddStoreHouseBean){
        // saveStoreHouse and editStoreHouse send the same AddStoreHouseBean type but report into
        // separate holders, so a screen can tell a create result from an edit result.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveStoreHouse(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveStoreHouse.postValue(result)
            }
        }
    }
    /**
     * 编辑仓库
     */
    fun editStoreHouse(owner: LifecycleOwner, bean: AddStoreHouseBean){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editStoreHouse(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditStoreHouse.postValue(result)
            }
        }
    }
    /**
     * 加载数据
     */
    fun returnEimStoreHouse(): MediatorLiveData<CustomResponse<BaseGroupBean<StoreHouseBean>>> {
        // The return methods hand out the same holders that the public fields expose, not copies.
        return mEimStoreHouse
    }

    /**
     * 创建
     */
    fun returnSaveStoreHouse(): MediatorLiveData<CustomResponse<String>> {
        return mSaveStoreHouse
    }
    /**
     * 编辑
     */
    fun returnEditStoreHouse(): MediatorLiveData<CustomResponse<String>> {
        return mEditStoreHouse
    }
    /**
     * 按计划ID查询仓库
     */
    fun returnGetCwErpStoreHouseByPlanId(): MediatorLiveData<CustomResponse<List<StoreHouseBean>>> {
        return mGetCwErpStoreHouseByPlanId
    }

}
