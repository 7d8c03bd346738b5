/*
 * Fetches the customer type list from presenter.mResponse.getCustomerTypeList. A successful
 * response is posted to presenter.mCustomerManagementBean, and a failure shows the response msg as
 * a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean

import io.reactivex.rxjava3.core.Flowable

class CustomerTypeListCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<CustomerManagementBean>>>(
    owner
) {
    /**
     * The request parameters come from presenter.requestCutomerTypeListParam(), which runs when
     * the call is created and not when this object is constructed.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        return presenter.mResponse.getCustomerTypeList(presenter.requestCutomerTypeListParam())
    }


    override fun doSuccess(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
        presenter.mCustomerManagementBean.postValue(result)
    }

    /**
     * Nothing is posted on failure; only the base handling and the toast run.
     */
    override fun doFailure(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
