/*
 * Lists, loads, changes the examine state of, deletes, saves and edits material-requirement
 * records, and fetches the sales orders and BOM rows a record is built from. Each request method
 * wraps one call from a shared MaterialRequirementsResponse in an anonymous SimpleNetworkResource
 * tied to the caller's LifecycleOwner. On success the result is posted into the one
 * MediatorLiveData that request owns; on failure the base failure handling runs and the server
 * message is shown as a short toast. The matching return method hands that same LiveData to the
 * view, which must observe it to receive results, and the helpers at the end build the sorted
 * parameter maps.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialRequirementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.response.MaterialRequirementsResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * Every request overwrites the single LiveData it feeds, so a later load replaces the earlier
 * result instead of adding to it, and a view that starts observing late still receives the last
 * posted value.
 */
class MaterialRequirementsPresenter : BaseViewModel() {

    /**
     * Every createCall below builds its Flowable through this one instance, so all requests share
     * whatever setup it holds.
     */
    private val mResponse = MaterialRequirementsResponse()
    /**
     * Holds the last list page from getMaterialRequirementsListBean; failures post nothing here,
     * so after a failed reload observers keep showing the previous page.
     */
    private val mMaterialRequirementsListData = MediatorLiveData<CustomResponse<MaterialRequirementsListData>>()
    private val mToExamineStatus = MediatorLiveData<CustomResponse<String>>()
    private val mDeleteMaterialRequirementsDetails = MediatorLiveData<CustomResponse<String>>()
    private val mMaterialRequirementsDetails = MediatorLiveData<CustomResponse<MaterialRequirementsListBean>>()
    private val salesOrderListBean = MediatorLiveData<CustomResponse<SalesOrderListBean>>()
    private val salesOrderListBean2 = MediatorLiveData<CustomResponse<SalesOrderListBean>>()
    private val mSalesOrderDetailsNew = MediatorLiveData<CustomResponse<SalesOrderDetails>>()
    /**
     * Receives the BOM rows from getQueryBOM as a whole list; each successful query replaces the
     * previous list.
     */
    private val mQueryBOMListBean = MediatorLiveData<CustomResponse<ArrayList<MaterialRequirementsEntry>>>()
    private val mSaveMaterialRequirementsBean = MediatorLiveData<CustomResponse<String>>()
    private val mEditMaterialRequirementsBean = MediatorLiveData<CustomResponse<String>>()

    /**
     * All filters arrive as strings and are passed unchanged to
     * getMaterialRequirementsListBeanRequestParam, except the two dates, which are widened there
     * to cover whole days.
     */
    fun getMaterialRequirementsListBean(owner: LifecycleOwner, current: String, size: String, startTime: String, endTime: String, taskNumber: String, auditorState: String, customerName: String, orderNumber: String) {
        // The anonymous object is not kept in any variable and nothing here calls createCall, so
        // starting the request is left to SimpleNetworkResource, using the owner passed to its
        // constructor.
        object : SimpleNetworkResource<CustomResponse<MaterialRequirementsListData>>(owner) {

            override fun createCall(): Flowable<CustomResponse<MaterialRequirementsListData>> =
                    mResponse.getMaterialRequirementsListBean(
                            getMaterialRequirementsListBeanRequestParam(
                                    current, size, startTime, endTime, taskNumber,
                                    auditorState, customerName, orderNumber
                            ))

            /**
             * postValue hands the value to the main thread, so it may be called from a background
             * thread; if two results are posted before the main thread runs, observers see only
             * the later one.
             */
            override fun doSuccess(result: CustomResponse<MaterialRequirementsListData>) = mMaterialRequirementsListData.postValue(result)

            override fun doFailure(result: CustomResponse<MaterialRequirementsListData>) {
                // The base failure handling runs before the toast, so whatever it does happens
                // even when result.msg is empty.
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMaterialRequirementsListBean(): MediatorLiveData<CustomResponse<MaterialRequirementsListData>> {
        return mMaterialRequirementsListData
    }

    /**
     * ids and state are forwarded as given, with no check or formatting in this class, so any
     * joining of several ids must be done by the caller.
     */
    fun setMaterialRequirementsToExamineStatus(owner: LifecycleOwner, ids: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> =
                    mResponse.setMaterialRequirementsToExamineStatus(ids, state)

            override fun doSuccess(result: CustomResponse<String>) = mToExamineStatus.postValue(result)

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnToExamineStatus(): MediatorLiveData<CustomResponse<String>> {
        return mToExamineStatus
    }

    /**
     * Loads one record by id; the view should observe returnMaterialRequirementsDetails before or
     * after calling, since LiveData redelivers the latest value.
     */
    fun getMaterialRequirementsDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<MaterialRequirementsListBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<MaterialRequirementsListBean>> =
                    mResponse.getMaterialRequirementsDetails(id)

            override fun doSuccess(result: CustomResponse<MaterialRequirementsListBean>) = mMaterialRequirementsDetails.postValue(result)

            override fun doFailure(result: CustomResponse<MaterialRequirementsListBean>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMaterialRequirementsDetails(): MediatorLiveData<CustomResponse<MaterialRequirementsListBean>> {
        return mMaterialRequirementsDetails
    }

    /**
     * Success is reported only through returnDeleteMaterialRequirementsDetails; the list LiveData
     * is not refreshed here, so the caller must request the list again to see the removal.
     */
    fun deleteMaterialRequirementsDetails(owner: LifecycleOwner, ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> =
                    mResponse.deleteMaterialRequirementsDetails(ids)

            override fun doSuccess(result: CustomResponse<String>) = mDeleteMaterialRequirementsDetails.postValue(result)

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteMaterialRequirementsDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteMaterialRequirementsDetails
    }

    /**
     * Unlike the other list call, this passes through requestSalesOrderParam, which also adds the
     * fixed isMaterial flag.
     */
    fun getSalesOrderList(owner: LifecycleOwner, current: String, size: String) {
        object : SimpleNetworkResource<CustomResponse<SalesOrderListBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<SalesOrderListBean>> =
                    mResponse.getSalesOrderList(requestSalesOrderParam(current, size))

            override fun doSuccess(result: CustomResponse<SalesOrderListBean>) = salesOrderListBean.postValue(result)

            override fun doFailure(result: CustomResponse<SalesOrderListBean>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSalesOrderListBean(): MediatorLiveData<CustomResponse<SalesOrderListBean>> {
        return salesOrderListBean
    }

    /**
     * The id is wrapped in a one-entry map by requestSalesOrderDetailsParam rather than sent as a
     * bare string like getMaterialRequirementsDetails does.
     */
    fun getSalesOrderDeatilsNew(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<SalesOrderDetails>>(owner) {

            override fun createCall(): Flowable<CustomResponse<SalesOrderDetails>> =
                    mResponse.getSalesOrderDeatilsNew(requestSalesOrderDetailsParam(id))

            override fun doSuccess(result: CustomResponse<SalesOrderDetails>) = mSalesOrderDetailsNew.postValue(result)

            override fun doFailure(result: CustomResponse<SalesOrderDetails>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSalesOrderDetailsNew(): MediatorLiveData<CustomResponse<SalesOrderDetails>> {
        return mSalesOrderDetailsNew
    }

    /**
     * id, date and code are sent as given; no date widening is applied here, unlike the list
     * query.
     */
    fun getQueryBOM(owner: LifecycleOwner, id: String, date: String, code: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<MaterialRequirementsEntry>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<ArrayList<MaterialRequirementsEntry>>> =
                    mResponse.getQueryBOM(getQueryBOMRequestParam(id, date, code))

            override fun doSuccess(result: CustomResponse<ArrayList<MaterialRequirementsEntry>>) = mQueryBOMListBean.postValue(result)

            override fun doFailure(result: CustomResponse<ArrayList<MaterialRequirementsEntry>>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnQueryBOM(): MediatorLiveData<CustomResponse<ArrayList<MaterialRequirementsEntry>>> {
        return mQueryBOMListBean
    }

    /**
     * Save and edit take the same bean type but post to separate LiveData, so a view can tell
     * which operation finished.
     */
    fun saveMaterialRequirements(owner: LifecycleOwner, addMaterialRequirementsBean: AddMaterialRequirementsBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> =
                    mResponse.saveMaterialRequirements(addMaterialRequirementsBean)

            override fun doSuccess(result: CustomResponse<String>) = mSaveMaterialRequirementsBean.postValue(result)

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveMaterialRequirementsBean(): MediatorLiveData<CustomResponse<String>> {
        return mSaveMaterialRequirementsBean
    }

    /**
     * Mirrors saveMaterialRequirements step for step; only the response call and the target
     * LiveData differ.
     */
    fun editMaterialRequirements(owner: LifecycleOwner, addMaterialRequirementsBean: AddMaterialRequirementsBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> =
                    mResponse.editMaterialRequirements(addMaterialRequirementsBean)

            override fun doSuccess(result: CustomResponse<String>) = mEditMaterialRequirementsBean.postValue(result)

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditMaterialRequirementsBean(): MediatorLiveData<CustomResponse<String>> {
        return mEditMaterialRequirementsBean
    }

    /**
     * Builds the query for the record list; every argument becomes one entry, so empty strings are
     * still sent as keys with empty values.
     */
    fun getMaterialRequirementsListBeanRequestParam(
            current: String,
            size: String,
            startTime: String,
            endTime: String,
            taskNumber: String,
            auditorState: String,
            customerName: String,
            orderNumber: String
    ): TreeMap<String, String> {
        // A TreeMap keeps keys in sorted order, so the request carries them as auditorState,
        // current, customerName, endTime, orderNumber, size, startTime, taskNumber regardless of
        // insertion order.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // A day string D becomes "D 00:00:00" and endTime becomes "D 23:59:59", so passing the
        // same day for both covers that full day; an empty startTime yields " 00:00:00" with a
        // leading space.
        map["startTime"] = "$startTime 00:00:00"
        map["endTime"] = "$endTime 23:59:59"
        map["taskNumber"] = taskNumber
        map["auditorState"] = auditorState
        map["customerName"] = customerName
        map["orderNumber"] = orderNumber
        return map
    }

    /**
     * Builds the sales-order page query; keys come out sorted as current, isMaterial, size.
     */
    fun requestSalesOrderParam(current: String, size: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // Fixed at "1" on every call, so callers cannot turn this filter off through this method.
        map["isMaterial"] = "1"
        return map
    }

    /**
     * Single-entry map so the details call takes the same map shape as the other requests.
     */
    fun requestSalesOrderDetailsParam(id: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["id"] = id
        return map
    }

    /**
     * Three entries sorted as code, date, id; the date is sent exactly as passed, with no time
     * appended.
     */
    fun getQueryBOMRequestParam(id: String, date: String, code: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["id"] = id
        map["date"] = date
        map["code"] = code
        return map
    }

}
