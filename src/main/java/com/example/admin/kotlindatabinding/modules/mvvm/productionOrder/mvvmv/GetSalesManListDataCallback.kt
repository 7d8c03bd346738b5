/*
 * Loads the salesman list as plain strings through presenter.mResponse.getSalesManListData and
 * posts the response to mSalesManListData. On failure it keeps the base handling and toasts
 * result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * The payload is an ArrayList of String rather than a bean type, so readers of mSalesManListData
 * get bare strings with no further fields.
 */
class GetSalesManListDataCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<String>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<String>>> {
        return presenter.mResponse.getSalesManListData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<String>>) {
        presenter.mSalesManListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<String>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
