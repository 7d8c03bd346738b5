/*
 * Requests the station number list with no arguments and posts the full response to
 * presenter.mStationNumber. On failure the base handling runs, and then the response's msg is
 * shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean

import io.reactivex.rxjava3.core.Flowable

/**
 * There are no query inputs beyond the presenter, so repeated instances send identical requests.
 */
class StationNumberResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<StationNumberBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<StationNumberBean>>> {
        return presenter.mResponse.getStationNumber()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<StationNumberBean>>) {
        // The whole CustomResponse is posted, not only its list, so observers can also read msg
        // and any other wrapper fields.
        presenter.mStationNumber.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<StationNumberBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
