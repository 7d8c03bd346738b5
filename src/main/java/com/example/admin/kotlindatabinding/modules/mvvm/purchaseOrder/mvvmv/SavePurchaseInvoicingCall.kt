package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

// A function: the request object starts in its constructor, and captured values are set before it.
fun SavePurchaseInvoicingCall(owner: LifecycleOwner,
                                            presenter : PurchaseInvoicePresenter,
                                            body:RequestBody
) { object : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // This class adds nothing to the body; its content and media type are set by the caller.
        return presenter.mResponse.savePurchaseInvoicing(body)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSavePurchaseInvoicing.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // A failed save shows result.msg and posts nothing, so observers waiting for confirmation
        // receive no value.
        ToastUtils.showShort(result.msg)
    }
}}
