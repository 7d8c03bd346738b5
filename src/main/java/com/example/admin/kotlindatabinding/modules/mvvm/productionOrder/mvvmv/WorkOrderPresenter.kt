/*
 * Runs the network requests for production work orders and holds their latest results for the
 * screens that watch them. Each public request method builds an anonymous SimpleNetworkResource
 * tied to the given LifecycleOwner. Its createCall gets a Flowable from the shared
 * WorkOrderResponse, and its doSuccess posts the result into one private MediatorLiveData per
 * request kind, which a matching return method exposes. Most failures show the server message in a
 * short toast and leave the LiveData untouched. appBasicSubjectsInfo chains into
 * getTypeAndSubjectList, and two private helpers build sorted TreeMap parameter maps for the list
 * query and the warehousing call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListData
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * Each request kind has its own MediatorLiveData, so a success replaces only that kind's last
 * value and leaves the others as they were.
 */
class WorkOrderPresenter : BaseViewModel() {

    /**
     * Every createCall below goes through this single instance, so all requests of one presenter
     * share it.
     */
    private val mResponse = WorkOrderResponse()
    private val mWorkOrderListBean = MediatorLiveData<CustomResponse<WorkOrderListData>>()
    private val mWorkOrderNumber = MediatorLiveData<CustomResponse<String>>()
    private val mAddWorkOrderBean = MediatorLiveData<CustomResponse<String>>()
    private val mSetWarehousingType = MediatorLiveData<CustomResponse<String>>()
    private val mWorkOrderToExamineStatus = MediatorLiveData<CustomResponse<String>>()
    private val mDeleteWorkOrderBean = MediatorLiveData<CustomResponse<String>>()
    private val mEditWorkOrderBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * Filled only by getProcessingOrderNumberByUserId with the in-progress orders for the given
     * id.
     */
    private val mOrderNumberByUserId =
        MediatorLiveData<CustomResponse<ArrayList<ProcessingOrderListbean>>>()
    /**
     * Despite its getter-like name this is a field; it is filled only by getTypeAndSubjectList,
     * whether that was called directly or through appBasicSubjectsInfo.
     */
    private val getTypeAndSubjectListBean =
        MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>>()
    /**
     * Holds the warehouse list from getAllWarehouse; the name is kept as it stands.
     */
    private val mCheckCmptNameBean =
        MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()

    /**
     * 获取生产任务单列表
     */
    fun getWorkOrderListBean(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startTaskDate: String,
        endTaskDate: String,
        auditorState: String,
        workOrderCode: String,
        taskNumber: String
    ) {
        // The object is never assigned to anything, and the owner passed to the base constructor
        // is the only link between the request and the caller's lifecycle.
        object : SimpleNetworkResource<CustomResponse<WorkOrderListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<WorkOrderListData>> {
                // The raw strings go through getWorkOrderListBeanRequestParam first, so empty
                // filter arguments are dropped before the call is made.
                return mResponse.getWorkOrderListBean(
                    getWorkOrderListBeanRequestParam(
                        current, size, startTaskDate,
                        endTaskDate, auditorState, workOrderCode, taskNumber
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<WorkOrderListData>) {
                // postValue can be called from any thread, but if two results are posted before
                // the main thread dispatches, observers receive only the later one.
                mWorkOrderListBean.postValue(result)
            }

            /**
             * Failures never reach mWorkOrderListBean, so an observer of the list still holds the
             * previous page after a failed load.
             */
            override fun doFailure(result: CustomResponse<WorkOrderListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Screens observe this returned object; it is the same instance on every call, so observing it
     * twice adds two observers to one stream.
     */
    fun returnWorkOrderListBean(): MediatorLiveData<CustomResponse<WorkOrderListData>> =
        mWorkOrderListBean


    /**
     * 获取生产单号
     */
    fun getWorkOrderNumber(owner: LifecycleOwner, date: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The date string is forwarded unchanged, and the generated number arrives as the
                // data of a CustomResponse<String>.
                return mResponse.getWorkOrderNumber(date)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mWorkOrderNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnWorkOrderNumber(): MediatorLiveData<CustomResponse<String>> = mWorkOrderNumber


    /**
     * 根据业务主体ID获取进行中的生产任务单
     */
    fun getProcessingOrderNumberByUserId(owner: LifecycleOwner, id: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<ProcessingOrderListbean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>> {
                // The id is passed straight through with no empty check, unlike the optional
                // filters of the list query.
                return mResponse.getProcessingOrderNumberByUserId(id)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingOrderListbean>>) {
                mOrderNumberByUserId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingOrderListbean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnProcessingOrderNumberByUserId(): MediatorLiveData<CustomResponse<ArrayList<ProcessingOrderListbean>>> =
        mOrderNumberByUserId


    /**
     * 保存/提交-生产任务单
     */
    fun saveWorkOrderBean(owner: LifecycleOwner, addWorkOrderBean: AddWorkOrderBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The whole AddWorkOrderBean is handed over as is, and the same method serves both
                // save and submit.
                return mResponse.saveWorkOrderBean(addWorkOrderBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mAddWorkOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Observers get the server's String reply for a save or submit, not the saved bean.
     */
    fun returnSaveWorkOrderBean(): MediatorLiveData<CustomResponse<String>> = mAddWorkOrderBean

    /**
     * 获取企业信息，再按其行业类型获取数据字典集合
     */
    fun appBasicSubjectsInfo(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                // Enterprise information is not stored in any LiveData; it is used only to start
                // the dictionary request.
                return mResponse.appBasicSubjectsInfo()
            }

            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {
                // Only code 1 with non-null data counts as usable. For example, code 1 with
                // industryType "A" leads to getTypeAndSubjectList(owner, "A"), while code 0 or
                // missing data only shows a toast, and no dictionary list is loaded.
                if (result.code == 1 && result.data != null) {
                    val industryType = result.data!!.industryType
                    // The same owner is reused, so the follow-up request is bound to the caller's
                    // lifecycle, and its result reaches observers of returnTypeAndSubjectListBean.
                    getTypeAndSubjectList(owner, industryType)
                } else {
                    ToastUtils.showShort(result?.msg)
                }
            }

            override fun doFailure(result: CustomResponse<StockRulesOfCompetencyBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 获取当前登陆的用户业务主体信息-行业数据字典集合
     */
    fun getTypeAndSubjectList(owner: LifecycleOwner, industryType: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<TypeAndSubjectListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
                return mResponse.getTypeAndSubjectList(industryType)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                // Unlike the list, number, save, delete and edit handlers, this one runs the base
                // doSuccess before posting, so any base success handling happens first.
                super.doSuccess(result)
                getTypeAndSubjectListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnTypeAndSubjectListBean(): MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>> =
        getTypeAndSubjectListBean


    /**
     * 生产任务单-确认入库
     */
    fun setWarehousingType(
        owner: LifecycleOwner,
        ids: String,
        applyType: String,
        whouseId: String,
        whouseName: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The four values are packed into a sorted map by setWarehousingTypeRequestParam
                // rather than passed one by one.
                return mResponse.setWarehousingType(
                    setWarehousingTypeRequestParam(ids, applyType, whouseId, whouseName)
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mSetWarehousingType.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnSetWarehousingType(): MediatorLiveData<CustomResponse<String>> = mSetWarehousingType

    /**
     * 设置生产任务单审核状态
     */
    fun setWorkOrderToExamineStatus(owner: LifecycleOwner, ids: String, state: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // ids and state go through unchanged; a failure toasts and leaves the last posted
                // status in place.
                return mResponse.setWorkOrderToExamineStatus(ids, state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mWorkOrderToExamineStatus.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnSetWorkOrderToExamineStatus(): MediatorLiveData<CustomResponse<String>> =
        mWorkOrderToExamineStatus

    /**
     * 获取所有仓库列表
     */
    fun getAllWarehouse(owner: LifecycleOwner) {
        // There is no doFailure override here, so a failed warehouse load gets only the base class
        // handling and no toast from this method.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
                return mResponse.getAllWarehouse()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                mCheckCmptNameBean.postValue(result)
            }
        }
    }

    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> =
        mCheckCmptNameBean


    /**
     * 删除生产任务单
     */
    fun deleteWorkOrderBean(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // A successful delete posts the server reply; the caller has to reload the list
                // itself, because nothing here refreshes mWorkOrderListBean.
                return mResponse.deleteWorkOrderBean(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteWorkOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnDeleteWorkOrderBean(): MediatorLiveData<CustomResponse<String>> = mDeleteWorkOrderBean


    /**
     * 编辑生产任务单
     */
    fun editWorkOrderBean(owner: LifecycleOwner, workOrderListBean: WorkOrderListBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The edited WorkOrderListBean is sent whole, the same way saveWorkOrderBean sends
                // an AddWorkOrderBean.
                return mResponse.editWorkOrderBean(workOrderListBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditWorkOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    fun returnEditWorkOrderBean(): MediatorLiveData<CustomResponse<String>> = mEditWorkOrderBean


    /**
     * 入参
     */
    private fun getWorkOrderListBeanRequestParam(
        current: String,
        size: String,
        startTaskDate: String,
        endTaskDate: String,
        auditorState: String,
        workOrderCode: String,
        taskNumber: String
    ): java.util.TreeMap<String, String> {
        // A TreeMap keeps its keys in sorted order, so the map always iterates as auditorState,
        // current, endTaskDate, size, startTaskDate, taskNumber, workOrderCode, whichever of those
        // are present.
        val map = java.util.TreeMap<String, String>()
        // The first four keys are always set, even to empty strings; only the three filters below
        // are optional.
        map["current"] = current
        map["size"] = size
        map["startTaskDate"] = startTaskDate
        map["endTaskDate"] = endTaskDate
        // An empty filter is left out rather than sent blank. For example, auditorState "" with
        // workOrderCode "W1" and taskNumber "" gives a map of current, endTaskDate, size,
        // startTaskDate and workOrderCode.
        if (auditorState.isNotEmpty()) map["auditorState"] = auditorState
        if (workOrderCode.isNotEmpty()) map["workOrderCode"] = workOrderCode
        if (taskNumber.isNotEmpty()) map["taskNumber"] = taskNumber
        return map
    }

    /**
     * 入参
     */
    private fun setWarehousingTypeRequestParam(
        ids: String,
        applyType: String,
        whouseId: String,
        whouseName: String
    ): TreeMap<String, String> {
        // All four keys are always present here, with no empty check, so an empty whouseName is
        // sent as an empty value.
        val map = TreeMap<String, String>()
        map["ids"] = ids
        map["applyType"] = applyType
        map["whouseId"] = whouseId
        map["whouseName"] = whouseName
        return map
    }
}
