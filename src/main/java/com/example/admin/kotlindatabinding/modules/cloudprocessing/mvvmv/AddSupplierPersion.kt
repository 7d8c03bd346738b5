package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierRequestBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SupplierResponse
import io.reactivex.rxjava3.core.Flowable

class AddSupplierPersion : BaseViewModel() {
    /**
     * Supplies the Flowable for every request below; it is public, so callers can reach the same
     * instance.
     */
    val mResponse = SupplierResponse()

    /**
     * Holds save replies; it is private and read only through supplierAddReturn.
     */
    private val mSupplierAdd = MediatorLiveData<CustomResponse<String>>()
    /**
     * Holds number replies; the same instance is reachable both directly and through returnNumber.
     */
    val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()
    private val mSupplierUpdate = MediatorLiveData<CustomResponse<String>>()
    val mSupplierData = MediatorLiveData<CustomResponse<SupplierBean>>()

    /**
     * 新增供应商
     */
    fun saveSupplier(owner: LifecycleOwner, bean: SupplierRequestBean) {
        // The resource object is not stored; its overridden hooks carry the whole request.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The indicator is raised at the moment the Flowable is built, and doFinally
                // lowers it again.
                showAppLoading()
                return mResponse.saveSupplier(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // postValue hands the reply to the main thread, so it may be called off it; if
                // several replies are posted before that runs, observers see only the last.
                mSupplierAdd.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                // The base failure handling runs first, then the server's msg is toasted.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 供应商自动编码
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String) {
        // The numbering request sends two keys, billDate and billTypeId, passed exactly as given
        // with no checks on empty values.
        val map = HashMap<String, String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 查询供应商
     */
    fun querySupplier(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<SupplierBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SupplierBean>> {
                showAppLoading()
                // The id goes to the query unchanged.
                return mResponse.querySupplier(id)
            }

            override fun doSuccess(result: CustomResponse<SupplierBean>) {
                mSupplierData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SupplierBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 更新供应商
     */
    fun updateSupplier(owner: LifecycleOwner, bean: SupplierRequestBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.updateSupplier(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // On update success the reply's data string, not msg, is toasted before the result
                // is posted.
                ToastUtils.showShort(result.data)
                mSupplierUpdate.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * The accessors return the live holders themselves, so observers see every later postValue.
     */
    fun returnNumber(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierGetNumber
    }

    fun supplierAddReturn(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierAdd
    }

    fun supplierDataReturn(): MediatorLiveData<CustomResponse<SupplierBean>> {
        return mSupplierData
    }

    fun supplierUpdateReturn(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierUpdate
    }
}
