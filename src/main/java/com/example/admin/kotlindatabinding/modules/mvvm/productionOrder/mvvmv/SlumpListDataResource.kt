/*
 * Loads the slump list and hands the whole response to presenter.mSlumpListData. On failure the
 * base handling runs first, and then the response's msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SlumpListBean

import io.reactivex.rxjava3.core.Flowable

/**
 * The only input is the presenter, so every instance makes the same request.
 */
class SlumpListDataResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<SlumpListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SlumpListBean>>> {
        // The key "account_slump" is fixed here, so fetching any other list means passing a
        // different key to getSlumpListData.
        return presenter.mResponse.getSlumpListData("account_slump")
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SlumpListBean>>) {
        presenter.mSlumpListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SlumpListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
