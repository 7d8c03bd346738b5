/*
 * Loads the payment history for one borId and posts the full response to the presenter's
 * mPaymentHistoryListBean, where observers pick it up; failures run the base handling, then toast
 * the response message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetPaymentHistoryListBean1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val borId: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<PaymentHistoryListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentHistoryListBean>>> {
        // borId is forwarded unchanged with no check, so an empty id is sent as is.
        return presenter.mResponse.getPaymentHistoryListBean(borId)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PaymentHistoryListBean>>) {
        presenter.mPaymentHistoryListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PaymentHistoryListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
