/*
 * Loads overtime detail rows for one user over a period and time window and posts them to the
 * presenter's mOvertimeDetailsData. createCall builds the request argument with
 * presenter.requestOvertimeDetailsDataParam and passes it to getOvertimeDetailsData. The resource
 * holds no state beyond its four constructor strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * description  获取加班详情数据
 */
internal class OvertimeDetailsDataResource(owner: LifecycleOwner,
                                           private val presenter: ForApprovalPunchClockPresenter,
                                           private val period: String,
                                           private val startTime: String,
                                           private val endTime: String,
                                           private val overtimeUserId: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<OvertimeDetailsData>>>(owner) {

    /**
     * The builder receives period, startTime, endTime, overtimeUserId in that order.
     * overtimeUserId is the only user id this request carries.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<OvertimeDetailsData>>> =
        presenter.mResponse.getOvertimeDetailsData(
            presenter.requestOvertimeDetailsDataParam(
                period,
                startTime,
                endTime,
                overtimeUserId
            )
        )

    override fun doSuccess(result: CustomResponse<ArrayList<OvertimeDetailsData>>) {
        // Observers get the whole response wrapper together with the detail list.
        presenter.mOvertimeDetailsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<OvertimeDetailsData>>) {
        // super.doFailure runs before result.msg is toasted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
