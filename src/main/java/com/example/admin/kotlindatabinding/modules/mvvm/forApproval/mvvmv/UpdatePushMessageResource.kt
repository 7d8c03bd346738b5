/*
 * Sends a push-message status update for one id and hands the server reply to a
 * ForApprovalHomePresenter. The request comes from presenter.mResponse.mRrsEncryptApi, and a
 * success is posted to presenter.mPushStatus. On failure the base handling runs before result.msg
 * is shown as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * @Description  自定义网络请求资源类，更新消息推送状态
 */
class UpdatePushMessageResource(owner: LifecycleOwner, presenter: ForApprovalHomePresenter, id: String) : SimpleNetworkResource<CustomResponse<Any>>(owner) {

    private val id: String
    private val presenter: com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter

    /**
     * The constructor arguments are copied into private fields here so that createCall and
     * doSuccess can reach them later.
     */
    init {
        this.presenter = presenter
        this.id = id
    }

    override fun createCall(): Flowable<CustomResponse<Any>> {
        return presenter.mResponse.mRrsEncryptApi.updatePushMessage(id)
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        presenter.mPushStatus.postValue(result)
    }

    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
