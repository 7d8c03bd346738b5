/*
 * Requests the bill grouping list, which takes no arguments, and forwards it to the presenter.
 * doSuccess posts the unchanged response to presenter.mAllFunctionalModuleList. doFailure runs the
 * base failure handling first and then shows result.msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

//单据分组列表
class AllFunctionalModuleListResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter) : SimpleNetworkResource<CustomResponse<ArrayList<BillAndGroupingListBean>>>(owner) {


    override fun createCall(): Flowable<CustomResponse<ArrayList<BillAndGroupingListBean>>> =
        presenter.mResponse.getAllFunctionalModuleList()

    override fun doSuccess(result: CustomResponse<ArrayList<BillAndGroupingListBean>>) {
        presenter.mAllFunctionalModuleList.postValue(result)
    }

    /**
     * presenter.mAllFunctionalModuleList is not posted here, so observers of that field only
     * receive responses that reached doSuccess.
     */
    override fun doFailure(result: CustomResponse<ArrayList<BillAndGroupingListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }

}
