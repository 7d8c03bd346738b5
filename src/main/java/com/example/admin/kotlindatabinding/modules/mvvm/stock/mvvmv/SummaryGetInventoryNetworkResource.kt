/*
 * Fetches the summary inventory list for one whouseId and posts a successful response to
 * presenter.mSummaryGetInventory. A failure gets only the base class handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean

import io.reactivex.rxjava3.core.Flowable

class SummaryGetInventoryNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val whouseId: String,
) :
    SimpleNetworkResource<CustomResponse<ArrayList<SummaryStockListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SummaryStockListBean>>> {
        // presenter.WhouseIdParams wraps whouseId when createCall runs; the id is not checked
        // here.
        return presenter.mResponse.SummaryGetInventory(presenter.WhouseIdParams(whouseId))
    }


    override fun doSuccess(result: CustomResponse<ArrayList<SummaryStockListBean>>) {
        presenter.mSummaryGetInventory.postValue(result)
    }
}
