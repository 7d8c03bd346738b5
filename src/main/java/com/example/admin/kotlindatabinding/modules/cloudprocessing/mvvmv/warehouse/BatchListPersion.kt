/*
 * Queries serial numbers. serialNumberQuery hands the caller's map to BatchListResponse through a
 * SimpleNetworkResource bound to the given owner. Every result, success or failure, is posted to
 * one MediatorLiveData, which returnSerialNumberQuery exposes for observing.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberQueryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.BatchListResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * 通用扫描/选择序列号
 */
class BatchListPersion : BaseViewModel() {
    private val mResponse = BatchListResponse()
    /**
     * A single holder for every query result. postValue lets callbacks publish from any thread,
     * and if several posts land before the main thread runs, observers see only the last one.
     */
    private val mSerialNumberQuery = MediatorLiveData<CustomResponse<BaseGroupBean<SerialNumberQueryBean>>>()

    fun serialNumberQuery(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<SerialNumberQueryBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<SerialNumberQueryBean>>> {
                return mResponse.serialNumberQuery(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<SerialNumberQueryBean>>) {
                mSerialNumberQuery.postValue(result)
            }

            /**
             * Failures are posted too, after the base handling, so observers must check the
             * response rather than assume success.
             */
            override fun doFailure(result: CustomResponse<BaseGroupBean<SerialNumberQueryBean>>) {
                super.doFailure(result)
                mSerialNumberQuery.postValue(result)
            }

        }
    }

    fun returnSerialNumberQuery() = mSerialNumberQuery
}
