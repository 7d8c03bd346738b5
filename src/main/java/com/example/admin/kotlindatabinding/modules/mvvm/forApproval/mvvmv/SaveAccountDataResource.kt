/*
 * Sends an AddAccountBean to be saved and publishes the server's string reply on the presenter's
 * mSaveAccountData. No loading indicator is shown or hidden here, and doFinally is left to the
 * base class. This request therefore runs without the presenter's loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddAccountBean

import io.reactivex.rxjava3.core.Flowable

class SaveAccountDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val addAccountBean: AddAccountBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is passed through unchanged; the request is built only from its current
        // contents.
        return presenter.mResponse.saveAccountData(addAccountBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Publishes the full response wrapper so readers can check its status and message
        // themselves.
        presenter.mSaveAccountData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs before the toast with the server's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
