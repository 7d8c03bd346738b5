/*
 * Loads pouring method entries through presenter.mResponse.getPouringMethodListData and posts the
 * PouringMethodListData list response to mPouringMethodListData. On failure the base handling
 * runs, then result.msg is shown as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class GetPouringMethodListDataCallback(owner: LifecycleOwner, val presenter: TaskManagementPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<PouringMethodListData>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
        // The argument is a fixed literal, not a constructor value, so every instance requests the
        // same list; a different list needs a different string here.
        return presenter.mResponse.getPouringMethodListData("account_pouring_method")
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PouringMethodListData>>) {
        presenter.mPouringMethodListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PouringMethodListData>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
