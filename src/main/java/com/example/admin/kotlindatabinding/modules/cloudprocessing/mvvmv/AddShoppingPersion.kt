/*
 * Acts as a view model that runs this module's goods and serial-number requests and hands each
 * outcome to the UI through LiveData. Every public request method builds an anonymous
 * SimpleNetworkResource. Its createCall asks the shared AddShoppingResponse for a Flowable, its
 * doSuccess and doFailure both post the CustomResponse into a dedicated MediatorLiveData, and its
 * doFinally hides the loading indicator. Screens call a request method with their LifecycleOwner
 * and observe the matching return getter. Because success and failure land in the same LiveData,
 * observers must read the CustomResponse itself to tell them apart.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InsertGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCheckStoreRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.AddShoppingResponse

import io.reactivex.rxjava3.core.Flowable

class AddShoppingPersion : BaseViewModel() {
    /**
     * Shared by every request method below; each createCall goes through this one instance to
     * obtain its Flowable.
     */
    private val mResponse = AddShoppingResponse()

    /*货品新增*/
    private val mInsertGoods = MediatorLiveData<CustomResponse<String>>()

    fun insertGoods(owner: LifecycleOwner, bean: InsertGoodsBean) {
        // Loading is shown here, when the request is set up, whereas most other request methods
        // show it from inside createCall.
        showAppLoading()
        // The resource object is not stored and nothing in this class calls createCall, so issuing
        // the request is left to SimpleNetworkResource, tied to the given owner.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.insertGoods(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mInsertGoods.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                // The base failure handling runs first, and then the same failed response is still
                // posted so the observer can react to it.
                super.doFailure(result)
                mInsertGoods.postValue(result)
            }

            // Reached with a status after either outcome, so the indicator is hidden on both the
            // success and failure paths.
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /**
     * Exposes the backing MediatorLiveData itself; callers observe it to get the insertGoods
     * outcome.
     */
    fun returnInsertGoods() = mInsertGoods

    /*获取商品编码列表*/
    private val mGoodsPage = MediatorLiveData<CustomResponse<BaseGroupBean<GoodsPageBean>>>()

    /**
     * The map is handed to the response layer unchanged as the query for the goods page, and its
     * keys are decided by the caller.
     */
    fun goodsPage(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GoodsPageBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GoodsPageBean>>> {
                // Shown only once createCall is invoked, which pairs it with the hideAppLoading in
                // doFinally.
                showAppLoading()
                return mResponse.goodsPage(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GoodsPageBean>>) {
                mGoodsPage.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<GoodsPageBean>>) {
                super.doFailure(result)
                mGoodsPage.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    fun returnGoodsPage() = mGoodsPage

    /*商品录入*/
    private val mSerialNumberSaveForApp = MediatorLiveData<CustomResponse<String>>()
    /**
     * Kept apart from mSerialNumberSaveForApp so observers can tell a plain save result from the
     * result of serialNumberSaveEndForApp, even though both carry a String response.
     */
    private val mSerialNumberEndForApp = MediatorLiveData<CustomResponse<String>>()
    fun returnSerialNumberSaveForApp() = mSerialNumberSaveForApp
    fun returnSerialNumberEndForApp() = mSerialNumberEndForApp
    fun serialNumberSaveForApp(owner: LifecycleOwner, bean: SerialNumberSaveForAppBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.serialNumberSaveForApp(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSerialNumberSaveForApp.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSerialNumberSaveForApp.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /**
     * Takes the same bean type as serialNumberSaveForApp, but calls serialNumberSaveEndForApp on
     * the response layer and reports into mSerialNumberEndForApp.
     */
    fun serialNumberSaveEndForApp(owner: LifecycleOwner, bean: SerialNumberSaveForAppBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.serialNumberSaveEndForApp(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSerialNumberEndForApp.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSerialNumberEndForApp.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /*序列号/货品列表*/
    private val mPageSerialGoodsByHouseId = MediatorLiveData<CustomResponse<BaseGroupBean<PageSerialGoodsBean>>>()
    fun returnPageSerialGoodsByHouseId() = mPageSerialGoodsByHouseId
    /**
     * Follows the same pattern as goodsPage: the caller's map is passed straight through, and the
     * paged PageSerialGoodsBean group, or the failure, is posted to mPageSerialGoodsByHouseId.
     */
    fun pageSerialGoodsByHouseId(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<PageSerialGoodsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<PageSerialGoodsBean>>> {
                showAppLoading()
                return mResponse.pageSerialGoodsByHouseId(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<PageSerialGoodsBean>>) {
                mPageSerialGoodsByHouseId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<PageSerialGoodsBean>>) {
                super.doFailure(result)
                mPageSerialGoodsByHouseId.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /*获取单据编号*/
    private val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()
    fun returnSupplierGetNumber() = mSupplierGetNumber
    /**
     * Wraps the two arguments into a query map under the keys billDate and billTypeId, with no
     * checks on their format or on empty values.
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String) {
        // A fresh map is built per call and captured by createCall below, so separate requests
        // never share parameters.
        val map = HashMap<String, String>()
        map["billDate"]= billDate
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
     * Holds the record fetched for one id; a later call replaces the earlier value for all
     * observers.
     */
    private val mCheckStoreRecord = MediatorLiveData<CustomResponse<SerialNumberCheckStoreRecordBean>>()
    fun returnCheckStoreRecord() = mCheckStoreRecord
    /**
     * The id is passed as given to getCheckStoreRecord; an empty id is not rejected here.
     */
    fun getCheckStoreRecord(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<SerialNumberCheckStoreRecordBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SerialNumberCheckStoreRecordBean>> {
                return mResponse.getCheckStoreRecord(id)
            }

            override fun doSuccess(result: CustomResponse<SerialNumberCheckStoreRecordBean>) {
                mCheckStoreRecord.postValue(result)
            }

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

    private val mSerialNumberSaveBill = MediatorLiveData<CustomResponse<String>>()
    fun returnSerialNumberSaveBill() = mSerialNumberSaveBill
    /**
     * Sends the same bean type as the serial-number save calls, but through serialNumberSaveBill,
     * with the outcome posted to mSerialNumberSaveBill.
     */
    fun serialNumberSaveBill(owner: LifecycleOwner, bean: SerialNumberSaveForAppBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.serialNumberSaveBill(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSerialNumberSaveBill.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSerialNumberSaveBill.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }
}
