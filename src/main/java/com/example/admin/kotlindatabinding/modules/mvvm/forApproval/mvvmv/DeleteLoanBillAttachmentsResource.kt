/*
 * Deletes one loan-bill attachment by id with the presenter's mResponse.deleteLoanBillAttachments.
 * A successful reply is posted to mDeleteLoanBillAttachments. A failed one goes through the
 * SimpleNetworkResource handling, after which the response's msg is shown in a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class DeleteLoanBillAttachmentsResource(owner: LifecycleOwner,
                                        mViewModel: ForApprovalHomePresenter,
                                        private val id: String) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    /**
     * The overrides reach the presenter through this property, because mViewModel exists only as a
     * constructor parameter.
     */
    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deleteLoanBillAttachments(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteLoanBillAttachments.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
