package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

// A function: the request object starts in its constructor, and captured values are set before it.
fun PurchaseCheckCmptNameCall(owner: LifecycleOwner,
                                            presenter : PurchaseInvoicePresenter
) { object : SimpleNetworkResource<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>> {
        // The argument is fixed at "1" here; the presenter's getPurchaseCheckCmptName takes no
        // parameter to change it.
        return presenter.mResponse.getPurchaseCheckCmptName("1")
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PurchaseCheckCmptNameList>>) {
        // Success only; a failure reaches callers solely through the toast.
        presenter.mPurchaseCheckCmptNameList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PurchaseCheckCmptNameList>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
