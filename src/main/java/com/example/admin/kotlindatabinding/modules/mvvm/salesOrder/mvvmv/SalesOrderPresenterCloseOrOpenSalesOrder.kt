/*
 * Requests that one sales order be closed or opened and reports the outcome through the
 * SalesOrderPresenter. The presenter both builds the request body and performs the call, and
 * successful replies land in mCloseOrOpenSalesOrder.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 *  关闭或打开销售单
 */
class SalesOrderPresenterCloseOrOpenSalesOrder(owner: LifecycleOwner,
                                               private val presenter: SalesOrderPresenter,
                                               private val salesOrderId: String,
                                               private val orderFormState: String) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // salesOrderId and orderFormState are forwarded as given to
        // requestCloseOrOpenSalesOrderParam, and this class checks neither value.
        return presenter.mResponse.closeOrOpenSalesOrder(presenter.requestCloseOrOpenSalesOrderParam(salesOrderId,orderFormState))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mCloseOrOpenSalesOrder.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base handling runs before the toast of msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
