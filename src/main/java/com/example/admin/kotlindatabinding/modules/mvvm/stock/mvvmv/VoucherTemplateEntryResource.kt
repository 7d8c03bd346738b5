/*
 * Requests the entries of one voucher template for an invoice context. Results are posted through
 * the presenter's getMVoucherTemplateEntryData accessor, and a failure shows the server msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class VoucherTemplateEntryResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter, val voucherTemplateId: String,
    val invoiceType: String, val invoicePeriod: String, val whouseId: String, val invoiceDate: String,
    val customerId: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        // Goes through mRrsEncryptApi on mResponse rather than through a method on mResponse,
        // unlike the other resources. The six strings pass by position as voucherTemplateId,
        // invoiceType, invoicePeriod, whouseId, invoiceDate, customerId. invoicePeriod comes
        // before whouseId here, the reverse of InventoryListResource, and a swap still compiles.
        return presenter.mResponse.mRrsEncryptApi.getVoucherTemplateEntry(presenter.requestVoucherTemplateEntryParam(
            voucherTemplateId, invoiceType, invoicePeriod, whouseId, invoiceDate, customerId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
        // The target is read through a getter rather than a property, but the whole response is
        // posted just as in the other resources.
        presenter.getMVoucherTemplateEntryData().postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
        // The toast follows the base failure handling.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
