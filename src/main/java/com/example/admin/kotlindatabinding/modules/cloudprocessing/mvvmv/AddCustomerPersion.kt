/*
 * Runs five customer network requests (load one customer, edit, add, delete, fetch a bill number)
 * and exposes each result through a MediatorLiveData that a screen can observe. Each request
 * method shows the loading indicator and builds an anonymous SimpleNetworkResource tied to the
 * given owner. Its createCall asks the shared CustomerAddResponse for a Flowable, and its
 * callbacks post the CustomResponse into the matching stream. The edit and add requests share one
 * stream, so an observer of it receives results from both.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PutModifyCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CustomerAddResponse

import io.reactivex.rxjava3.core.Flowable

class AddCustomerPersion : BaseViewModel() {
    /**
     *  创建响应类
     */
    private val mResponse = CustomerAddResponse()

    /**
     * Only doSuccess posts to mCustomerTypeAllBean. With no doFailure override here, a failed
     * lookup posts nothing, and observers keep the last value they had.
     */
    fun getCustomerMessage(owner: LifecycleOwner, customerId: String){
        /**
         *  开始加载
         */
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<CustomerMessageBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CustomerMessageBean>> {
                return mResponse.getCwErpCustomerByIdResponse(getCustomerMap(customerId))
            }

            override fun doSuccess(result: CustomResponse<CustomerMessageBean>) {
               // postValue hands the value to the main thread, so this callback need not run on
               // it. If several posts arrive before dispatch, only the last one is delivered.
               mCustomerTypeAllBean.postValue(result)
                hideAppLoading()
            }

            // doFinally hides the indicator whatever the outcome. On success this follows the hide
            // already done in doSuccess.
            override fun doFinally(status: Int) {
                super.doFinally(status)

                hideAppLoading()
            }
        }

    }

    /**
     * This is declared after the method that posts to it. Property initializers run during
     * construction, before any method can be called.
     */
    private val mCustomerTypeAllBean = MediatorLiveData<CustomResponse<CustomerMessageBean>>()

    /**
     * Filled by both postCustomerMessage and postAddCustomerMessage.
     */
    private val postCustomerBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * This is the edit request. Unlike the add request, it posts only successful responses.
     */
    fun postCustomerMessage(owner: LifecycleOwner, bean: PutModifyCustomerBean){
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.putEditCustomerResponse(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                postCustomerBean.postValue(result)
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)

                hideAppLoading()
            }
        }
    }


    fun postAddCustomerMessage(owner: LifecycleOwner, bean: PutModifyCustomerBean){
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.postAddCustomerResponse(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                postCustomerBean.postValue(result)
                hideAppLoading()
            }

            // Posting the failed response too lets the screen read the error from the same stream
            // as a success.
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                postCustomerBean.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)

                hideAppLoading()
            }
        }
    }

    /**
     *  删除客户
     */
    private val mDeleteCustomerType = MediatorLiveData<CustomResponse<String>>()
    /**
     * The single Id is sent under the key "ids". Both success and failure are posted. The
     * indicator is hidden only in doFinally.
     */
    fun deleteCustomerList(owner: LifecycleOwner ,Id: String ){
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteCustomer(deleteCustomerListMap(Id))
            }
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mDeleteCustomerType.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mDeleteCustomerType.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    private val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()

    /**
     * Here the indicator is shown inside createCall rather than before the resource is built. The
     * two parameters go into a HashMap, not a sorted map.
     */
    fun getNumber(owner: LifecycleOwner ,billDate: String ,billTypeId: String ){
        val map = hashMapOf<String, String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object : SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {

                showAppLoading()
                return mResponse.getNumber(map)
            }
            override fun doSuccess(result: CustomResponse<String>) {

                mSupplierGetNumber.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSupplierGetNumber.postValue(result)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /**
     * sortedMapOf builds a TreeMap ordered by key. With a single entry, such as customerId=42, the
     * ordering has no effect.
     */
    private fun getCustomerMap(customerId: String) :Map<String, String>{
        val map = sortedMapOf<String, String>()
        map["customerId"] = customerId
        return map
    }
    private fun deleteCustomerListMap(id: String) :Map<String, String>{
        val map = sortedMapOf<String, String>()
        map["ids"] = id
        return map
    }
    /**
     * These getters return the MediatorLiveData itself, so the view can observe it, and callers
     * can also post to it.
     */
    fun returnCustomerMessage() : MediatorLiveData<CustomResponse<CustomerMessageBean>>{
        return mCustomerTypeAllBean
    }

    fun returnPostCustomerMessage() : MediatorLiveData<CustomResponse<String>>{
        return postCustomerBean
    }

    fun returnSupplierGetNumber() : MediatorLiveData<CustomResponse<String>>{
        return mSupplierGetNumber
    }

    fun returnDeleteCustomer() : MediatorLiveData<CustomResponse<String>> {
        return mDeleteCustomerType
    }
}
