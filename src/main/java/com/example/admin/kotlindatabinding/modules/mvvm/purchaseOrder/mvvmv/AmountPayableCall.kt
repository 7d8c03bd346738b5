package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

// A function: the request object starts in its constructor, and captured values are set before it.
fun AmountPayableCall(owner: LifecycleOwner,
                                    presenter : PurchaseInvoicePresenter,
                                    beginDate:String,
                                    transUnitId:String,
                                    unitType:String
) { object : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // The params map is built here, when the request is created, so the " 00:00:00" suffix is
        // added now and not when the call object is constructed.
        return presenter.mResponse.getAmountPayable(presenter.requestSupplierAmountPayableParams(beginDate, transUnitId, unitType))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mAmountPayable.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
