/*
 * Loads statistical details for a period, user id, sign type and time range as a list of
 * MonthlyClockingRecordListBean. The presenter turns the five strings into request parameters and
 * mResponse performs the call. Success posts the list response to mStatisticalDetails, and failure
 * shows the message as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean

import io.reactivex.rxjava3.core.Flowable

internal class StatisticalDetailsResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String,
    private val userId: String,
    private val signType: String,
    private val startTime: String,
    private val endTime: String
) : SimpleNetworkResource<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>> {
        // The arguments follow constructor order: period, userId, signType, startTime, endTime.
        // All are Strings, so a wrong order would still compile.
        return presenter.mResponse.getStatisticalDetails(presenter.requestStatisticalDetailsParam(period, userId, signType, startTime, endTime))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>) {
        presenter.mStatisticalDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
