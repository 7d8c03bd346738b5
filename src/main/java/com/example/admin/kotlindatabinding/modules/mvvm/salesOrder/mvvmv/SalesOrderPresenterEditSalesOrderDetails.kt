/*
 * Saves changes to a sales order by sending an AddSalesOrderBean through the SalesOrderPresenter,
 * then posts the reply to mSalesOrderDetailsBean. Failures get the base handling plus a toast of
 * msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import io.reactivex.rxjava3.core.Flowable

/**
 *  修改销售单
 */
class SalesOrderPresenterEditSalesOrderDetails(owner: LifecycleOwner,
                                               private val presenter: SalesOrderPresenter,
                                               private val addSalesOrderBean: AddSalesOrderBean) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The edit reuses the add-order bean type as its payload and passes it through unchanged.
        return presenter.mResponse.editSalesOrderDetails(addSalesOrderBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Observers of mSalesOrderDetailsBean receive the whole CustomResponse, not just its data.
        presenter.mSalesOrderDetailsBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
