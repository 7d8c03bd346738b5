/*
 * Confirms receipt for a record identified by id, paid through payAccountId, and publishes the
 * string reply on mConfirmReceipt. Both ids go to setConfirmReceipt in that order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class SetConfirmReceiptResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val id: String,
    private val payAccountId: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // Argument order matters: id first, then payAccountId.
        return presenter.mResponse.setConfirmReceipt(id, payAccountId)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Publishes the whole response wrapper, not just its string payload.
        presenter.mConfirmReceipt.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs before the toast with the server's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // Hides the presenter's loading indicator after the base cleanup; createCall in this class
        // does not show it.
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
