/*
 * Retrieves the quantity precision settings as a list of SystemDigitsBean and posts them to the
 * SalesOrderPresenter's mDigitsData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import io.reactivex.rxjava3.core.Flowable

/**
 *   获取数量精度
 */
class SalesOrderPresenterGetDigitsData(owner: LifecycleOwner,
                                       private val presenter: SalesOrderPresenter) : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(
    owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        // The call takes no arguments, so the presenter's mResponse alone decides what is
        // requested.
        return presenter.mResponse.getDigitsData()
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        // The full CustomResponse is posted, not only its list.
        presenter.mDigitsData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
        // Base handling runs, then a toast shows msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
