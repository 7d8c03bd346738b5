/*
 * Uploads a list of multipart parts as payment attachments and hands the server's list of
 * enclosure records to the presenter. The base resource is bound to the given lifecycle owner and
 * drives the hooks below. createCall turns on the presenter's loading indicator and doFinally
 * turns it off, so the two stay paired.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.MultipartBody

class PaymentAttachmentsResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val parts: List<MultipartBody.Part>
) : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {

    /**
     * Shows the loading indicator as a side effect before returning the upload Flowable, so
     * building the call already changes the UI.
     */
    override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
        presenter.showAppLoading()
        return presenter.mResponse.uploadAttachments(
            parts
        )
    }

    /**
     * Publishes the whole response wrapper, including its message, rather than unwrapping the list
     * of VoucherEncloseBean.
     */
    override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
        presenter.paymentAttachmentsBean.postValue(result)
    }

    /**
     * Runs the base failure handling first, then shows the server's msg text in a short toast.
     */
    override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * Hides the indicator shown in createCall after the base cleanup runs; the status code is not
     * inspected here.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }

}
