/*
 * Sends an add-bank request carrying one bank name through the presenter's mRrsEncryptApi, then
 * routes the reply back to the presenter. A success is posted to mSaveAccountData. A failure first
 * runs the SimpleNetworkResource handling, then shows the response's msg in a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class AddBankResource(
        owner: LifecycleOwner,
        mViewModel: ForApprovalHomePresenter,
        private val bankName: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    /**
     * Kept as a property because mViewModel is only a constructor parameter, which the overriding
     * methods cannot reach.
     */
    private val presenter = mViewModel

    override fun createCall(): Flowable<CustomResponse<String>> {
        // A fresh map is built on each call, so the request holds only the bankName entry.
        val rrsPublicParams = hashMapOf<String, String>()
        rrsPublicParams["bankName"] = bankName

        return presenter.mResponse.mRrsEncryptApi.addBank(rrsPublicParams)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mSaveAccountData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
