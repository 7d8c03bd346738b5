/*
 * Loads the suppliers for the approval book id stored in AppSPUtils and publishes them on the
 * presenter's mPurchaseRequisitionSupplierList. Failures are shown as a toast instead.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSupplierBean

import io.reactivex.rxjava3.core.Flowable

class PurchaseRequisitionSupplierListResource(owner: LifecycleOwner,
                                              private val presenter: ForApprovalPurchaseSupplierPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>> {

        // The book id is read when the call is created, so a value saved after that does not
        // change a request already built.
        return presenter.mResponse.getPurchaseRequisitionSupplierList(AppSPUtils.getApprovalBooksId())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>) {
        // Unlike doFailure, this override does not call super, so posting the value is the only
        // thing that happens on success.
        presenter.mPurchaseRequisitionSupplierList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
