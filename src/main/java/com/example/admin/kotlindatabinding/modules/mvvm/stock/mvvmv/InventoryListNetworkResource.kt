/*
 * Requests the real inventory list for one document type, warehouse, period, date and supplier,
 * and publishes the reply on presenter.mInventoryList. createCall builds the request through
 * presenter.requestInventoryListParams and sends it through presenter.mResponse.getInventoryList.
 * Failures keep the base handling and add a toast of the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * 真实库存列表
 */
class InventoryListNetworkResource(owner: LifecycleOwner,
                                   private val presenter: IndustrialAndSalesBusinessPresenter,
                                   private val invoiceType:String,//票据种类
                                   private val whouseId:String,//仓库
                                   private val invoicePeriod:String,//期间
                                   private val invoiceDate:String,//单据日期
                                   private val customerId:String//供应商
): SimpleNetworkResource<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        // All five filters are Strings passed by position. This order, with whouseId before
        // invoicePeriod, differs from the one used in VoucherTemplateEntryNetworkResource, and a
        // swap is not caught at compile time.
        return presenter.mResponse.getInventoryList(presenter.requestInventoryListParams(invoiceType,whouseId,invoicePeriod,invoiceDate,customerId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
        presenter.mInventoryList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
