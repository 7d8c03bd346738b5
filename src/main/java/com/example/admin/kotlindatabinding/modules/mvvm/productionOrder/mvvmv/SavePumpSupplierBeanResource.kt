/*
 * Posts an AddPumpSupplierBean to the server via presenter.mResponse.savePumpSupplierBean and
 * sends the reply either back into the presenter or to the user as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 泵送供应商-保存
 */
class SavePumpSupplierBeanResource(
    owner: LifecycleOwner,
    private val presenter: TaskManagementPresenter,
    private val addPumpSupplierBean: AddPumpSupplierBean
) : SimpleNetworkResource<CustomResponse<String>>(owner) {

    override fun createCall(): Flowable<CustomResponse<String>> =
        presenter.mResponse.savePumpSupplierBean(addPumpSupplierBean)

    override fun doSuccess(result: CustomResponse<String>) {
        // The full CustomResponse goes to mSavePumpSupplierBean, so observers receive it
        // unchanged.
        presenter.mSavePumpSupplierBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<String>) {
        // The inherited failure handling runs before the short toast of result.msg is shown.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
