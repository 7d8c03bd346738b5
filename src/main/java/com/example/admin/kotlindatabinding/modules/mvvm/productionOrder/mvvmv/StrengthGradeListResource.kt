/*
 * Fetches the strength grade list with no arguments and routes the result. A success posts the
 * response to presenter.mStrengthGradeListData; a failure runs the base handling and then toasts
 * the response's msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean

import io.reactivex.rxjava3.core.Flowable

/**
 * This class holds no request state besides the presenter, so an instance's call does not depend
 * on when it is built.
 */
class StrengthGradeListResource(owner : LifecycleOwner,private val presenter : TaskManagementPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<StrengthGradeListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<StrengthGradeListBean>>> {
        return presenter.mResponse.getStrengthGradeListData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<StrengthGradeListBean>>) {
        // Observers of mStrengthGradeListData receive the wrapper, including msg, not just the
        // list of grades.
        presenter.mStrengthGradeListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<StrengthGradeListBean>>) {
        // Runs after super.doFailure, so the user sees the message only once the base class has
        // handled the failure.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }


}
