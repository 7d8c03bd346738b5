/*
 * Loads the field staff list for a period and time range and posts it to the presenter's
 * mFieldPersonnelList. The five constructor strings are not sent directly. createCall passes them
 * to presenter.requestFieldPersonnelListParam, whose output becomes the argument of
 * getFieldPersonnelList, so the presenter decides the request shape.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FieldPersonnelBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * description  获取外勤人员列表资源类
 */
internal class FieldPersonnelListResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String,
    private val startTime: String,
    private val endTime: String,
    private val fieldPersonnel: String,
    private val userId: String
) : SimpleNetworkResource<CustomResponse<ArrayList<FieldPersonnelBean>>>(owner) {

    /**
     * The argument order here is period, startTime, endTime, fieldPersonnel, userId, and it must
     * match requestFieldPersonnelListParam's parameters. All five are Strings, so a swapped pair
     * still compiles.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<FieldPersonnelBean>>> =
        presenter.mResponse.getFieldPersonnelList(
            presenter.requestFieldPersonnelListParam(
                period,
                startTime,
                endTime,
                fieldPersonnel,
                userId
            )
        )

    override fun doSuccess(result: CustomResponse<ArrayList<FieldPersonnelBean>>) {
        presenter.mFieldPersonnelList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<FieldPersonnelBean>>) {
        // Base failure handling first, then result.msg as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
