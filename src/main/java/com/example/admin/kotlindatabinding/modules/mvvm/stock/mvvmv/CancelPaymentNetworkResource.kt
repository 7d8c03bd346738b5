/*
 * Sends a cancel-payment request by passing the caller's map unchanged to
 * presenter.mResponse.cancelPayment, then posts a successful response to
 * presenter.mConfirmPayment. SimpleNetworkResource decides when createCall runs and whether
 * doSuccess or doFailure gets the response. A failure is not posted, so it appears only as a
 * toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

class CancelPaymentNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val map: Map<String, String>,
) :
    SimpleNetworkResource<CustomResponse<InventoryBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<InventoryBean>> {
        return presenter.mResponse.cancelPayment(map)
    }


    override fun doSuccess(result: CustomResponse<InventoryBean>) {
        // The same field receives ConfirmPaymentNetworkResource results, so its observers get the
        // outcomes of both calls.
        presenter.mConfirmPayment.postValue(result)
    }
    override fun doFailure(result: CustomResponse<InventoryBean>) {
        // Base failure handling runs first; the toast then shows the server's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
