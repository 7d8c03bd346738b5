/*
 * Requests the shipping address list for one checkCmptId and posts the response to
 * mShippingAddressList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class ShippingAddressListResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter, val checkCmptId: String
) : SimpleNetworkResource<CustomResponse<ArrayList<BusinessAddressBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>> {
        // checkCmptId is the only input; pageShippingAddressListParams turns it into the request
        // parameters.
        return presenter.mResponse.getShippingAddressList(presenter.pageShippingAddressListParams(checkCmptId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<BusinessAddressBean>>) {
        // There is no doFailure override, so a failure shows no toast here and gets only the base
        // handling.
        presenter.mShippingAddressList.postValue(result)
    }
}
