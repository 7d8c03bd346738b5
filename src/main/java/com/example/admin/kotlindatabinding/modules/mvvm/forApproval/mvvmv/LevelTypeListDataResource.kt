/*
 * Loads the level type list for one user id and hands it to the presenter. createCall sends the id
 * through getLevelTypeListData. doSuccess posts the whole response, list included, to
 * presenter.mLevelTypeListData, and doFailure shows result.msg after the base failure handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LevelTypeListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class LevelTypeListDataResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val userId: String) : SimpleNetworkResource<CustomResponse<ArrayList<LevelTypeListBean>>>(owner) {


    override fun createCall(): Flowable<CustomResponse<ArrayList<LevelTypeListBean>>> =
        presenter.mResponse.getLevelTypeListData(userId)

    override fun doSuccess(result: CustomResponse<ArrayList<LevelTypeListBean>>) {
        presenter.mLevelTypeListData.postValue(result)
    }

    /**
     * Calling super first keeps the failure handling of SimpleNetworkResource in place before the
     * toast is shown.
     */
    override fun doFailure(result: CustomResponse<ArrayList<LevelTypeListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
