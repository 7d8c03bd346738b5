/*
 * Sends a new shipping address built from an AddAddressBeans and posts the reply to the
 * presenter's mGetMaxCodeMsgDescriptionBean. No failure or finally hook is overridden, so those
 * follow the base class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddAddressBeans

import io.reactivex.rxjava3.core.Flowable

class PostAddShippingAddresResource   (
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,private val addAddressBeans:AddAddressBeans
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    //新增地址
    override fun createCall(): Flowable<CustomResponse<String>> {
        return mPresenter.mResponse.addShippingAddres(addAddressBeans)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // The same holder receives replies from the logistics company, warehouse and description
        // saves, so an observer cannot tell from the value alone which request answered.
        mPresenter.mGetMaxCodeMsgDescriptionBean.postValue(result)
    }
}
