/*
 * Loads the record details of one purchase order through getPurchaseOrderRecord on mRrsEncryptApi
 * and posts the list of PurchaseOrderRecordBean to mPurchaseOrderRecordDetails. Loading is shown
 * when the call is built and hidden in doFinally, and failures are toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderRecordBean

import io.reactivex.rxjava3.core.Flowable

/**
 * 采购单 -- 记录详情
 */
class GetPurchaseOrderRecordDetailsResource(owner: LifecycleOwner,
                                            private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                            private  val  purchaseId:String,
) : SimpleNetworkResource<CustomResponse<java.util.ArrayList<PurchaseOrderRecordBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<java.util.ArrayList<PurchaseOrderRecordBean>>> {

        // The endpoint takes a map rather than a bare id, so purchaseId "A1" becomes the
        // single-entry read-only map {purchaseId=A1}.
        var map= mapOf("purchaseId" to purchaseId)
        presenter.showAppLoading()
        return   presenter.mResponse.mRrsEncryptApi.getPurchaseOrderRecord(map)
    }

    override fun doSuccess(result: CustomResponse<java.util.ArrayList<PurchaseOrderRecordBean>>) {
        presenter.mPurchaseOrderRecordDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<java.util.ArrayList<PurchaseOrderRecordBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * Hides the indicator shown in createCall after super has handled status.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
