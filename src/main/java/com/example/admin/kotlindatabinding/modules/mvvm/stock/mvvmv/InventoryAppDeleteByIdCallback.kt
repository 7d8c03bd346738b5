package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Deletes the records whose ids are in linked and publishes the server reply to mDeleteByIdBean.
 * Failures are not published there, so observers of mDeleteByIdBean only ever receive successful
 * replies.
 */
class InventoryAppDeleteByIdCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val linked:Array<Long>,
    private val invoiceType:String,
    private val invoiceCatg:String
) : SimpleNetworkResource<CustomResponse<String>>(
    owner
) {
    override fun createCall(): Flowable<CustomResponse<String>> {
        // linked goes as the repeated list query, so an empty array sends no ids. The period parameters
        // are built when the call is created, not when this object is constructed.
        return presenter.mResponse.InventoryAppDeleteById(linked,presenter.pagePeriodParams2(
            invoiceType,
            invoiceCatg
        ))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteByIdBean.postValue(result)

    }

    /**
     * A failure is shown as a long toast only. Nothing reaches mDeleteByIdBean.
     */
    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showLong(result.msg)
    }

}
