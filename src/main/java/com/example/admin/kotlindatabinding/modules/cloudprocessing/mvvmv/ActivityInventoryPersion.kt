/*
 * Wraps three server calls for saving inventory and getting bill numbers. Each call publishes its
 * response into its own MediatorLiveData, which callers read through the matching return function.
 * Each request builds an anonymous SimpleNetworkResource tied to the given LifecycleOwner, takes
 * its Flowable from the shared ActivityInventoryResponse, and hides the loading indicator in
 * doFinally. The request methods return nothing, so callers must observe the returned LiveData to
 * see any result.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.SaveInventoryBean
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.ActivityInventoryResponse
import io.reactivex.rxjava3.core.Flowable

class ActivityInventoryPersion: BaseViewModel() {

    /**
     * Single request source shared by all three calls below.
     */
    internal val mResponse: ActivityInventoryResponse = ActivityInventoryResponse()

    /**
     * Each LiveData is filled with postValue, so a result can be set from a background thread and
     * still reach observers on the main thread.
     */
    internal val mSaveInventory = MediatorLiveData<CustomResponse<String>>()
    internal val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()
    internal val mMultiSaveBill = MediatorLiveData<CustomResponse<String>>()

    /**
     * Only successes reach mSaveInventory, because a failed call goes to the base doFailure alone
     * and observers see nothing for it.
     */
    fun saveInventory(owner: LifecycleOwner, bean: SaveInventoryBean){
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner){

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveInventory(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mSaveInventory.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSaveInventory(): MediatorLiveData<CustomResponse<String>>{
        return mSaveInventory
    }

    /**
     * Sends billDate and billTypeId as a two-entry map. A failed call shows the server msg as a
     * short toast and is not posted, so mSupplierGetNumber only ever carries successful responses.
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String){
        val map: HashMap<String, String> = hashMapOf()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object :SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    fun returnNumber(): MediatorLiveData<CustomResponse<String>>{
        return mSupplierGetNumber
    }

    /**
     * Posts both success and failure responses to mMultiSaveBill, so observers must inspect the
     * CustomResponse itself to tell them apart.
     */
    fun multiSaveBill(owner: LifecycleOwner, bean: SaveManyPeopleInventoryBean){
        showAppLoading()
        object :SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.multiSaveBill(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mMultiSaveBill.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mMultiSaveBill.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnMultiSaveBill(): MediatorLiveData<CustomResponse<String>> = mMultiSaveBill
}
