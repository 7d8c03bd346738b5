/*
 * Loads one page of push messages, chosen by current, and posts the response to the presenter's
 * mPushList. createCall shows the app loading indicator and doFinally hides it, so the two calls
 * must be changed together; failures also keep the base handling and toast the message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.push.PushMessageList

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetPushMessageList1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val current: Int,
) :
    SimpleNetworkResource<CustomResponse<BaseGroupBean<PushMessageList>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<BaseGroupBean<PushMessageList>>> {
        presenter.showAppLoading()
        // Calls mRrsEncryptApi on mResponse directly instead of a wrapper method, sending the page
        // as a one-entry map, e.g. current 2 becomes "current" to "2".
        val mRrsEncryptApi = presenter.mResponse.mRrsEncryptApi
        return mRrsEncryptApi.getPushMessageList(mapOf("current" to current.toString()))
    }

    override fun doSuccess(result: CustomResponse<BaseGroupBean<PushMessageList>>) {
        presenter.mPushList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<BaseGroupBean<PushMessageList>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
