/*
 * Calls getDocumentStayIssuedUnitListData with a map supplied by the caller and posts the
 * resulting UnitListBean list to the SalesOrderPresenter's unitListBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 获取待发货单位列表
 */
class SalesOrderPresenterGetCustomerListData1(owner: LifecycleOwner,
                                              private val presenter: SalesOrderPresenter,
                                              private val map: Map<String, String>) : SimpleNetworkResource<CustomResponse<ArrayList<UnitListBean>>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
        // The map's keys and values go to the call exactly as given, and this class adds none of
        // its own.
        return presenter.mResponse.getDocumentStayIssuedUnitListData(map)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<UnitListBean>>) {
        // There is no doFailure override here. Unlike most calls in this package, no toast is
        // shown, and failures get only the base class's handling.
        presenter.unitListBean.postValue(result)
    }
}
