/*
 * Saves a new logistics company from a LogisticsCompanyBean and posts the reply to the presenter's
 * mGetMaxCodeMsgDescriptionBean. The failure and finally hooks are left to the base class, so no
 * toast or loading indicator is handled here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.LogisticsCompanyBean

import io.reactivex.rxjava3.core.Flowable

class PostSaveLogisticsCompanyResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,private val logisticsCompanyBean:LogisticsCompanyBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    //物流公司新增保存
    override fun createCall(): Flowable<CustomResponse<String>> {
      return mPresenter.mResponse.saveLogisticsCompany(logisticsCompanyBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // This holder is shared with the address, warehouse and description saves.
        mPresenter.mGetMaxCodeMsgDescriptionBean.postValue(result)
    }
}
