/*
 * Requests the units list for the given checkCmptId and warehouseId and hands the outcome to
 * SalesOrderPresenter. Both ids are public vals, read in this class only by createCall, where
 * requestSelectUnitsParam turns them into parameters for getSelectUnits. A success is posted into
 * mSelectUnitsBean, and a failure runs the base doFailure and then toasts result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import io.reactivex.rxjava3.core.Flowable

/**
 * description: 请求单位列表数据源
 */
class SelectUnitsResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    val checkCmptId: String,
    val warehouseId: String,
) : SimpleNetworkResource<CustomResponse<ArrayList<SelectUnitsBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>> {
        return presenter.mResponse.getSelectUnits(presenter.requestSelectUnitsParam(checkCmptId, warehouseId))
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
        presenter.mSelectUnitsBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
