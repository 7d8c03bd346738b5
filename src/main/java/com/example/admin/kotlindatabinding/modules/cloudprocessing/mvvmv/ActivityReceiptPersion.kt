/*
 * Runs the receipt screen's four server requests (save receipt, save payment, settlement list and
 * bill number) and exposes each result as LiveData. Each request method builds an anonymous
 * SimpleNetworkResource bound to the caller's LifecycleOwner and does not keep it. Its createCall
 * delegates to the shared ReceiptResponse, doSuccess posts the result into that request's
 * MediatorLiveData, and doFinally hides the loading indicator that BaseViewModel shows.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SavePaymentBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SettlementBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.ReceiptResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.HashMap

class ActivityReceiptPersion : BaseViewModel() {
    /**
     * Shared by all four requests; each createCall hands back this object's Flowable for the
     * matching endpoint.
     */
    private val mResponse: ReceiptResponse = ReceiptResponse()
    /**
     * Receives only getNumber's successful result and is read through returnNumber.
     */
    private val mSupplierGetNumber: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    private val mSettlementList: MediatorLiveData<CustomResponse<List<SettlementBean>>> = MediatorLiveData<CustomResponse<List<SettlementBean>>>()
    private val mSavePayment : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    private val mSaveReceipt : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    /**
     * Shows the loading indicator before the resource is built, so each successful or failed run
     * must reach doFinally to hide it again.
     */
    fun saveReceipt(owner: LifecycleOwner,bean: SaveReceiptBean){
        showAppLoading()
        object :SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveReceipt(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                // postValue hands the value to the main thread, so observers may see only the
                // latest of several quick posts.
                mSaveReceipt.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // Hiding here rather than in doSuccess clears the indicator for every final
                // status, not just success.
                hideAppLoading()
            }
        }
    }
    fun savePayment(owner: LifecycleOwner,bean: SavePaymentBean){
        showAppLoading()
        object :SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.savePayment(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mSavePayment.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**
     * Takes no parameters. Each SettlementBean list arrives wrapped in a CustomResponse and is
     * posted unchanged.
     */
    fun settlementList(owner: LifecycleOwner){
        showAppLoading()
        object :SimpleNetworkResource<CustomResponse<List<SettlementBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<List<SettlementBean>>> {
                return mResponse.settlementList()
            }

            override fun doSuccess(result: CustomResponse<List<SettlementBean>>) {
                super.doSuccess(result)
                mSettlementList.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**
     * Hands out the MediatorLiveData field itself, typed as mutable, so observers share the single
     * instance the requests post into.
     */
    fun returnSavePayment() = mSavePayment
    fun returnSettlementList() = mSettlementList
    fun returnSaveReceipt() = mSaveReceipt
    fun getNumber(owner: LifecycleOwner,billDate: String,billTypeId: String){
        // The two keys sent to the number endpoint; duplicate calls build a fresh map each time.
        val map :HashMap<String,String> = HashMap()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Unlike the other requests, loading is shown only when the resource invokes
                // createCall.
                showAppLoading()
                return mResponse.getNumber(map)
            }

            /**
             * Skips super.doSuccess, unlike the other three success handlers.
             */
            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                // Shows the server's msg text as a short toast on failure; nothing is posted to
                // mSupplierGetNumber.
                ToastUtils.showShort(result.msg)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    fun returnNumber() = mSupplierGetNumber
}
