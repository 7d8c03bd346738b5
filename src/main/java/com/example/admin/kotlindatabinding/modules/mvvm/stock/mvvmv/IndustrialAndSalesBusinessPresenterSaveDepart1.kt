/*
 * Uploads a list of multipart parts through presenter.mResponse.saveDepart while the presenter
 * shows its loading indicator. On success it posts the response to presenter.minvoicesSaveBean,
 * and on failure it shows the message as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MultipartBody

class IndustrialAndSalesBusinessPresenterSaveDepart1(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter,
    private val part: MutableList<MultipartBody.Part>
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> {
        // The loading indicator is shown as the call is built. doFinally is the only place here
        // that hides it, so the two calls must stay paired.
        presenter.showAppLoading()
        return presenter.mResponse.saveDepart(part)
    }

    override fun doSuccess(result: CustomResponse<String>) {
        presenter.minvoicesSaveBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

    override fun doFinally(status: Int) {
        super.doFinally(status)
        presenter.hideAppLoading()
    }
}
