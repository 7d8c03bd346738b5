/*
 * Fetches attendance settings for one id as a YbxShiftBean response and hands it to the
 * presenter's mQueryAttendanceSettingsData on success. It has the same shape as the group query
 * but calls getQueryAttendanceSettingsData. Failures show the response message as a short toast
 * after super.doFailure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxShiftBean

import io.reactivex.rxjava3.core.Flowable

internal class QueryAttendanceSettingsDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<YbxShiftBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<YbxShiftBean>> {
        return presenter.mResponse.getQueryAttendanceSettingsData(id)
    }

    /**
     * postValue is used, so the value can be set from whichever thread delivers the response.
     */
    override fun doSuccess(result: CustomResponse<YbxShiftBean>) {
        presenter.mQueryAttendanceSettingsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<YbxShiftBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
