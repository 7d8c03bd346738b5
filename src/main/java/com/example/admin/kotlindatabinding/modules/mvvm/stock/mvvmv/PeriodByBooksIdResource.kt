/*
 * Requests the accounting period for the current books with no parameters and posts the String
 * response to mPeriodByBooksId.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class PeriodByBooksIdResource(owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter) :
    SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.getPeriodByBooksId()
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Without a doFailure override, a failure gets only the base handling, and this resource
        // leaves mPeriodByBooksId untouched.
        presenter.mPeriodByBooksId.postValue(result)
    }
}
