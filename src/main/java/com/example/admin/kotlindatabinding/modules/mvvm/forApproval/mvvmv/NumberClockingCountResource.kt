/*
 * Requests the clocking count for a period and stores the response in the presenter's
 * mNumberClockingCount. The payload is a String rather than a number, so consumers must parse it
 * before doing arithmetic.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * description  获取打卡数量
 */
internal class NumberClockingCountResource(owner: LifecycleOwner,
                                           private val presenter: ForApprovalPunchClockPresenter,
                                           private val period: String
) :
    SimpleNetworkResource<CustomResponse<String>>(owner) {

    /**
     * Only period is sent, with no user id.
     */
    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.getNumberClockingCount(period)

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mNumberClockingCount.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure step, then result.msg as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
