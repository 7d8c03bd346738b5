/*
 * Loads the process list through the presenter's mResponse and feeds two presenter fields. On
 * success the full response goes to mProcessListData. Both the failure hook and the finally hook
 * post the string "0" to mProcessListData2.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean

import io.reactivex.rxjava3.core.Flowable

internal class ProcessListResource(owner: LifecycleOwner, private val presenter: ForApprovalPunchClockPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<ProcessListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessListBean>>> {
        return presenter.mResponse.getProcessList()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<ProcessListBean>>) {
        presenter.mProcessListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<ProcessListBean>>) {
        super.doFailure(result)
        // "0" is posted before the toast, so observers of mProcessListData2 are signalled even
        // though the failed response is not posted to mProcessListData.
        presenter.mProcessListData2.postValue("0")
        ToastUtils.showShort(result.msg)
    }

    /**
     * The status is only forwarded to super. Whatever its value, mProcessListData2 is set to "0"
     * again here.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.mProcessListData2.postValue("0")
    }

}
