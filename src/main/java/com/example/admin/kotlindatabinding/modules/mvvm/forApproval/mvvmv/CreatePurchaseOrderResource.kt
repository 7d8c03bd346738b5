/*
 * Sends a list of PurchaseOrderGenerateBean items to createPurchaseOrder on mRrsEncryptApi and
 * hands the response back to the presenter. createCall supplies the Flowable to the
 * SimpleNetworkResource base. doSuccess posts the reply to mCreatePurchaseOrder, and doFailure
 * shows the reply's msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderGenerateBean

import io.reactivex.rxjava3.core.Flowable

/**
 * @Description: 生成采购单
 */
class CreatePurchaseOrderResource(owner: LifecycleOwner,
                                  private val presenter: ForApprovalPurchaseRequisitionPresenter,
                                  private val list: java.util.ArrayList<PurchaseOrderGenerateBean>,
) : SimpleNetworkResource<CustomResponse<Any>>(owner) {
    override fun createCall(): Flowable<CustomResponse<Any>> {
        return presenter.mResponse.mRrsEncryptApi.createPurchaseOrder(list)
    }

    override fun doSuccess(result: CustomResponse<Any>) {
        presenter.mCreatePurchaseOrder.postValue(result)
    }

    /**
     * The base failure handling runs before the toast, so any shared handling in
     * SimpleNetworkResource still happens first.
     */
    override fun doFailure(result: CustomResponse<Any>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
