/*
 * Fetches the bank list and posts it to the presenter. Unlike the other requests in this package,
 * createCall goes through presenter.mResponse.mRrsEncryptApi rather than a method on mResponse
 * itself. doSuccess posts to presenter.mBankList, and doFailure toasts the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BankBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

//获取银行列表
class BankListResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter) : SimpleNetworkResource<CustomResponse<ArrayList<BankBean>>>(owner) {


    /**
     * No parameters are sent, so every instance issues the same request.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<BankBean>>> =
        presenter.mResponse.mRrsEncryptApi.bankList()

    override fun doSuccess(result: CustomResponse<ArrayList<BankBean>>) {
        presenter.mBankList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<BankBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
