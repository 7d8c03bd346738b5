/*
 * Fetches the unread message summary with no parameters and posts the response to the presenter's
 * mUnreadMessages; failures run the base handling, then toast the response message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ApprovalHomeUnreadMessages

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetUnreadMessages1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
) :
    SimpleNetworkResource<CustomResponse<ApprovalHomeUnreadMessages>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ApprovalHomeUnreadMessages>> {
        // No arguments and no loading indicator, unlike the task and push loaders, so this request
        // runs without visible progress.
        return presenter.mResponse.getUnreadMessages()
    }

    override fun doSuccess(result: CustomResponse<ApprovalHomeUnreadMessages>) {
        presenter.mUnreadMessages.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ApprovalHomeUnreadMessages>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
