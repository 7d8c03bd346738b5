/*
 * Fetches the work-hour list for a caller-built filter map. The reply is posted to the same
 * mWorkTimePersonList that GetWorkHoursResource fills, and a failure shows only a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean

import io.reactivex.rxjava3.core.Flowable

class WorkHoursDetailsArrayResource(owner: LifecycleOwner,
                                    private val map:Map<String,String>,
                                    private val presenter: ForApprovalWorkTimePresenter
) : SimpleNetworkResource<CustomResponse<List<WorkTimePersonBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<List<WorkTimePersonBean>>> {

        // The map is passed through exactly as given. Its keys and values come entirely from the
        // caller of workHoursDetailsArray.
        return BaseAppResponse().mRrsEncryptApi.workHoursDetailsArray(map)
    }

    override fun doSuccess(result: CustomResponse<List<WorkTimePersonBean>>) {
        super.doSuccess(result)
        // This overwrites any list from getWorkHours, so a screen that issues both requests shows
        // whichever reply is posted last.
        presenter.mWorkTimePersonList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<List<WorkTimePersonBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
