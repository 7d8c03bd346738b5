/*
 * Fetches a SystemDigitsBean list from presenter.mResponse.getDigitsData, which takes no
 * parameters. A successful response is posted to presenter.mDigitsData, and a failure shows the
 * response msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import io.reactivex.rxjava3.core.Flowable

class DigitsDataCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter
) : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return presenter.mResponse.getDigitsData()

    }

    override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        presenter.mDigitsData.postValue(result)

    }

    /**
     * The failed response is not posted, so observers of mDigitsData see only successful responses
     * from this callback.
     */
    override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
