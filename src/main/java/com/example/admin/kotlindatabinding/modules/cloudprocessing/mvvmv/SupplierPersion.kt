/*
 * Sends supplier and supplier-type requests for the screens and hands each reply back through its
 * own observable holder. Each request method builds a SimpleNetworkResource. Its createCall shows
 * the app loading indicator and returns a Flowable from the shared SupplierResponse. Its doSuccess
 * posts the reply to the matching MediatorLiveData, its doFailure shows the reply message as a
 * short toast, and its doFinally hides the loading indicator. Screens read the replies through the
 * getters at the end; no source is ever added to the holders here.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostAddCustomerType
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SupplierResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Holds six result holders, one per request method. Each getter returns the same instance every
 * time, so a screen can observe once and see every later reply.
 */
class SupplierPersion : BaseViewModel() {
    /**
     * One SupplierResponse is shared by all six request methods, which only ask it for a Flowable.
     */
    private val mResponse: SupplierResponse = SupplierResponse()
    /**
     * Holds the supplier type dropdown list and is filled only by supplierType.
     */
    private val mSupplierType = MediatorLiveData<CustomResponse<List<SupplierTypeBean>>>()
    /**
     * Holds the supplier list page and is filled only by supplierList.
     */
    private val mSupplierList = MediatorLiveData<CustomResponse<SupplierListBean>>()
    /**
     * Filled by deleteSupplierContract and read through supplierDelReturn.
     */
    private val mSupplierDel = MediatorLiveData<CustomResponse<String>>()
    private val mSupplierTypeAdd = MediatorLiveData<CustomResponse<String>>()
    private val mSupplierTypeModify = MediatorLiveData<CustomResponse<String>>()
    /**
     * Only doSuccess in delSupplierType posts here. doFailure shows a toast instead, so a failed
     * request leaves the previous value in place.
     */
    private var mSupplierTypeDel = MediatorLiveData<CustomResponse<String>>()

    /**
     *供应商类型下拉列表
     */
    fun supplierType() {
        // showAppLoading in createCall is matched by hideAppLoading in doFinally of the same
        // object, so the indicator shown for this request is hidden by this request.
        val bean = object : SimpleNetworkResource<CustomResponse<List<SupplierTypeBean>>>() {
            override fun createCall(): Flowable<CustomResponse<List<SupplierTypeBean>>>? {
                showAppLoading()
                return mResponse.supplierType()
            }

            override fun doSuccess(result: CustomResponse<List<SupplierTypeBean>>) {
                // postValue can be called from a background thread and delivers on the main
                // thread. If two replies are posted before the main thread runs, observers get
                // only the latest.
                mSupplierType.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<SupplierTypeBean>>) {
                // super runs first, so the base failure handling happens before the toast with the
                // server message.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                // hideAppLoading runs after the base cleanup and ends the loading state begun in
                // createCall.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     *供应商列表
     */
    fun supplierList(map: Map<String, String>) {
        // The map is captured by the anonymous object and handed unchanged to
        // SupplierResponse.supplierList when createCall runs.
        val bean = object : SimpleNetworkResource<CustomResponse<SupplierListBean>>() {
            override fun createCall(): Flowable<CustomResponse<SupplierListBean>>? {
                showAppLoading()
                return mResponse.supplierList(map)
            }

            override fun doSuccess(result: CustomResponse<SupplierListBean>) {
                mSupplierList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SupplierListBean>) {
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
     *删除供应商合同
     */
    fun deleteSupplierContract(ids: String) {
        // The ids string goes unchanged to deleteSupplierContract, and the reply lands in
        // mSupplierDel.
        val bean = object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                showAppLoading()
                return mResponse.deleteSupplierContract(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierDel.postValue(result)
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
     *添加供应商类型
     */
    fun addSupplierType(beanL: PostAddCustomerType) {
        // Same flow as supplierType. The PostAddCustomerType body goes unchanged to
        // addSupplierType, and the reply string is posted to mSupplierTypeAdd.
        val bean = object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                showAppLoading()
                return mResponse.addSupplierType(beanL)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeAdd.postValue(result)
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
     *修改供应商类型
     */
    fun modifySupplierType(bean: PostAddCustomerType) {
        // modifySupplierType takes the same PostAddCustomerType body type as adding. Its reply
        // goes to mSupplierTypeModify, so add and modify results stay apart.
        val beanB = object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                showAppLoading()
                return mResponse.modifySupplierType(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeModify.postValue(result)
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
     *删除供应商类型
     */
    fun delSupplierType(id: String) {
        // The id goes unchanged to delSupplierType, and the reply string is posted to
        // mSupplierTypeDel.
        val bean = object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                showAppLoading()
                return mResponse.delSupplierType(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeDel.postValue(result)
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
     * LiveData keeps its last value, so an observer attached after a reply was posted still
     * receives that earlier reply at once.
     */
    fun supplierTypeReturn(): MediatorLiveData<CustomResponse<List<SupplierTypeBean>>> {
        return mSupplierType
    }

    fun supplierListReturn(): MediatorLiveData<CustomResponse<SupplierListBean>> {
        return mSupplierList
    }

    fun supplierDelReturn(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierDel
    }

    fun supplierTypeAddReturn(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierTypeAdd
    }

    fun supplierTypeModifyReturn(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierTypeModify
    }

    fun supplierTypeDelReturn(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierTypeDel
    }

}
