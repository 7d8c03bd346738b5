/*
 * Loads the mixer list through presenter.mResponse.getMixerListData with no arguments and posts
 * the response, an ArrayList of MixerListBean inside CustomResponse, to mMixerListData. On failure
 * it keeps the base handling and toasts result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * Only the presenter is stored; the owner is passed on to SimpleNetworkResource and not kept here.
 */
class GetMixerListDataCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<MixerListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<MixerListBean>>> {
        return presenter.mResponse.getMixerListData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<MixerListBean>>) {
        presenter.mMixerListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<MixerListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
