/*
 * Asks for the sign user count of one period and delivers it to the presenter's mSignUserNum. The
 * result is typed as a single MonthlyClockingRecordListBean. The period string goes straight to
 * mResponse.getSignUserNum. On failure the base handling runs and then the response message is
 * toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean

import io.reactivex.rxjava3.core.Flowable

internal class SignUserNumResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String
) :
    SimpleNetworkResource<CustomResponse<MonthlyClockingRecordListBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<MonthlyClockingRecordListBean>> {
        return presenter.mResponse.getSignUserNum(period)
    }

    /**
     * The whole CustomResponse is posted, so observers read the bean out of it themselves.
     */
    override fun doSuccess(result: CustomResponse<MonthlyClockingRecordListBean>) {
        presenter.mSignUserNum.postValue(result)
    }

    override fun doFailure(result: CustomResponse<MonthlyClockingRecordListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
