/*
 * Fetches one purchase requisition's details by id and posts the response to the presenter's
 * mPurchaseRequisitionListBean; unlike the list loaders here, the payload is a single
 * PurchaseRequisitionListBean, not an ArrayList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetPurchaseRequisitionDetails1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val id: String
) :
    SimpleNetworkResource<CustomResponse<PurchaseRequisitionListBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<PurchaseRequisitionListBean>> {
        // The named argument binds this id to the API parameter called id, so reordering that
        // method's parameters cannot swap it with another value.
        return presenter.mResponse.getPurchaseRequisitionDetails(id = id)
    }

    override fun doSuccess(result: CustomResponse<PurchaseRequisitionListBean>) {
        presenter.mPurchaseRequisitionListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PurchaseRequisitionListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
