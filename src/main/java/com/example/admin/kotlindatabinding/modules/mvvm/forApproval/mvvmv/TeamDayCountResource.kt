/*
 * Fetches team day counts for a period and type, and posts the list of TeamStatisticsDetailsBean
 * to the presenter's mTeamDayCount. The request parameters come from
 * presenter.requestTeamDayCountParam. Failures show the response message as a short toast after
 * the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean

import io.reactivex.rxjava3.core.Flowable

internal class TeamDayCountResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String,
    private val type: String
) : SimpleNetworkResource<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>> {
        // The element type is the same as in TeamStatisticsDetailsResource, but the result goes to
        // its own field, mTeamDayCount, so the two results are kept apart.
        return presenter.mResponse.getTeamDayCount(presenter.requestTeamDayCountParam(period, type))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<TeamStatisticsDetailsBean>>) {
        presenter.mTeamDayCount.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<TeamStatisticsDetailsBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
