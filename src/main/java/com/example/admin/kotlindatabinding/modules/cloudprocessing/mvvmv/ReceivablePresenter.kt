/*
 * Runs receivable list queries, purchase and purchase-return order submissions and bill-number
 * lookups, each through an anonymous SimpleNetworkResource subclass. In each one, createCall
 * returns a Flowable from the shared PurchaseResponse, and doSuccess, doFailure and doFinally
 * handle the outcome. Nothing keeps a reference to the resource object, so results reach the view
 * only through MediatorLiveData fields exposed by the return getters. getReceivable,
 * getPaymentSourceList and PurchaseOrderOpenOrder show failures as a toast and post only
 * successes. PurchaseSingleOpenOrder, getNumber and PurchaseReturnOpenOrder post failures into the
 * same LiveData as successes, so their observers must tell the two apart from the response
 * contents.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseOrderOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseReturnOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseSingleOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.PurchaseResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class ReceivablePresenter : BaseViewModel() {
    /**
     * Builds the Flowable for every request in this class; it is created once per view model
     * instance.
     */
    internal val mResponse = PurchaseResponse()
    /**
     * Written by both getReceivable and getPaymentSourceList, so an observer sees whichever
     * response was posted last. Because it is a var, assigning a new instance would leave
     * observers attached through returnReceivable on the old one.
     */
    internal var mReceivable: MediatorLiveData<CustomResponse<BaseGroupBean<ReceivableBean>>> =
        MediatorLiveData()

    private val mPurchaseOrderOpenOrder = MediatorLiveData<CustomResponse<String>>()
    /**
     * Receives successes from PurchaseOrderOpenOrder and both successes and failures from
     * PurchaseSingleOpenOrder.
     */
    internal val mPurchaseSingleOpenOrder = MediatorLiveData<CustomResponse<String>>()

    /**
     * Receives getNumber responses whether they succeed or fail.
     */
    internal val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()


    /**
     * Filled by PurchaseReturnOpenOrder on success and on failure; getMPurchaseReturnOpenOrder and
     * returnPurchaseReturnOpenOrder both return this same object.
     */
    private val mPurchaseReturnOpenOrder = MediatorLiveData<CustomResponse<String>>()

    /**
     * Loads one page of payment-source rows and posts it to mReceivable, the LiveData that
     * getReceivable also fills. customerId is sent under the key supplierId (see
     * receivablePaymentListMap).
     */
    fun getPaymentSourceList(
        owner: LifecycleOwner,
        customerId: String,
        sortStr: String,
        concatStr: String,
        current: Int
    ) {
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<ReceivableBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<ReceivableBean>>> {
                // The loading indicator is shown when the call is built, and this resource's
                // doFinally hides it.
                showAppLoading()
                return mResponse.getPaymentSourceList(
                    receivablePaymentListMap(
                        customerId,
                        sortStr,
                        concatStr,
                        current
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<ReceivableBean>>) {
                // postValue can be called from a background thread and dispatches on the main
                // thread. If two posts land before dispatch, only the later value is delivered.
                mReceivable.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<ReceivableBean>>) {
                super.doFailure(result)
                // Failures are not posted, so observers of returnReceivable receive only
                // successful pages; the server message is shown as a short toast instead.
                ToastUtils.showShort(result.msg)

            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /*应收款列表*/
    fun getReceivable(
        owner: LifecycleOwner,
        customerId: String,
        sortStr: String,
        concatStr: String,
        current: Int
    ) {
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<ReceivableBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<ReceivableBean>>> {
                showAppLoading()
                return mResponse.getReceivableBean(
                    receivableListMap(
                        customerId,
                        sortStr,
                        concatStr,
                        current
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<ReceivableBean>>) {
                mReceivable.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<ReceivableBean>>) {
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
     * Returns the same instance on every call, so observers attach to the LiveData that both list
     * requests post into.
     */
    fun returnReceivable(): MediatorLiveData<CustomResponse<BaseGroupBean<ReceivableBean>>> {
        return mReceivable;
    }

    /**
     * Uses a TreeMap so the parameters iterate in key order. Example: customerId "C1", sortStr
     * "date", concatStr "x", current 2 gives {concatStr=x, current=2, customerId=C1,
     * sortStr=date}.
     */
    internal fun receivableListMap(
        customerId: String,
        sortStr: String,
        concatStr: String, current: Int
    )
            : Map<String, String> {
        val map = TreeMap<String, String>()
        // The page number is sent as decimal text, for example 2 becomes "2".
        map["current"] = current.toString()
        map["customerId"] = customerId
        map["sortStr"] = sortStr
        map["concatStr"] = concatStr
        return map
    }

    /**
     * Same as receivableListMap, but the id goes under supplierId. With the same inputs the key
     * order becomes concatStr, current, sortStr, supplierId.
     */
    internal fun receivablePaymentListMap(
        customerId: String,
        sortStr: String,
        concatStr: String, current: Int
    )
            : Map<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current.toString()
        map["supplierId"] = customerId
        map["sortStr"] = sortStr
        map["concatStr"] = concatStr
        return map
    }

    /**
     * Submits the purchase order bean. Success is posted to mPurchaseSingleOpenOrder, so it
     * reaches observers of returnPurchaseSingleOpen; failure only shows a toast.
     */
    fun PurchaseOrderOpenOrder(owner: LifecycleOwner, bean: PurchaseOrderOpenOrderBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.PurchaseOrderOpenOrder(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPurchaseSingleOpenOrder.postValue(result)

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

    fun returnPurchaseOrderOpenOrder(): MediatorLiveData<CustomResponse<String>> {
        return mPurchaseOrderOpenOrder
    }

    fun returnPurchaseSingleOpen(): MediatorLiveData<CustomResponse<String>> {
        return mPurchaseSingleOpenOrder
    }

    /**
     * Both outcomes are posted to mPurchaseSingleOpenOrder, which is also where
     * PurchaseOrderOpenOrder successes arrive.
     */
    fun PurchaseSingleOpenOrder(owner: LifecycleOwner, bean: PurchaseSingleOpenOrderBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.PurchaseSingleOpenOrder(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPurchaseSingleOpenOrder.postValue(result)

            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mPurchaseSingleOpenOrder.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * The parameters go into a HashMap, so their iteration order is unspecified, unlike the
     * TreeMap used by the list maps. createCall captures this map when it builds the request.
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String) {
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
                mSupplierGetNumber.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**
     * Same instance on every call; both successful and failed number responses arrive here.
     */
    fun returnSupplierGetNumber():MediatorLiveData<CustomResponse<String>>{
        return mSupplierGetNumber
    }

    /*退货*/
    /*采购退货单 开单*/
    fun PurchaseReturnOpenOrder(owner: LifecycleOwner, bean: PurchaseReturnOpenOrderBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.PurchaseReturnOpenOrder(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                getMPurchaseReturnOpenOrder().postValue(result)

            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                getMPurchaseReturnOpenOrder().postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Returns the same object as returnPurchaseReturnOpenOrder.
     */
    fun getMPurchaseReturnOpenOrder(): MediatorLiveData<CustomResponse<String>> {
        return mPurchaseReturnOpenOrder
    }

    fun returnPurchaseReturnOpenOrder(): MediatorLiveData<CustomResponse<String>> {
        return mPurchaseReturnOpenOrder

    }
}
