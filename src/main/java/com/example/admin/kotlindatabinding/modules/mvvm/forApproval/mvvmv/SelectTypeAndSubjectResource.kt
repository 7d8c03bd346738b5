/*
 * Fetches subjects for a given industry type and publishes them through
 * ForApprovalPurchaseRequisitionPresenter. createCall sends industryType together with the
 * approval book id from AppSPUtils. doSuccess posts the CustomResponse to
 * getTypeAndSubjectListBean. doFailure toasts msg after the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectTypeAndSubjectListBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 根据科目类型获取科目
 */

class SelectTypeAndSubjectResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter,
    val industryType: String
    ):SimpleNetworkResource<CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>> {
        // The book id is read from AppSPUtils when the call is created, not when the resource is
        // constructed, so a value stored in between is picked up.
        return presenter.mResponse.selectTypeAndSubject(industryType.toString(), AppSPUtils.getApprovalBooksId())
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>) {
        presenter.getTypeAndSubjectListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
