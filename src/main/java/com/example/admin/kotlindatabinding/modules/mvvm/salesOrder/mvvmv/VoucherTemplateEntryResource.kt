/*
 * Loads voucher template entries for a template, invoice type, period, date and customer, and
 * hands them to SalesOrderPresenter. createCall passes the five strings to
 * requestVoucherTemplateEntryParam and sends the result to getVoucherTemplateEntry. A success is
 * posted into mVoucherTemplateEntryData, and a failure runs the base doFailure and then toasts
 * result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import io.reactivex.rxjava3.core.Flowable

/**
 *@describe 回显商品列表数据
 */
class VoucherTemplateEntryResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    val voucherTemplateId: String,
    val invoiceType: String,
    val invoicePeriod: String,
    val invoiceDate: String,
    val  customerId: String
) : SimpleNetworkResource<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>(owner){

    override fun createCall(): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        // All five arguments are Strings in constructor order. Any change to
        // requestVoucherTemplateEntryParam's order must be matched here, since the compiler cannot
        // catch a swap.
        return presenter.mResponse.getVoucherTemplateEntry(presenter.requestVoucherTemplateEntryParam(voucherTemplateId,invoiceType,invoicePeriod,invoiceDate,customerId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
        presenter.mVoucherTemplateEntryData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
