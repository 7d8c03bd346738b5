/*
 * Deletes a bill-and-grouping entry named by two ids. The presenter's
 * requestDelBillAndGroupingParam turns ybxProcessGroupingId and billDefinedSelectFieldsId into the
 * request argument, which mResponse.delBillAndGrouping then sends. A success is posted to
 * mDelBillAndGrouping. A failure runs the base handling and then toasts msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class DelBillAndGroupingResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val ybxProcessGroupingId: String,
        private val billDefinedSelectFieldsId: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The argument is rebuilt on each call from the two ids fixed at construction, passed as
        // the grouping id first and the fields id second.
        return presenter.mResponse.delBillAndGrouping(presenter.requestDelBillAndGroupingParam(ybxProcessGroupingId, billDefinedSelectFieldsId))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDelBillAndGrouping.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
