/*
 * Saves a new warehouse from a WarehouseSaveBean and posts the reply to the presenter's
 * mGetMaxCodeMsgDescriptionBean, without overriding failure or finally handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseSaveBean

import io.reactivex.rxjava3.core.Flowable

class PostWarehouseSaveResource (
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter, private val warehouseSaveBean:WarehouseSaveBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    //新增仓接口保存
    override fun createCall(): Flowable<CustomResponse<String>> {
        return mPresenter.mResponse.warehouseSave(warehouseSaveBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Any observer of this holder also receives the replies of the address, logistics company
        // and description saves, so it must know which save it started.
        mPresenter.mGetMaxCodeMsgDescriptionBean.postValue(result)
    }
}
