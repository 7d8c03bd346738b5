/*
 * Serves the bill-of-lading screens as a view model: each request method builds an anonymous
 * SimpleNetworkResource bound to the caller's LifecycleOwner. Its createCall asks the shared
 * BillLadingResponse for a Flowable, and its doSuccess posts the reply into a MediatorLiveData
 * that belongs to that one operation. Screens get each holder from its return* getter and observe
 * it; the request methods themselves return nothing. Query parameters are built by the
 * request*Param helpers as TreeMaps, and some keys are left out when their value is empty. Most
 * failures run the base failure handling and then show result.msg as a short toast, but two
 * methods handle failure differently.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.BillLadingResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddPickingUpWarehousingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseOrderDetails2
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SaveBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * Each public method pairs with one holder and one getter, so adding an operation means adding all
 * three and keeping their CustomResponse payload types the same.
 */
class BillLadingPresenter : BaseViewModel() {

    /**
     * One BillLadingResponse is created with the view model and shared by every request, so all
     * calls go through the same instance for the view model's lifetime.
     */
    private val mResponse = BillLadingResponse()

    /**
     * No sources are ever added to these MediatorLiveData objects, so they act as plain value
     * holders that only the doSuccess and doFailure callbacks write to. Each keeps only its latest
     * value, so a second call to the same method replaces the first result. An observer that
     * attaches later, for example after the screen is recreated, is sent that stored value again.
     */
    private val mDigitsData = MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()
    /**
     * The payload type is nullable, so observers must handle a response whose data is null.
     */
    private val mSystemCertificateSetBean = MediatorLiveData<CustomResponse<SystemCertificateSetData?>>()
    private val mPurchaseOrderDetails = MediatorLiveData<CustomResponse<PurchaseOrderDetails2>>()
    private val mBillLadingNumber = MediatorLiveData<CustomResponse<String>>()
    private val mBuyerListBean = MediatorLiveData<CustomResponse<ArrayList<BuyerListBean>>>()
    private val mSaveBillLadingData = MediatorLiveData<CustomResponse<String>>()
    private val mBillLadingListData = MediatorLiveData<CustomResponse<BillLadingListBean>>()
    private val unitListBean = MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>>()
    private val mDeleteBillLadingDetails = MediatorLiveData<CustomResponse<String>>()
    private val mSubmitToExamineIdByBillLading = MediatorLiveData<CustomResponse<String>>()
    private val mSubmitDeApprovalIdByBillLading = MediatorLiveData<CustomResponse<String>>()
    private val mBillLadingDetails = MediatorLiveData<CustomResponse<BillLadingBean>>()
    private val mEditBillLadingDetails = MediatorLiveData<CustomResponse<String>>()
    private val mCreateInventoryInvoices = MediatorLiveData<CustomResponse<String>>()

    /**
     * The getter returns the mutable holder itself, not a read-only LiveData view, so callers can
     * observe it and can also post to it.
     */
    fun returnCreateInventoryInvoices() = mCreateInventoryInvoices

    fun returnEditBillLadingDetails() = mEditBillLadingDetails

    fun returnBillLadingDetails() = mBillLadingDetails

    fun returnSubmitDeApprovalIdByBillLading() = mSubmitDeApprovalIdByBillLading

    fun returnSubmitToExamineIdByBillLading() = mSubmitToExamineIdByBillLading

    fun returnDeleteBillLadingDetails() = mDeleteBillLadingDetails

    fun returnUnitListBean() = unitListBean

    fun returnBillLadingListData() = mBillLadingListData

    fun returnSaveBillLadingData() = mSaveBillLadingData

    fun returnBuyerListBean() = mBuyerListBean

    fun returnBillLadingNumber() = mBillLadingNumber

    fun returnPurchaseOrderDetails() = mPurchaseOrderDetails

    fun returnSystemCertificateSet() = mSystemCertificateSetBean

    fun returnDigitsData() = mDigitsData

    /**
     * The anonymous resource is neither stored nor started here. Building it with the owner is the
     * only step this method takes, and every other request method follows the same pattern.
     */
    fun getDigitsData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
                return mResponse.getDigitsData()
            }

            /**
             * postValue may be called from any thread and hands the value to the main thread. If
             * two posts land before the main thread runs, only the later value reaches observers.
             */
            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                mDigitsData.postValue(result)
            }

            /**
             * The base failure handling runs first and the toast follows, but nothing is posted,
             * so observers of mDigitsData never receive a failed response.
             */
            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun getSystemCertificateSet(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<SystemCertificateSetData?>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SystemCertificateSetData?>> {
                // The BillLadingResponse result is cast to a Flowable whose payload may be null,
                // so that it matches the holder's type.
                return mResponse.getSystemCertificateSet() as Flowable<CustomResponse<SystemCertificateSetData?>>
            }

            override fun doSuccess(result: CustomResponse<SystemCertificateSetData?>) {
                mSystemCertificateSetBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SystemCertificateSetData?>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * The id and state are turned into a query map first. If state is empty, only the id key is
     * sent.
     */
    fun getPurchaseOrderDetails(owner: LifecycleOwner, id: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseOrderDetails2>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PurchaseOrderDetails2>> {
                return mResponse.getPurchaseOrderDetails(requestPurchaseOrderDetailsParam(id, state))
            }

            override fun doSuccess(result: CustomResponse<PurchaseOrderDetails2>) {
                mPurchaseOrderDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseOrderDetails2>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * For period "3" and an empty deliveryOrderId, the request carries only {period=3}. A
     * non-empty id adds a deliveryOrderId key.
     */
    fun getBillLadingNumber(owner: LifecycleOwner, period: String, deliveryOrderId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getBillLadingNumber(requestBillLadingNumberParam(period, deliveryOrderId))
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mBillLadingNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun getBuyerListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<BuyerListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<BuyerListBean>>> {
                return mResponse.getBuyerListBean()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<BuyerListBean>>) {
                mBuyerListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<BuyerListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * The bean is handed to BillLadingResponse as it is, with no map conversion, unlike the
     * query-style requests.
     */
    fun saveBillLadingData(owner: LifecycleOwner, addBillLadingBean: AddBillLadingBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveBillLadingData(addBillLadingBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveBillLadingData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * All seven values are passed as strings, even the paging numbers, and go into the map even
     * when empty. Unlike the other builders, this one leaves out no key.
     */
    fun getBillLadingListData(owner: LifecycleOwner, current: String, size: String, startDate: String,
                              endDate: String, forwardingUnitId: String, consigneeId: String, auditState: String) {
        object : SimpleNetworkResource<CustomResponse<BillLadingListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BillLadingListBean>> {
                return mResponse.getBillLadingListData(requestBillLadingListParam(current, size, startDate, endDate,
                        forwardingUnitId, consigneeId, auditState))
            }

            override fun doSuccess(result: CustomResponse<BillLadingListBean>) {
                mBillLadingListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BillLadingListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * No doFailure is overridden here, so failure is left entirely to SimpleNetworkResource. No
     * toast is shown and unitListBean receives nothing.
     */
    fun getUnitListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<UnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
                return mResponse.getUnitListData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<UnitListBean>>) {
                unitListBean.postValue(result)
            }
        }
    }

    /**
     * The ids string is passed straight to BillLadingResponse. It is not wrapped in a parameter
     * map.
     */
    fun deleteBillLadingDetails(owner: LifecycleOwner, ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteBillLadingDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteBillLadingDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * ids and state go to the call as they are, and the outcome lands in
     * mSubmitToExamineIdByBillLading.
     */
    fun submitToExamineIdByBillLading(owner: LifecycleOwner, ids: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitToExamineIdByBillLading(ids, state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitToExamineIdByBillLading.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Has the same shape as submitToExamineIdByBillLading but calls the de-approval endpoint and
     * posts to its own holder, so observers of the two operations never see each other's results.
     */
    fun submitDeApprovalIdByBillLading(owner: LifecycleOwner, ids: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitDeApprovalIdByBillLading(ids, state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitDeApprovalIdByBillLading.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Reuses the purchase-order parameter builder, so the details request has the same id and
     * optional state keys.
     */
    fun getBillLadingDetails(owner: LifecycleOwner, id: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<BillLadingBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BillLadingBean>> {
                return mResponse.getBillLadingDetails(requestPurchaseOrderDetailsParam(id, state))
            }

            override fun doSuccess(result: CustomResponse<BillLadingBean>) {
                mBillLadingDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BillLadingBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Editing sends a SaveBillLadingBean, while saving a new bill sends an AddBillLadingBean; the
     * two methods are not interchangeable.
     */
    fun editBillLadingDetails(owner: LifecycleOwner, saveBillLadingBean: SaveBillLadingBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editBillLadingDetails(saveBillLadingBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditBillLadingDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Unlike the other methods, this one posts failed responses too. Observers of
     * mCreateInventoryInvoices get both outcomes and must inspect the CustomResponse to tell them
     * apart; no toast is shown.
     */
    fun getCreateInventoryInvoices(owner: LifecycleOwner, addPickingUpWarehousingBean: AddPickingUpWarehousingBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getCreateInventoryInvoices(addPickingUpWarehousingBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mCreateInventoryInvoices.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                // The base handling still runs before the failed response is posted.
                mCreateInventoryInvoices.postValue(result)
            }
        }
    }

    /**
     * Builds the id/state query map, where state is optional.
     */
    fun requestPurchaseOrderDetailsParam(id: String, state: String): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            put("id", id)
            // Because apply is inline, this return leaves requestPurchaseOrderDetailsParam itself
            // and hands back the map. For id "7" and state "", the result is {id=7}; for state
            // "2", it is {id=7, state=2}.
            if (state.isEmpty()) return this
            put("state", state)
        }
    }

    /**
     * Overload for requests that need only the id key.
     */
    fun requestPurchaseOrderDetailsParam(id: String): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            put("id", id)
        }
    }

    /**
     * period is always included, and deliveryOrderId only when it is non-empty.
     */
    fun requestBillLadingNumberParam(period: String, deliveryOrderId: String): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            put("period", period)
            // Returns early from the function with the map, so for an empty deliveryOrderId the
            // map holds only the period key.
            if (deliveryOrderId.isEmpty()) return this
            put("deliveryOrderId", deliveryOrderId)
        }
    }

    fun requestBillLadingListParam(current: String, size: String, startDate: String, endDate: String,
                                   forwardingUnitId: String, consigneeId: String, auditState: String): TreeMap<String, String> {
        // TreeMap keeps its keys in sorted order, so iterating this map yields auditState,
        // consigneeId, current, endDate, forwardingUnitId, size, startDate, whatever the insertion
        // order.
        return TreeMap<String, String>().apply {
            put("current", current)
            put("size", size)
            put("startDate", startDate)
            put("endDate", endDate)
            put("forwardingUnitId", forwardingUnitId)
            put("consigneeId", consigneeId)
            put("auditState", auditState)
        }
    }

}
