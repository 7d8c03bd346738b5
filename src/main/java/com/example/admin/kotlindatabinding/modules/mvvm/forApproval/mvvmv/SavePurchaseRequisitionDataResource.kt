/*
 * Saves and submits an AddPurchaseRequisitionBean, reports the result to
 * ForApprovalPurchaseRequisitionPresenter and wraps the request in the presenter's loading
 * indicator. Success posts to mSavePurchaseRequisitionData, and failure toasts msg after the base
 * handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 单据保存提交
 */

class SavePurchaseRequisitionDataResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val addPurchaseRequisitionBean: AddPurchaseRequisitionBean
    ): SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        // The indicator is shown here, before the Flowable is returned, so it is up while the save
        // is in progress.
        presenter.showAppLoading()
        return presenter.mResponse.savePurchaseRequisitionData(addPurchaseRequisitionBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSavePurchaseRequisitionData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // Hiding here, after the base doFinally, is the counterpart to showAppLoading in
        // createCall; status is not checked, so it is hidden whatever the status value.
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
