/*
 * Requests the task management number for a given date and posts the full response, whose payload
 * is a String, to presenter.mTaskManagementNumber. On failure the base handling runs, and then the
 * server's msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class TaskManagementNumberResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter,private val date : String)  : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The date string is sent exactly as the caller passed it; nothing here checks or
        // reformats it.
        return presenter.mResponse.getTaskManagementNumber(date)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mTaskManagementNumber.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // The base failure handling runs before the toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
