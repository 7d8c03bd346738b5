package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

// A function: the request object starts in its constructor, and captured values are set before it.
fun PeriodByBooksIdCall(owner: LifecycleOwner,
                                      presenter : PurchaseInvoicePresenter
) { object : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.getPeriodByBooksId()
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Posted on success only.
        presenter.mPeriodByBooksId.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // Uses a long toast, while every other call here uses showShort.
        ToastUtils.showLong(result.msg)
    }
}}
