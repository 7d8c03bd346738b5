package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Deletes by the single id given. Observers of returnDeletePurchaseUnitPrice hear back only when
 * the request succeeds.
 */
// A function: the request object starts in its constructor, and captured values are set before it.
fun DeletePurchaseUnitPriceCall(owner: LifecycleOwner,
                                              presenter : PurchaseInvoicePresenter,
                                              id:String
) { object : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.deletePurchaseUnitPrice(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeletePurchaseUnitPrice.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // On failure the server message is shown as a toast, and the LiveData keeps its previous
        // value.
        ToastUtils.showShort(result.msg)
    }
}}
