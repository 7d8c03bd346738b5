/*
 * Updates a production order's state by sending the UpdateTaskOrderStateBean through
 * presenter.mResponse.updateTaskOrderState. The reply either reaches the presenter or, on failure,
 * is shown to the user.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateTaskOrderStateBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 生产指令单-更新状态
 */
class UpdateTaskOrderStateResource(
    owner: LifecycleOwner,
    private val presenter: TaskManagementPresenter,
    private val updateTaskOrderStateBean: UpdateTaskOrderStateBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.updateTaskOrderState(updateTaskOrderStateBean)

    override fun doSuccess(result: CustomResponse<String>) {
        // The response is posted unchanged to mUpdateTaskOrderState for whatever observes it.
        presenter.mUpdateTaskOrderState.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs before the short toast of the response's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
