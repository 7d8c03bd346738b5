package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Deletes one payment application form detail by id through
 * mResponse.deletePaymentApplicationFormDetails. On success the response is posted to the
 * presenter's mDeletePaymentApplicationFormDetails. On failure the SimpleNetworkResource handling
 * runs first, then msg is toasted.
 */
class DeletePaymentApplicationFormDetailsResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val id: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deletePaymentApplicationFormDetails(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeletePaymentApplicationFormDetails.postValue(result)
    }

    /**
     * Both the base failure handling and the toast run, in that order.
     */
    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
