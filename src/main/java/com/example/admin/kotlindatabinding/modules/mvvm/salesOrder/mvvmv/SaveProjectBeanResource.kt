/*
 * Saves one AddProjectBean through presenter.mResponse.saveProjectBean and stores the reply in
 * presenter.mSaveProjectBean. SimpleNetworkResource, which receives the LifecycleOwner, takes its
 * request from createCall and passes the resulting CustomResponse to doSuccess or doFailure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddProjectBean
import io.reactivex.rxjava3.core.Flowable

/**
 * Saves a project and posts the response to the presenter.
 */
class SaveProjectBeanResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val addProjectBean: AddProjectBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The bean is fixed at construction, so each project to save needs its own resource
        // instance.
        return presenter.mResponse.saveProjectBean(addProjectBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSaveProjectBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // The toast follows the base failure handling and shows the response's msg.
        ToastUtils.showShort(result.msg)
    }

}
