/*
 * Loads the purchase requisition supplier list for the id returned by
 * AppSPUtils.getApprovalBooksId and posts the response to the presenter's
 * mPurchaseRequisitionSupplierList; failures keep the base handling and toast the response
 * message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSupplierBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetPurchaseRequisitionSupplierList1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) :
    SimpleNetworkResource<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>> {
        // The books id is read when createCall runs rather than passed into the constructor, so
        // the value current at that moment is sent, not one captured when this object was built.
        return presenter.mResponse.getPurchaseRequisitionSupplierList(AppSPUtils.getApprovalBooksId())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>) {
        presenter.mPurchaseRequisitionSupplierList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
