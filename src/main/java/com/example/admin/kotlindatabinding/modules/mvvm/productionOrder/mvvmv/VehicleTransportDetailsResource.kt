/*
 * Fetches the vehicle transport details for one task. Four identifying strings are turned into a
 * request by the presenter and sent through mResponse. A success posts the response to
 * presenter.mVehicleTransportDetails; a failure runs the base handling and then toasts the
 * response's msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsBean

import io.reactivex.rxjava3.core.Flowable

/**
 * All four inputs are Strings fixed at construction, so a different task or date needs a new
 * instance.
 */
class VehicleTransportDetailsResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter,private val taskId : String,private val taskName : String,
                                      private val startDate : String,private val concreteOrderId : String) : SimpleNetworkResource<CustomResponse<VehicleTransportDetailsBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<VehicleTransportDetailsBean>> {
        // The values go to requestVehicleTransportDetailsParam by position. Since all four are
        // Strings, reordering them compiles but sends mismatched values.
        return presenter.mResponse.getVehicleTransportDetails(presenter.requestVehicleTransportDetailsParam(taskId,taskName,startDate,concreteOrderId))
    }

    override fun doSuccess(result: CustomResponse<VehicleTransportDetailsBean>) {
        presenter.mVehicleTransportDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<VehicleTransportDetailsBean>) {
        // The toast follows the base class's failure handling, so both always run on failure.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
