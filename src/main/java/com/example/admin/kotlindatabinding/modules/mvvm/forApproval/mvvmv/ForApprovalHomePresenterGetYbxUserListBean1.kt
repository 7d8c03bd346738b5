/*
 * Fetches the user list with parameters from the presenter's requestYbxUserListParam and posts the
 * response to mYbxUserListBean; failures keep the base handling and toast the response message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetYbxUserListBean1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) :
    SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> {
        // The parameter builder is called each time createCall runs, not once at construction.
        return presenter.mResponse.getYbxUserListBean(presenter.requestYbxUserListParam())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<YbxUserListBean>>) {
        presenter.mYbxUserListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<YbxUserListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
