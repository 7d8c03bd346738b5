/*
 * A view model that starts purchase-related network requests and publishes each response to a
 * matching MediatorLiveData. Every request method builds an anonymous SimpleNetworkResource bound
 * to the caller's LifecycleOwner. Its createCall gets a Flowable from the shared PurchaseResponse,
 * and its doSuccess posts the result to a LiveData that screens read through the return getters.
 * The Disposable methods differ from the map-taking ones only in building their query from flag
 * and concatStr through conditionalQuery. Several requests share one LiveData, so its observers
 * receive results from all of them.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.PurchaseOrder
import com.example.admin.kotlindatabinding.bean.PurchaseReturn
import com.example.admin.kotlindatabinding.bean.PurchaseSingle
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.PurchaseResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class PurchasePersion : BaseViewModel() {

    /**
     * Single PurchaseResponse shared by every request method; each createCall obtains its Flowable
     * from it.
     */
    internal val mResponse = PurchaseResponse()
    /**
     * Posted to by both purchaseOrderRecord and purchaseOrderDisposable and exposed through
     * returnPurchaseOrder.
     */
    internal val mPurchaseOrder = MediatorLiveData<CustomResponse<PurchaseOrder>>()
    /**
     * Posted to by reservationFormDisposable and purchaseSingle.
     */
    internal val mPurchaseSingle = MediatorLiveData<CustomResponse<PurchaseSingle>>()
    /**
     * Shared by delPurchaseOrderRecord and deleteBuyBack, so the value alone does not show which
     * delete produced it.
     */
    internal val mDelPurchaseSingle = MediatorLiveData<CustomResponse<List<BaseResult>>>()
    /**
     * Posted to by returnOrderDisposable and purchaseOrderReturn.
     */
    internal val mPurchaseReturn = MediatorLiveData<CustomResponse<PurchaseReturn>>()
    private val mBuyOrderIsAudit = MediatorLiveData<CustomResponse<String>>()//采购订单是否审核
    private val mBuyIsAudit = MediatorLiveData<CustomResponse<String>>() //采购单是否审核

    /**
     * Passes the caller's map straight to PurchaseResponse.purchaseOrderRecord as the request
     * parameters.
     */
    fun purchaseOrderRecord(owner:LifecycleOwner,map: Map<String, String>){
        object : SimpleNetworkResource<CustomResponse<PurchaseOrder>>(owner) {
            override fun doSuccess(result: CustomResponse<PurchaseOrder>) {
                // postValue may be called from any thread and delivers on the main thread; if two
                // results are posted before delivery, observers see only the later one.
                mPurchaseOrder.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<PurchaseOrder>>? {
                return mResponse.purchaseOrderRecord(map)
            }
        }
    }
    /**
     * Hits the same endpoint as purchaseOrderRecord with a two-entry query: flag "1" and concatStr
     * "abc" become the map {concatStr=abc, flag=1}.
     */
    fun purchaseOrderDisposable(owner: LifecycleOwner, flag: String, concatStr: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseOrder>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PurchaseOrder>>? {
                return mResponse.purchaseOrderRecord(conditionalQuery(flag, concatStr))
            }

            override fun doSuccess(result: CustomResponse<PurchaseOrder>) {
                mPurchaseOrder.postValue(result)
            }
        }
    }

    /**
     * Same query shape as purchaseOrderDisposable, sent to the purchaseSingle endpoint.
     */
    fun reservationFormDisposable(owner: LifecycleOwner, flag: String, concatStr: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseSingle>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PurchaseSingle>>? {
                return mResponse.purchaseSingle(conditionalQuery(flag, concatStr))
            }

            override fun doSuccess(result: CustomResponse<PurchaseSingle>) {
                mPurchaseSingle.postValue(result)
            }
        }
    }

    /**
     * Same query shape again, sent to the purchaseReturn endpoint.
     */
    fun returnOrderDisposable(owner: LifecycleOwner, flag: String, concatStr: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseReturn>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PurchaseReturn>>? {
                return mResponse.purchaseReturn(conditionalQuery(flag, concatStr))
            }

            override fun doSuccess(result: CustomResponse<PurchaseReturn>) {
                mPurchaseReturn.postValue(result)
            }
        }
    }

    fun purchaseSingle(owner: LifecycleOwner,map: Map<String, String>){
        object : SimpleNetworkResource<CustomResponse<PurchaseSingle>>(owner){
            override fun createCall(): Flowable<CustomResponse<PurchaseSingle>>? {
                return mResponse.purchaseSingle(map)
            }

            override fun doSuccess(result: CustomResponse<PurchaseSingle>) {
                mPurchaseSingle.postValue(result)
            }
        }
    }

    fun delPurchaseOrderRecord(owner:LifecycleOwner,map: Map<String, String>){
        object : SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
                mDelPurchaseSingle.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<BaseResult>>>? {
                return mResponse.delPurchaseSingleRecord(map)
            }
        }
    }

    fun purchaseOrderReturn(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<PurchaseReturn>>(owner) {
            override fun doSuccess(result: CustomResponse<PurchaseReturn>) {
                mPurchaseReturn.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<PurchaseReturn>>? {
                return mResponse.purchaseReturn(map)
            }
        }
    }

    fun returnPurchaseOrder() = mPurchaseOrder
    fun returnDelPurchaseSingle() = mDelPurchaseSingle

    /**
     * A TreeMap keeps keys sorted, so concatStr iterates before flag. Empty strings are still
     * stored as entries rather than being dropped.
     */
    private fun conditionalQuery(flag: String, concatStr: String): Map<String, String> {
        val map = TreeMap<String, String>()
        map["flag"] = flag
        map["concatStr"] = concatStr
        return map
    }
    fun returnPurchaseSingle() = mPurchaseSingle
    fun returnPurchaseReturn() = mPurchaseReturn
    fun returnBuyOrderIsAudit() = mBuyOrderIsAudit

    /**
     * Takes only an id. Unlike the other request methods, it also shows a loading indicator and
     * reports failures with a toast.
     */
    fun deleteBuyBack(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
                mDelPurchaseSingle.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<BaseResult>>>? {
                // The indicator appears as the call is created and is hidden again in doFinally.
                showAppLoading()
                return mResponse.deleteBuyBack(id)
            }

            override fun doFinally(status: Int) {
                // The super call runs first so the base class's finishing work still happens
                // before the indicator is hidden.
                super.doFinally(status)
                hideAppLoading()
            }

            override fun doFailure(result: CustomResponse<List<BaseResult>>) {
                super.doFailure(result)
                // Shows the msg carried by the failed response after the base failure handling has
                // run.
                ToastUtils.showShort(result.msg)
            }
        }
    }

}
