/*
 * Fetches the product list for one msid and posts a successful response to
 * presenter.mProductListBeanBeanList. There is no doFailure override, so a failure gets only the
 * base class handling and nothing is posted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.ProductListBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class CwCbhsProductAllNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val msid: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<ProductListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<ProductListBean>>> {
        // The msid is wrapped by presenter.CbhsProductParams each time createCall runs, not when
        // the object is built.
        return presenter.mResponse.cwCbhsProductAll(presenter.CbhsProductParams(msid))
    }


    override fun doSuccess(result: CustomResponse<ArrayList<ProductListBean>>) {
        presenter.mProductListBeanBeanList.postValue(result)
    }
}
