/*
 * Holds the data a supplier screen observes and starts two requests: loading the supplier list and
 * saving one supplier. Each method only builds a resource that calls back into this presenter, so
 * the outcome reaches the screen through the matching live data field rather than a return value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

class ForApprovalPurchaseSupplierPresenter:BaseViewModel() {

    /**
     * Both supplier resources send their requests through this shared instance.
     */
    val mResponse = ForApprovalResponse()

    val mPurchaseRequisitionSupplierList = MediatorLiveData<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>()

    fun getPurchaseRequisitionSupplierList(owner: LifecycleOwner) {

        PurchaseRequisitionSupplierListResource(owner, this)

    }

    /**
     * Receives the reply to saveSupplierData.
     */
    val mSaveSupplier = MediatorLiveData<CustomResponse<Any>>()

    fun saveSupplierData(owner: LifecycleOwner,
                         supplierName: String,
                         remark: String,
                         status: Int) {

        SaveSupplierDataResource(owner, this,supplierName,remark,status)

    }
}
