/*
 * Sends two kinds of network request and republishes each response through its own
 * MediatorLiveData. Each request method builds an anonymous SimpleNetworkResource bound to the
 * caller's LifecycleOwner. Its createCall gets the Flowable from the shared
 * ActivityScanningCodeResponse. Both its success and failure hooks post the CustomResponse to the
 * matching stream. A screen observes the streams through the two return getters, so observers get
 * failures and successes on the same LiveData and must tell them apart from the response itself.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageCheckStoreBySerialBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.ActivityScanningCodeResponse
import io.reactivex.rxjava3.core.Flowable

class ActivityScanningCodePersion:BaseViewModel(){
    /**
     * One response helper is shared by both requests, so both go through the same instance.
     */
    private val mResponse=ActivityScanningCodeResponse()
    /**
     * Written only by serialNumberCommodity's hooks and read through returnSerialNumberCommodity.
     * The element type is nullable, so observers must allow null entries.
     */
    private val mSerialNumberCommodity= MediatorLiveData<CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>>();
    private val mPageCheckStoreBySerial= MediatorLiveData<CustomResponse<List<ReturnPageCheckStoreBySerial>>>();


    /**
     * The map is passed unchanged to the response helper. No loading indicator is shown here,
     * unlike the customer view model.
     */
    fun serialNumberCommodity(
        owner:LifecycleOwner,map:Map<String,String>
    ){
        object:SimpleNetworkResource<CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>>(owner){
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>>?=
                mResponse.serialNumberCommodity(map) as Flowable<CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>>

            override fun doSuccess(result: CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>) {
                // postValue can be called off the main thread. If several results are posted
                // before the main thread runs, observers see only the last one.
                mSerialNumberCommodity.postValue(result)
            }

            /**
             * The failure response goes to the same stream as success, after the base class's own
             * failure handling.
             */
            override fun doFailure(result: CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>) {
                super.doFailure(result)
                mSerialNumberCommodity.postValue(result)

            }

        }
    }

    /**返回商品列表信息*/
    fun returnSerialNumberCommodity():MediatorLiveData<CustomResponse<BaseGroupBean<SerialNumberCommodityBean?>>> =mSerialNumberCommodity

    /** 支付页面*/
    fun pageCheckStoreBySerial(
        owner:LifecycleOwner,map:ArrayList<PageCheckStoreBySerialBean>
    ){
        // The list is handed to the response helper as given, and the outcome is posted to
        // mPageCheckStoreBySerial.
        object: SimpleNetworkResource<CustomResponse<List<ReturnPageCheckStoreBySerial>>>(owner){
            override fun createCall()=
                mResponse.pageCheckStoreBySerial(map)

            override fun doSuccess(result: CustomResponse<List<ReturnPageCheckStoreBySerial>>) {
                mPageCheckStoreBySerial.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<ReturnPageCheckStoreBySerial>>) {
                // The base failure handling runs first, then the failure response is published
                // just like a success.
                super.doFailure(result)
                mPageCheckStoreBySerial.postValue(result)
            }

        }
    }

    fun returnPageCheckStoreBySerial():MediatorLiveData<CustomResponse<List<ReturnPageCheckStoreBySerial>>>  =mPageCheckStoreBySerial
}
