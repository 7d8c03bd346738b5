/*
 * Queries salesmen with current and size and passes the outcome to SalesOrderPresenter. Both
 * values are kept as Strings and turned into request parameters by requestSalesmanBeanParam inside
 * createCall, then sent through getSelectSalesman. A success goes to mSalesmanBean, and a failure
 * goes to the base doFailure followed by a toast of result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesmanListItemBean
import io.reactivex.rxjava3.core.Flowable

/**
 *@describe 查询业务员
 */
class SelectSalesmanResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val current: String,
    private val size: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<SalesmanListItemBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SalesmanListItemBean>>> {
        // current comes before size here; both are Strings, so a swapped order would still
        // compile.
        return presenter.mResponse.getSelectSalesman(presenter.requestSalesmanBeanParam(current, size))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SalesmanListItemBean>>) {
        presenter.mSalesmanBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SalesmanListItemBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
