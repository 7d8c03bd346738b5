/*
 * Sends the caller's map to presenter.mResponse.cancelCollection and hands every result to
 * presenter.mConfirmReceiving, whether it succeeded or failed; a failure also shows the response
 * msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

class CancelCollectionCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val map: Map<String, String>
) : SimpleNetworkResource<CustomResponse<InventoryBean>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<InventoryBean>> {
        return presenter.mResponse.cancelCollection(map)

    }

    /**
     * The cancel-receiving, confirm-collection and confirm-receiving callbacks post to this same
     * mConfirmReceiving field, so an observer cannot tell from the field alone which action
     * finished.
     */
    override fun doSuccess(result: CustomResponse<InventoryBean>) {
        presenter.mConfirmReceiving.postValue(result)

    }

    override fun doFailure(result: CustomResponse<InventoryBean>) {
        super.doFailure(result)
        presenter.mConfirmReceiving.postValue(result)
        ToastUtils.showShort(result.msg)
    }

}
