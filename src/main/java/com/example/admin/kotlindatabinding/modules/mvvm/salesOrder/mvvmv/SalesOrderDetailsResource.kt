/*
 * Fetches one sales order's details for the given id and delivers them to SalesOrderPresenter. The
 * id goes through requestSalesOrderDetailsParam, the same builder SalesOrderDetailsNewResource
 * uses. Here the stream comes from getSalesOrderDeatils, and a success is posted to
 * mSalesOrderDetails, so the two results never share a field. Failures run the base doFailure and
 * then toast result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean
import io.reactivex.rxjava3.core.Flowable

/**
 * description: 销售订单数据源
 */
class SalesOrderDetailsResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<SalesOrderDetailsBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<SalesOrderDetailsBean>> {
        return presenter.mResponse.getSalesOrderDeatils(presenter.requestSalesOrderDetailsParam(id))
    }

    override fun doSuccess(result: CustomResponse<SalesOrderDetailsBean>) {
        presenter.mSalesOrderDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<SalesOrderDetailsBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
