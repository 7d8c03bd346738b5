/*
 * Asks the server to delete the records whose ids are in linked, and posts a successful response
 * to presenter.mDeleteByIdBean. invoiceType and invoiceCatg are passed through
 * presenter.pagePeriodParams2, together with the ids.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class DeleteByIdNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val linked: Array<Long>,
    private val invoiceType: String,
    private val invoiceCatg: String,
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // Each id goes as its own list query value; an empty array passes none.
        return presenter.mResponse.AppDeleteById(linked, presenter.pagePeriodParams2(invoiceType,invoiceCatg) )
    }


    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteByIdBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        // Unlike the other resources, this one uses a long toast for the failure msg; it runs
        // after the base failure handling.
        ToastUtils.showLong(result.msg)
    }
}
