/*
 * Requests punch statistics for a time range, period and user id, and hands the single
 * PunchStaticsData response to the presenter. The presenter assembles the parameters and the call
 * goes through presenter.mResponse. Success posts to mPunchStaticsData, and failure ends in a
 * short toast of the response message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData

import io.reactivex.rxjava3.core.Flowable

internal class PunchStaticsDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val startTime: String,
    private val endTime: String,
    private val period: String,
    private val userId: String
) : SimpleNetworkResource<CustomResponse<PunchStaticsData>>(owner) {

    override fun createCall(): Flowable<CustomResponse<PunchStaticsData>> {
        // requestPunchStaticsDataParam takes startTime, endTime, period and userId in that order.
        // All four are Strings, so swapping two of them would still compile.
        return presenter.mResponse.getPunchStaticsData(presenter.requestPunchStaticsDataParam(startTime, endTime, period, userId))
    }

    override fun doSuccess(result: CustomResponse<PunchStaticsData>) {
        presenter.mPunchStaticsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PunchStaticsData>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
