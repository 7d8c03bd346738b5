/*
 * Requests the system certificate settings, which take no parameters, and posts the result to
 * mSystemCertificateSet. A failure shows the server msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData

import io.reactivex.rxjava3.core.Flowable

class SystemCertificateSetResource(
    owner: LifecycleOwner, val presenter: IndustrialWarehousingListPresenter
) : SimpleNetworkResource<CustomResponse<SystemCertificateSetData>>(owner) {

    override fun createCall(): Flowable<CustomResponse<SystemCertificateSetData>> {
        // Called directly on mResponse with no parameter builder, so every call sends the same
        // request.
        return presenter.mResponse.getSystemCertificateSet()
    }

    override fun doSuccess(result: CustomResponse<SystemCertificateSetData>) {
        // The whole response is posted, so an observer reads the SystemCertificateSetData from its
        // data.
        presenter.mSystemCertificateSet.postValue(result)
    }

    override fun doFailure(result: CustomResponse<SystemCertificateSetData>) {
        // super.doFailure runs before the toast so the base failure handling is not skipped.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }


}
