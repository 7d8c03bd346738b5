/*
 * Sends an edited outbound bill and loads the warehouse list through one PurchaseResponse. Each
 * result reaches the view through its own MediatorLiveData, which the view reads via
 * returnOutOfStock and returnGetAllStoreHouse. Each request is an anonymous SimpleNetworkResource:
 * its createCall supplies the Flowable, and its doSuccess, doFailure and doFinally hooks post
 * results, toast messages or hide the loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateOutOfStock
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.PurchaseResponse

import io.reactivex.rxjava3.core.Flowable

class EditorSalesOutOfStockPersion : BaseViewModel() {
    /**五金--修改出库单返回数据
     * */
    private var mUpdateOutOfStock: MediatorLiveData<String> = MediatorLiveData()
    /**五金--获取所有仓库
     * */
    private val mGetAllStoreHouse: MediatorLiveData<CustomResponse<MutableList<StoreHouseBean>>> = MediatorLiveData<CustomResponse<MutableList<StoreHouseBean>>>()

    private val mResponse: PurchaseResponse = PurchaseResponse()


    /**
     * 修改出库单
     * */
    fun updateOutOfStock(updateEditorOrderBean: UpdateOutOfStock) {
        object : SimpleNetworkResource<CustomResponse<List<String>>>() {
            override fun createCall(): Flowable<CustomResponse<List<String>>> {
                // Loading is shown inside createCall rather than before the object is built. The
                // doFinally hook below hides it again.
                showAppLoading()
                return mResponse.updateOutOfStock(updateEditorOrderBean)
            }

            override fun doSuccess(result: CustomResponse<List<String>>) {
                // postValue hands the value to the main thread. If several posts arrive before
                // that runs, observers see only the latest one.
                mUpdateOutOfStock.postValue(result.msg)
            }

            override fun doFailure(result: CustomResponse<List<String>>) {
                super.doFailure(result)
                // Success and failure both post result.msg into the same LiveData. An observer
                // therefore gets a message string either way and cannot tell the outcome from the
                // value alone.
                mUpdateOutOfStock.postValue(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 获取所有仓库
     * */
    fun getAllStoreHouse() {
        object : SimpleNetworkResource<CustomResponse<MutableList<StoreHouseBean>>>() {
            override fun createCall(): Flowable<CustomResponse<MutableList<StoreHouseBean>>> {
                return mResponse.getAllStoreHouse() as Flowable<CustomResponse<MutableList<StoreHouseBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<StoreHouseBean>>) {
                mGetAllStoreHouse.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<StoreHouseBean>>) {
                super.doFailure(result)
                // Only a successful response reaches mGetAllStoreHouse. On failure the LiveData
                // keeps its previous value and the message is only toasted.
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Observers receive the message posted by updateOutOfStock, whether the edit succeeded or
     * failed.
     */
    fun returnOutOfStock(): MediatorLiveData<String> = mUpdateOutOfStock

    /**
     * 返回所有的仓库
     * @return MediatorLiveData<CustomResponse<MutableList<StoreHouseBean>>>
     * */
    fun returnGetAllStoreHouse(): MediatorLiveData<CustomResponse<MutableList<StoreHouseBean>>> = mGetAllStoreHouse
}
