/*
 * Fetches the entries of a single document by its id and publishes the details on
 * presenter.mStockStateBean. No failure hook is overridden, so on failure only the base class's
 * handling applies and no toast is shown here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * 票据条目
 */
class InvoicesEntryNetworkResource(owner: LifecycleOwner,
                                   private val presenter: IndustrialAndSalesBusinessPresenter,
                                   private val id:String//票据id
): SimpleNetworkResource<CustomResponse<StockInOrderDetailsBean>>(owner){
    override fun createCall(): Flowable<CustomResponse<StockInOrderDetailsBean>> {
        // The id is wrapped by pageStockStateParams before it is sent to getInvoicesEntry.
        return presenter.mResponse.getInvoicesEntry(presenter.pageStockStateParams(id))
    }

    override fun doSuccess(result: CustomResponse<StockInOrderDetailsBean>) {
        presenter.mStockStateBean.postValue(result)
    }

}
