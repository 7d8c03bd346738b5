/*
 * Calls getPeriodByBooksId with no arguments and posts the String response to the
 * SalesOrderPresenter's mPeriodByBooksId.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

/**
 * 获取账套期间
 */
class SalesOrderPresenterGetPeriodByBooksId(owner: LifecycleOwner,
                                            private val presenter: SalesOrderPresenter) : SimpleNetworkResource<CustomResponse<String>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
       return presenter.mResponse.getPeriodByBooksId()
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // This class has no doFailure override, so a failed request shows no toast and this class
        // posts nothing to mPeriodByBooksId.
        presenter.mPeriodByBooksId.postValue(result)
    }

}
