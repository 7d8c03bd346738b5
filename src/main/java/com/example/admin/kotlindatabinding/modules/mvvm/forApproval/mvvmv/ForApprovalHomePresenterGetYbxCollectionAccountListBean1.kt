/*
 * Requests the collection account list and posts the response to the presenter's
 * mYbxCollectionAccountListBean; failures run the base handling and then toast the response
 * message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetYbxCollectionAccountListBean1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) :
    SimpleNetworkResource<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
        // Shares requestYbxCollectionAccountListParam with the payment account loader, so a change
        // to that builder alters both requests.
        return presenter.mResponse.getYbxCollectionAccountListBean(presenter.requestYbxCollectionAccountListParam())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
        presenter.mYbxCollectionAccountListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
        // super.doFailure stays first so the base class still does its own failure work before the
        // toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
