/*
 * Deletes an attachment by id with the same deletePurchaseRequisitionAttachments call as
 * DeletePurchaseAttachmentsResource. It posts the reply to mDeletePurchaseRequisitionAttachments
 * instead of mDeletePurchaseAttachments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

// 删除附件
class DeletePurchaseRequisitionAttachmentsResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPurchaseRequisitionPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deletePurchaseRequisitionAttachments(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeletePurchaseRequisitionAttachments.postValue(result)
    }

    /**
     * Calls the base failure handling first, then toasts the server msg; the toast is the only
     * error feedback this class itself adds.
     */
    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
