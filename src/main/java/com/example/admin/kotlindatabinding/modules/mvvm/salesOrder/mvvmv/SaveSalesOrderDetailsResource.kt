/*
 * Sends one AddSalesOrderBean through presenter.mResponse.addSalesOrderDetails and stores the
 * reply in presenter.mSalesOrderDetailsBean. SimpleNetworkResource, which receives the
 * LifecycleOwner, takes its request from createCall and passes the resulting CustomResponse to
 * doSuccess or doFailure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import io.reactivex.rxjava3.core.Flowable

/**
 * Saves sales order details and posts the response to the presenter.
 */
class SaveSalesOrderDetailsResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val addSalesOrderBean: AddSalesOrderBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean captured at construction is passed on unchanged, so each order needs its own
        // resource instance.
        return presenter.mResponse.addSalesOrderDetails(addSalesOrderBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSalesOrderDetailsBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // The base failure handling runs before the toast that shows the response's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
