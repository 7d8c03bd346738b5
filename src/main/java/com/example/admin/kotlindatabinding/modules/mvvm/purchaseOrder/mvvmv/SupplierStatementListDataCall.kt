package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementListBean

import io.reactivex.rxjava3.core.Flowable

// A function: the request object starts in its constructor, and captured values are set before it.
fun SupplierStatementListDataCall(owner: LifecycleOwner,
                                                presenter : PurchaseInvoicePresenter,
                                                current:String,
                                                size:String,
                                                beginDate:String,
                                                endDate:String,
                                                supplierId:String
) { object : SimpleNetworkResource<CustomResponse<SupplierStatementListBean>>(owner) {
    override fun createCall(): Flowable<CustomResponse<SupplierStatementListBean>> {
        // beginDate and endDate go out as passed, with no time part added, unlike
        // AmountPayableCall. All five keys are always sent, empty or not.
        return presenter.mResponse.getSupplierStatementListData(presenter.requestSupplierStatementParams(current, size, beginDate, endDate, supplierId))
    }

    override fun doSuccess(result: CustomResponse<SupplierStatementListBean>) {
        // Success only. If two results are posted before the main thread runs, only the later one
        // is delivered.
        presenter.mSupplierStatementListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<SupplierStatementListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}}
