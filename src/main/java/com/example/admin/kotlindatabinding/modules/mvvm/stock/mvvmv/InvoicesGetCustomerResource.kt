/*
 * Fetches the customer list for an invoice type and warehouse and posts it to the presenter's
 * mAccountingBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class InvoicesGetCustomerResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter,
    val invoiceType: String, val whouseId: String
) : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {

    /**
     * Shares SupplierParams with SupplierResource, so both requests are built from the same two
     * strings in the order invoiceType, whouseId.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return presenter.mResponse.getInvoicesGetCustomer(presenter.SupplierParams(invoiceType, whouseId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
        // SupplierResource also writes mAccountingBean, so if both run, observers see whichever
        // result was posted last. There is no doFailure override, so a failure shows no toast
        // here.
        presenter.mAccountingBean.postValue(result)
    }
}
