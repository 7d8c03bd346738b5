/*
 * Deletes one card-replacement application form detail, chosen by id, through
 * mResponse.deleteCardReplacementApplicationFormDetails. On success the reply is posted to the
 * presenter's mDeleteCardReplacementApplicationFormDetails. On failure the base handling runs and
 * the response's msg then appears as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class DeleteCardReplacementApplicationFormDetailsResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val id: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    /**
     * Saved as a property because mViewModel, being only a constructor parameter, is out of reach
     * in the overrides.
     */
    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deleteCardReplacementApplicationFormDetails(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteCardReplacementApplicationFormDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
