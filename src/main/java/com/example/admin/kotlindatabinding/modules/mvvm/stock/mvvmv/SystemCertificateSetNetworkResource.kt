/*
 * Fetches the system voucher settings with no parameters and publishes them on
 * presenter.mSystemCertificateSet. On failure the base handling runs, and then the server message
 * appears as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData

import io.reactivex.rxjava3.core.Flowable

/**
 * 获取系统凭证设置
 */
class SystemCertificateSetNetworkResource(owner: LifecycleOwner,private val presenter: IndustrialAndSalesBusinessPresenter): SimpleNetworkResource<CustomResponse<SystemCertificateSetData>>(owner){
    override fun createCall(): Flowable<CustomResponse<SystemCertificateSetData>> {
        return presenter.mResponse.getSystemCertificateSet()
    }

    override fun doSuccess(result: CustomResponse<SystemCertificateSetData>) {
        // The whole CustomResponse is posted, not just its data, so observers receive msg
        // alongside SystemCertificateSetData.
        presenter.mSystemCertificateSet.postValue(result)
    }

    override fun doFailure(result: CustomResponse<SystemCertificateSetData>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
