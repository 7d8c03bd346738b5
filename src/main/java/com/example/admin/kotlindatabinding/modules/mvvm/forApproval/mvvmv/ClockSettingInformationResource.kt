/*
 * Requests a user's clock-in and clock-out settings and delivers the response to the presenter's
 * mClockSettingInformation. It matches ClockSettingInformation2Resource in its userId input and
 * its hooks. It differs by calling getClockSettingInformation and carrying a
 * PunchClockSettingInformation payload.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation

import io.reactivex.rxjava3.core.Flowable

/**
 * description  获取考勤打卡 签到签退信息资源类
 */
internal class ClockSettingInformationResource(owner: LifecycleOwner,
                                               private val presenter: ForApprovalPunchClockPresenter,
                                               private val userId: String
) :
    SimpleNetworkResource<CustomResponse<PunchClockSettingInformation>>(owner) {

    override fun createCall(): Flowable<CustomResponse<PunchClockSettingInformation>> =
        presenter.mResponse.getClockSettingInformation(userId)

    override fun doSuccess(result: CustomResponse<PunchClockSettingInformation>) {
        // postValue lets the update come from a non-main thread, and observers receive the full
        // wrapper rather than just the payload.
        presenter.mClockSettingInformation.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PunchClockSettingInformation>) {
        // Calls the base failure handling before showing result.msg as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
