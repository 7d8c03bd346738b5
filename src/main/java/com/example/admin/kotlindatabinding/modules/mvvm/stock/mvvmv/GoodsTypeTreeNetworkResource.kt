/*
 * Loads the goods-type tree and publishes it on presenter.mGoodsTypeTree, showing the server
 * message as a short toast on failure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode

import io.reactivex.rxjava3.core.Flowable

/**
 * 商品类型
 */
class GoodsTypeTreeNetworkResource(owner: LifecycleOwner,private val presenter: IndustrialAndSalesBusinessPresenter): SimpleNetworkResource<CustomResponse<List<DeliveryTreeViewNode>>>(owner){
    override fun createCall(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>>{
        // Unlike the other resources here, the call goes through a newly built BaseAppResponse
        // rather than presenter.mResponse. It takes no parameters, so every instance sends the
        // same request.
        return BaseAppResponse().getMRrsEncryptApi().getTreeOrg()
    }

    override fun doSuccess(result: CustomResponse<List<DeliveryTreeViewNode>>) {
        presenter.mGoodsTypeTree.postValue(result)
    }

    override fun doFailure(result: CustomResponse<List<DeliveryTreeViewNode>>) {
        // The base failure handling runs before the toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
