/*
 * Runs the same inventory list query as the map-based variant, but takes nineteen separate string
 * fields, which the presenter turns into request parameters through pagePeriodParams. A success
 * posts the full response to presenter.mListAbstractBean, the same holder the map-based query
 * feeds, so observers of that holder see results from either class. A failure keeps the base
 * handling and then toasts the message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import io.reactivex.rxjava3.core.Flowable

class IndustrialAndSalesBusinessPresenterQueryPageNumber3(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val current : String ,
    private val pageSize : String ,
    private val invoiceType : String ,
    private val invoiceCatg : String ,
    private val checkCmptId : String  ,
    private val invtPeriod  : String  ,
    private val whouseId : String  ,
    private val startDate : String  ,
    private val endDate : String  ,
    private val invoiceNumber : String  ,
    private val inventoryId : String  ,
    private val collectionState : String  ,
    private val chargePersonId : String  ,
    private val warehouseKeeperId : String  ,
    private val invOperatorId : String  ,
    private val salesmanId  : String  ,
    private val msId : String  ,
    private val productId  : String  ,
    private val invoiceSource : String ) : SimpleNetworkResource<CustomResponse<BaseGroupBean<InventoryBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<BaseGroupBean<InventoryBean>>> {
        // Arguments go to pagePeriodParams by position, in the same order as the constructor.
        // Every one is a String, so swapping two still compiles and silently sends a value under
        // the wrong parameter.
        return presenter.mResponse.appBasicSubjectsInfo(
            presenter.pagePeriodParams(current,pageSize,invoiceType,invoiceCatg,checkCmptId,invtPeriod,whouseId,startDate,
                endDate,invoiceNumber,inventoryId,collectionState,chargePersonId,warehouseKeeperId,invOperatorId,salesmanId,msId,productId,invoiceSource)

        )
    }

    override fun doSuccess(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        presenter.mListAbstractBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
