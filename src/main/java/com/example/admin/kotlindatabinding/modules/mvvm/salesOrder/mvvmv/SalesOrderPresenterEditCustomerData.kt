/*
 * Submits edits to an existing customer by sending the given CustomerListItemBean through the
 * SalesOrderPresenter, then posts the reply to its mEditCustomerBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 修改客户
 */
class SalesOrderPresenterEditCustomerData(owner: LifecycleOwner,
                                          private val presenter: SalesOrderPresenter,
                                          private val customerListItemBean: CustomerListItemBean) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is sent as the payload without copying or validation here.
        return presenter.mResponse.editCustomerData(customerListItemBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mEditCustomerBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // super.doFailure runs first, so the base class's failure handling comes before the toast
        // of result.msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
