/*
 * Posts a cement brand name through presenter.mResponse.addCementBrandDetails and sends the string
 * response to mAddCementBrandDetails. On failure it runs the base failure handling and then shows
 * result.msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

class AddCementBrandDetailsCallback(owner: LifecycleOwner, val presenter: TaskManagementPresenter,val name:String)
    : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        return presenter.mResponse.addCementBrandDetails(name)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.mAddCementBrandDetails.postValue(result)
    }

    /**
     * super.doFailure runs before the toast, so whatever the base class does with failures still
     * happens here.
     */
    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
