/*
 * Asks the server to set the initial leave time and publishes the reply on mInitLeaveTime. The
 * request takes no arguments and its payload type is Any, so only the wrapper's fields are
 * meaningful to readers. No loading indicator is used.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class SetInitLeaveTimeResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) : SimpleNetworkResource<CustomResponse<Any>>(owner) {

    override fun createCall(): Flowable<CustomResponse<Any>> {
        // The call carries no parameters from the client.
        return presenter.mResponse.setInitLeaveTime()
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        // Success writes the full wrapper to mInitLeaveTime.
        presenter.mInitLeaveTime.postValue(result)
    }

    override fun doFailure(result: CustomResponse<Any>) {
        // Base failure handling first, then a short toast with the server's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
