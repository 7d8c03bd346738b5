/*
 * Requests planned volume data for one date through presenter.mResponse.getPlannedVolumeData and
 * posts the list response to mPlannedVolumeData. Failures run the base handling, then toast
 * result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlannedVolumeData

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * date is a plain String passed on unchanged, so its format must already match what
 * getPlannedVolumeData expects. Querying another date means building a new instance.
 */
class GetPlannedVolumeDataCallback(owner: LifecycleOwner,val presenter: TaskManagementPresenter,val date:String)
    : SimpleNetworkResource<CustomResponse<ArrayList<PlannedVolumeData>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PlannedVolumeData>>> {
        return presenter.mResponse.getPlannedVolumeData(date)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<PlannedVolumeData>>) {
        presenter.mPlannedVolumeData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<PlannedVolumeData>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
