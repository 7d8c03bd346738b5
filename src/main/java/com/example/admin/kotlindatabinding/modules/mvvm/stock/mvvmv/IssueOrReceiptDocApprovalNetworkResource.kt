/*
 * Sends an approval request for the given ids and audit status through the presenter and passes
 * the reply back to it. createCall builds the request, doSuccess posts the reply to the
 * presenter's mIssueOrReceiptDocApprovalBean, and doFailure adds a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class IssueOrReceiptDocApprovalNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val ids: String,
    private val auditStatus: String,
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // ids and auditStatus go unchanged into the presenter's issueOrReceiptDocApprovalParams,
        // and its result is the argument for setIssueOrReceiptDocApproval.
        return presenter.mResponse.setIssueOrReceiptDocApproval(presenter.issueOrReceiptDocApprovalParams(ids,auditStatus))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mIssueOrReceiptDocApprovalBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // The base failure handling runs first, and only then is the reply's msg shown as a short
        // toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
