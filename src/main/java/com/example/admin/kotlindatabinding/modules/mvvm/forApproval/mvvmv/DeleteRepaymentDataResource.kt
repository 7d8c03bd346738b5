/*
 * Deletes one repayment record by id and reports the result to the presenter. The server's String
 * reply is posted unchanged to presenter.mDeleteRepaymentData on success. On failure the base
 * handling runs, result.msg is shown as a short toast, and nothing is posted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

//删除还款数据
class DeleteRepaymentDataResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val id:String) : SimpleNetworkResource<CustomResponse<String>>(owner) {


    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.deleteRepaymentData(id)

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteRepaymentData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }

}
