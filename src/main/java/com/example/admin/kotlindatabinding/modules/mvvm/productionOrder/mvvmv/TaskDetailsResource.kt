/*
 * Fetches one task's details by id and posts the full response to presenter.mTaskDetails. On
 * failure the base handling runs, and then the response's msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean

import io.reactivex.rxjava3.core.Flowable

/**
 * The id is a private val fixed at construction, so looking up another task needs a new instance.
 */
class TaskDetailsResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter,private val id : String) : SimpleNetworkResource<CustomResponse<TaskManagementListBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<TaskManagementListBean>> {
        // Unlike the sales order lookup, the id goes straight to getTaskDetails without a
        // presenter parameter builder.
        return presenter.mResponse.getTaskDetails(id)
    }

    override fun doSuccess(result: CustomResponse<TaskManagementListBean>) {
        presenter.mTaskDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<TaskManagementListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
