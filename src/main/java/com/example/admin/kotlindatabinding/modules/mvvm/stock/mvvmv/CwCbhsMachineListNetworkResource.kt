/*
 * Requests the list from presenter.mResponse.cwCbhsMachineList, which takes no arguments, and
 * posts a successful response to presenter.mWorkshopListBeanList. Because the call has no inputs,
 * running it again asks for the same list and replaces the posted value. A failure shows its msg
 * as a short toast after the base handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.WorkshopListBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class CwCbhsMachineListNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<WorkshopListBean>>>(
    owner
) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<WorkshopListBean>>> {
        return presenter.mResponse.cwCbhsMachineList()
    }


    override fun doSuccess(result: CustomResponse<ArrayList<WorkshopListBean>>) {
        // The whole CustomResponse is posted, not just its list, so observers still have access to
        // msg.
        presenter.mWorkshopListBeanList.postValue(result)
    }
    override fun doFailure(result: CustomResponse<ArrayList<WorkshopListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
