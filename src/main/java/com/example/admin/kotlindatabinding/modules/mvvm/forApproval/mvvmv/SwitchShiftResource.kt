/*
 * Sends one switch-shift request through the presenter's mResponse, using the map given at
 * construction as its parameters. Success goes to the presenter's switchShiftData, and failure to
 * a short toast after the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class SwitchShiftResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val map: Map<String, String>
) :
    SimpleNetworkResource<CustomResponse<Any>>(owner) {
    override fun createCall(): Flowable<CustomResponse<Any>> {
        return presenter.mResponse.switchShift(map)
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        // The payload is typed Any, so observers of switchShiftData receive it without a concrete
        // type.
        presenter.switchShiftData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
