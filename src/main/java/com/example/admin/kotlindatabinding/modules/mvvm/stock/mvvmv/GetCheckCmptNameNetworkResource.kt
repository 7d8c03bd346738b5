package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

import io.reactivex.rxjava3.core.Flowable

/**
 * Fetches a list of AccountingBean for one invoiceCatg and posts a successful response to
 * presenter.mAccountingBean. A failure gets only the base class handling: no toast and no post.
 */
class GetCheckCmptNameNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
    private val invoiceCatg: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(
    owner
) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // presenter.AccountingParams builds the request body from invoiceCatg during each
        // createCall.
        return presenter.mResponse.getCheckCmptName(presenter.AccountingParams(invoiceCatg))
    }


    override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
        presenter.mAccountingBean.postValue(result)
    }
}
