/*
 * Requests the process list without parameters; success posts the response to mProcessListData,
 * while mProcessListData2 receives the string "0" from both doFailure and doFinally, so observers
 * of that field hear from this loader on either path.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetProcessList1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter
) :
    SimpleNetworkResource<CustomResponse<ArrayList<ProcessListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessListBean>>> {
        return presenter.mResponse.getProcessList()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<ProcessListBean>>) {
       presenter.mProcessListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<ProcessListBean>>) {
        super.doFailure(result)
        // Posted before the toast so mProcessListData2 observers are notified even though no list
        // arrived.
        presenter.mProcessListData2.postValue("0")
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // status is passed to the base but never inspected here, so "0" is posted for every status
        // value.
        super.doFinally(status)
        presenter.mProcessListData2.postValue("0")
    }
}
