/*
 * Saves a production order by sending the AddTaskListBean through
 * presenter.mResponse.saveTaskData. createCall supplies that request, and the success and failure
 * callbacks route its reply.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 生产指令单-保存
 */
class SaveTaskDataResource(
    owner: LifecycleOwner,
    private val presenter: TaskManagementPresenter,
    private val addTaskListBean: AddTaskListBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.saveTaskData(addTaskListBean)

    override fun doSuccess(result: CustomResponse<String>) {
        // On success the reply is handed unchanged to mSaveTaskData through postValue.
        presenter.mSaveTaskData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Calling super first keeps the base failure behaviour before the server's message is
        // toasted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
