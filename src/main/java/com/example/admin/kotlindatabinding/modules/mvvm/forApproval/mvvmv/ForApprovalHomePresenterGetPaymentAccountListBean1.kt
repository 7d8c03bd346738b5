/*
 * Fetches the payment account list through the presenter's mResponse and publishes the whole
 * response, not just its data, on the presenter's mPaymentAccountListBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetPaymentAccountListBean1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) :
    SimpleNetworkResource<CustomResponse<ArrayList<PaymentAccountListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>> {
        // Builds parameters with requestYbxCollectionAccountListParam, the same builder the
        // collection account loader uses, so both requests send matching parameters.
        return presenter.mResponse.getPaymentAccountListBean(presenter.requestYbxCollectionAccountListParam())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
        presenter.mPaymentAccountListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
        // Base failure handling runs first, and the toast then shows the msg carried by the failed
        // response.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
