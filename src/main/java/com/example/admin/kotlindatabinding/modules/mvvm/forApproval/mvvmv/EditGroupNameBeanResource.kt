/*
 * Sends an edited group name to the server and reports the String reply to the presenter.
 * createCall sends the EditGroupNameBean passed to the constructor as is. Success posts the reply
 * to presenter.mEditGroupNameBean, and failure runs the base handling and toasts result.msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.EditGroupNameBean

import io.reactivex.rxjava3.core.Flowable

//编辑修改分组名称

class EditGroupNameBeanResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val editGroupNameBean: EditGroupNameBean) : SimpleNetworkResource<CustomResponse<String>>(owner) {


    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.editGroupNameBean(editGroupNameBean)

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mEditGroupNameBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }

}
