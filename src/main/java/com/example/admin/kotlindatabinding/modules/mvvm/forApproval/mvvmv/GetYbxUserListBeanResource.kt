/*
 * Loads a user list and publishes it through ForApprovalPurchaseRequisitionPresenter. createCall
 * sends the parameter map from requestYbxUserListParam through mResponse. doSuccess posts the
 * CustomResponse to mYbxUserListBean. doFailure keeps the base handling before toasting msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 获取账套下用户名称
 */

class GetYbxUserListBeanResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter
    ): SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> {
        return presenter.mResponse.getYbxUserListBean(presenter.requestYbxUserListParam() as Map<String, String>)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<YbxUserListBean>>) {
        // The response is posted as received, so checking its code is left to observers of
        // mYbxUserListBean.
        presenter.mYbxUserListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<YbxUserListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
