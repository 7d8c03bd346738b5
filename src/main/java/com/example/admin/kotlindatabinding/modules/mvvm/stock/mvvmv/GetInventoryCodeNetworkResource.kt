package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Fetches inventory codes for one subjectType and posts a successful response to
 * presenter.mInventoryCodeBean. On failure, the base handling runs first and then the server's msg
 * is shown as a short toast.
 */
class GetInventoryCodeNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val subjectType: String,
) :
    SimpleNetworkResource<CustomResponse<ArrayList<InventoryCodeBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>> {
        // subjectType is passed to the server only through presenter.InventoryCodeParams, built
        // anew on each createCall.
        return presenter.mResponse.getInventoryCode(presenter.InventoryCodeParams(subjectType))
    }


    override fun doSuccess(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
        presenter.mInventoryCodeBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
