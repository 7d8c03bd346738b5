/*
 * Loads one loan bill record by id for repayment and hands it to the presenter. It follows the
 * same createCall, doSuccess and doFailure path as the other resources here. It also overrides
 * doFinally to hide the presenter's loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean

import io.reactivex.rxjava3.core.Flowable

//还款登录
class LoanBillDataResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val id: String) : SimpleNetworkResource<CustomResponse<LoanBillListDataRecordsBean>>(owner) {


    override fun createCall(): Flowable<CustomResponse<LoanBillListDataRecordsBean>> =
        presenter.mResponse.getLoanBillData(id)

    override fun doSuccess(result: CustomResponse<LoanBillListDataRecordsBean>) {
        presenter.mLoanBillData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<LoanBillListDataRecordsBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    /**
     * The status code from the base class is passed up unchanged, and hideAppLoading runs whatever
     * its value is, so this is the one place the indicator is cleared for this request.
     */
    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }

}
