/*
 * Exposes remote dispatching operations (tank car queues, mixers, queue positions, vehicle
 * records, production orders) to the UI as observable LiveData results. Each operation pairs a
 * request method with a `return...` getter for its own MediatorLiveData field. The request method
 * builds an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner: `createCall`
 * asks the shared DispatchingManagementResponse for a Flowable, and `doSuccess` posts the
 * CustomResponse into that field. On failure, every operation but the vehicle queue management one
 * shows `result.msg` as a short toast and posts nothing. Query parameters come from the
 * `request...Param` helpers as sorted TreeMaps, which leave out optional filters that are empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AbandonedTankerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AllTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.EditVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectIssueDocBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdataVehicleQueueData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateQueueLocationBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.DispatchingManagementResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.TreeMap

/**
 * Besides the inherited state, all state lives in the MediatorLiveData fields below, one per
 * operation. They are declared `var` but never reassigned here, so observers attached through a
 * `return...` getter keep receiving every later post.
 */
class DispatchingManagementPresenter : BaseViewModel() {
    /**
     * Every `createCall` in this class goes through this one instance, so all operations share
     * whatever configuration it holds.
     */
    private val mResponse = DispatchingManagementResponse()

    //待调度车辆数据
    private var mQueuingTankCarsListData = MediatorLiveData<CustomResponse<ArrayList<QueuingTankCarsListBean>>>()

    /**
     * Loads the cars waiting to be dispatched, filtered by `state` and `isMaterial` (built by
     * requestQueuingTankCarsListParam). The result only becomes visible through
     * returnQueuingTankCarsList, so observe that before or right after calling this. No reference
     * to the resource object is kept here.
     */
    fun getQueuingTankCarsList(owner: LifecycleOwner, state: String, isMaterial: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<QueuingTankCarsListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<QueuingTankCarsListBean>>> {
                return mResponse.getQueuingTankCarsList(requestQueuingTankCarsListParam(state, isMaterial))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<QueuingTankCarsListBean>>) {
                // postValue can be called from any thread; if several results arrive before the
                // main thread runs, observers only see the last one.
                mQueuingTankCarsListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<QueuingTankCarsListBean>>) {
                // The base failure handling runs first and then the server message is toasted.
                // Nothing is posted, so observers keep whatever list they last received.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnQueuingTankCarsList(): MediatorLiveData<CustomResponse<ArrayList<QueuingTankCarsListBean>>> {
        return mQueuingTankCarsListData
    }

    //剩余待调度
    private var mLeftovertankerCarsListData = MediatorLiveData<CustomResponse<ArrayList<QueuingTankCarsListBean>>>()
    /**
     * Same endpoint and parameter builder as getQueuingTankCarsList, but it posts into a separate
     * field. Two lists with different `state` filters therefore never overwrite each other's
     * results.
     */
    fun getLeftovertankerCarsList(owner: LifecycleOwner, state: String, isMaterial: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<QueuingTankCarsListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<QueuingTankCarsListBean>>> {
                return mResponse.getQueuingTankCarsList(
                    requestQueuingTankCarsListParam(
                        state,
                        isMaterial
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<QueuingTankCarsListBean>>) {
                mLeftovertankerCarsListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<QueuingTankCarsListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnLeftovertankerCarsList(): MediatorLiveData<CustomResponse<ArrayList<QueuingTankCarsListBean>>> {
        return mLeftovertankerCarsListData
    }

    //已调度
    private var mAllTankCarsListBean = MediatorLiveData<CustomResponse<AllTankCarsListBean>>()
    /**
     * Paged query of dispatched cars. `current` and `size` are always sent. `truckID` and `date`
     * are sent only when non-empty (see requestAllTankCarsListParam), so passing "" for either
     * removes that filter.
     */
    fun getAllTankCarsList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        truckID: String,
        date: String
    ) {
        object : SimpleNetworkResource<CustomResponse<AllTankCarsListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<AllTankCarsListBean>> {
                // Parameters are built at the moment the call is created, from the strings
                // captured when this method was invoked.
                return mResponse.getAllTankCarsList(
                    requestAllTankCarsListParam(
                        current,
                        size,
                        truckID,
                        date
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<AllTankCarsListBean>) {
                mAllTankCarsListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<AllTankCarsListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnAllTankCarsList(): MediatorLiveData<CustomResponse<AllTankCarsListBean>> {
        return mAllTankCarsListBean
    }

    //获取Mixer列表
    private var mMixerListData = MediatorLiveData<CustomResponse<ArrayList<MixerListBean>>>()
    /**
     * Takes no parameters; the whole mixer list comes back in one response and replaces the
     * previously posted one.
     */
    fun getMixerListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<MixerListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<MixerListBean>>> {
                return mResponse.getMixerListData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<MixerListBean>>) {
                mMixerListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<MixerListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMixerListData(): MediatorLiveData<CustomResponse<ArrayList<MixerListBean>>> {
        return mMixerListData
    }

    //更新排队位置
    private var mUpdateQueueLocation = MediatorLiveData<CustomResponse<String>>()
    /**
     * The bean is passed to the response layer unchanged; this class does not validate or copy it.
     */
    fun updateQueueLocation(
        owner: LifecycleOwner,
        updateQueueLocationBean: UpdateQueueLocationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The bean is captured by reference, so changing it after calling this method, but
                // before the call is created, would change what is sent.
                return mResponse.updateQueueLocation(updateQueueLocationBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mUpdateQueueLocation.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnUpdateQueueLocationData(): MediatorLiveData<CustomResponse<String>> {
        return mUpdateQueueLocation
    }

    //删除排队车辆
    private var mDeleteQueuedTankerDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Removes queued cars. `ids` is passed as a single string and is not split or checked here, so
     * its format is whatever the server expects. `state` is sent alongside it.
     */
    fun deleteQueuedTankerDetails(owner: LifecycleOwner, ids: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteQueuedTankerDetails(
                    requestDeleteQueuedTankerDetailsParam(
                        ids,
                        state
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteQueuedTankerDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteQueuedTankerDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteQueuedTankerDetails
    }

    //删除已调度车辆
    private var mDeleteTankerDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Removes already dispatched cars. Only `ids` is sent, unlike the queued-car delete, which
     * also sends `state`.
     */
    fun deleteTankerDetails(owner: LifecycleOwner, ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteTankerDetails(
                    requestDeleteTankerDetailsParam(ids)
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteTankerDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteTankerDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteTankerDetails
    }

    //废弃车辆
    private var mAbandonedTankerData = MediatorLiveData<CustomResponse<String>>()
    /**
     * Sends the bean as-is. On success, the server's String payload is posted for observers of
     * returnAbandonedTankerData.
     */
    fun abandonedTankerData(owner: LifecycleOwner, abandonedTankerBean: AbandonedTankerBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.abandonedTankerData(abandonedTankerBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mAbandonedTankerData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnAbandonedTankerData(): MediatorLiveData<CustomResponse<String>> {
        return mAbandonedTankerData
    }

    //添加车辆信息
    private var mSaveVehicleDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Adds a vehicle from the given bean. Success and failure are handled the same way as in the
     * other write operations.
     */
    fun saveVehicleDetails(owner: LifecycleOwner, addVehicleBean: AddVehicleBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveVehicleDetails(addVehicleBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveVehicleDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveVehicleDetails(): MediatorLiveData<CustomResponse<String>> {
        return mSaveVehicleDetails
    }

    //修改车辆信息
    private var mEditVehicleDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Edits a vehicle. Uses its own field, separate from saveVehicleDetails, so an add result and
     * an edit result cannot be mistaken for each other.
     */
    fun editVehicleDetails(owner: LifecycleOwner, editVehicleBean: EditVehicleBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editVehicleDetails(editVehicleBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditVehicleDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditVehicleDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditVehicleDetails
    }


    //获取已完成ProductionOrderList列表
    private var mProductionListData = MediatorLiveData<CustomResponse<ProductionListBean>>()
    /**
     * Paged query of completed production orders. Parameters are built by
     * requestWeighingListParam, which renames `startDate` to the `beginDate` key and appends fixed
     * times to both dates.
     */
    fun getProductionListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        projectName: String,
        truckID: String,
        workMethod: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<ProductionListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ProductionListBean>> {
                return mResponse.getProductionListData(
                    requestWeighingListParam(
                        current,
                        size,
                        startDate,
                        endDate,
                        projectName,
                        truckID,
                        workMethod
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ProductionListBean>) {
                mProductionListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ProductionListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProductionListData(): MediatorLiveData<CustomResponse<ProductionListBean>> {
        return mProductionListData
    }

    //调度
    private var mForwardingDetails = MediatorLiveData<CustomResponse<Any>>()
    /**
     * The response payload type is left as Any, so observers of returnForwardingDetails must not
     * assume a particular data shape.
     */
    fun forwardingDetails(owner: LifecycleOwner, selectIssueDocBean: SelectIssueDocBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.forwardingDetails(selectIssueDocBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mForwardingDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnForwardingDetails(): MediatorLiveData<CustomResponse<Any>> {
        return mForwardingDetails
    }

    //车辆队列管理数据
    private var mVehicleQueueManagementData =
        MediatorLiveData<CustomResponse<QueuingTankCarsListBean>>()

    /**
     * Loads queue management data as a single QueuingTankCarsListBean, not a list. Unlike every
     * other operation here, it reports failures through its LiveData instead of a toast.
     */
    fun getVehicleQueueManagementData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<QueuingTankCarsListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<QueuingTankCarsListBean>> {
                return mResponse.getVehicleQueueManagementData()
            }

            override fun doSuccess(result: CustomResponse<QueuingTankCarsListBean>) {
                mVehicleQueueManagementData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<QueuingTankCarsListBean>) {
                super.doFailure(result)
                // Posting the failed response means observers receive both outcomes. They must
                // check the response itself before using its data, and they are responsible for
                // showing any error message.
                mVehicleQueueManagementData.postValue(result)
            }
        }
    }

    fun returnVehicleQueueManagementData(): MediatorLiveData<CustomResponse<QueuingTankCarsListBean>> {
        return mVehicleQueueManagementData
    }


    //更新车辆队列
    private var mUpdataVehicleQueue = MediatorLiveData<CustomResponse<Any>>()
    /**
     * Sends the updated queue and posts the Any-typed result to the field returned by
     * returnUpdateVehicleQueueData.
     */
    fun updateVehicleQueueData(owner: LifecycleOwner, updataVehicleQueueData: UpdataVehicleQueueData) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.updateVehicleQueueData(updataVehicleQueueData)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mUpdataVehicleQueue.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnUpdateVehicleQueueData(): MediatorLiveData<CustomResponse<Any>> {
        return mUpdataVehicleQueue
    }

    /**
     * 待调度车辆参数
     */
    fun requestQueuingTankCarsListParam(
        state: String,
        isMaterial: String
    ): TreeMap<String, String> {
        // A TreeMap iterates keys in ascending String order, so the result always yields
        // `isMaterial` before `state`, whatever order they were put in.
        val map = TreeMap<String, String>()
        map["state"] = state
        map["isMaterial"] = isMaterial
        return map
    }

    /**
     * 已调度
     */
    fun requestAllTankCarsListParam(
        current: String,
        size: String,
        truckID: String,
        date: String
    ): TreeMap<String, String> {
        // Example: current "1", size "20", truckID "", date "" yields {current=1, size=20}. With a
        // non-empty truckID "T", the map becomes {current=1, size=20, truckID=T}.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // An empty truckID is left out entirely rather than sent as an empty value.
        if (truckID.isNotEmpty()) {
            map["truckID"] = truckID
        }
        // The early return on an empty date has the same effect as adding `date` conditionally;
        // both paths return the same map instance.
        if (date.isEmpty()) {
            return map
        }

        map["date"] = date
        return map
    }

    /**
     * 删除排队车辆
     */
    fun requestDeleteQueuedTankerDetailsParam(
        ids: String,
        state: String
    ): TreeMap<String, String> {
        // Both keys are always present, even when a value is an empty string.
        val map = TreeMap<String, String>()
        map["ids"] = ids
        map["state"] = state
        return map
    }

    /**
     * 删除已调度车辆
     */
    fun requestDeleteTankerDetailsParam(
        ids: String,
    ): TreeMap<String, String> {
        // Exactly one key; an empty `ids` is still sent.
        val map = TreeMap<String, String>()
        map["ids"] = ids
        return map
    }

    /**
     * 已完成OrderList列表
     */
    fun requestWeighingListParam(
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        projectName: String,
        truckID: String,
        workMethod: String
    ): TreeMap<String, String> {
        // `startDate` and `endDate` are expected to be date-only strings, because a fixed time is
        // appended to each. Example: startDate "D" becomes beginDate "D 00:00:00" and endDate "E"
        // becomes "E 23:59:59", so the range covers all of day D through the end of day E.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        if (startDate.isNotEmpty()) {
            // The key is `beginDate`, not `startDate`; callers passing a start date should not
            // look for a `startDate` key in the map.
            map["beginDate"] = "$startDate 00:00:00"
        }
        if (endDate.isNotEmpty()) {
            map["endDate"] = "$endDate 23:59:59"
        }
        // Empty `projectName` and `truckID` filters are left out, so the server applies no filter
        // for them.
        if (projectName.isNotEmpty()) {
            map["projectName"] = projectName
        }
        if (truckID.isNotEmpty()) {
            map["truckID"] = truckID
        }
        // An empty `workMethod` returns the map without that key, the same result as a conditional
        // put.
        if (workMethod.isEmpty()) {
            return map
        }
        map["workMethod"] = workMethod

        return map
    }
}
