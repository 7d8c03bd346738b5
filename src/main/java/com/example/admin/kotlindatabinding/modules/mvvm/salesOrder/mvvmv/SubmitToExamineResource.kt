/*
 * Submits orders for review through presenter.mResponse.submitToExamineIdBySalesOrder and stores
 * the reply in presenter.mSubmitToExamineBean. SimpleNetworkResource, which receives the
 * LifecycleOwner, takes its request from createCall and passes the resulting CustomResponse to
 * doSuccess or doFailure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 * Submits sales orders for review and posts the response to the presenter.
 */
class SubmitToExamineResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val ids: String,
    private val state: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // ids and state are not sent raw; presenter.requestSubmitToExamineParam first builds them
        // into the argument this call takes.
        return presenter.mResponse.submitToExamineIdBySalesOrder(
            presenter.requestSubmitToExamineParam(ids, state)
        )
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSubmitToExamineBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // The base failure handling runs first, then msg is shown as a toast.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
