/*
 * Loads a user's monthly clocking record list for a period and posts it to the presenter's
 * mMonthlyClockingRecordList. The list resources use a presenter parameter builder, but this one
 * hands period and userId to getMonthlyClockingRecordListData as two plain arguments.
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
 * description  获取月打卡记录表数据
 */
internal class MonthlyClockingRecordListDataResource(owner: LifecycleOwner,
                                                     private val presenter: ForApprovalPunchClockPresenter,
                                                     private val period: String,
                                                     private val userId: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>(owner) {

    /**
     * period comes before userId. Both are Strings, so the compiler does not check this order.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>> =
        presenter.mResponse.getMonthlyClockingRecordListData(period, userId)

    override fun doSuccess(result: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>) {
        // LeaveCountDetailsListResource returns the same element type but writes to
        // mLeaveCountDetailsList, which keeps the two results apart.
        presenter.mMonthlyClockingRecordList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>) {
        // result.msg is toasted after the base failure step.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
