/*
 * Loads the vehicle number list and posts the full response to presenter.mVehicleNumberListData.
 * On failure the base handling runs first, and then the response's msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleNumberListBean

import io.reactivex.rxjava3.core.Flowable

/**
 * The constructor takes no filter values, so every instance asks for the list with the same fixed
 * arguments.
 */
class VehicleNumberListResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<VehicleNumberListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<VehicleNumberListBean>>> {
        // The two arguments are always the literal strings "0" and "0". The request parameter
        // comes from presenter.requestVehicleNumberListDataParam rather than being built here.
        return presenter.mResponse.getVehicleNumberListData(presenter.requestVehicleNumberListDataParam("0","0"))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<VehicleNumberListBean>>) {
        presenter.mVehicleNumberListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<VehicleNumberListBean>>) {
        // super.doFailure is called before the toast, so the base handling is kept.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
