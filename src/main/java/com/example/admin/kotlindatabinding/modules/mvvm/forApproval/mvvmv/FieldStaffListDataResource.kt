/*
 * Loads field-work list rows for a period and date range, typed as OvertimeListData, and posts
 * them to the presenter's mFieldStaffListData. The constructor strings first go through the
 * presenter builder requestFieldStaffListParam, and its result is what getFieldStaffListData is
 * called with.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * description  获取外勤列表数据
 */
internal class FieldStaffListDataResource(owner: LifecycleOwner,
                                          private val presenter: ForApprovalPunchClockPresenter,
                                          private val period: String,
                                          private val fieldPersonnel: String,
                                          private val startTime: String,
                                          private val endTime: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<OvertimeListData>>>(owner) {

    /**
     * The order here is period, fieldPersonnel, startTime, endTime. FieldPersonnelListResource
     * instead puts fieldPersonnel after the two times. All four are Strings, so mixing up the two
     * orders compiles without complaint.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<OvertimeListData>>> =
        presenter.mResponse.getFieldStaffListData(
            presenter.requestFieldStaffListParam(
                period,
                fieldPersonnel,
                startTime,
                endTime
            )
        )

    override fun doSuccess(result: CustomResponse<ArrayList<OvertimeListData>>) {
        // Observers of mFieldStaffListData get the CustomResponse wrapper as well as the list.
        presenter.mFieldStaffListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<OvertimeListData>>) {
        // super.doFailure runs before result.msg is toasted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
