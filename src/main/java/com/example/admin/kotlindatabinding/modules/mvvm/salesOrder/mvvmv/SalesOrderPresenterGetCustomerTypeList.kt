/*
 * Fetches the customer type list using parameters built entirely by the SalesOrderPresenter, and
 * posts the CustomerManagementBean list to its mCustomerManagementBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import io.reactivex.rxjava3.core.Flowable

/**
 *  获取客户类型列表
 */
class SalesOrderPresenterGetCustomerTypeList(owner: LifecycleOwner,
                                             private val presenter: SalesOrderPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<CustomerManagementBean>>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        // requestCutomerTypeListParam takes no arguments here, so this class cannot vary the
        // query. Any change to what is requested belongs in the presenter.
        return presenter.mResponse.getCustomerTypeList(presenter.requestCutomerTypeListParam())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
        presenter.mCustomerManagementBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
        // super.doFailure runs first, then a short toast shows msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
