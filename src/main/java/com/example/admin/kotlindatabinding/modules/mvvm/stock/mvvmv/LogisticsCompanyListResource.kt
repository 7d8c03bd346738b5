/*
 * Requests the logistics company list, which takes no parameters, and posts the response to the
 * presenter's mLogisticsCompanyBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

class LogisticsCompanyListResource(owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter) :
    SimpleNetworkResource<CustomResponse<ArrayList<LogisticsCompanyListBean>>>(owner) {


    override fun createCall(): Flowable<CustomResponse<ArrayList<LogisticsCompanyListBean>>> {
        // No parameter builder is involved; the same argument-free API call is made each time
        // createCall runs.
        return presenter.mResponse.getLogisticsCompanyList()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<LogisticsCompanyListBean>>) {
        // There is no doFailure override, so a failed request shows no toast here and gets only
        // the base handling.
        presenter.mLogisticsCompanyBean.postValue(result)
    }

}
