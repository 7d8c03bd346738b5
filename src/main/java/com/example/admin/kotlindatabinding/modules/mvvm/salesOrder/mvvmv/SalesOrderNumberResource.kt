/*
 * Asks the server for a sales order number for the given date and hands the answer to
 * SalesOrderPresenter. createCall turns date into parameters with
 * requestreturnSalesOrderNumberParam and calls getSalesOrderNumber. The response carries a plain
 * String payload, which doSuccess posts into mSalesOrderNumberBean. On failure the base doFailure
 * runs first, then result.msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 *@describe 获取销售订单编号
 */
class SalesOrderNumberResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val date: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.getSalesOrderNumber(presenter.requestreturnSalesOrderNumberParam(date))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSalesOrderNumberBean.postValue(result)

    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }




}
