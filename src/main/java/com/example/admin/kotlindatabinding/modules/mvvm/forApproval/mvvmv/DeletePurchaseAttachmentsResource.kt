/*
 * Deletes one attachment by id through the presenter's deletePurchaseRequisitionAttachments call
 * and posts the reply to mDeletePurchaseAttachments. On failure, the base class handles the reply
 * first and then its msg is shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * 采购单 -删除 附件
 */
class DeletePurchaseAttachmentsResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPurchaseRequisitionPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deletePurchaseRequisitionAttachments(id)
    }

    /**
     * DeletePurchaseRequisitionAttachmentsResource makes the same call; only the field posted to
     * differs, so each resource's result reaches a separate presenter field.
     */
    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeletePurchaseAttachments.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
