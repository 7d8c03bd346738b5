/*
 * Requests one filtered task management list. The nine filter strings given at construction are
 * packed by the presenter into a request parameter and sent through mResponse. On success the full
 * response goes to presenter.mTaskManagementListBean; on failure the base handling runs and then
 * the response's msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListData

import io.reactivex.rxjava3.core.Flowable

/**
 * Every filter is a String held as a private val, so each query or page needs its own instance
 * built with its own values.
 */
class TaskManagementListResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter,private val current : String,
                                 private val size : String,private val startTime : String,private val endTime : String,private val orderNumber : String,private val projectName : String,
                                 private val type : String,private val state : String,private val stationName : String) : SimpleNetworkResource<CustomResponse<TaskManagementListData>>(owner) {

    override fun createCall(): Flowable<CustomResponse<TaskManagementListData>> {
        // The arguments are passed by position in this exact order. Because all nine are Strings,
        // swapping two of them still compiles but sends the wrong filter, so this order must match
        // the one getTaskManagementListBeanRequestParam expects.
        return presenter.mResponse.getTaskManagementListData(presenter.getTaskManagementListBeanRequestParam(current,size,startTime,endTime,orderNumber,projectName,type,state
            ,stationName))
    }

    override fun doSuccess(result: CustomResponse<TaskManagementListData>) {
        presenter.mTaskManagementListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<TaskManagementListData>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
