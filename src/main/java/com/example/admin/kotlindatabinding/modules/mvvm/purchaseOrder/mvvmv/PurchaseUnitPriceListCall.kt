package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceList

import io.reactivex.rxjava3.core.Flowable

// A function: the request object starts in its constructor, and captured values are set before it.
fun PurchaseUnitPriceListCall(owner: LifecycleOwner,
                                            presenter : PurchaseInvoicePresenter,
                                            checkCmptId:String,
                                            current:String,
                                            size:String
) { object : SimpleNetworkResource<CustomResponse<PurchaseUnitPriceList>>(owner) {
    override fun createCall(): Flowable<CustomResponse<PurchaseUnitPriceList>> {
        // With an empty checkCmptId that key is dropped, so the request carries only ruleCategory,
        // current and size.
        return presenter.mResponse.getPurchaseUnitPriceList(presenter.requestPurchaseUnitPriceListParams(checkCmptId,current,size))
    }

    override fun doSuccess(result: CustomResponse<PurchaseUnitPriceList>) {
        presenter.mPurchaseUnitPriceList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PurchaseUnitPriceList>) {
        super.doFailure(result)
        // On failure only the toast appears; mPurchaseUnitPriceList is not touched.
        ToastUtils.showShort(result.msg)
    }
}}
