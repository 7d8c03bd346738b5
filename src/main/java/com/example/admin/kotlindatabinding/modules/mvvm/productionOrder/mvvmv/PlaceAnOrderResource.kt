/*
 * Submits one PlaceAnOrder through presenter.mResponse and sends the outcome back to the
 * presenter. On success the whole response goes to presenter.mPlaceAnOrder; on failure the base
 * handling runs and the response's msg is shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlaceAnOrder

import io.reactivex.rxjava3.core.Flowable

/**
 * placeAnOrder is a private val that createCall reads, so each instance always sends the same
 * order and a different order needs a new instance.
 */
class PlaceAnOrderResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter,private val placeAnOrder : PlaceAnOrder) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.placeAnOrder(placeAnOrder)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mPlaceAnOrder.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // super.doFailure runs before the toast, so the base class's failure handling always
        // happens first.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
