/*
 * Submits an edited AddPurchaseRequisitionBean through editPurchaseRequisitionData while the app
 * loading indicator is up. The indicator is shown as the call is built in createCall and hidden in
 * doFinally, so the two must stay paired. Success posts the reply to mEditPurchaseRequisitionData,
 * and failure toasts its msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean

import io.reactivex.rxjava3.core.Flowable

/**
 * 编辑 request 数据
 */
class EditPurchaseRequisitionDataResource(owner: LifecycleOwner,
                                          private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                          private val addPurchaseRequisitionBean:
                                          AddPurchaseRequisitionBean,
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // The indicator is shown here rather than in the constructor, so it appears only once the
        // request is being created.
        presenter.showAppLoading()
        return presenter.mResponse.editPurchaseRequisitionData(addPurchaseRequisitionBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mEditPurchaseRequisitionData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * status is forwarded to super unchanged and not inspected here; the indicator is hidden
     * whatever it holds.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }

}
