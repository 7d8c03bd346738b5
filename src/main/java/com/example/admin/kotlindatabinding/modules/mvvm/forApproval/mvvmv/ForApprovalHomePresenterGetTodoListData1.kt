/*
 * Loads a page of tasks: createCall shows the loading indicator, builds parameters from the five
 * string constructor values and calls getAppTasksPage; the response goes to the presenter's
 * mBillListData, failures are toasted, and doFinally hides the indicator.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetTodoListData1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val other: String,
    private val commonStatus: String,
    private val current: String,
    private val pageSize: String,
    private val pages: String,
) :
    SimpleNetworkResource<CustomResponse<WxTasksPageBean>>(owner) {

    override fun createCall(): Flowable<CustomResponse<WxTasksPageBean>> {
        presenter.showAppLoading()
        // All paging values arrive as strings and are passed through unparsed; the sixth argument
        // is fixed to an empty string for this loader.
        val requestBillListData =
            presenter.requestBillListDataParam(other, commonStatus, current, pageSize, pages, "")
        return presenter.mResponse.getAppTasksPage(requestBillListData)
    }

    override fun doSuccess(result: CustomResponse<WxTasksPageBean>) {
        presenter.mBillListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<WxTasksPageBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // Base finishing runs before the indicator is hidden, pairing with the show call in
        // createCall.
        super.doFinally(status)
        presenter.hideAppLoading()
    }

}
