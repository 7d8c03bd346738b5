/*
 * Loads the shipping address list for one business unit, passing checkCmptId through
 * presenter.pageShippingAddressListParams to getShippingAddressList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

/**
 * 发货地址列表
 */
class ShippingAddressListNetworkResource(owner: LifecycleOwner,
                                         private val presenter: IndustrialAndSalesBusinessPresenter,
                                         private val checkCmptId:String//业务单位
): SimpleNetworkResource<CustomResponse<ArrayList<BusinessAddressBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>> {
        return presenter.mResponse.getShippingAddressList(presenter.pageShippingAddressListParams(checkCmptId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<BusinessAddressBean>>) {
        // This field is shared with ShippingAddressListFallbackNetworkResource, so the value
        // observers see is the last one posted, filtered or not. There is no doFailure override,
        // so errors get only the base handling.
        presenter.mShippingAddressList.postValue(result)
    }
}
