/*
 * Saves one supplier by sending its name, remark and status through the presenter's mResponse. The
 * reply is published on mSaveSupplier, and a failure shows only a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class SaveSupplierDataResource(owner: LifecycleOwner,
                               private val presenter: ForApprovalPurchaseSupplierPresenter,
                               private val supplierName: String,
                               private val remark: String,
                               private val status: Int) : SimpleNetworkResource<CustomResponse<Any>>(owner) {
    override fun createCall(): Flowable<CustomResponse<Any>> {
        // The form is strings only. The Int status is sent as its decimal text, so status 2 goes
        // out as "2". All three keys are always present, even when remark is empty.
        return  presenter.mResponse.saveSupplierData(
            mapOf("supplierName" to supplierName,
                "remark" to remark,
                "status" to status.toString()))
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        presenter.mSaveSupplier.postValue(result)
    }

    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
