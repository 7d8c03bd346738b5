/*
 * Exposes inventory server requests to screens as observable results: records, details, plans,
 * warehouses, goods, multi-person counts, statistics, bill numbers, saves, deletes and
 * serial-number checks. Every request pairs a private MediatorLiveData with a trigger method and
 * an accessor. The trigger builds an anonymous SimpleNetworkResource bound to the caller's
 * LifecycleOwner; its createCall delegates to the shared PerSonInvertoryResponse, and its
 * doSuccess posts the response into that holder. Requests differ mainly in failure and loading
 * handling: some ignore failures, some toast result.msg, and some post the failed response into
 * the same holder, so their observers must inspect the response themselves.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupMulitInventRecord
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCheckStoreRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.PerSonInvertoryResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Each holder keeps its last posted value, and LiveData replays that value to a newly attached
 * observer. A screen that re-subscribes may therefore receive a result from an earlier request
 * before any new one arrives, and must tolerate that replay.
 */
class PerSonInvertoryPersion : BaseViewModel() {


    /**
     * createCall in every request below returns a Flowable obtained from this one instance, so all
     * requests share it.
     */
    private val mResponse: PerSonInvertoryResponse = PerSonInvertoryResponse()

    /**
     * Receives only successful record responses. A failed inventoryRecord call leaves the previous
     * value in place, so an observer cannot tell a failure from no reply yet.
     */
    private val mInventoryRecord: MediatorLiveData<CustomResponse<BaseGroupBean<GroupMulitInventRecord>>> =
            MediatorLiveData<CustomResponse<BaseGroupBean<GroupMulitInventRecord>>>()

    /**
     * map is handed to the call unchanged as request parameters. The anonymous resource object is
     * not stored anywhere, so nothing in this class can cancel it or check whether it is still
     * running.
     */
    fun inventoryRecord(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupMulitInventRecord>>>(owner) {
            override fun createCall() = mResponse.inventoryRecord(map)

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupMulitInventRecord>>) {
                // postValue can be called from any thread and delivers on the main thread. If two
                // responses are posted before the main thread runs, observers see only the later
                // one.
                mInventoryRecord.postValue(result)
            }
        }
    }

    /**
     * Observing before or after calling inventoryRecord both work, because the holder replays its
     * last value to a new observer.
     */
    fun returnInventoryRecord(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupMulitInventRecord>>> {
        return mInventoryRecord
    }

    /**
     * Filled only on success, like the record holder. Failures here produce no toast and no post.
     */
    private val inventoryDetails: MediatorLiveData<CustomResponse<InventoryDetailsBean>> =
            MediatorLiveData<CustomResponse<InventoryDetailsBean>>()

    /**
     * id is passed straight through to the call without checks. Loading is neither shown nor
     * hidden by this request.
     */
    fun inventoryDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<InventoryDetailsBean>>(owner) {
            override fun createCall() = mResponse.inventoryDetails(id)

            override fun doSuccess(result: CustomResponse<InventoryDetailsBean>) {
                inventoryDetails.postValue(result)
            }
        }
    }

    fun returnInventoryDetails(): MediatorLiveData<CustomResponse<InventoryDetailsBean>> {
        return inventoryDetails
    }

    /**
     * Plan results arrive wrapped in BaseGroupBean. A failed request leaves the last successful
     * plan result for observers.
     */
    private val inventoryPlan: MediatorLiveData<CustomResponse<BaseGroupBean<InventoryPlanBean>>> =
            MediatorLiveData<CustomResponse<BaseGroupBean<InventoryPlanBean>>>()

    /**
     * Same success-only pattern as inventoryRecord, with map forwarded unchanged as parameters.
     */
    fun inventoryPlan(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<InventoryPlanBean>>>(owner) {
            override fun createCall() = mResponse.inventoryPlan(map)

            override fun doSuccess(result: CustomResponse<BaseGroupBean<InventoryPlanBean>>) {
                inventoryPlan.postValue(result)
            }


        }
    }

    fun returnInventoryPlan(): MediatorLiveData<CustomResponse<BaseGroupBean<InventoryPlanBean>>> {
        return inventoryPlan
    }

    /**
     * Receives successful warehouse lists only; an empty list from the server is still posted as a
     * success.
     */
    private val mGetAllStoreHouse: MediatorLiveData<CustomResponse<List<StoreHouseBean>>> =
            MediatorLiveData<CustomResponse<List<StoreHouseBean>>>()

    /**
     * Takes no parameters and never shows a loading indicator, but doFinally hides one. A screen
     * that shows loading before calling this therefore gets it cleared here.
     */
    fun getAllStoreHouse(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>(owner) {
            override fun createCall() = mResponse.getAllStoreHouse()

            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                mGetAllStoreHouse.postValue(result)
            }

            /**
             * Failures are shown to the user as a short toast of result.msg and are not posted, so
             * observers only ever receive successful warehouse lists.
             */
            override fun doFailure(result: CustomResponse<List<StoreHouseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * The base doFinally runs first, then the indicator is hidden. status is not
             * inspected, so hiding happens for every outcome that reaches doFinally.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnGetAllStoreHouse(): MediatorLiveData<CustomResponse<List<StoreHouseBean>>> {
        return mGetAllStoreHouse
    }

    private val mListPage: MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>> =
            MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>>()

    /**
     * Holds goods results from stockShopping. Like the first group of requests, its failures
     * produce no toast and no post.
     */
    private val mStockShopping: MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>> =
            MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>>()

    /**
     * map is forwarded unchanged. Loading is neither shown nor hidden for this request.
     */
    fun stockShopping(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<AllGoodsBean>>>(owner) {
            override fun createCall() = mResponse.stockShopping(map)

            override fun doSuccess(result: CustomResponse<BaseGroupBean<AllGoodsBean>>) {
                mStockShopping.postValue(result)
            }
        }
    }

    fun returnStockShopping(): MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
        return mStockShopping
    }

    /**
     * Holds the String payload the server returns for a successful save.
     */
    private var mSaveManyPeopleInventory: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /**
     * On failure the user sees result.msg and nothing is posted. A screen that reacts only to this
     * holder gets no signal that a save failed.
     */
    fun saveManyPeopleInventory(owner: LifecycleOwner, bean: SaveManyPeopleInventoryBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.saveManyPeopleInventory(bean)

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveManyPeopleInventory.postValue(result)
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

    fun returnSaveManyPeopleInventory(): MediatorLiveData<CustomResponse<String>> {
        return mSaveManyPeopleInventory
    }

    /**
     * Filled only by getNumber. It holds the String the server returns for the given date and bill
     * type.
     */
    private val mSupplierGetNumber: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /**
     * Builds a fresh two-entry map on each call. Values are sent exactly as given, so formatting
     * billDate is up to the caller.
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String) {
        val map = HashMap<String, String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            /**
             * Loading is shown inside createCall rather than at call time, so it appears only once
             * the base class requests the call. doFinally hides it again.
             */
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }

            /**
             * A failure toasts result.msg and leaves the previous number in the holder. An
             * observer may then still see a number fetched for an earlier date or bill type.
             */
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

    fun returnNumber(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierGetNumber
    }

    /**
     * Results nest three wrappers: a CustomResponse around a BaseGroupBean of BaseHeader entries.
     * Observers unwrap them in that order.
     */
    private val mMultiPersonInventory: MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>> =
            MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>>()

    /**
     * map is forwarded unchanged as query parameters. The result reaches observers only on
     * success.
     */
    fun MultiPersonInventory(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>>(owner) {
            /**
             * Uses the same show-in-createCall, hide-in-doFinally pairing as getNumber.
             */
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>> {
                showAppLoading()
                return mResponse.MultiPersonInventory(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>) {
                mMultiPersonInventory.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnMultiPersonInventory(): MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>> {
        return mMultiPersonInventory
    }

    /**
     * Holds the detail record for one multi-person count, set only on success.
     */
    private val mMultiPersonInventoryDetails: MediatorLiveData<CustomResponse<MultiPersonInventoryDetailsBean>> = MediatorLiveData<CustomResponse<MultiPersonInventoryDetailsBean>>()

    /**
     * id is forwarded unchanged. Loading is shown when the call is created, and a failure toasts
     * result.msg without posting.
     */
    fun MultiPersonInventoryDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<MultiPersonInventoryDetailsBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MultiPersonInventoryDetailsBean>> {
                showAppLoading()
                return mResponse.MultiPersonInventoryDetails(id)
            }

            override fun doSuccess(result: CustomResponse<MultiPersonInventoryDetailsBean>) {
                mMultiPersonInventoryDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MultiPersonInventoryDetailsBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnMultiPersonInventoryDetails(): MediatorLiveData<CustomResponse<MultiPersonInventoryDetailsBean>> {
        return mMultiPersonInventoryDetails
    }

    /**
     * A separate holder from the save result, so a screen that both creates and edits can tell the
     * two outcomes apart.
     */
    private val mModifyManyPeopleInventory: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /**
     * Sends the same bean type as saveManyPeopleInventory to a different endpoint. Failures toast
     * and are not posted.
     */
    fun modifyManyPeopleInventory(owner: LifecycleOwner, bean: SaveManyPeopleInventoryBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.modifyManyPeopleInventory(bean)

            override fun doSuccess(result: CustomResponse<String>) {
                mModifyManyPeopleInventory.postValue(result)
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

    fun returnModifyManyPeopleInventory(): MediatorLiveData<CustomResponse<String>> {
        return mModifyManyPeopleInventory
    }

    /**
     * Counts arrive as CustomResponse<Int>. On failure nothing is posted, so an observer showing
     * the count keeps the previous number.
     */
    private val mMultiStatistics: MediatorLiveData<CustomResponse<Int>> = MediatorLiveData<CustomResponse<Int>>()

    /**
     * map is forwarded unchanged. Failure handling matches the other toast-only requests.
     */
    fun multiStatistics(owner: LifecycleOwner, map: Map<String, String>) {

        object : SimpleNetworkResource<CustomResponse<Int>>(owner) {
            override fun createCall() = mResponse.multiStatistics(map)

            override fun doSuccess(result: CustomResponse<Int>) {

                mMultiStatistics.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Int>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnMultiStatistics(): MediatorLiveData<CustomResponse<Int>> {
        return mMultiStatistics
    }

    /**
     * A separate endpoint and holder from multiStatistics, so the two counts never overwrite each
     * other.
     */
    private val mStatistics: MediatorLiveData<CustomResponse<Int>> = MediatorLiveData<CustomResponse<Int>>()

    /**
     * Handled exactly like multiStatistics: toast on failure, success posted, loading hidden in
     * doFinally.
     */
    fun statistics(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<Int>>(owner) {
            override fun createCall() = mResponse.statistics(map)

            override fun doSuccess(result: CustomResponse<Int>) {
                mStatistics.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Int>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnStatistics(): MediatorLiveData<CustomResponse<Int>> {
        return mStatistics
    }

    /**
     * Unlike the earlier holders, this one receives both successful and failed responses.
     */
    private val mMultiSaveBill: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /**
     * The bean type matches the other save requests, but a different endpoint is called.
     */
    fun multiSaveBill(owner: LifecycleOwner, bean: SaveManyPeopleInventoryBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.multiSaveBill(bean)

            override fun doSuccess(result: CustomResponse<String>) {
                mMultiSaveBill.postValue(result)
            }

            /**
             * The failed response is posted to the same holder, with no toast. An observer
             * therefore fires once for a rejected save as well and must read the response to tell
             * failure from success and to show result.msg itself.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mMultiSaveBill.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnMultiSaveBill(): MediatorLiveData<CustomResponse<String>> {
        return mMultiSaveBill
    }

    /**
     * Receives both outcomes of multiDelete, so observers must check each response.
     */
    private val mMultiDelete: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /**
     * id here is an Int, unlike the String ids used by the detail requests, and is forwarded
     * unchanged.
     */
    fun multiDelete(owner: LifecycleOwner, id: Int) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.multiDelete(id)

            override fun doSuccess(result: CustomResponse<String>) {
                mMultiDelete.postValue(result)
            }

            /**
             * Posts the failure into the same holder, as multiSaveBill does, and shows no toast.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mMultiDelete.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnMultiDelete(): MediatorLiveData<CustomResponse<String>> {
        return mMultiDelete
    }

    /**
     * A holder for a different delete endpoint from multiDelete, so the two delete results never
     * mix.
     */
    private val mInventOryDel: MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /**
     * Follows the same pattern as multiDelete: Int id forwarded, both outcomes posted, loading
     * hidden in doFinally.
     */
    fun inventOryDel(owner: LifecycleOwner, id: Int) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.inventOryDel(id)

            override fun doSuccess(result: CustomResponse<String>) {
                mInventOryDel.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mInventOryDel.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnInventOryDel(): MediatorLiveData<CustomResponse<String>> {
        return mInventOryDel
    }

    /**
     * Holds the serial-number record result for a String id. Both success and failure responses
     * arrive here.
     */
    private val mCheckStoreRecord: MediatorLiveData<CustomResponse<SerialNumberCheckStoreRecordBean>> =
            MediatorLiveData<CustomResponse<SerialNumberCheckStoreRecordBean>>()

    /**
     * The accessor is declared before its trigger here, but like every other accessor it returns
     * the holder itself. Call order relative to getCheckStoreRecord does not matter.
     */
    fun returnCheckStoreRecord(): MediatorLiveData<CustomResponse<SerialNumberCheckStoreRecordBean>> {
        return mCheckStoreRecord
    }

    /**
     * id is forwarded unchanged. Loading is not shown here, only hidden in doFinally.
     */
    fun getCheckStoreRecord(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<SerialNumberCheckStoreRecordBean>>(owner) {
            override fun createCall() = mResponse.getCheckStoreRecord(id)

            override fun doSuccess(result: CustomResponse<SerialNumberCheckStoreRecordBean>) {
                mCheckStoreRecord.postValue(result)
            }

            /**
             * A failure is posted rather than toasted, so the observing screen decides how to
             * report it.
             */
            override fun doFailure(result: CustomResponse<SerialNumberCheckStoreRecordBean>) {
                super.doFailure(result)
                mCheckStoreRecord.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Holds the String result of a serial-number save. Both outcomes are posted here.
     */
    private val mSerialNumberSaveBill: MediatorLiveData<CustomResponse<String>> =
            MediatorLiveData<CustomResponse<String>>()

    fun returnSerialNumberSaveBill(): MediatorLiveData<CustomResponse<String>> {
        return mSerialNumberSaveBill
    }

    /**
     * Sends a SerialNumberSaveForAppBean, a different payload from the multi-person saves, through
     * its own endpoint.
     */
    fun serialNumberSaveBill(owner: LifecycleOwner, bean: SerialNumberSaveForAppBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.serialNumberSaveBill(bean)

            override fun doSuccess(result: CustomResponse<String>) {
                mSerialNumberSaveBill.postValue(result)
            }

            /**
             * Like the other post-on-failure requests, the observer receives the failed response
             * and must check it. No toast is shown here.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSerialNumberSaveBill.postValue(result)

            }

            /**
             * Hides loading after the base doFinally for any status, even though this request
             * never shows loading itself.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)

                hideAppLoading()
            }
        }
    }
}
