/*
 * Sends a blender name to presenter.mResponse.addBlenderDetails and posts the whole CustomResponse
 * to the presenter's mAddBlenderDetails on success. On failure it runs the base handling and then
 * toasts the response message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * name is a val that createCall reads, so sending a different name needs a new instance.
 */
class AddBlenderDetailsCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter,val name:String)
    : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.addBlenderDetails(name)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mAddBlenderDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
