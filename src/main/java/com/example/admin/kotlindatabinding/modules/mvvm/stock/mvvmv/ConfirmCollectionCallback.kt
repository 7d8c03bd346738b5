/*
 * Sends the caller's map to presenter.mResponse.confirmCollection and posts the response to
 * presenter.mConfirmReceiving on both success and failure; a failure also shows the response msg
 * as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

class ConfirmCollectionCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val map: Map<String, String>
) : SimpleNetworkResource<CustomResponse<InventoryBean>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<InventoryBean>> {
        return presenter.mResponse.confirmCollection(map)

    }

    override fun doSuccess(result: CustomResponse<InventoryBean>) {
        presenter.mConfirmReceiving.postValue(result)

    }

    /**
     * The failed response is posted rather than dropped. A screen watching mConfirmReceiving,
     * which the cancel and receiving callbacks share, must read the response to learn the outcome.
     */
    override fun doFailure(result: CustomResponse<InventoryBean>) {
        super.doFailure(result)
        presenter.mConfirmReceiving.postValue(result)
        ToastUtils.showShort(result.msg)
    }

}
