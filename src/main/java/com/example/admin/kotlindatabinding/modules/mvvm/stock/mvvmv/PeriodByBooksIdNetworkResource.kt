/*
 * Fetches the period with no parameters and publishes the string reply on
 * presenter.mPeriodByBooksId. Failures fall through to the base class with no toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 *获取期间
 */
class PeriodByBooksIdNetworkResource(owner: LifecycleOwner,private val presenter: IndustrialAndSalesBusinessPresenter): SimpleNetworkResource<CustomResponse<String>>(owner){
    override fun createCall(): Flowable<CustomResponse<String>> {
        // There are no inputs, so every instance sends an identical request.
        return presenter.mResponse.getPeriodByBooksId()
    }
    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mPeriodByBooksId.postValue(result)
    }
}
