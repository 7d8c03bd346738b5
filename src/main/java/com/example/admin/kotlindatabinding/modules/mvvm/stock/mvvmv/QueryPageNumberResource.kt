/*
 * Asks the server for an invoice number. The presenter's InvoiceNumberParams wraps invoiceCatg,
 * period and invtInvoiceId for getInvoiceNumber, and the reply is posted to mInvoiceNumberBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class QueryPageNumberResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,
    private val invoiceCatg: String,
    private val period: String,
    private val invtInvoiceId: String,
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    //获取编号
    override fun createCall(): Flowable<CustomResponse<String>> {
        return mPresenter.mResponse.getInvoiceNumber(
            mPresenter.InvoiceNumberParams(
                invoiceCatg, period, invtInvoiceId
            )
        )
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Only success is handled in this class. On failure it posts nothing and shows no toast.
        mPresenter.mInvoiceNumberBean.postValue(result)
    }
}
