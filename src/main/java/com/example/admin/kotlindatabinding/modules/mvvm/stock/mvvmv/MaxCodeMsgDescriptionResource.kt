/*
 * Requests a max code message description for one type and posts it to mGetMaxCodeMsgBean. A
 * failure shows the server msg as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class MaxCodeMsgDescriptionResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter, val type: String
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // type only reaches the request through assistCategoryCodeParams, so the request body
        // depends on how that builder maps it.
        return presenter.mResponse.getMaxCodeMsgDescription(presenter.assistCategoryCodeParams(type))
    }

    override fun doSuccess(result: CustomResponse<String>) {
        // The payload is a single String, not a list, and it is posted still wrapped in its
        // CustomResponse.
        presenter.mGetMaxCodeMsgBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
