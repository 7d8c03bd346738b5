/*
 * Sends one AddRepaymentBean through the presenter's mResponse.addRepaymentDetails and returns the
 * outcome to the presenter. A successful response is posted to mRepaymentDetails. On failure, the
 * SimpleNetworkResource handling runs first and the server's msg is then shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean

import io.reactivex.rxjava3.core.Flowable

class AddRepaymentDetailsResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val addRepaymentBean: AddRepaymentBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    /**
     * The overrides cannot reach the constructor-only mViewModel, so this property holds the
     * presenter for them.
     */
    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.addRepaymentDetails(addRepaymentBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mRepaymentDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // Shows the response's own msg text, so what the user reads depends on the server reply.
        ToastUtils.showShort(result.msg)
    }

}
