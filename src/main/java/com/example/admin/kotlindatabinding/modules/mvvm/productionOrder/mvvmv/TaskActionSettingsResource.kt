/*
 * Loads the task action settings with no arguments. A success posts the full response to
 * presenter.mTaskActionSettingsData; a failure runs the base handling and then shows the
 * response's msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskActionSettingsData

import io.reactivex.rxjava3.core.Flowable

/**
 * The presenter is both where the request comes from, through mResponse, and where the result
 * goes, so both must belong to the same presenter instance.
 */
class TaskActionSettingsResource(owner : LifecycleOwner, private val presenter: TaskManagementPresenter): SimpleNetworkResource<CustomResponse<TaskActionSettingsData>>(owner) {
    override fun createCall(): Flowable<CustomResponse<TaskActionSettingsData>> {
        return presenter.mResponse.getTaskActionSettingsData()
    }

    override fun doSuccess(result: CustomResponse<TaskActionSettingsData>) {
        // The posted value is the complete CustomResponse, so whoever observes
        // mTaskActionSettingsData must unwrap the settings themselves.
        presenter.mTaskActionSettingsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<TaskActionSettingsData>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
