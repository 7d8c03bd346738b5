/*
 * Loads the warehouse list for sales orders and hands it to SalesOrderPresenter. The request takes
 * no parameters, so createCall only forwards getSalesOrderWarehouseList. A success is posted into
 * warehouseListBean, and a failure runs the base doFailure before showing result.msg in a short
 * toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderWarehouseListBean
import io.reactivex.rxjava3.core.Flowable

/**
 *@describe 仓库列表数据
 */
class SalesOrderWarehouseListResource(

    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>> {
        return presenter.mResponse.getSalesOrderWarehouseList()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SalesOrderWarehouseListBean>>) {

        // Posts the whole CustomResponse, not only the list inside it, so observers unwrap it
        // themselves.
        presenter.warehouseListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SalesOrderWarehouseListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
