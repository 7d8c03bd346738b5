/*
 * Loads one stock-in order's details by id and publishes them on the presenter. It then chains a
 * second request for the goods type tree of the order's department.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * The owner is kept as a property, unlike in the sibling resources, because doSuccess has to pass
 * it on to goodsTypeTree after construction.
 */
class InvoicesEntryResource(
    private val lifecycleOwner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter, val id: String
) : SimpleNetworkResource<CustomResponse<StockInOrderDetailsBean>>(lifecycleOwner) {

    override fun createCall(): Flowable<CustomResponse<StockInOrderDetailsBean>> {
        return presenter.mResponse.getInvoicesEntry(presenter.pageStockStateParams(id))
    }

    override fun doSuccess(result: CustomResponse<StockInOrderDetailsBean>) {
        // The details are posted before the tree request starts, so mStockStateBean already holds
        // this order when goodsTypeTree is called. With no deptId, this post is the only step.
        presenter.mStockStateBean.postValue(result)
        // Load the goods type tree for the order's department, if it has one
        if (result.data!!.deptId != null) {
            presenter.goodsTypeTree(lifecycleOwner, result.data!!.deptId!!.toInt())
        }
    }

    override fun doFailure(result: CustomResponse<StockInOrderDetailsBean>) {
        // On failure no tree request is made; only the base handling and the msg toast run.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
