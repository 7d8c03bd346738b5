package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordPageBean

import io.reactivex.rxjava3.core.Flowable

/**
 * Carries ten String filters through to requestPurchaseInvoicingRecordListDataParam. Each one
 * becomes a key in the request, whether empty or not.
 */
// A function: the request object starts in its constructor, and captured values are set before it.
fun PurchaseInvoicingRecordListDataCall(owner: LifecycleOwner,
                                                      presenter : PurchaseInvoicePresenter,
                                                      current:String,
                                                      size:String,
                                                      invoiceDateStart:String,
                                                      invoiceDateEnd:String,
                                                      purchaseDateStart:String,
                                                      purchaseDateEnd:String,
                                                      purchaseNumber:String,
                                                      invoiceNumber:String,
                                                      invoiceTitle:String,
                                                      supplierId:String
) { object : SimpleNetworkResource<CustomResponse<PurchaseInvoicingRecordPageBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<PurchaseInvoicingRecordPageBean>> {
        // Arguments are matched by position only. Swapping invoiceDateStart with
        // purchaseDateStart, for instance, would compile and query the wrong date range without
        // any error.
        return presenter.mResponse.getPurchaseInvoicingRecordListData(presenter.requestPurchaseInvoicingRecordListDataParam(
            current, size, invoiceDateStart, invoiceDateEnd, purchaseDateStart, purchaseDateEnd, purchaseNumber, invoiceNumber, invoiceTitle, supplierId
        ))
    }

    override fun doSuccess(result: CustomResponse<PurchaseInvoicingRecordPageBean>) {
        // Posted only on success; a failed request leaves the previous page data in place.
        presenter.mPurchaseInvoicingRecordListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PurchaseInvoicingRecordPageBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
