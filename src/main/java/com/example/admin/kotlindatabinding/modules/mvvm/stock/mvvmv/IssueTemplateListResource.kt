/*
 * Requests the issue template list filtered by invoice type and template category. Successes are
 * posted to mIssueTemplateList, and a failure shows the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class IssueTemplateListResource(
    owner: LifecycleOwner,
    val presenter: IndustrialWarehousingListPresenter,
    val invoiceType:String,
    val templateCategory:String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<IssueTemplateBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
        // invoiceType and templateCategory are passed to requestIssueTemplateListParam by
        // position. Both are strings, so their order must match that builder.
        return presenter.mResponse.getIssueTemplateList(presenter.requestIssueTemplateListParam(invoiceType, templateCategory))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
        // The whole CustomResponse is posted, not just its list, so observers get the msg along
        // with the data.
        presenter.mIssueTemplateList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
        // The base handling runs first, then the msg toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
