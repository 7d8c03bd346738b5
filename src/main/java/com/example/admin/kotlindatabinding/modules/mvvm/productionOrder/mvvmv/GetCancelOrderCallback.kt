/*
 * Sends a CancelOrderBean through presenter.mResponse.getCancelOrder and posts the string response
 * to mCancelOrder. Failures get the base handling plus a short toast of result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CancelOrderBean

import io.reactivex.rxjava3.core.Flowable

/**
 * cancelOrderBean is held by reference and given to getCancelOrder unchanged each time createCall
 * runs.
 */
class GetCancelOrderCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter,val cancelOrderBean: CancelOrderBean)
    : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.getCancelOrder(cancelOrderBean)
    }

    /**
     * Readers of mCancelOrder get the whole response, not only its payload.
     */
    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mCancelOrder.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
