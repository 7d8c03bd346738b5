/*
 * Asks the server for a document number from the document category, period and document id, and
 * publishes the string reply on presenter.mInvoiceNumberBean. Only success is handled here, and a
 * failure goes to the base class without a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * 获取单据单号
 */
class PageNumberNetworkResource(owner: LifecycleOwner,
                                private val presenter: IndustrialAndSalesBusinessPresenter,
                                private val invoiceCatg:String,//单据大类
                                private val period:String,//期间
                                private val invtInvoiceId:String//票据id
):SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        // The argument order is category, period, id. All three are Strings, so a mix-up still
        // compiles.
        return presenter.mResponse.getInvoiceNumber(presenter.InvoiceNumberParams(invoiceCatg,period,invtInvoiceId))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mInvoiceNumberBean.postValue(result)
    }
}
