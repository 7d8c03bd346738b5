/*
 * Fetches a list from presenter.mResponse.getCustomer using
 * presenter.AccountingParams(invoiceCatg) and posts a successful response to
 * presenter.mAccountingBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

import io.reactivex.rxjava3.core.Flowable

class CustomerCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val invoiceCatg: String
) : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return presenter.mResponse.getCustomer(presenter.AccountingParams(invoiceCatg))

    }

    /**
     * CheckCmptNameCallback posts to the same mAccountingBean, so both requests feed one observer.
     * Failures are not posted, because doFailure is not overridden.
     */
    override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
        presenter.mAccountingBean.postValue(result)

    }


}
