/*
 * Fetches the sign-off list for one purchase requisition and hands the response to
 * ForApprovalPurchaseRequisitionPresenter. createCall asks the presenter's mResponse for the list
 * by purchaseId. doSuccess posts the whole CustomResponse to mPurchaseRequisitionSignListBean.
 * doFailure keeps the base failure handling and then toasts the server's msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSignListBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 获取采购申请单签核
 */

class GetPurchaseRequisitionSignListBeanResource (
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val purchaseId: String
    ): SimpleNetworkResource<CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>> {
        return presenter.mResponse.getPurchaseRequisitionSignListBean(purchaseId)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>) {
        // The whole response is posted, code and msg included, so observers decide how to read it;
        // nothing is filtered here.
        presenter.mPurchaseRequisitionSignListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
