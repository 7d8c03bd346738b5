package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

// A function: the request object starts in its constructor, and captured values are set before it.
fun SupplierListCall(owner: LifecycleOwner,
                                   presenter : PurchaseInvoicePresenter
) { object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // The supplier list is fetched through getCheckCmptName, with invoiceCatg fixed at "1" by
        // accountingParams.
        return presenter.mResponse.getCheckCmptName(presenter.accountingParams())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
        // Posts to whichever instance mSupplierBean holds right now; observers of a replaced
        // instance see nothing.
        presenter.mSupplierBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<AccountingBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
