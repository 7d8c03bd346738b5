/*
 * Fetches the details of one sales order through presenter.mResponse. On success the full response
 * goes to presenter.mSalesOrderDetails; on failure the base handling runs and the server's msg is
 * shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean

import io.reactivex.rxjava3.core.Flowable

class SalesOrderDetailsResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter,private val id : String) : SimpleNetworkResource<CustomResponse<SalesOrderDetailsBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<SalesOrderDetailsBean>> {
        // The raw id is not sent as it is: presenter.requestSalesOrderDetailsParam builds the
        // request argument from it first.
        return presenter.mResponse.getSalesOrderDeatils(presenter.requestSalesOrderDetailsParam(id))
    }

    override fun doSuccess(result: CustomResponse<SalesOrderDetailsBean>) {
        presenter.mSalesOrderDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<SalesOrderDetailsBean>) {
        super.doFailure(result)
        // The toast comes after the base class's failure handling, not instead of it.
        ToastUtils.showShort(result.msg)
    }
}
