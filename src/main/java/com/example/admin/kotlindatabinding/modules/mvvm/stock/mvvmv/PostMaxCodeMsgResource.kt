/*
 * Saves a description record. The presenter's assistSaveParams packs the five strings given at
 * construction into one request body for computationSaveDescription. The reply is posted to
 * mGetMaxCodeMsgDescriptionBean, and a failure shows its message as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class PostMaxCodeMsgResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,
    private val checkCmptName: String,
    private val useStatus: String,
    private val checkCmptCode: String,
    private val code: String,
    private val companyCategoryId: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The parameters are passed by position in this order: checkCmptName, useStatus,
        // checkCmptCode, code, companyCategoryId. Because all of them are Strings, swapping two
        // still compiles without error.
        return mPresenter.mResponse.computationSaveDescription(
            mPresenter.assistSaveParams(
                checkCmptName,
                useStatus,
                checkCmptCode,
                code, companyCategoryId
            )
        )
    }

    override fun doSuccess(result: CustomResponse<String>) {
        mPresenter.mGetMaxCodeMsgDescriptionBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
