package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Sends ids unchanged in a single request. How several ids are combined is decided by the caller.
 */
// A function: the request object starts in its constructor, and captured values are set before it.
fun DeletePurchaseInvoicingRecordDetailsCall(owner: LifecycleOwner,
                                                           presenter : PurchaseInvoicePresenter,
                                                           ids:String
) { object : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deletePurchaseInvoicingRecordDetails(ids)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Only success reaches observers. If two results are posted before the main thread runs,
        // observers see only the later one.
        presenter.mDeletePurchaseInvoicingRecord.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
