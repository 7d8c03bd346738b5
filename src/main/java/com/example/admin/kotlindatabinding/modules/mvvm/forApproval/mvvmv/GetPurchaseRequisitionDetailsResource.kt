/*
 * Fetches one purchase requisition by id through getPurchaseRequisitionDetails and posts the
 * PurchaseRequisitionListBean reply to mPurchaseRequisitionListBean. On failure it toasts the
 * server msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean

import io.reactivex.rxjava3.core.Flowable

//采购申请单详情
class GetPurchaseRequisitionDetailsResource(owner: LifecycleOwner,
                                            private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                            private val id: String) : SimpleNetworkResource<CustomResponse<PurchaseRequisitionListBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<PurchaseRequisitionListBean>> {
        return presenter.mResponse.getPurchaseRequisitionDetails(id)
    }

    override fun doSuccess(result: CustomResponse<PurchaseRequisitionListBean>) {
        presenter.mPurchaseRequisitionListBean.postValue(result)
    }

    /**
     * The base failure handling runs before the toast of the server msg.
     */
    override fun doFailure(result: CustomResponse<PurchaseRequisitionListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * super handles status first, then the presenter's loading indicator is hidden; this
     * hideAppLoading call is the only loading call this class makes.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }

}
