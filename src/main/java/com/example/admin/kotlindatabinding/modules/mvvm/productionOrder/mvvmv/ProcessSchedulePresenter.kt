/*
 * Fetches production-schedule data for a screen and exposes each result through its own observable
 * holder. Every public get* method wraps one call on the shared ProcessScheduleResponse in an
 * anonymous SimpleNetworkResource tied to the caller's LifecycleOwner. The Flowable from
 * createCall leads to doSuccess, which posts the response into the matching field, or to
 * doFailure, which shows the response message as a toast. Views read results through the paired
 * return* methods, so they should observe the holder they need and then call the matching get*
 * method. The two request*Param helpers turn date, machineType and msId filters into sorted key
 * maps for the two date-range queries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteTaskDocListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessScheduleLineChartListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YieldListData
import com.example.admin.kotlindatabinding.modules.mvvm.response.ProcessScheduleResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

/**
 * Each of the eight request kinds has one holder field, one get* method and one return* accessor,
 * so a new query needs all three in the same shape.
 */
class ProcessSchedulePresenter : BaseViewModel() {

    /**
     * One instance serves every get* call, and all network calls in this class go through it.
     */
    private val mResponse = ProcessScheduleResponse()

    /**
     * No sources are ever added to these MediatorLiveData holders, so they change only through
     * postValue in a doSuccess callback. A failed request leaves the last successful value in
     * place.
     */
    private var mProcessingProcedureListBean =
        MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>>()
    private var mProcessScheduleLineChartListBean =
        MediatorLiveData<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>>()
    private var mProcessScheduleListBean =
        MediatorLiveData<CustomResponse<ProcessingOrderList>>()
    /**
     * The total is held as a String inside the response wrapper, not as a number, so any parsing
     * is left to observers.
     */
    private var mTotalProduction =
        MediatorLiveData<CustomResponse<String>>()
    private var mTotalMaterialUsage =
        MediatorLiveData<CustomResponse<String>>()
    private var mYieldListData =
        MediatorLiveData<CustomResponse<ArrayList<YieldListData>>>()
    private var mMaterialDetailsListData =
        MediatorLiveData<CustomResponse<ArrayList<MaterialDetailsListData>>>()
    private var mConcreteTaskDocListData =
        MediatorLiveData<CustomResponse<ArrayList<ConcreteTaskDocListData>>>()

    /**
     * msType goes to the service unchanged, with no checks, so an empty string is forwarded as is.
     */
    fun getProcessingProcedureListBean(owner: LifecycleOwner, msType: String) {
        // The resource object is neither stored nor returned, so nothing here can cancel or retry
        // it later. Its only link to the lifecycle is the owner passed to its constructor.
        object : SimpleNetworkResource<CustomResponse<ArrayList<ProcessingProcedureListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
                return mResponse.getProcessingProcedureListBean(msType)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                // postValue hands the value to the main thread, so this callback may run on a
                // background thread. If several results are posted before the main thread runs,
                // observers see only the last one.
                mProcessingProcedureListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                // The base failure handling runs first, and only then is the server message shown
                // as a short toast.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Every call returns the same holder instance, so an observer attached once keeps receiving
     * the results of later getProcessingProcedureListBean calls.
     */
    fun returnProcessingProcedureListBean(): MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        return mProcessingProcedureListBean
    }

    /**
     * startDate and endDate are always sent. machineType and msId are dropped from the request
     * when empty, as set out in requestProductionLineChartListParam.
     */
    fun getProductionLineChartListData(
        owner: LifecycleOwner,
        startDate: String,
        endDate: String,
        machineType: String,
        msId: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>> {
                // The filter map is built inside createCall from the arguments this get method
                // captured when it was called.
                return mResponse.getProductionLineChartListData(
                    requestProductionLineChartListParam(
                        startDate,
                        endDate,
                        machineType,
                        msId
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>) {
                mProcessScheduleLineChartListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProcessScheduleLineChartListBean(): MediatorLiveData<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>> {
        return mProcessScheduleLineChartListBean
    }

    /**
     * current and size are always sent, even when empty, unlike machineType and msId.
     */
    fun getProcessScheduleListBean(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        machineType: String,
        msId: String
    ) {
        object : SimpleNetworkResource<CustomResponse<ProcessingOrderList>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ProcessingOrderList>> {
                return mResponse.getProcessScheduleListBean(
                    requestProcessScheduleListBeanParam(
                        current,
                        size,
                        startDate,
                        endDate,
                        machineType,
                        msId
                    )
                )
            }

            /**
             * Each result replaces the previous value in the holder and nothing here appends lists
             * together, so an observer showing several results for different current values must
             * merge them itself.
             */
            override fun doSuccess(result: CustomResponse<ProcessingOrderList>) {
                mProcessScheduleListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ProcessingOrderList>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProcessScheduleListBean(): MediatorLiveData<CustomResponse<ProcessingOrderList>> {
        return mProcessScheduleListBean
    }

    /**
     * getTotalProduction, getTotalMaterialUsage, getYieldListData, getMaterialDetailsListData and
     * getConcreteTaskDocListData share one shape: a single state string passed straight to the
     * matching service method.
     */
    fun getTotalProduction(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getTotalProduction(state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mTotalProduction.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnTotalProduction(): MediatorLiveData<CustomResponse<String>> {
        return mTotalProduction
    }

    /**
     * Shares its state parameter shape with getTotalProduction but posts to its own holder, so the
     * two totals update independently.
     */
    fun getTotalMaterialUsage(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getTotalMaterialUsage(state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mTotalMaterialUsage.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnTotalMaterialUsage(): MediatorLiveData<CustomResponse<String>> {
        return mTotalMaterialUsage
    }

    /**
     * The yield list replaces the whole previous list on success. An empty list from the server is
     * posted like any other result.
     */
    fun getYieldListData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<YieldListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YieldListData>>> {
                return mResponse.getYieldListData(state)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YieldListData>>) {
                mYieldListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YieldListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnYieldListData(): MediatorLiveData<CustomResponse<ArrayList<YieldListData>>> {
        return mYieldListData
    }

    /**
     * On failure the toast shows, and the material details holder keeps whatever value it had
     * before.
     */
    fun getMaterialDetailsListData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<MaterialDetailsListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<MaterialDetailsListData>>> {
                return mResponse.getMaterialDetailsListData(state)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<MaterialDetailsListData>>) {
                mMaterialDetailsListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<MaterialDetailsListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMaterialDetailsListData(): MediatorLiveData<CustomResponse<ArrayList<MaterialDetailsListData>>> {
        return mMaterialDetailsListData
    }

    /**
     * Like the other state-based queries, this sends no paging or date filters.
     */
    fun getConcreteTaskDocListData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<ConcreteTaskDocListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ConcreteTaskDocListData>>> {
                return mResponse.getConcreteTaskDocListData(state)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ConcreteTaskDocListData>>) {
                mConcreteTaskDocListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ConcreteTaskDocListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnConcreteTaskDocListData(): MediatorLiveData<CustomResponse<ArrayList<ConcreteTaskDocListData>>> {
        return mConcreteTaskDocListData
    }

    /**
     * Builds the filter map for the line chart query. A TreeMap keeps its keys sorted, so the map
     * always iterates as endTaskDate, machineType, msId, startTaskDate, whatever the insertion
     * order.
     */
    fun requestProductionLineChartListParam(
        startDate: String,
        endDate: String,
        machineType: String,
        msId: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["startTaskDate"] = startDate
        map["endTaskDate"] = endDate
        // An empty machineType leaves the key out entirely rather than sending a blank value. null
        // cannot arrive because the parameter is non-null.
        if (machineType.isNotEmpty()) {
            map["machineType"] = machineType
        }
        // Returning early here is the same as skipping the put. For example, startDate "a",
        // endDate "b", machineType "" and msId "" give exactly two keys, endTaskDate and
        // startTaskDate.
        if (msId.isEmpty()) {
            return map
        }
        map["msId"] = msId
        return map
    }

    /**
     * Builds the same map as requestProductionLineChartListParam, plus current and size. For
     * example, current "1", size "20", machineType "M" and msId "" give the keys current,
     * endTaskDate, machineType, size, startTaskDate.
     */
    fun requestProcessScheduleListBeanParam(
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        machineType: String,
        msId: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startTaskDate"] = startDate
        map["endTaskDate"] = endDate
        if (machineType.isNotEmpty()) {
            map["machineType"] = machineType
        }
        // An empty msId stops here, so msId is never sent blank.
        if (msId.isEmpty()) {
            return map
        }
        map["msId"] = msId
        return map
    }
}
