/*
 * Deletes a customer by id through the SalesOrderPresenter's mResponse and posts the reply to
 * mDeleteCustomerBean. On failure the base class handles it first, then a toast shows the message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 * 删除客户
 */
class SalesOrderPresenterDeleteCustomerData(owner: LifecycleOwner,
                                            private val presenter: SalesOrderPresenter,
                                            private val id: String) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // Unlike the close/open and batch-delete calls, the raw id goes straight to the request
        // with no presenter-built parameter.
        return presenter.mResponse.deleteCustomerData(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteCustomerBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
