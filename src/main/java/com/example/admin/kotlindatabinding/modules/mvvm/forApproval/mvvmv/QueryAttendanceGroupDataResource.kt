/*
 * Looks up attendance group settings by one id and publishes the PunchClockSettingInformation
 * response through the presenter's mQueryAttendanceGroupData. The id goes unchanged to
 * mResponse.getQueryAttendanceGroupData. On failure the base handling runs and then the response
 * message appears as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation

import io.reactivex.rxjava3.core.Flowable

internal class QueryAttendanceGroupDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<PunchClockSettingInformation>>(owner) {

    override fun createCall(): Flowable<CustomResponse<PunchClockSettingInformation>> {
        return presenter.mResponse.getQueryAttendanceGroupData(id)
    }

    override fun doSuccess(result: CustomResponse<PunchClockSettingInformation>) {
        presenter.mQueryAttendanceGroupData.postValue(result)
    }

    /**
     * This override posts nothing to mQueryAttendanceGroupData; it only adds the message toast
     * after super.doFailure.
     */
    override fun doFailure(result: CustomResponse<PunchClockSettingInformation>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
