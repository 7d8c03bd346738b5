/*
 * Sends the RejectPurchaseRequisitionBean given at construction to
 * setRejectPurchaseRequisitionData and reports the outcome to
 * ForApprovalPurchaseRequisitionPresenter. Success posts the CustomResponse to
 * mRejectPurchaseRequisitionData. Failure toasts msg after the base handling, and doFinally hides
 * the presenter's loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPurchaseRequisitionBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 采购申请单拒绝
 */

class SetRejectPurchaseRequisitionDataResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val rejectPurchaseRequisitionBean: RejectPurchaseRequisitionBean
    ): SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.setRejectPurchaseRequisitionData(rejectPurchaseRequisitionBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mRejectPurchaseRequisitionData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // The base doFinally runs first; hiding the indicator does not depend on status, and
        // createCall here does not show it.
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
