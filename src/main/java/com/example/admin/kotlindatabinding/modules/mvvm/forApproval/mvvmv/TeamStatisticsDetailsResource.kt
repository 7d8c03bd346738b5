/*
 * Loads team statistics details for a period, sign type, statisticalDetails value and time range,
 * and posts the list response to the presenter's mTeamStatisticsDetails. The presenter builds the
 * parameters and mResponse makes the call. On failure super.doFailure runs and then the message is
 * toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean

import io.reactivex.rxjava3.core.Flowable

internal class TeamStatisticsDetailsResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String,
    private val signType: String,
    private val statisticalDetails: String,
    private val startTime: String,
    private val endTime: String
) : SimpleNetworkResource<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>> {
        // requestTeamStatisticsDetailsParam receives period, signType, statisticalDetails,
        // startTime and endTime in this order. All are Strings, so keep them aligned with the
        // builder's parameters.
        return presenter.mResponse.getTeamStatisticsDetails(presenter.requestTeamStatisticsDetailsParam(period, signType, statisticalDetails, startTime, endTime))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<TeamStatisticsDetailsBean>>) {
        presenter.mTeamStatisticsDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<TeamStatisticsDetailsBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
