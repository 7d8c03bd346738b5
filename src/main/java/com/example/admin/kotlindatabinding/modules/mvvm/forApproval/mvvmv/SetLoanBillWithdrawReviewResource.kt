/*
 * Sends a LoanBillWithdrawReviewBean to withdraw a loan bill's review and publishes the string
 * reply on mLoanBillWithdrawReview. Unlike the reject and submit resources, it does not show or
 * hide the loading indicator. doFinally is left to the base class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillWithdrawReviewBean

import io.reactivex.rxjava3.core.Flowable

class SetLoanBillWithdrawReviewResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val loanBillWithdrawReviewBean: LoanBillWithdrawReviewBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is passed through unchanged to setLoanBillWithdrawReview.
        return presenter.mResponse.setLoanBillWithdrawReview(loanBillWithdrawReviewBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Success publishes the whole response wrapper.
        presenter.mLoanBillWithdrawReview.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling first, then the server's msg in a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
