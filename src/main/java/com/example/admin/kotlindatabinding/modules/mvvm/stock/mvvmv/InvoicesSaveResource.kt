/*
 * Uploads a new invoice as multipart parts and posts the server's reply to the presenter's
 * minvoicesSaveBean. The presenter's loading indicator is shown when the call is created and
 * hidden in doFinally, and a failure also shows the response message in a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.MultipartBody

class InvoicesSaveResource   (
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,private val part:List<MultipartBody.Part>
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    //新增单据保存
    override fun createCall(): Flowable<CustomResponse<String>> {
        // Loading is shown here, before the request is returned, so each createCall must be
        // followed by doFinally to hide it again.
        mPresenter.showAppLoading()
        return mPresenter.mResponse.invoicesSave(part)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // SaveDepartResource posts to the same minvoicesSaveBean, so its observers receive both
        // kinds of save result.
        mPresenter.minvoicesSaveBean.postValue(result)
    }
    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
    override fun doFinally(status: Int) {
        super.doFinally(status)
        mPresenter.hideAppLoading()
    }
}
