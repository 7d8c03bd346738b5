/*
 * Fetches the day statistics for one period and user id as a single DayCountBean response. On
 * success the response goes to the presenter's mPunchDayStaticsData. On failure the base class
 * handles it first, and then its message is shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DayCountBean

import io.reactivex.rxjava3.core.Flowable

internal class PunchDayStaticsDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String,
    private val userId: String
) : SimpleNetworkResource<CustomResponse<DayCountBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<DayCountBean>> {
        // period and userId are passed straight through, with no presenter parameter builder in
        // between.
        return presenter.mResponse.getPunchDayStaticsData(period, userId)
    }

    override fun doSuccess(result: CustomResponse<DayCountBean>) {
        presenter.mPunchDayStaticsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<DayCountBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
