/*
 * Sends the customer-category, customer-level, unit and delete requests and passes each server
 * reply to the screen layer through LiveData. Each request method shows the loading indicator and
 * then builds an anonymous SimpleNetworkResource for the given owner. Its createCall picks one
 * method of the shared CustomerAddResponse, and its doSuccess posts the reply into one private
 * MediatorLiveData. The matching return* getter hands out that same holder, so a screen observes
 * it and calls the request. Because LiveData keeps its last value, an observer added later still
 * gets the latest reply. Every doFinally hides the loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerGradeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostAddCustomerType
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UnitBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CustomerAddResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class CustomerTypePersion : BaseViewModel(){

    /**
     * One request object serves all five calls, so every createCall draws on this same instance.
     */
    private val mResponse = CustomerAddResponse()  //请求接口
    /**
     * Each holder keeps only the latest reply of one request. On failure only mGetUnit is updated,
     * so the others keep whatever value they held before.
     */
    private val mCustomerTypeAllBean: MediatorLiveData<CustomResponse<MutableList<CustomerTypeAllBean>>> = MediatorLiveData()
    private val valuePost: MediatorLiveData<CustomResponse<Int>> = MediatorLiveData()
    private val mDeleteCustomerType: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    private val mCustomerGradeBean: MediatorLiveData<CustomResponse<MutableList<CustomerGradeBean>>> = MediatorLiveData()
    private val mGetUnit: MediatorLiveData<CustomResponse<UnitBean>> = MediatorLiveData()

    //获取所有客户类别
    fun queryCustomerTypeAll(owner: LifecycleOwner) {
        showAppLoading()
        // The object is not stored anywhere here, so when the request starts and stops is up to
        // SimpleNetworkResource.
        object : SimpleNetworkResource<CustomResponse<MutableList<CustomerTypeAllBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<MutableList<CustomerTypeAllBean>>) {
                // postValue may be called off the main thread. If two replies are posted before
                // the main thread handles them, observers see only the last one.
                mCustomerTypeAllBean?.postValue(result)
                hideAppLoading()
            }

            override fun createCall(): Flowable<CustomResponse<MutableList<CustomerTypeAllBean>>> {
                return mResponse.getCustomerListResponse() as Flowable<CustomResponse<MutableList<CustomerTypeAllBean>>>
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //新增客户类别
    fun postCustomerType(owner: LifecycleOwner,name:String) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<Int>>(owner) {

            override fun createCall(): Flowable<CustomResponse<Int>> {
                return mResponse.postSaveCustomerTypeResponse(setNameMap(name))
            }

            override fun doSuccess(result: CustomResponse<Int>) {
                valuePost.postValue(result)
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //客户等级
    fun getCustomerLevelAll(owner: LifecycleOwner) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<MutableList<CustomerGradeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<CustomerGradeBean>>> {
                return mResponse.getCustomerLevelAll() as Flowable<CustomResponse<MutableList<CustomerGradeBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<CustomerGradeBean>>) {
                mCustomerGradeBean?.postValue(result)
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //删除客户类别
    fun deleteCustomerList(owner: LifecycleOwner,Id:String) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun doSuccess(result: CustomResponse<String>) {
                // Unlike the other success handlers, this one first runs the base doSuccess and
                // leaves hiding the loading indicator to doFinally.
                super.doSuccess(result)
                mDeleteCustomerType?.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteCustomerTypeResponse(deleteCustomerListMap(Id))
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * The getters return the mutable holders themselves, so any caller can also post to them or
     * add sources.
     */
    fun returnCustomerTypeAll(): MediatorLiveData<CustomResponse<MutableList<CustomerTypeAllBean>>> {
        return mCustomerTypeAllBean
    }

    fun returnCustomerLevel(): MediatorLiveData<CustomResponse<MutableList<CustomerGradeBean>>> {
        return mCustomerGradeBean
    }

    fun returnAddCustomer(): MediatorLiveData<CustomResponse<Int>> {
        return valuePost
    }


    fun returnDeleteCustomer(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteCustomerType
    }

    /**
     * Builds a request object rather than a map. Only name is assigned, and any other fields keep
     * their defaults.
     */
    private fun setNameMap(name: String): PostAddCustomerType {
        val mHashMap = PostAddCustomerType()
        mHashMap.name = name
        return mHashMap
    }

    private fun deleteCustomerListMap(id:String): MutableMap<String, String> {
        // Holds a single entry: an id of "42" gives {id=42}.
        val mHashMap = TreeMap<String, String>()
        mHashMap["id"] = id
        return mHashMap
    }

    //获取单位
    fun getUnit(owner: LifecycleOwner) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<UnitBean>>(owner) {
            override fun doSuccess(result: CustomResponse<UnitBean>) {
                mGetUnit.postValue(result)
            }

            // Failure replies go to the same holder as successes, so observers of returnGetUnit
            // must inspect the response to tell them apart. This is the only request here whose
            // failures reach a holder.
            override fun doFailure(result: CustomResponse<UnitBean>) {
                super.doFailure(result)
                mGetUnit.postValue(result)

            }

            override fun createCall(): Flowable<CustomResponse<UnitBean>> {
                return mResponse.getUnit()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnGetUnit(): MediatorLiveData<CustomResponse<UnitBean>> {
        return mGetUnit
    }


}
