/*
 * Requests an AccountingBean list from presenter.mResponse.getCheckCmptName and posts a successful
 * response to presenter.mAccountingBean; the parameters are built by presenter.AccountingParams
 * from invoiceCatg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

import io.reactivex.rxjava3.core.Flowable

class CheckCmptNameCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val invoiceCatg: String
) : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return presenter.mResponse.getCheckCmptName(presenter.AccountingParams(invoiceCatg))

    }

    /**
     * CustomerCallback also posts to mAccountingBean. This class does not override doFailure, so a
     * failure gets only the base class handling and nothing is posted.
     */
    override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
        presenter.mAccountingBean.postValue(result)

    }


}
