/*
 * Queries a page of loan bills and posts the response to the presenter. The constructor captures
 * paging, time range, status and an other value as strings. createCall passes them in that order
 * to presenter.requestLoanBillListDataParam and sends the built parameters through
 * getLoanBillListData. Success posts to presenter.mLoanBillListData; failure runs the base
 * handling and toasts result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListData

import io.reactivex.rxjava3.core.Flowable

//查询借款单列表
class LoanBillListDataResource(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val current: String,
    private val size: String,
    private val startTime: String,
    private val endTime: String,
    private val borStatus: String,
    private val other: String
) : SimpleNetworkResource<CustomResponse<LoanBillListData>>(owner) {

    /**
     * The argument order must match the parameter list of requestLoanBillListDataParam. Every
     * value is a String, so swapping two of them would still compile and send wrong filters.
     */
    override fun createCall(): Flowable<CustomResponse<LoanBillListData>> =
        presenter.mResponse.getLoanBillListData(
            presenter.requestLoanBillListDataParam(
                current,
                size,
                startTime,
                endTime,
                borStatus,
                other
            )
        )

    override fun doSuccess(result: CustomResponse<LoanBillListData>) {
        presenter.mLoanBillListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<LoanBillListData>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
