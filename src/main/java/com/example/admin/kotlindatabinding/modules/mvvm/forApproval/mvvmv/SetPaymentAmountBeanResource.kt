/*
 * Sends a PaymentAmountBean to set a payment amount and publishes the string reply on
 * mPaymentAmountBean. The presenter field shares the bean's name but holds the server response,
 * not the bean that was sent. createCall shows the loading indicator and doFinally hides it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAmountBean

import io.reactivex.rxjava3.core.Flowable

class SetPaymentAmountBeanResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val paymentAmountBean: PaymentAmountBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The indicator is shown as a side effect of building the request.
        presenter.showAppLoading()
        return presenter.mResponse.setPaymentAmountBean(paymentAmountBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Stores the response wrapper, not the PaymentAmountBean that was sent.
        presenter.mPaymentAmountBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs before the toast with the server's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // Hides the indicator after the base cleanup, pairing with createCall.
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
