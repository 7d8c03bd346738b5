/*
 * Loads the process list for one functional module id and hands it to the presenter. createCall
 * passes the id to getFunctionalModuleListById. On success the ProcessListBean response goes to
 * presenter.mFunctionalModuleListById through postValue. On failure the base handling runs and the
 * server message is shown as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean

import io.reactivex.rxjava3.core.Flowable

class FunctionalModuleListByIdResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val id:String) : SimpleNetworkResource<CustomResponse<ProcessListBean>>(owner) {


    override fun createCall(): Flowable<CustomResponse<ProcessListBean>> =
        presenter.mResponse.getFunctionalModuleListById(id)

    override fun doSuccess(result: CustomResponse<ProcessListBean>) {
        presenter.mFunctionalModuleListById.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ProcessListBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }

}
