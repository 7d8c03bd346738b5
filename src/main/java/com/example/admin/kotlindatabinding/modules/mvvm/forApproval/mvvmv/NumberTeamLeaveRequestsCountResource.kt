/*
 * Requests the team leave-request count for a period and stores the response in the presenter's
 * mNumberTeamLeaveRequestsCount. It mirrors NumberClockingCountResource: one period argument, a
 * String payload and the same failure handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * description  获取团队休假申请数量
 */
internal class NumberTeamLeaveRequestsCountResource(owner: LifecycleOwner,
                                                    private val presenter: ForApprovalPunchClockPresenter,
                                                    private val period: String
) :
    SimpleNetworkResource<CustomResponse<String>>(owner) {

    /**
     * The count comes back as a String inside CustomResponse.
     */
    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.getNumberTeamLeaveRequestsCount(period)

    override fun doSuccess(result: CustomResponse<String>) {
        // Writing to its own presenter field keeps this count apart from mNumberClockingCount,
        // even when both requests use the same period.
        presenter.mNumberTeamLeaveRequestsCount.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base handling first, then result.msg as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
