package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

// 删除 request 明细
class DeletePurchaseRequisitionDetailsResource (
    owner: LifecycleOwner,
    private val presenter: ForApprovalPurchaseRequisitionPresenter,
    private val id: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // Deletes by id, and the response body is a String.
        return presenter.mResponse.deletePurchaseRequisitionDetails(id)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // postValue is safe off the main thread, and only the latest pending value is delivered.
        presenter.mDeletePurchaseRequisitionDetails.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
       super.doFailure(result)
        // The server message is shown after the base failure handling.
        ToastUtils.showShort(result.msg)
    }
}
