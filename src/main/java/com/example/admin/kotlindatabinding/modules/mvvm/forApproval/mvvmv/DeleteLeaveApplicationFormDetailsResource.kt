/*
 * Deletes leave application form details named by the ids string through
 * mResponse.deleteLeaveApplicationFormDetails. The reply goes back to the presenter: a success is
 * posted to mDeleteLeaveApplicationFormDetails. A failure is handled by the base class first and
 * then toasts msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class DeleteLeaveApplicationFormDetailsResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val ids: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The ids string is handed over as one unchanged value and is not split or checked here.
        return presenter.mResponse.deleteLeaveApplicationFormDetails(ids)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteLeaveApplicationFormDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
