/*
 * Loads, adds, updates and deletes income types, and publishes the outcomes through two
 * MediatorLiveData channels. Each action method builds an anonymous SimpleNetworkResource. It
 * shows loading in createCall, asks CollectResponse for a Flowable and posts the success result.
 * On failure it toasts the server msg, and in doFinally it hides loading. The list fetch feeds one
 * channel, while add, update and delete all feed a shared second channel.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.IncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateIncomeTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class ActivityIncomeTypePersion: BaseViewModel(){

    /**
     * One CollectResponse serves all four operations.
     */
    private val mResponse = CollectResponse()

    /**
     * This channel is built when the model is constructed. Only getIncomeList posts into it, and
     * returnDeleteReceipt exposes it.
     */
    private var mGetCollectionRecord = MediatorLiveData<CustomResponse<List<IncomeListBean>>>()
    /**
     * Shared by addIncomeType, updateIncomeType and dellIncomeType, so a value here does not say
     * which operation produced it and the observer must track what it last requested. Because
     * values arrive through postValue, quick successive results can collapse into the last one.
     */
    private val mSupplierTypeModify by lazy {
        MediatorLiveData<CustomResponse<String>>()
    }

    /**
     * 获取收入类型
     */
    fun getIncomeList(){
        object : SimpleNetworkResource<CustomResponse<List<IncomeListBean>>>() {
            override fun createCall(): Flowable<CustomResponse<List<IncomeListBean>>> {
                showAppLoading()
                // The parameters are rebuilt on each createCall and always hold the same single
                // fixed entry from pagePeriodParams.
                return mResponse.getIncomeList(pagePeriodParams())
            }
            override fun doSuccess(result: CustomResponse<List<IncomeListBean>>) {
                mGetCollectionRecord.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
            override fun doFailure(result: CustomResponse<List<IncomeListBean>>) {
                super.doFailure(result)
                // Failures are only toasted, so observers of mGetCollectionRecord keep the
                // previously posted list.
                ToastUtils.showShort(result.msg)
            }
        }

    }

    /**
     * 新增收入类型
     */
    fun addIncomeType(bean: UpdateIncomeTypeBean){
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeModify.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                // A successful add posts the server result to the shared modify channel, and a
                // failure only toasts.
                return mResponse.addIncomeType(bean)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 修改收入类型
     */
    fun updateIncomeType(bean: UpdateIncomeTypeBean){
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeModify.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                // An update reports through the same channel and in the same way as addIncomeType.
                return mResponse.updateIncomeType(bean)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 删除收入类型
     */
    fun dellIncomeType(id :String){
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeModify.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                // The id is sent unchanged, and a successful delete lands in the same channel as
                // add and update.
                return mResponse.dellIncomeType(id)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回收入类型
     */
    fun returnDeleteReceipt(): MediatorLiveData<CustomResponse<List<IncomeListBean>>> {
        // Returns the list channel itself, so observers see each list later posted by
        // getIncomeList.
        return mGetCollectionRecord
    }
    /**
     * 返回新增、修改及删除收入类型的结果
     */
    fun returnSupplierTypeModify(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierTypeModify
    }

    /**
     * 收入类型参数
     */
    private fun pagePeriodParams(): Map<String, String> {
        // The map holds one hard-coded entry, "type" set to "5", so every getIncomeList call sends
        // that same value whatever the caller's state.
        val map = TreeMap<String,String>()
        map["type"] = "5"
        return map
    }
}
