/*
 * Submits one AddFunctionalModuleBean through the presenter's mResponse.addFunctionalModuleList
 * and hands the reply back to the presenter. A success is posted to mAddFunctionalModuleList. A
 * failure runs the base handling before toasting the response's msg. The bean is fixed at
 * construction, so an instance always sends that same bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddFunctionalModuleBean

import io.reactivex.rxjava3.core.Flowable

class AddFunctionalModuleListResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val addFunctionalModuleBean: AddFunctionalModuleBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    /**
     * Holds the presenter so that createCall, doSuccess and doFailure can all use it.
     */
    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is passed as given, and no field of it is read or checked here.
        return presenter.mResponse.addFunctionalModuleList(addFunctionalModuleBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mAddFunctionalModuleList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
