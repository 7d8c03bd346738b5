/*
 * Submits a loan bill described by an AddSubmitLoanBillBean and publishes the string reply on
 * mSubmitLoanBill. The save and update resources send the same bean type. This one calls
 * submitLoanBill and fills a separate presenter field, so readers of each field can tell the three
 * outcomes apart. createCall shows the loading indicator and doFinally hides it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean

import io.reactivex.rxjava3.core.Flowable

class SubmitLoanBillResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val addSubmitLoanBillBean: AddSubmitLoanBillBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The indicator is turned on when the request is built, before any result arrives.
        presenter.showAppLoading()
        return presenter.mResponse.submitLoanBill(addSubmitLoanBillBean)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // Only the success path writes mSubmitLoanBill; failures go to the toast.
        presenter.mSubmitLoanBill.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // Base failure handling runs before the toast with the server's msg.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        // The base cleanup runs first, then the indicator shown in createCall is hidden.
        super.doFinally(status)
        presenter.hideAppLoading()
    }


}
