/*
 * Submits an AddRepaymentBean through presenter.mResponse.updateRepaymentData and publishes the
 * server's string reply on presenter.mUpdateRepaymentData. A failure leaves that LiveData
 * unchanged: the base class handles it first, then result.msg is shown as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean

import io.reactivex.rxjava3.core.Flowable

/**
 * @Description  自定义网络请求资源类
 */
class UpdateRepaymentDataResource(owner: LifecycleOwner, presenter: ForApprovalHomePresenter, addRepaymentBean: AddRepaymentBean) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    private val addRepaymentBean: AddRepaymentBean
    private val presenter: com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter

    /**
     * The bean is held by reference, not copied, so createCall sends whatever state it has when
     * that call runs.
     */
    init {
        this.presenter = presenter
        this.addRepaymentBean = addRepaymentBean
    }

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.updateRepaymentData(addRepaymentBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mUpdateRepaymentData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
