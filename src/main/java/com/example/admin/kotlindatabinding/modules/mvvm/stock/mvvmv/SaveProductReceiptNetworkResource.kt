/*
 * Saves a product receipt for one voucher template through the presenter and passes the reply back
 * to it. createCall sends voucherTemplateId and the AddNewWarehousing body, doSuccess posts the
 * reply to the presenter's mSaveProductReceipt, and doFailure adds a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class SaveProductReceiptNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val voucherTemplateId: String,
    private val addNewWarehousing: AddNewWarehousing
) : SimpleNetworkResource<CustomResponse<Any>>(owner) {
    override fun createCall(): Flowable<CustomResponse<Any>> {
        // Both constructor values are passed as given, with no checks or changes here.
        return presenter.mResponse.saveProductReceipt(voucherTemplateId, addNewWarehousing)
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        presenter.mSaveProductReceipt.postValue(result)
    }

    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        // The reply's msg is shown after the base failure handling has run.
        ToastUtils.showShort(result.msg)
    }

}
