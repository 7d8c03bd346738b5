/*
 * Loads the customer type list and posts a successful response to
 * presenter.mCustomerManagementBean. On failure, the server's msg appears as a short toast after
 * the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean

import io.reactivex.rxjava3.core.Flowable

class GetCustomerTypeListNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<CustomerManagementBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        // The parameters come from presenter.requestCutomerTypeListParam when createCall runs, so
        // they reflect the presenter's state at request time, not at construction. Any presenter
        // state that feeds them must be set before the request starts.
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
