/*
 * Requests the warehouses for one invoice type. The presenter's single-argument pagePeriodParams
 * builds the request for the appGetWarehouse overload that takes parameters, and the response goes
 * to mListStoreBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class QueryAppGetWarehouseResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,private val invoiceType:String
) : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
    //仓库
    override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        // This pagePeriodParams call takes only invoiceType, unlike the seventeen-argument form
        // used by QueryPageNumberListResource. No failure hook is overridden here.
        return mPresenter.mResponse.appGetWarehouse(mPresenter.pagePeriodParams(invoiceType))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
        mPresenter.mListStoreBean.postValue(result)
    }
}
