/*
 * Uploads a batch of multipart file parts and publishes the returned attachment beans on the
 * presenter's uploadAttachmentsBean. Like the submit resources, it shows the presenter's loader
 * when the call is created and hides it in doFinally.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.MultipartBody

class UploadAttachmentsResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalPurchaseRequisitionPresenter,
    private val parts: List<MultipartBody.Part>) : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
    override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
        presenter.showAppLoading()
        // Sends all parts in one request on a new BaseAppResponse. An empty list is passed through
        // unchanged, with no check here.
        return BaseAppResponse().mRrsEncryptApi.uploadAttachments(parts)
    }

    override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
        // Observers receive one list of VoucherEncloseBean for the whole batch, not one update per
        // part.
        presenter.uploadAttachmentsBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        super.doFinally(status)
        // This is the only place the loader started in createCall is hidden.
        presenter.hideAppLoading()
    }
}
