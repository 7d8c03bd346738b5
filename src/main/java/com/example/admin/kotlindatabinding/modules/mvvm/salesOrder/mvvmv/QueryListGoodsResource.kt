/*
 * Fetches the goods list through presenter.mResponse.mRrsEncryptApi and hands the reply to
 * presenter.goodsListBean. SimpleNetworkResource, which receives the LifecycleOwner, takes its
 * request from createCall and passes the resulting CustomResponse to doSuccess or doFailure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import io.reactivex.rxjava3.core.Flowable

/**
 * Loads the goods list and posts it to the presenter's goods list.
 */
class QueryListGoodsResource(owner: LifecycleOwner, private val presenter: SalesOrderPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<GoodsListItemBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<GoodsListItemBean>>> {
        return presenter.mResponse.mRrsEncryptApi.queryListGoods()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<GoodsListItemBean>>) {
        // The whole CustomResponse is posted, not just its list, so observers of goodsListBean
        // unwrap it themselves.
        presenter.goodsListBean.postValue(result)

    }

    override fun doFailure(result: CustomResponse<ArrayList<GoodsListItemBean>>) {
        // The base failure handling runs first, then the response's msg is shown as a toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
