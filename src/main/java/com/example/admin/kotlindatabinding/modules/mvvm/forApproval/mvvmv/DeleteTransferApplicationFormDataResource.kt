/*
 * Deletes one transfer application form by id and reports the outcome to the presenter. createCall
 * passes the id to deleteTransferApplicationFormData, and doSuccess posts the String response to
 * presenter.mDeleteTransferApplicationFormData. doFailure leaves that field untouched, running the
 * base failure handling before toasting result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

//删除转账申请单据数据
class DeleteTransferApplicationFormDataResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val id:String) : SimpleNetworkResource<CustomResponse<String>>(owner) {


    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.deleteTransferApplicationFormData(id)

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mDeleteTransferApplicationFormData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }

}
