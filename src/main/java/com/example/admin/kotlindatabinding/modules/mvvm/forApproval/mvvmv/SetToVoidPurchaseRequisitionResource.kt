/*
 * Sends a void request for the purchase requisition identified by purchaseId and reports the
 * String response to ForApprovalPurchaseRequisitionPresenter. Success posts the full
 * CustomResponse to mToVoidPurchaseRequisition; failure runs the base handling and then toasts
 * msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 作废采购申请
 */

class SetToVoidPurchaseRequisitionResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val purchaseId: String
    ):SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.setToVoidPurchaseRequisition(purchaseId)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mToVoidPurchaseRequisition.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // super.doFailure runs before the toast, so the base handling happens even if msg is
        // empty.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
