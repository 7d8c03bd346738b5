/*
 * Requests the supplier list for an invoice type and warehouse and posts it to mAccountingBean,
 * the same slot that InvoicesGetCustomerResource fills.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class SupplierResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter,
    val invoiceType: String, val whouseId: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // Uses the same parameter builder and argument order as the customer request; only the API
        // method differs.
        return presenter.mResponse.getSupplier(presenter.SupplierParams(invoiceType, whouseId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
        // Whichever of the supplier and customer results is posted last is what mAccountingBean's
        // observers see. The slot alone does not show which request produced it.
        presenter.mAccountingBean.postValue(result)
    }

}
