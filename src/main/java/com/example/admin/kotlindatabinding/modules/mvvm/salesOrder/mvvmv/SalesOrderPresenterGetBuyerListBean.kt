/*
 * Fetches the buyer list, taking no input, and publishes the response through the
 * SalesOrderPresenter's mBuyerListBean. The element type BuyerListBean comes from the purchase
 * order module's beans.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 获取采购员列表
 */
class SalesOrderPresenterGetBuyerListBean(owner: LifecycleOwner,
                                          private val presenter: SalesOrderPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<BuyerListBean>>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<BuyerListBean>>> {
        // No parameters are sent, so each run makes the same request.
        return presenter.mResponse.getBuyerListBean()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<BuyerListBean>>) {
        presenter.mBuyerListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<BuyerListBean>>) {
        // On failure the base handling runs, then the server's msg is toasted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
