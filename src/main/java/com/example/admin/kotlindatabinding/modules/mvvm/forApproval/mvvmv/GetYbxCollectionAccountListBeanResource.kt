/*
 * Loads the YBX collection account list and publishes it through
 * ForApprovalPurchaseRequisitionPresenter, which supplies both the request parameters and
 * mResponse. createCall combines the two. doSuccess posts the full CustomResponse to
 * mYbxCollectionAccountListBean. doFailure runs the base handling and then toasts msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : YBX收款账户名称
 */

class GetYbxCollectionAccountListBeanResource(
    owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter
    ): SimpleNetworkResource<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
        // Parameters are read from the presenter each time createCall runs, so they reflect its
        // state at that moment; the result is cast to a String-to-String map to fit the request.
        return presenter.mResponse.getYbxCollectionAccountListBean(presenter.requestYbxCollectionAccountListParam() as Map<String, String>)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
        presenter.mYbxCollectionAccountListBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
