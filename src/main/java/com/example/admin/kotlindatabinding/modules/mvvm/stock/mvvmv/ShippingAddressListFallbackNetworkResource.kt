/*
 * Loads the shipping address list through the parameterless getShippingAddressList overload and
 * publishes it on presenter.mShippingAddressList. ShippingAddressListNetworkResource posts to the
 * same field. If both run, observers end with whichever reply is posted last and cannot tell the
 * two apart.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * 发货地址列表(不带参数)
 */
class ShippingAddressListFallbackNetworkResource(owner: LifecycleOwner,private val presenter: IndustrialAndSalesBusinessPresenter): SimpleNetworkResource<CustomResponse<ArrayList<BusinessAddressBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>> {
        return presenter.mResponse.getShippingAddressList()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<BusinessAddressBean>>) {
        presenter.mShippingAddressList.postValue(result)
    }
}
