/*
 * Requests a PersonInChargeBean list from presenter.mResponse.getSelectUserDept, with no
 * parameters, and posts a successful response to presenter.mPersonInChargeBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class InventoryCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<PersonInChargeBean>>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>> {
        return presenter.mResponse.getSelectUserDept()

    }

    /**
     * This class does not override doFailure, so on failure nothing reaches mPersonInChargeBean
     * and only the base class handling runs.
     */
    override fun doSuccess(result: CustomResponse<ArrayList<PersonInChargeBean>>) {
        presenter.mPersonInChargeBean.postValue(result)

    }

}
