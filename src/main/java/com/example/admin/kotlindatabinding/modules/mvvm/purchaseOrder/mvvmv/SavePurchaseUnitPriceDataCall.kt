package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseUnitPriceBean

import io.reactivex.rxjava3.core.Flowable

// A function: the request object starts in its constructor, and captured values are set before it.
fun SavePurchaseUnitPriceDataCall(owner: LifecycleOwner,
                                                presenter : PurchaseInvoicePresenter,
                                                addPurchaseUnitPriceBean:AddPurchaseUnitPriceBean
) { object : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is passed on as is, with no checks in this class. A missing field is reported
        // only through the msg of a failed response.
        return presenter.mResponse.savePurchaseUnitPriceData(addPurchaseUnitPriceBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Posted only on success, so an observer of returnSavePurchaseUnitPriceData can treat any
        // value as a completed save.
        presenter.mSavePurchaseUnitPriceData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
