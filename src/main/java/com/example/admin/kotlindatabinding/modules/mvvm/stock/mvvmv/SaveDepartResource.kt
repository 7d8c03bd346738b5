/*
 * Saves a new department sent as multipart parts and posts the reply to minvoicesSaveBean. The
 * presenter's loading indicator is shown when the call is created and hidden in doFinally, and a
 * failure toasts the response message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.MultipartBody

class SaveDepartResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,
    private val part: List<MultipartBody.Part>
) : SimpleNetworkResource<CustomResponse<String>>(owner) {
    //部门新增保存
    override fun createCall(): Flowable<CustomResponse<String>> {
        mPresenter.showAppLoading()
        return mPresenter.mResponse.saveDepart(part)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // The reply shares minvoicesSaveBean with InvoicesSaveResource, so an observer of that
        // holder sees department and invoice saves alike.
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
