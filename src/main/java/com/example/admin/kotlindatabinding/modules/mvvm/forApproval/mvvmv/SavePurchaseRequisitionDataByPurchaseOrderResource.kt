/*
 * Sends the AddPurchaseRequisitionByPurchaseOrderBean given at construction to
 * savePurchaseRequisitionDataByPurchaseOrder and reports the String response to
 * ForApprovalPurchaseRequisitionPresenter. On success the whole CustomResponse goes to
 * mSavePurchaseRequisitionDataByPurchaseOrder. On failure the base handling runs and then msg is
 * toasted. Unlike SavePurchaseRequisitionDataResource, no loading indicator is shown or hidden
 * here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 保存采购申请单转采购订单据
 */

class SavePurchaseRequisitionDataByPurchaseOrderResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean
    ): SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is fixed per instance, so saving different data takes a new resource.
        return presenter.mResponse.savePurchaseRequisitionDataByPurchaseOrder(addPurchaseRequisitionByPurchaseOrderBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSavePurchaseRequisitionDataByPurchaseOrder.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
