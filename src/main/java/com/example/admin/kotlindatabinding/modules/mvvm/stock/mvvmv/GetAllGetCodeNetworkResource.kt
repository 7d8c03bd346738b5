/*
 * Requests a code from presenter.mResponse.getAllGetCode, which takes no arguments, and posts a
 * successful response to presenter.mGetMaxCodeMsgBean. Without a doFailure override, a failure
 * gets only the base class handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class GetAllGetCodeNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.getAllGetCode()
    }


    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mGetMaxCodeMsgBean.postValue(result)
    }
}
