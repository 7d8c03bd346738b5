/*
 * Deletes sales order details identified by the ids string. The SalesOrderPresenter builds the
 * request body, and the reply is posted to its mDeleteSalesOrderBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 * 删除销售订单
 */
class SalesOrderPresenterDeleteSalesOrderDetails(owner: LifecycleOwner,
                                                 private val presenter: SalesOrderPresenter,
                                                 private val ids: String) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // ids is a single String passed as is to requestDeleteSalesOrderDetailsParam, which shapes
        // the request body.
        return presenter.mResponse.deleteSalesOrderDetails(presenter.requestDeleteSalesOrderDetailsParam(ids))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteSalesOrderBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // On failure the base handling runs, then msg is toasted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
