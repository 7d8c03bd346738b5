/*
 * Fetches the detail rows behind a leave-request count for a given status, creator and date range,
 * and posts them to the presenter's mLeaveCountDetailsList. The rows reuse
 * MonthlyClockingRecordListBean, the element type MonthlyClockingRecordListDataResource also
 * returns. They come from getLeaveCountDetailsList, with parameters built by
 * requestLeaveCountListParam.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * description  申请 休假 请假  数量 详情列表数据
 */
internal class LeaveCountDetailsListResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val leaveStatus: String,
    private val createId: String,
    private val period: String,
    private val startDate: String,
    private val endDate: String
) : SimpleNetworkResource<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>(owner) {

    /**
     * Five Strings are passed positionally in the order leaveStatus, createId, period, startDate,
     * endDate. The compiler cannot catch a swap between them.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>> =
        presenter.mResponse.getLeaveCountDetailsList(
            presenter.requestLeaveCountListParam(
                leaveStatus, createId, period, startDate, endDate
            )
        )

    override fun doSuccess(result: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>) {
        presenter.mLeaveCountDetailsList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>) {
        // The base failure step runs, then result.msg is toasted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
