package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicePageBean

import io.reactivex.rxjava3.core.Flowable

/**
 * Holds the filters as raw Strings and builds the params map only in createCall. Every key is
 * included even when its value is empty.
 */
// A function: the request object starts in its constructor, and captured values are set before it.
fun PurchaseInvoiceListBeanCall(owner: LifecycleOwner,
                                              presenter : PurchaseInvoicePresenter,
                                              current:String,
                                              size:String,
                                              supplierName:String,
                                              supplierId:String,
                                              purchaseNumber:String,
                                              flag:String,
                                              purchaseDateStart:String,
                                              purchaseDateEnd:String
) { object : SimpleNetworkResource<CustomResponse<PurchaseInvoicePageBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<PurchaseInvoicePageBean>> {
        // Argument order must match requestPurchaseInvoiceListBeanParam exactly. All eight are
        // Strings, so a swap still compiles and would, for example, send the supplier id under
        // supplierName.
        return presenter.mResponse.getPurchaseInvoiceListBean(presenter.requestPurchaseInvoiceListBeanParam(current, size, supplierName, supplierId, purchaseNumber, flag, purchaseDateStart, purchaseDateEnd))
    }

    override fun doSuccess(result: CustomResponse<PurchaseInvoicePageBean>) {
        presenter.mPurchaseInvoiceListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PurchaseInvoicePageBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
