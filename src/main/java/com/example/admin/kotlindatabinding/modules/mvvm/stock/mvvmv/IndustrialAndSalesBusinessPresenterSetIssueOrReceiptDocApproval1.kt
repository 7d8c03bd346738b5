/*
 * Sends an approval-status change for issue or receipt documents. The presenter turns ids and
 * auditStatus into request parameters, a success posts the response to
 * presenter.mIssueOrReceiptDocApprovalBean, and a failure keeps the base handling and then toasts
 * the message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

class IndustrialAndSalesBusinessPresenterSetIssueOrReceiptDocApproval1(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val ids: String,
    private val auditStatus: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.setIssueOrReceiptDocApproval(presenter.issueOrReceiptDocApprovalParams(ids,auditStatus))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mIssueOrReceiptDocApprovalBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // super.doFailure runs first so the base failure handling is kept, and the toast only adds
        // the response's msg text.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
