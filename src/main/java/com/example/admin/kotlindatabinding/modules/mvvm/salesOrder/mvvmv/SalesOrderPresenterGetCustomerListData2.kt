/*
 * Loads the customer list filtered by category, name and code, and posts the resulting
 * CustomerListBean to the SalesOrderPresenter's mCustomerListDataBean. The six String arguments
 * are held until createCall runs, and then the presenter turns them into request parameters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 获取客户列表
 */
class SalesOrderPresenterGetCustomerListData2(owner: LifecycleOwner,
                                              private val presenter: SalesOrderPresenter,
                                              private val current: String,
                                              private val size: String,
                                              private val companyCategoryId: String,
                                              private val parentCategoryId: String,
                                              private val checkCmptName: String,
                                              private val checkCmptCode: String) : SimpleNetworkResource<CustomResponse<CustomerListBean>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<CustomerListBean>> {
        // The argument order must match requestCustomerListDataBeanParam: current, size,
        // companyCategoryId, parentCategoryId, checkCmptName, checkCmptCode. Because all six are
        // Strings, swapping two still compiles and silently sends the wrong values.
        return presenter.mResponse.getCustomerListData(presenter.requestCustomerListDataBeanParam(current,size,companyCategoryId,parentCategoryId,checkCmptName,checkCmptCode))
    }

    override fun doSuccess(result: CustomResponse<CustomerListBean>) {
        presenter.mCustomerListDataBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<CustomerListBean>) {
        // Base failure handling runs before the msg toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
