/*
 * Sends an AddIntensityLevelBean to the server through the presenter's mResponse and routes the
 * reply either back into the presenter or to the user as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 强度等级-保存
 */
class SaveIntensityLevelResource(
    owner: LifecycleOwner,
    private val presenter: TaskManagementPresenter,
    private val addIntensityLevelBean: AddIntensityLevelBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.saveIntensityLevel(addIntensityLevelBean)

    override fun doSuccess(result: CustomResponse<String>) {
        // The whole CustomResponse, not just its payload, is passed on unchanged to
        // mSaveIntensityLevel.
        presenter.mSaveIntensityLevel.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // The base failure handling runs first, and then the toast shows the response's msg text.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
