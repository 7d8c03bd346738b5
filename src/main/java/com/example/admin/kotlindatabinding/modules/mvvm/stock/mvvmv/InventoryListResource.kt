/*
 * Fetches the inventory list for one invoice context and passes it to the shared presenter.
 * createCall builds the request from the five constructor strings. doSuccess and doFailure receive
 * the response. The presenter supplies the API object and the parameter builder, and it also holds
 * the result, so it must be ready before the request starts.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class InventoryListResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter, val invoiceType: String,
    val whouseId: String, val invoicePeriod: String, val invoiceDate: String, val customerId: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>(owner) {

    /**
     * All five strings go to requestInventoryListParams by position, in the order invoiceType,
     * whouseId, invoicePeriod, invoiceDate, customerId. They share one type, so a swapped pair
     * still compiles; keep this order matched to the builder.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return presenter.mResponse.getInventoryList(presenter.requestInventoryListParams(invoiceType, whouseId,
            invoicePeriod, invoiceDate, customerId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
        // Success lands in mInventoryList, not in mStockInventoryAndSalesBean, which
        // OutBoundInventoryResource fills with the same response type.
        presenter.mInventoryList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
        // The base handling runs before the toast, which shows the msg text the response carried.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
