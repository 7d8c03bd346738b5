/*
 * Fetches the list of people with work hours for one period. The reply goes to
 * ForApprovalWorkTimePresenter.mWorkTimePersonList. The base resource drives the call, and this
 * subclass only builds the request and routes the outcome.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean

import io.reactivex.rxjava3.core.Flowable

class GetWorkHoursResource(owner: LifecycleOwner,
                           private val period: String,
                           private val presenter: ForApprovalWorkTimePresenter
) : SimpleNetworkResource<CustomResponse<List<WorkTimePersonBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<List<WorkTimePersonBean>>> {

        // Builds a new BaseAppResponse for every call instead of using a presenter's mResponse.
        return BaseAppResponse().mRrsEncryptApi.getWorkHours(period)
    }

    override fun doSuccess(result: CustomResponse<List<WorkTimePersonBean>>) {
        super.doSuccess(result)
        // postValue may be called off the main thread; if several posts arrive before the main
        // thread handles them, observers receive only the last one.
        presenter.mWorkTimePersonList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<List<WorkTimePersonBean>>) {
        super.doFailure(result)
        // A failure shows the response message as a short toast, and this override posts nothing
        // to the presenter.
        ToastUtils.showShort(result.msg)
    }

}
