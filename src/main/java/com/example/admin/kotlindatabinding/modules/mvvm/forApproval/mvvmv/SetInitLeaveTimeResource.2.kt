package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Takes no request payload; the call needs only the presenter's response object.
 */
class SetInitLeaveTimeResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter
) : SimpleNetworkResource<CustomResponse<Any>>(owner) {
    override fun createCall(): Flowable<CustomResponse<Any>> {
        return presenter.mResponse.setInitLeaveTime()
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        // The result is not published to the live data.
        presenter.mInitLeaveTime
    }

    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        // Failure is the only outcome this resource shows the user, as a short toast after the
        // base handling.
        ToastUtils.showShort(result.msg)
    }
}
