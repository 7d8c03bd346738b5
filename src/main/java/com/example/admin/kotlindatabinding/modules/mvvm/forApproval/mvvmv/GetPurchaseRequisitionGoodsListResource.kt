/*
 * Requests one page of goods filtered by stockType and name. The presenter turns current, size,
 * stockType and name into a query map via requestPurchaseRequisitionGoodsListParam. The reply goes
 * to mPurchaseRequisitionGoodsList, and failures show the server msg as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionGoodsList

import io.reactivex.rxjava3.core.Flowable

// 商品列表
class GetPurchaseRequisitionGoodsListResource(owner: LifecycleOwner,
                                              private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                              private val current: String,
                                              private val size: String,
                                              private val stockType: String,
                                              private val name: String,
) : SimpleNetworkResource<CustomResponse<PurchaseRequisitionGoodsList>>(owner) {
    override fun createCall(): Flowable<CustomResponse<PurchaseRequisitionGoodsList>> {
        // The cast to Map<String, String> is checked at runtime only as a Map, because generic
        // type arguments are erased, so the presenter's map passes through as built.
        return presenter.mResponse.getPurchaseRequisitionGoodsList(presenter.requestPurchaseRequisitionGoodsListParam(current, size, stockType, name) as Map<String, String>)
    }

    override fun doSuccess(result: CustomResponse<PurchaseRequisitionGoodsList>) {
        presenter.mPurchaseRequisitionGoodsList.postValue(result)
    }

    /**
     * The base failure handling runs first, then the toast.
     */
    override fun doFailure(result: CustomResponse<PurchaseRequisitionGoodsList>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
