/*
 * Requests the warehouse list through the no-argument appGetWarehouse overload and posts the
 * response to the presenter's mListStoreBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class QueryAppGetWarehouseAllResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
    //仓库(无参数)
    override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mPresenter.mResponse.appGetWarehouse()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
        // QueryAppGetWarehouseResource posts its filtered list to the same mListStoreBean. Both
        // lists therefore arrive through one holder, and observers cannot tell them apart by
        // value.
        mPresenter.mListStoreBean.postValue(result)
    }
}
