/*
 * Submits a purchase requisition built from a purchase order and publishes the string reply on
 * mSubmitPurchaseRequisitionDataByPurchaseOrder. The presenter's loading indicator surrounds the
 * call: it is shown when the call is created and hidden in doFinally.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean

import io.reactivex.rxjava3.core.Flowable

class SubmitPurchaseRequisitionByPurchaseOrderResource(owner: LifecycleOwner,
                                        private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                        private val addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // This is paired with hideAppLoading in doFinally. If either side is removed, the loader
        // is never shown, or it stays up after this request ends.
        presenter.showAppLoading()
        return presenter.mResponse.submitPurchaseRequisitionDataByPurchaseOrder(addPurchaseRequisitionByPurchaseOrderBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSubmitPurchaseRequisitionDataByPurchaseOrder.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // The server message is shown as a toast, and nothing is posted, so observers of the
        // submit field are not notified of a failure here.
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        super.doFinally(status)
        // Hides the loader without looking at status, so every call that reaches this hook clears
        // it.
        presenter.hideAppLoading()
    }
}
