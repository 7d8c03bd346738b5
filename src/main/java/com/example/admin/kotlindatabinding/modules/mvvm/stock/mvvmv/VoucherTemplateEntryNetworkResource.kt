/*
 * Loads the entries of one voucher template, together with the document filters it applies to, and
 * publishes the list through the presenter. createCall builds the request with
 * presenter.requestVoucherTemplateEntryParam and sends it through the encrypt API obtained from
 * presenter.mResponse. doSuccess posts to the holder returned by getMVoucherTemplateEntryData, and
 * doFailure keeps the base handling and toasts the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * 凭证模板
 */
class VoucherTemplateEntryNetworkResource(owner: LifecycleOwner,
                                          private val  presenter: IndustrialAndSalesBusinessPresenter,
                                          private val voucherTemplateId:String,//主键
                                          private val invoiceType:String,//票据种类
                                          private val invoicePeriod:String,//期间
                                          private val whouseId:String,//仓库
                                          private val invoiceDate:String,//单据日期
                                          private val customerId:String//供应商
): SimpleNetworkResource<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        // The parameter order is template id, type, period, warehouse, date, supplier, with
        // invoicePeriod before whouseId. That is the reverse of InventoryListNetworkResource. All
        // are Strings, so a swap is not caught at compile time.
        return presenter.mResponse.getMRrsEncryptApi().getVoucherTemplateEntry(presenter.requestVoucherTemplateEntryParam(voucherTemplateId,invoiceType,invoicePeriod,whouseId,invoiceDate,customerId))}

    override fun doSuccess(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
        presenter.getMVoucherTemplateEntryData().postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
