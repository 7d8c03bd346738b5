/*
 * Loads every batch for one product. The presenter's ProductIdParams wraps the product id into the
 * request for productBatchAll, and the whole response, list included, is posted to
 * mBatchProductListBeanList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.BatchProductListBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class ProductBatchAllResource(
    owner: LifecycleOwner,
val mPresenter: IndustrialWarehousingListPresenter,private val productId:String
) : SimpleNetworkResource<CustomResponse<ArrayList<BatchProductListBean>>>(owner) {
    //批次号接口
    override fun createCall(): Flowable<CustomResponse<ArrayList<BatchProductListBean>>> {
        return mPresenter.mResponse.productBatchAll(mPresenter.ProductIdParams(productId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<BatchProductListBean>>) {
        // The full response is posted rather than just its data. Observers must therefore check
        // the status and a possibly null list themselves.
        mPresenter.mBatchProductListBeanList.postValue(result)
    }
}
