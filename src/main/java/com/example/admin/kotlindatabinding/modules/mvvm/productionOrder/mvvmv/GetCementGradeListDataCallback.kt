/*
 * Loads the cement grade list through presenter.mResponse.getCementGradeListData, which takes no
 * arguments. It posts the CustomResponse wrapping an ArrayList of CementGradeListBean to
 * mCementGradeListData. On failure the base handling runs first, then result.msg is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CementGradeListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * Holds no request data of its own; the query depends only on presenter.mResponse.
 */
class GetCementGradeListDataCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter)
    : SimpleNetworkResource<CustomResponse<ArrayList<CementGradeListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<CementGradeListBean>>> {
        return presenter.mResponse.getCementGradeListData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<CementGradeListBean>>) {
        presenter.mCementGradeListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<CementGradeListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
