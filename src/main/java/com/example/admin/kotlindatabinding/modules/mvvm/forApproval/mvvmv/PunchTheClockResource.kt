/*
 * Sends one punch-the-clock request, built from the bean given at construction, through the
 * presenter's mResponse, and hands the response back to the presenter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean

import io.reactivex.rxjava3.core.Flowable

class PunchTheClockResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val punchTheClockBean: PunchTheClockBean
) :
    SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.punchTheClock(punchTheClockBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Success is not returned; it is posted to the presenter's mPunchTheClock, so whatever
        // observes that field receives it.
        presenter.mPunchTheClock.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs first, then the response's msg is shown as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
