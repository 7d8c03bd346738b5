/*
 * Fetches the purchase order list for the approval books id stored by AppSPUtils and posts the
 * reply to mPurchaseOrderListBean. On failure it toasts the server msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListDetails

import io.reactivex.rxjava3.core.Flowable

/**
 * 采购单 list
 */
class GetPurchaseOrderListBeanResource(owner: LifecycleOwner,
                                       private val presenter: ForApprovalPurchaseRequisitionPresenter,
) : SimpleNetworkResource<CustomResponse<java.util.ArrayList<PurchaseOrderListDetails>>>(owner) {
    /**
     * The books id is read when createCall runs, not when the resource is constructed, so any
     * change to the stored id made before the call is built is picked up.
     */
    override fun createCall(): Flowable<CustomResponse<java.util.ArrayList<PurchaseOrderListDetails>>> {
        return presenter.mResponse.getPurchaseOrderListBean(AppSPUtils.getApprovalBooksId())
    }

    override fun doSuccess(result: CustomResponse<java.util.ArrayList<PurchaseOrderListDetails>>) {
        presenter.mPurchaseOrderListBean.postValue(result)
    }

    /**
     * The base failure handling runs before the toast.
     */
    override fun doFailure(result: CustomResponse<java.util.ArrayList<PurchaseOrderListDetails>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
