/*
 * Requests goods for a sales order, filtered by current, size, warehouse, stock type, name,
 * invoice date and customer. createCall hands all seven strings to requestGoodsParam and sends the
 * result to getSalesOrderGoodsList. A success is posted into mGoodsListBean, and a failure runs
 * the base doFailure and then toasts result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * description: 销售订单商品列表数据源
 */
class SalesOrderGoodsListResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val current: String,
    private val size: String,
    private val warehouse: String,
    private val stockType: String,
    private val name:String,
    val invoiceDate: String,
    val  customerId: String
    ) : SimpleNetworkResource<CustomResponse<GoodsListBean>>(owner){

    override fun createCall(): Flowable<CustomResponse<GoodsListBean>> {

        // Every argument is a String, so this order must match requestGoodsParam's parameter order
        // exactly; swapping warehouse and stockType would still compile.
        return  presenter.mResponse.getSalesOrderGoodsList(presenter.requestGoodsParam(current, size, warehouse, stockType,name,invoiceDate,customerId))
    }

    override fun doSuccess(result: CustomResponse<GoodsListBean>) {
        presenter.mGoodsListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<GoodsListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
