/*
 * Sends an edited AddTaskListBean through presenter.mResponse.editTaskData and posts the string
 * response to mEditTaskData. On failure the base handling runs, then result.msg is shown as a
 * short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean

import io.reactivex.rxjava3.core.Flowable

/**
 * The bean is held by reference, not copied, and is passed to editTaskData when createCall runs.
 */
class EditTaskDataCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter,val addTaskListBean:AddTaskListBean)
    : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.editTaskData(addTaskListBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mEditTaskData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
