/*
 * Asks the server to mark all push messages as read and publishes the reply on the presenter. The
 * result type is Any, so readers of the reply can rely only on the response wrapper, not on a
 * payload shape. createCall shows the loading indicator and doFinally hides it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class PushMessageReadAllResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) : SimpleNetworkResource<CustomResponse<Any>>(owner) {

    /**
     * This call goes through mResponse.mRrsEncryptApi rather than a method on mResponse itself.
     */
    override fun createCall(): Flowable<CustomResponse<Any>> {
        presenter.showAppLoading()
        return presenter.mResponse.mRrsEncryptApi.pushMessageReadAll()
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        // The presenter field is spelled mReadlAll and is used as it stands.
        presenter.mReadlAll.postValue(result)
    }

    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * Hides the indicator after the base cleanup, pairing with the show in createCall.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }

}
