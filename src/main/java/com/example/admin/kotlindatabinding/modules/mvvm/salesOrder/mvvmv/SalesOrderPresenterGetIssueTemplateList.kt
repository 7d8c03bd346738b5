/*
 * Fetches the document templates for one templateCategory and posts the IssueTemplateBean list to
 * the SalesOrderPresenter's mIssueTemplateList. Failures get the base handling and a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 获取单据模版
 */
class SalesOrderPresenterGetIssueTemplateList(owner: LifecycleOwner,
                                              private val presenter: SalesOrderPresenter,
                                              private val templateCategory: String) : SimpleNetworkResource<CustomResponse<ArrayList<IssueTemplateBean>>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
        // templateCategory is forwarded to requestIssueTemplateListParam to build the query. This
        // class does not check the value, so an empty category is sent as is.
        return presenter.mResponse.getIssueTemplateList(presenter.requestIssueTemplateListParam(templateCategory))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
        // Results for every category share the one mIssueTemplateList, so two runs with different
        // categories post to the same place.
        presenter.mIssueTemplateList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
