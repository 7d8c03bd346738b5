/*
 * Sends the caller's map to presenter.mResponse.confirmReceiving and posts the response to
 * presenter.mConfirmReceiving whether the request succeeds or fails; a failure also shows the
 * response msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

class ConfirmReceivingCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val map: Map<String, String>
) : SimpleNetworkResource<CustomResponse<InventoryBean>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<InventoryBean>> {
        return presenter.mResponse.confirmReceiving(map)

    }

    override fun doSuccess(result: CustomResponse<InventoryBean>) {
        presenter.mConfirmReceiving.postValue(result)

    }

    /**
     * Posting the failure as well lets the observer of mConfirmReceiving react to both outcomes.
     * The three other collection and receiving callbacks post to that same field.
     */
    override fun doFailure(result: CustomResponse<InventoryBean>) {
        super.doFailure(result)
        presenter.mConfirmReceiving.postValue(result)
        ToastUtils.showShort(result.msg)
    }

}
