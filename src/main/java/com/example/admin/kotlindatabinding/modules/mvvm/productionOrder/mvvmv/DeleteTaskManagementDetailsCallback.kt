/*
 * Asks presenter.mResponse.deleteTaskManagementDetails to delete by the ids string and posts the
 * response to mDeleteTaskManagementDetails. On failure it toasts result.msg after the base failure
 * handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * ids is a single String handed over unchanged, so any joining of several ids has to happen before
 * construction.
 */
class DeleteTaskManagementDetailsCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter,val ids:String)
    : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deleteTaskManagementDetails(ids)
    }

    /**
     * The full CustomResponse is posted, not just its data.
     */
    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteTaskManagementDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
