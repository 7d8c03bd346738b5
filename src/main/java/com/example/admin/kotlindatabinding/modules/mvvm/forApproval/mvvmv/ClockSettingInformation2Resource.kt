/*
 * Requests the second form of a user's clock-in and clock-out settings and hands the response to
 * the presenter. The LifecycleOwner goes straight to the SimpleNetworkResource base. This subclass
 * supplies the Flowable built from presenter.mResponse and userId, and the success and failure
 * hooks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockBean2

import io.reactivex.rxjava3.core.Flowable

/**
 * description  获取考勤打卡 签到签退信息资源类（第二个接口）
 */
internal class ClockSettingInformation2Resource(owner: LifecycleOwner,
                                                private val presenter: ForApprovalPunchClockPresenter,
                                                private val userId: String
) :
    SimpleNetworkResource<CustomResponse<PunchClockBean2>>(owner) {

    /**
     * userId is fixed at construction, so asking for another user's settings needs a new resource
     * instance.
     */
    override fun createCall(): Flowable<CustomResponse<PunchClockBean2>> =
        presenter.mResponse.getClockSettingInformation2(userId)

    override fun doSuccess(result: CustomResponse<PunchClockBean2>) {
        // The whole CustomResponse wrapper is posted to mClockSettingInformation2, not only the
        // PunchClockBean2 payload.
        presenter.mClockSettingInformation2.postValue(result)
    }

    override fun doFailure(result: CustomResponse<PunchClockBean2>) {
        // The base failure handling runs first, then the server's msg is shown as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
