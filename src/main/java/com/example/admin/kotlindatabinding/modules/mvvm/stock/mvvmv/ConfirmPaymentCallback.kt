/*
 * Sends the caller's map to presenter.mResponse.confirmPayment. Unlike the collection and
 * receiving callbacks, it posts nothing to the presenter, so its only visible result is a short
 * toast of the response msg on failure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

class ConfirmPaymentCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val map: Map<String, String>
) : SimpleNetworkResource<CustomResponse<InventoryBean>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<InventoryBean>> {
        return presenter.mResponse.confirmPayment(map)

    }

    override fun doSuccess(result: CustomResponse<InventoryBean>) {

    }

    /**
     * The base failure handling runs before the toast.
     */
    override fun doFailure(result: CustomResponse<InventoryBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
