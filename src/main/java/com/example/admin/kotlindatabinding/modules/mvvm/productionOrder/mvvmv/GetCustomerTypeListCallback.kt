/*
 * Fetches customer type entries as CustomerManagementBean items through
 * presenter.mResponse.getCustomerTypeList and posts the response to mCustomerManagementBean. On
 * failure it toasts result.msg after the base failure handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class GetCustomerTypeListCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<CustomerManagementBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        // The parameter comes from presenter.requestCutomerTypeListParam at the moment createCall
        // runs, not at construction. Whatever presenter state is set before then is what gets
        // sent.
        return presenter.mResponse.getCustomerTypeList(presenter.requestCutomerTypeListParam())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
        presenter.mCustomerManagementBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
