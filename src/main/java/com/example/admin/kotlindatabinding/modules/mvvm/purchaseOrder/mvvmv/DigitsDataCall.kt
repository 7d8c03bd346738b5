package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

// A function: the request object starts in its constructor, and captured values are set before it.
fun DigitsDataCall(owner: LifecycleOwner,
                                 presenter : PurchaseInvoicePresenter
) { object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        // Takes no parameters. The result goes to mDigitsData on success, and on failure only a
        // short toast with result.msg appears.
        return presenter.mResponse.getDigitsData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        // postValue can be called from a background thread. Observers receive the value on the
        // main thread.
        presenter.mDigitsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
