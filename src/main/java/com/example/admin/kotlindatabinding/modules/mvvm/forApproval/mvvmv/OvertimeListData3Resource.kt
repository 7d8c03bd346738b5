/*
 * Requests the overtime list for one period, time range and sign type, and hands the outcome to
 * the shared ForApprovalPunchClockPresenter. createCall builds the request parameters through the
 * presenter and calls its mResponse. doSuccess posts the whole response to mOvertimeListData.
 * doFailure runs the base handling and then shows the response message as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData

import io.reactivex.rxjava3.core.Flowable

internal class OvertimeListData3Resource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String,
    private val startTime: String,
    private val endTime: String,
    private val signType: String
) : SimpleNetworkResource<CustomResponse<ArrayList<OvertimeListData>>>(owner) {

    /**
     * The four constructor strings go to requestOvertimeDataParam in this order, and its result is
     * the argument to getOvertimeListData.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<OvertimeListData>>> {
        return presenter.mResponse.getOvertimeListData(presenter.requestOvertimeDataParam(period, startTime, endTime, signType))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<OvertimeListData>>) {
        presenter.mOvertimeListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<OvertimeListData>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
