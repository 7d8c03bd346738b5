/*
 * View model for a customer detail screen that loads two views of one customer, its message record
 * and its trading information, from mResponse. Each loader shows the loading indicator before
 * building an anonymous SimpleNetworkResource, sends a map holding only customerId, and posts the
 * reply to a private MediatorLiveData read through its return accessor. doFailure is not
 * overridden, so failure handling is left to the base class.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTradingInformationBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CustomerAddResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class CustomerDataDetailsPersion : BaseViewModel() {

    /**
     * Supplies the Flowables for both loaders; it is public, so callers can reach the same
     * instance.
     */
    val mResponse = CustomerAddResponse()

    private val mCustomerTypeAllBean =
        MediatorLiveData<CustomResponse<CustomerMessageBean>>()

    private val mCustomerTradingInformationBean =
        MediatorLiveData<CustomResponse<CustomerTradingInformationBean>>()

    fun getCustomerMessage(owner: LifecycleOwner, customerId: String) {
        // Loading is shown before the resource object is built rather than inside createCall; it
        // is hidden again in doSuccess and in doFinally.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<CustomerMessageBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CustomerMessageBean>> {
                // The named argument builds the one-key parameter map for this customer.
                return mResponse.getCwErpCustomerByIdResponse(getCustomerMap(customerId = customerId))
            }

            override fun doSuccess(result: CustomResponse<CustomerMessageBean>) {
                mCustomerTypeAllBean.postValue(result)
                hideAppLoading()

            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun getCustomerDetailsById(owner: LifecycleOwner,customerId: String) {
        showAppLoading()

        object : SimpleNetworkResource<CustomResponse<CustomerTradingInformationBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CustomerTradingInformationBean>> {
                return mResponse.getCustomerDetailsByIdResponse(getCustomerMap(customerId = customerId))
            }

            override fun doSuccess(result: CustomResponse<CustomerTradingInformationBean>) {
                // postValue hands the reply to the main thread, so observers see it there even
                // when it arrives on another thread.
                mCustomerTradingInformationBean.postValue(result)
                hideAppLoading()

            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Both accessors return the live holders themselves, so observers receive every later post.
     */
    fun returnCustomerMessage(): MediatorLiveData<CustomResponse<CustomerMessageBean>> {
        return mCustomerTypeAllBean
    }

    fun returnCustomerTradingInformationBean(): MediatorLiveData<CustomResponse<CustomerTradingInformationBean>> {
        return mCustomerTradingInformationBean
    }

    /**
     * Returns a TreeMap with the single entry customerId; with one key the sorted order changes
     * nothing, and an empty id is passed through as is.
     */
    private fun getCustomerMap(customerId: String): Map<String, String> {
        val map = TreeMap<String, String>()
        map["customerId"] = customerId
        return map
    }

}
