/*
 * Fetches the login user's data for userId and writes the response to the presenter's
 * mLoginUserData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData

import io.reactivex.rxjava3.core.Flowable

/**
 * description  登录人信息资源类
 */
internal class LoginUserDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val userId: String
) : SimpleNetworkResource<CustomResponse<LoginUserData>>(owner) {

    /**
     * userId is passed as is to getLoginUserData, with no presenter-built parameter object.
     */
    override fun createCall(): Flowable<CustomResponse<LoginUserData>> =
        presenter.mResponse.getLoginUserData(userId)

    override fun doSuccess(result: CustomResponse<LoginUserData>) {
        // postValue allows delivery from a background thread.
        presenter.mLoginUserData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<LoginUserData>) {
        // Base handling first, then a short toast of result.msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
