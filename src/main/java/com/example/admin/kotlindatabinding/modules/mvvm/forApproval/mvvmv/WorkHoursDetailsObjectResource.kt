/*
 * Fetches one work-hour detail record for a caller-built filter map and posts it to the
 * presenter's mWorkTimePersonDetail. This is the single-object counterpart of
 * WorkHoursDetailsArrayResource.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonDetailBean

import io.reactivex.rxjava3.core.Flowable

class WorkHoursDetailsObjectResource(owner: LifecycleOwner,
                                     private val map:Map<String,String>,
                                     private val presenter: ForApprovalWorkTimePresenter
) : SimpleNetworkResource<CustomResponse<WorkTimePersonDetailBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<WorkTimePersonDetailBean>> {

        // The filter map is sent unchanged on a new BaseAppResponse, just as the array variant
        // sends its map.
        return BaseAppResponse().mRrsEncryptApi.workHoursDetailsObject(map)
    }

    override fun doSuccess(result: CustomResponse<WorkTimePersonDetailBean>) {
        super.doSuccess(result)
        // This field is separate from the list field, so detail replies never replace the person
        // list an observer is showing.
        presenter.mWorkTimePersonDetail.postValue(result)
    }

    override fun doFailure(result: CustomResponse<WorkTimePersonDetailBean>) {
        super.doFailure(result)
        // Only a toast of the response message follows a failure. mWorkTimePersonDetail keeps
        // whatever value it had.
        ToastUtils.showShort(result.msg)
    }
}
