/*
 * Sends a confirm-payment request by passing the caller's map as-is to
 * presenter.mResponse.confirmPayment, and posts a successful response to
 * presenter.mConfirmPayment. SimpleNetworkResource calls createCall and routes the response to
 * doSuccess or doFailure. A failure is only toasted, never posted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

class ConfirmPaymentNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val map: Map<String, String>,
) :
    SimpleNetworkResource<CustomResponse<InventoryBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<InventoryBean>> {
        return presenter.mResponse.confirmPayment(map)
    }


    override fun doSuccess(result: CustomResponse<InventoryBean>) {
        // CancelPaymentNetworkResource posts to this same field, so observers here cannot rely on
        // the field alone to know which call answered.
        presenter.mConfirmPayment.postValue(result)
    }
    override fun doFailure(result: CustomResponse<InventoryBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
