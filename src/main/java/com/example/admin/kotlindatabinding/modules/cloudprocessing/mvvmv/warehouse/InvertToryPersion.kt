/*
 * Runs the inventory, transfer and storehouse server requests for lifecycle-bound screens. Each
 * action builds its parameters and creates a one-shot SimpleNetworkResource tied to the caller's
 * LifecycleOwner. That resource takes its Flowable from mResponse in createCall and posts the
 * resulting CustomResponse into a matching MediatorLiveData. Screens reach that LiveData through
 * the return* accessors. Some actions show the app loading indicator in createCall and hide it in
 * doFinally, so those two overrides must stay paired. Failures are either posted to the same
 * LiveData, so observers must inspect the response, or shown as a toast.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddInvertoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllocationRecordChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InvertToryDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.InvertToryResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.HashMap

class InvertToryPersion : BaseViewModel() {
    /**
     * Single request gateway shared by every action; each method only calls one of its functions
     * and never inspects the payload itself.
     */
    internal val mResponse: InvertToryResponse = InvertToryResponse()
    internal val mAllocationRecord =
            MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<AllocationRecordChildBean>>>>()
    private val mDelTransfer = MediatorLiveData<CustomResponse<List<BaseResult>>>()
    private val mQueryTransfer = MediatorLiveData<CustomResponse<InvertToryDetails>>()
    /**
     * Holds the Int count that appGoodsDetail returns for one goods id in one storehouse.
     */
    internal val mAppGoodsDetail = MediatorLiveData<CustomResponse<Int>>()
    internal val mTransferChecked = MediatorLiveData<CustomResponse<List<BaseResult>>>()
    internal val mEimStoreHouse = MediatorLiveData<CustomResponse<BaseGroupBean<StoreHouseBean>>>()
    internal val mGetAllStoreHouse = MediatorLiveData<CustomResponse<List<StoreHouseBean>>>()
    internal val mAddInvertory = MediatorLiveData<CustomResponse<String>>()
    internal val mModifyInvertory = MediatorLiveData<CustomResponse<String>>()
    /**
     * Receives both success and failure results of getNumber, so an observer sees every outcome
     * and must tell them apart from the response itself.
     */
    internal val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()

    fun returnSupplierGetNumber() = mSupplierGetNumber

    /**
     * 获取Number
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String) {
        // Sends both arguments unchanged under their own names, e.g. billDate and billTypeId
        // become {billDate=..., billTypeId=...}.
        val map: HashMap<String, String> = HashMap()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>>? {

                // The loading indicator is shown when the call is created and hidden in doFinally
                // below; keep this pair together when changing either override.
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // postValue hands the value to the main thread, so it works from whatever thread
                // the callback runs on; if two posts land before delivery, observers get only the
                // latest.
                mSupplierGetNumber.postValue(result)

            }

            /**
             * Runs the base failure handling first, then forwards the failed response to the same
             * LiveData as successes.
             */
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
     * 配货记录
     */
    fun allocationRecord(owner: LifecycleOwner, map: Map<String, String>) {
        // Forwards the caller's map untouched and shows no loading indicator; nothing is posted
        // here on failure, so observers only ever see successful results.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<BaseHeader<AllocationRecordChildBean>>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<BaseHeader<AllocationRecordChildBean>>>> {
                return mResponse.allocationRecord(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<BaseHeader<AllocationRecordChildBean>>>) {
                mAllocationRecord.postValue(result)
            }

        }
    }

    /**
     * 开仓盘点筛选仓位列表
     */
    fun eimStoreHouse(owner: LifecycleOwner, current: Int) {
        val map = HashMap<String, String>()
        map["current"] = current.toString()
        // Pages with a fixed size of 10, sending current as text, so current=3 gives {current=3,
        // size=10}.
        map["size"] = "10"
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<StoreHouseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<StoreHouseBean>>> {
                return mResponse.eimStoreHouse(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<StoreHouseBean>>) {
                mEimStoreHouse.postValue(result)
            }

        }
    }


    /**
     * 数量统计
     */
    fun appGoodsDetail(owner: LifecycleOwner, goodsId: String, storeHouseId: String) {
        // Passes both ids straight through; the Int in the response is what gets posted to
        // mAppGoodsDetail.
        object : SimpleNetworkResource<CustomResponse<Int>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Int>> {
                return mResponse.appGoodsDetail(goodsId, storeHouseId)
            }

            override fun doSuccess(result: CustomResponse<Int>) {
                mAppGoodsDetail.postValue(result)
            }

        }
    }


    /**
     * 设置调拨单选中状态
     */
    fun transferChecked(owner: LifecycleOwner, billId: String, checked: String) {
        val map = HashMap<String, String>()
        // The single billId goes under the ids key and checked is sent as given, e.g. billId "A1"
        // and checked "1" give {ids=A1, check=1}.
        map["ids"] = billId
        map["check"] = checked
        object : SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
                showAppLoading()
                return mResponse.transferChecked(map)
            }

            override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
                mTransferChecked.postValue(result)

            }

            /**
             * Failures are only toasted with the server message and not posted, so
             * mTransferChecked observers receive successes alone.
             */
            override fun doFailure(result: CustomResponse<List<BaseResult>>) {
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
     * 获取所有仓位
     */
    fun getAllStoreHouse(owner: LifecycleOwner) {
        // Requests the storehouse list with no parameters; unlike eimStoreHouse it does not page,
        // and failures are toasted rather than posted.
        object : SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StoreHouseBean>>> {
                showAppLoading()
                return mResponse.getAllStoreHouse()
            }

            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                mGetAllStoreHouse.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<StoreHouseBean>>) {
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
     * Accessors hand out the MediatorLiveData instances themselves, so observers attach to the
     * same objects the requests post into.
     */
    fun returnAllocationRecord() = mAllocationRecord
    fun returnDelTransfer() = mDelTransfer
    fun returnAppGoodsDetail() = mAppGoodsDetail
    fun returnQueryTransfer() = mQueryTransfer
    fun returnTransferChecked() = mTransferChecked
    fun returnEimStoreHouse() = mEimStoreHouse
    fun returnGetAllStoreHouse() = mGetAllStoreHouse

    /**
     * 新增开仓盘点单
     */
    fun addInvertory(owner: LifecycleOwner, bean: AddInvertoryBean) {
        // No loading indicator here; both outcomes are posted to mAddInvertory, so the screen
        // judges success from the response.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                return mResponse.addInvertory(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mAddInvertory.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mAddInvertory.postValue(result)
            }

        }
    }
    /**
     * 修改开仓盘点单
     */
    fun modifyInvertOry(owner: LifecycleOwner, bean: AddInvertoryBean) {
        // Mirrors addInvertory with the same bean type but routes to the modify call and its own
        // LiveData, so add and modify results never mix.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                return mResponse.modifyInvertOry(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mModifyInvertory.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mModifyInvertory.postValue(result)
            }

        }
    }


    fun returnAddInvertory() = mAddInvertory
    fun returnModifyInvertory() = mModifyInvertory

}
