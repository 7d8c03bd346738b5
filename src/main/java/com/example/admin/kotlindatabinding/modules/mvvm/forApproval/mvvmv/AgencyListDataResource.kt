/*
 * Loads the to-do task page and passes the response to the presenter. createCall asks the
 * presenter for its current request parameters and sends them through getWxTasksPage. doSuccess
 * posts the response to presenter.mAgencyListData, and doFailure toasts the server message after
 * the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageBean

import io.reactivex.rxjava3.core.Flowable

/*
 * 获取代办列表
 */
class AgencyListDataResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter) : SimpleNetworkResource<CustomResponse<WxTasksPageBean>>(owner) {


    /**
     * The parameters are read from the presenter when the call is created, not when this object is
     * built, so the request uses whatever the presenter holds at that moment.
     */
    override fun createCall(): Flowable<CustomResponse<WxTasksPageBean>> =
        presenter.mResponse.getWxTasksPage(presenter.requestAgencyListDataParam())

    override fun doSuccess(result: CustomResponse<WxTasksPageBean>) {
        presenter.mAgencyListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<WxTasksPageBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
