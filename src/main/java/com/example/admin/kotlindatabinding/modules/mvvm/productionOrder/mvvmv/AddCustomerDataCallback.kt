/*
 * Submits an AddCustomerDataBean through presenter.mResponse.addCustomerData and publishes the
 * response on the presenter's mSaveCustomerBean. Failures keep the base behaviour and also show
 * result.msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean

import io.reactivex.rxjava3.core.Flowable

/**
 * The bean type comes from the sales order module, but the request goes through the task
 * management presenter; the bean is passed on as it is, with no checks here.
 */
class AddCustomerDataCallback(owner: LifecycleOwner, val presenter: TaskManagementPresenter,val addCustomerDataBean:AddCustomerDataBean)
    : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.addCustomerData(addCustomerDataBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSaveCustomerBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
