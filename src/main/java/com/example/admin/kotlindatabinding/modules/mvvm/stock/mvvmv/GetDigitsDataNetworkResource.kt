/*
 * Fetches the system digits list from presenter.mResponse.getDigitsData, which takes no arguments,
 * and posts a successful response to presenter.mDigitsData. On failure, the base handling runs and
 * then the msg is shown as a short toast. Because there are no inputs, repeated runs ask for the
 * same data.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import io.reactivex.rxjava3.core.Flowable

class GetDigitsDataNetworkResource(
    owner: LifecycleOwner,
    private val presenter: IndustrialWarehousingListPresenter,
) :
    SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return presenter.mResponse.getDigitsData()
    }


    override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        presenter.mDigitsData.postValue(result)
    }
    override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
