/*
 * Fetches the pump supplier list from presenter.mResponse.getPumpSupplierListData with no
 * arguments and posts the PumpSupplierBean list response to mPumpSupplierListData. Failures go
 * through the base handling and then toast result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PumpSupplierBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class GetPumpSupplierListDataCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<PumpSupplierBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PumpSupplierBean>>> {
        return presenter.mResponse.getPumpSupplierListData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PumpSupplierBean>>) {
        presenter.mPumpSupplierListData.postValue(result)
    }

    /**
     * super.doFailure is called first, so the base failure handling still runs when the toast is
     * added.
     */
    override fun doFailure(result: CustomResponse<ArrayList<PumpSupplierBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
