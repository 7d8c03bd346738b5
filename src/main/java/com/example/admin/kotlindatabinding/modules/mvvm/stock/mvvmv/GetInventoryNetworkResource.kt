package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Queries inventory with four string filters, invoiceType, whouseId, supplierId and invoicePeriod,
 * and posts a successful response to presenter.mStockInventoryAndSalesBean. A failure gets only
 * the base class handling.
 */
class GetInventoryNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val invoiceType: String,
    private val whouseId: String,
    private val supplierId: String,
    private val invoicePeriod: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>(
    owner
) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return presenter.mResponse.getInventory(
            presenter.InventoryParams(
                invoiceType,
                whouseId, supplierId,invoicePeriod
            )
        )
    }


    override fun doSuccess(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
        presenter.mStockInventoryAndSalesBean.postValue(result)
    }
}
