package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Calls presenter.mResponse.getSelectUserDept, which takes no arguments, and posts a successful
 * response to presenter.mPersonInChargeBean. A failure gets only the base class handling: no toast
 * and no post.
 */
class GetInventoryUserDeptNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
) : SimpleNetworkResource<CustomResponse<ArrayList<PersonInChargeBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>> {
        return presenter.mResponse.getSelectUserDept()
    }


    override fun doSuccess(result: CustomResponse<ArrayList<PersonInChargeBean>>) {
        presenter.mPersonInChargeBean.postValue(result)
    }
}
