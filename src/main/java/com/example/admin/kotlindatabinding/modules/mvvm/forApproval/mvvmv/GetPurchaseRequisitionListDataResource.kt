/*
 * Requests one page of purchase requisitions filtered by a time range, purchaseStatus and other.
 * The presenter builds the query map from the six strings via
 * requestPurchaseRequisitionListDataParam. The reply is posted to mPurchaseRequisitionListData,
 * and failures show the server msg as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListData

import io.reactivex.rxjava3.core.Flowable

/**
 * All paging and filter values are held as strings and passed through unchanged; they are read
 * only when createCall runs.
 */
class GetPurchaseRequisitionListDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPurchaseRequisitionPresenter,
    private val current: String,
    private val size: String,
    private val startTime: String,
    private val endTime: String,
    private val purchaseStatus: String,
    private val other: String,
) : SimpleNetworkResource<CustomResponse<PurchaseRequisitionListData>>(owner) {

    override fun createCall(): Flowable<CustomResponse<PurchaseRequisitionListData>> {
        // The cast is checked only as Map at runtime, since generic type arguments are erased.
        return presenter.mResponse.getPurchaseRequisitionListData(presenter.requestPurchaseRequisitionListDataParam(
            current, size, startTime, endTime, purchaseStatus, other) as Map<String, String>)
    }

    override fun doSuccess(result: CustomResponse<PurchaseRequisitionListData>) {
        presenter.mPurchaseRequisitionListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PurchaseRequisitionListData>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }
}
