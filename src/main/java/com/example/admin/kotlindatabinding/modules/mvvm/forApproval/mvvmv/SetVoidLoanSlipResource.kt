/*
 * Voids a loan slip identified by borId and publishes the string reply on mVoidLoanSlip. No
 * loading indicator is used and doFinally is left to the base class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class SetVoidLoanSlipResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val borId: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // borId is the only value sent for this request.
        return presenter.mResponse.setVoidLoanSlip(borId)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Success writes the full response wrapper to mVoidLoanSlip.
        presenter.mVoidLoanSlip.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling first, then the server's msg in a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
