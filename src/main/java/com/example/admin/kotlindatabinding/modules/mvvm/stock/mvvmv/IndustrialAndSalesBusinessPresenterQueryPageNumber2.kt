/*
 * Runs one inventory list query with a caller-built parameter map and returns the outcome to the
 * presenter: createCall builds the request through presenter.mResponse, a success posts the whole
 * response to presenter.mListAbstractBean, and a failure keeps the base handling before showing
 * the response message as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class IndustrialAndSalesBusinessPresenterQueryPageNumber2(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val map: TreeMap<String, String>
) : SimpleNetworkResource<CustomResponse<BaseGroupBean<InventoryBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<BaseGroupBean<InventoryBean>>> {
        return presenter.mResponse.appBasicSubjectsInfo(map)
    }

    override fun doSuccess(result: CustomResponse<BaseGroupBean<InventoryBean>>) {

        presenter.mListAbstractBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
