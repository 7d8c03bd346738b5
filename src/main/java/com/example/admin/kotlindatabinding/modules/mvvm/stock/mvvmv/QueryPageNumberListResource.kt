/*
 * Queries one page of inventory invoices using a set of filters. All seventeen constructor strings
 * are passed unchanged to the presenter's pagePeriodParams, and the built body goes to
 * appBasicSubjectsInfo. The grouped response is posted to mListAbstractBean, and a failure shows
 * the response message as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

/**
 * Every filter, paging included, is a String and is neither checked nor converted here. current
 * and pageSize must therefore already be in the form the request expects.
 */
class QueryPageNumberListResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,
    private val current: String,
    private val pageSize: String,
    private val invoiceType: String,
    private val invoiceCatg: String,
    private val checkCmptId: String,
    private val invtPeriod: String,
    private val whouseId: String,
    private val startDate: String,
    private val endDate: String,
    private val invoiceNumber: String,
    private val inventoryId: String,
    private val paymentState: String,
    private val chargePersonId: String,
    private val warehouseKeeperId: String,
    private val invOperatorId: String,
    private val salesmanId: String,
    private val invoiceSource: String,
) : SimpleNetworkResource<CustomResponse<BaseGroupBean<InventoryBean>>>(owner) {
    //查询列表
    override fun createCall(): Flowable<CustomResponse<BaseGroupBean<InventoryBean>>> {
        // Arguments go to pagePeriodParams by position, in exactly the constructor's order from
        // current to invoiceSource. Because all of them are Strings, reordering either list
        // without the other still compiles but sends values under the wrong filters.
        return mPresenter.mResponse.appBasicSubjectsInfo(
            mPresenter.pagePeriodParams(
                current,
                pageSize,
                invoiceType,
                invoiceCatg,
                checkCmptId,
                invtPeriod,
                whouseId,
                startDate,
                endDate,
                invoiceNumber,
                inventoryId,
                paymentState,
                chargePersonId,
                warehouseKeeperId,
                invOperatorId,
                salesmanId,
                invoiceSource
            )
        )
    }

    override fun doSuccess(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        mPresenter.mListAbstractBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
