/*
 * Loads the data for a new sales order or for an existing order's details, keyed by id. createCall
 * has the presenter turn id into request parameters with requestSalesOrderDetailsParam and passes
 * them to getSalesOrderDeatilsNew. A success lands in mSalesOrderDetailsNew, and a failure goes
 * through the base doFailure and then a toast of result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import io.reactivex.rxjava3.core.Flowable

/**
 *@describe 新建订单或者详情数据请求
 */
class SalesOrderDetailsNewResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<AddSalesOrderBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<AddSalesOrderBean>> {
        return presenter.mResponse.getSalesOrderDeatilsNew(presenter.requestSalesOrderDetailsParam(id))
    }

    override fun doSuccess(result: CustomResponse<AddSalesOrderBean>) {
        presenter.mSalesOrderDetailsNew.postValue(result)
    }

    override fun doFailure(result: CustomResponse<AddSalesOrderBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
