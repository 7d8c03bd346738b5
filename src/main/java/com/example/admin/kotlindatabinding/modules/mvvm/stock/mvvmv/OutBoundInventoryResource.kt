/*
 * Requests the outbound inventory for an invoice type, warehouse, supplier and period, and posts
 * the result to the presenter's mStockInventoryAndSalesBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class OutBoundInventoryResource(
    owner: LifecycleOwner,
    val presenter: IndustrialWarehousingListPresenter,
    val invoiceType: String,
    val whouseId: String,
    val supplierId: String,
    val invoicePeriod: String
) : SimpleNetworkResource<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        // The four strings reach InventoryParams by position as invoiceType, whouseId, supplierId,
        // invoicePeriod. A swap still compiles because all four are strings.
        return presenter.mResponse.getOutBoundInventory(
            presenter.InventoryParams(invoiceType, whouseId, supplierId, invoicePeriod)
        )
    }

    override fun doSuccess(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
        // This uses the same response type as InventoryListResource but a different presenter
        // slot, so the two lists never overwrite each other. There is no doFailure override, so a
        // failure shows no toast.
        presenter.mStockInventoryAndSalesBean.postValue(result)
    }

}
