/*
 * Requests the scheduling list with a parameter map built by the caller, and posts the response to
 * the presenter's mSchedulingList. It calls presenter.mResponse.mRrsEncryptApi directly, so no
 * presenter parameter builder shapes the request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSchedulingDetail

import io.reactivex.rxjava3.core.Flowable

internal class SchedulingListResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val map: Map<String, String>
) : SimpleNetworkResource<CustomResponse<ArrayList<YbxSchedulingDetail>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<YbxSchedulingDetail>>> {
        return presenter.mResponse.mRrsEncryptApi.getSchedulingList(map)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<YbxSchedulingDetail>>) {
        presenter.mSchedulingList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<YbxSchedulingDetail>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
