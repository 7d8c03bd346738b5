/*
 * Loads a page of bills awaiting approval and passes the response to the presenter. The
 * constructor captures the filter and paging strings. createCall adds the approval books id, has
 * the presenter build the parameters, and sends them through getWxTasksPage, the same endpoint
 * AgencyListDataResource uses. Success posts to presenter.mBillListData; failure toasts the server
 * message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageBean

import io.reactivex.rxjava3.core.Flowable

/*
 * 获取待审批单据列表
 */
class BillListDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val other: String,
    private val commonStatus: String,
    private val current: String,
    private val pageSize: String,
    private val pages: String
) : SimpleNetworkResource<CustomResponse<WxTasksPageBean>>(owner) {


    /**
     * The books id is read from AppSPUtils here rather than passed in, so a value stored there
     * before the call is created is the one sent with the page request.
     */
    override fun createCall(): Flowable<CustomResponse<WxTasksPageBean>> =
        presenter.mResponse.getWxTasksPage(
            presenter.requestBillListDataParam(
                other,
                commonStatus,
                current,
                pageSize,
                pages,
                AppSPUtils.getApprovalBooksId()
            )
        )

    override fun doSuccess(result: CustomResponse<WxTasksPageBean>) {
        presenter.mBillListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<WxTasksPageBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
