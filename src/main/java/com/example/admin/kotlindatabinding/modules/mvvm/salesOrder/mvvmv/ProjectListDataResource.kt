/*
 * Fetches the project list over the network and hands the outcome to SalesOrderPresenter.
 * createCall takes its request stream from the presenter's mResponse, doSuccess posts the response
 * into mProjectListData, and doFailure runs the base handling first and then toasts the server
 * message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ProjectListBean
import io.reactivex.rxjava3.core.Flowable

/**
 *@describe 项目数据源
 */
class ProjectListDataResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<ProjectListBean>>>(owner) {

    /**
     * No parameters are built here; the stream comes from the projectListData property as it is.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<ProjectListBean>>> {
       return presenter.mResponse.projectListData
    }

    override fun doSuccess(result: CustomResponse<ArrayList<ProjectListBean>>) {
        presenter.mProjectListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<ProjectListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
