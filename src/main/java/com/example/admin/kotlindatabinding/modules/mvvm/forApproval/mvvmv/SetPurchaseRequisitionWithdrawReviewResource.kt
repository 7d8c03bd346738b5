/*
 * Sends the PurchaseRequisitionWithdrawReviewBean given at construction to
 * setPurchaseRequisitionWithdrawReview and reports the String response to
 * ForApprovalPurchaseRequisitionPresenter. Success posts the full CustomResponse to
 * mPurchaseRequisitionWithdrawReview, and failure toasts msg after the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionWithdrawReviewBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 撤消审核
 */

class SetPurchaseRequisitionWithdrawReviewResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val purchaseRequisitionWithdrawReviewBean: PurchaseRequisitionWithdrawReviewBean
    ): SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.setPurchaseRequisitionWithdrawReview(purchaseRequisitionWithdrawReviewBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // The response is posted unchecked, so observers must look at its code to tell whether the
        // withdrawal went through.
        presenter.mPurchaseRequisitionWithdrawReview.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
