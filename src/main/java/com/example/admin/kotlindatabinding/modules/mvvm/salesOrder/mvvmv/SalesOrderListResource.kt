/*
 * Fetches sales orders under a set of filters: order and delivery date ranges, customer name,
 * auditor, order and form states, salesperson and goods. The twelve constructor strings are kept
 * unchanged until createCall passes them to requestSalesOrderParam, whose result goes to
 * getSalesOrderList. A success is posted into salesOrderListBean, and a failure runs the base
 * doFailure and then toasts result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * description: 销售订单列表数据源
 */
class SalesOrderListResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val current: String,
    private val size: String,
    private val startOrderDate: String,
    private val endOrderDate: String,
    private val customerName: String,
    private val startDeliveryDate: String,
    private val endDeliveryDate: String,
    private val auditorState: String,
    private val orderState: String,
    private val salespersonId: String,
    private val orderFormState: String,
    val goodsId: String,
) : SimpleNetworkResource<CustomResponse<SalesOrderListBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<SalesOrderListBean>> {
        // The twelve values are positional Strings, so their order must match
        // requestSalesOrderParam's. For example, startOrderDate and endOrderDate swapped would
        // compile and send the range reversed.
        return presenter.mResponse.getSalesOrderList(
            presenter.requestSalesOrderParam(
                current,
                size,
                startOrderDate,
                endOrderDate,
                customerName,
                startDeliveryDate,
                endDeliveryDate,
                auditorState,
                orderState,
                salespersonId,
                orderFormState,
                goodsId
            )
        )
    }

    override fun doSuccess(result: CustomResponse<SalesOrderListBean>) {
        presenter.salesOrderListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<SalesOrderListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
