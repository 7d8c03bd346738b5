/*
 * Sends an add-customer request for one AddCustomerDataBean and routes the server's reply back
 * into the shared SalesOrderPresenter. The presenter's mResponse makes the call, and its
 * mSaveCustomerBean receives successful results.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 添加客户
 */
class SalesOrderPresenterAddCustomerData(owner: LifecycleOwner,
                                         private val presenter: SalesOrderPresenter,
                                         private val addCustomerDataBean: AddCustomerDataBean) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    /**
     * The bean is passed unchanged, and the presenter builds no request parameters for this call.
     */
    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.addCustomerData(addCustomerDataBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSaveCustomerBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs first, then the server's msg is shown as a short toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
