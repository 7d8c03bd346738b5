package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

// A function: the request object starts in its constructor, and captured values are set before it.
fun InventoryCodeCall(owner: LifecycleOwner,
                                    presenter : PurchaseInvoicePresenter,
                                    subjectType:String
) { object : SimpleNetworkResource<CustomResponse<ArrayList<InventoryCodeBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>> {
        // subjectType is sent as given under its single key, even when empty.
        return presenter.mResponse.getInventoryCode(presenter.InventoryCodeParams(subjectType))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
        presenter.mInventoryCodeBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
        super.doFailure(result)
        // On failure mInventoryCodeBean is not updated, so an observer still holding an earlier
        // list keeps it.
        ToastUtils.showShort(result.msg)
    }
}}
