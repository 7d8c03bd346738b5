/*
 * Submits a plain purchase requisition through the presenter's mResponse and posts the string
 * reply to mSubmitPurchaseRequisitionData. The presenter's loader is shown when the call is built
 * and hidden in doFinally.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean

import io.reactivex.rxjava3.core.Flowable

class SubmitPurchaseRequisitionResource(owner: LifecycleOwner,
                                        private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                        private val addPurchaseRequisitionBean: AddPurchaseRequisitionBean) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // Starts the loader as the request is created. doFinally is its only counterpart, so the
        // two must stay together.
        presenter.showAppLoading()
        return presenter.mResponse.submitPurchaseRequisitionData(addPurchaseRequisitionBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Success only posts the reply. The screen observing mSubmitPurchaseRequisitionData
        // decides what follows.
        presenter.mSubmitPurchaseRequisitionData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        super.doFinally(status)
        // Hides the loader whatever the status value, after the base class has run its own finally
        // step.
        presenter.hideAppLoading()
    }
}
