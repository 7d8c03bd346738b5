/*
 * Submits an AddPurchaseRequisitionByPurchaseOrderBean through editPurchaseRequisitionDetails,
 * following the same pattern as EditPurchaseRequisitionDataResource. Loading is shown in
 * createCall and hidden in doFinally. Success posts to mEditPurchaseRequisitionDetails, and
 * failure toasts the server msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean

import io.reactivex.rxjava3.core.Flowable

// 编辑 request / details
class EditPurchaseRequisitionDetailsResource(owner: LifecycleOwner,
                                             private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                          private val addPurchaseRequisitionByPurchaseOrderBean:
                                          AddPurchaseRequisitionByPurchaseOrderBean,
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    /**
     * Showing the indicator inside createCall ties it to the request being built, and doFinally
     * below is the matching hide. Removing either call leaves the indicator stuck on screen or
     * never shown.
     */
    override fun createCall(): Flowable<CustomResponse<String>> {
        presenter.showAppLoading()
        return presenter.mResponse.editPurchaseRequisitionDetails(addPurchaseRequisitionByPurchaseOrderBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mEditPurchaseRequisitionDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * super runs first, then the indicator is hidden regardless of status.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
