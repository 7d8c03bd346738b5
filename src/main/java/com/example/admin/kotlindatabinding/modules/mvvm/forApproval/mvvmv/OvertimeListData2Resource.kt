/*
 * Loads the overtime list for a period and posts it to the presenter's mOvertimeListData. It
 * builds the request map inline instead of through a presenter builder.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * description  获取加班列表的资源类
 */
internal class OvertimeListData2Resource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPunchClockPresenter,
    private val period: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<OvertimeListData>>>(owner) {

    /**
     * The map has exactly one key, "period". For period = "x", getOvertimeListData receives
     * {period=x}, and any extra filter would have to be added to this map.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<OvertimeListData>>> =
        presenter.mResponse.getOvertimeListData(mapOf("period" to period))

    override fun doSuccess(result: CustomResponse<ArrayList<OvertimeListData>>) {
        // The wrapper, not just the list, is posted.
        presenter.mOvertimeListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<OvertimeListData>>) {
        // Base failure handling runs, then result.msg is shown briefly.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
