/*
 * Fetches the warehouse list for one document type through presenter.pagePeriodParams and
 * appGetWarehouse, and publishes it on presenter.mListStoreBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * 仓库列表
 */
class WarehouseListNetworkResource(owner: LifecycleOwner,private val presenter: IndustrialAndSalesBusinessPresenter,private val invoiceType:String): SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return presenter.mResponse.appGetWarehouse(presenter.pagePeriodParams(invoiceType))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
        // Only success is handled. Failures get the base handling without a toast, and nothing new
        // is posted to mListStoreBean.
        presenter.mListStoreBean.postValue(result)
    }
}
