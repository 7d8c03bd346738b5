/*
 * Runs the server requests for processing orders and hands each result to observers through
 * LiveData. Each request method builds an anonymous SimpleNetworkResource tied to the caller's
 * LifecycleOwner. Its createCall gets a Flowable from the shared ProcessingOrderResponse. Its
 * doSuccess posts the whole CustomResponse to one MediatorLiveData, and its doFailure, where
 * overridden, runs the base handling and then shows the message as a toast. A matching return
 * method hands out each LiveData, and three helpers build the sorted TreeMap parameters for the
 * paged requests.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddProcessingOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationPlanBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectMaterialGoodsList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.QueryBuyerBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ProcessingOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.TreeMap

/**
 * Besides mResponse, the only state is the LiveData fields. Each result field other than mPID is
 * posted by exactly one doSuccess below, so an observer of one field never receives another
 * request's result.
 */
class ProcessingOrderPresenter : BaseViewModel() {
    /**
     * Every createCall in this class goes through this one instance, created along with the
     * presenter.
     */
    private val mResponse: ProcessingOrderResponse = ProcessingOrderResponse()

    /**
     * postValue hands the value to the main thread, so if two pages arrive before delivery,
     * observers see only the later one.
     */
    private var mProcessingOrderListBean = MediatorLiveData<CustomResponse<ProcessingOrderList>>()
    /**
     * Carries the warehouse list posted by getAllWarehouse, and returnWarehouseListBean hands it
     * out.
     */
    private var mCheckCmptNameBean =
        MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()
    private var mProducationPlanBean =
        MediatorLiveData<CustomResponse<ArrayList<ProducationPlanBean>>>()
    private var mProcessingOrderNumber = MediatorLiveData<CustomResponse<String>>()
    /**
     * Nothing in this class posts to this field. returnPId hands it out, so any value it holds is
     * set by whoever holds that reference.
     */
    private var mPID = MediatorLiveData<String>()
    /**
     * Save, edit, audit-state change and delete each post to their own CustomResponse<String>
     * field, so an observer can tell which action a result belongs to even though the types match.
     */
    private var mSaveProcessingOrderBean = MediatorLiveData<CustomResponse<String>>()
    private var mEditProcessingOrderBean = MediatorLiveData<CustomResponse<String>>()
    private var mToExamineStatusBean = MediatorLiveData<CustomResponse<String>>()
    private var mDeleteProcessingOrderBean = MediatorLiveData<CustomResponse<String>>()
    private var mSelectMaterialGoodsListBean = MediatorLiveData<CustomResponse<SelectMaterialGoodsList>>()
    /**
     * queryBuyerBean and queryBuyerBean2 hold worker lists from two endpoints queried with the
     * same parameters. Keeping them apart stops one query's result from replacing the other's.
     */
    private var queryBuyerBean = MediatorLiveData<CustomResponse<QueryBuyerBean>>()
    private var queryBuyerBean2 = MediatorLiveData<CustomResponse<QueryBuyerBean>>()
    private var mSelectProcessingOrderDetailsBean = MediatorLiveData<CustomResponse<ProcessingOrderListbean>>()
    /**
     * Filled by getTypeAndSubjectList, whether it is called directly or reached through
     * appBasicSubjectsInfo.
     */
    private var getTypeAndSubjectListBean = MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>>()

    /**
     * 商品分类
     */
    private var mOrganizationalStructureBean = MediatorLiveData<CustomResponse<List<DeliveryTreeViewNode>>>()

    //**************************************************加工单* 开始*****************************************************************//

    fun getProcessingOrderList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startTaskDate: String,
        endTaskDate: String,
        auditorState: String,
        taskNumber: String
    ) {
        // The resource is not stored, and this method returns as soon as it is built, so callers
        // get the result only by observing mProcessingOrderListBean. The parameters pass through
        // requestProcessingOrderListParam, which drops an empty taskNumber.
        object : SimpleNetworkResource<CustomResponse<ProcessingOrderList>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ProcessingOrderList>> {
                return mResponse.getProcessingOrderList(
                    requestProcessingOrderListParam(
                        current, size, startTaskDate, endTaskDate
                        , auditorState, taskNumber
                    )
                )
            }

            /**
             * The whole CustomResponse is posted, code and msg included. appBasicSubjectsInfo
             * checks result.code inside doSuccess, so observers here may need the same check.
             */
            override fun doSuccess(result: CustomResponse<ProcessingOrderList>) {
                mProcessingOrderListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ProcessingOrderList>) {
                // super.doFailure runs before the toast so the base failure handling still takes
                // place. Only then is the server message shown.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the field itself, so callers observe the same LiveData that the request posts to.
     */
    fun returnProcessingOrderListBean(): MediatorLiveData<CustomResponse<ProcessingOrderList>> {
        return mProcessingOrderListBean
    }

    fun getAllWarehouse(owner: LifecycleOwner) {
        // No doFailure is overridden here, so a failure gets only SimpleNetworkResource's default
        // handling. No toast is shown, and nothing is posted to mCheckCmptNameBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
                return mResponse.getAllWarehouse()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                mCheckCmptNameBean.postValue(result)
            }
        }
    }

    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mCheckCmptNameBean
    }

    fun getProductionPlan(owner: LifecycleOwner, productionDate: String) {
        // productionDate is passed to the server unchanged. Its format is whatever the caller
        // supplies.
        object : SimpleNetworkResource<CustomResponse<ArrayList<ProducationPlanBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProducationPlanBean>>> {
                return mResponse.getProductionPlan(productionDate)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ProducationPlanBean>>) {
                mProducationPlanBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProducationPlanBean>>) {
                super.doFailure(result)
                // Writes the failure and its message to the error log, then toasts the same
                // message.
                LogUtils.e("获取生产计划失败${result.msg}")
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProductionPlan(): MediatorLiveData<CustomResponse<ArrayList<ProducationPlanBean>>> {
        return mProducationPlanBean
    }

    fun getProcessingOrderNumber(owner: LifecycleOwner, date: String) {
        // The order number comes back as a single String wrapped in CustomResponse and is posted
        // to mProcessingOrderNumber.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getProcessingOrderNumber(date)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mProcessingOrderNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProcessingOrderNumber(): MediatorLiveData<CustomResponse<String>> {
        return mProcessingOrderNumber
    }

    //加工单获取树接口
    fun goodsTypeTree(owner: LifecycleOwner) {
        // Fetches the tree through GettreeOrg and posts the node list to
        // mOrganizationalStructureBean, the field marked for goods categories.
        object : SimpleNetworkResource<CustomResponse<List<DeliveryTreeViewNode>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>> {
                return mResponse.GettreeOrg()
            }

            override fun doSuccess(result: CustomResponse<List<DeliveryTreeViewNode>>) {
                mOrganizationalStructureBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<DeliveryTreeViewNode>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnOrganizationalStructureBean(): MediatorLiveData<CustomResponse<List<DeliveryTreeViewNode>>> {
        return mOrganizationalStructureBean;
    }

    fun returnPId(): MediatorLiveData<String> {
        return mPID;
    }

    fun getProductionWorkersList(owner: LifecycleOwner, current: String, size: String, orgId: String) {
        // Paging and orgId from the caller are combined with the fixed filters from
        // requestQueryProductionWorkersBeanParam and sent to queryBuyerList.
        object : SimpleNetworkResource<CustomResponse<QueryBuyerBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<QueryBuyerBean>> {
                return mResponse.queryBuyerList(requestQueryProductionWorkersBeanParam(current, size, orgId))
            }

            override fun doSuccess(result: CustomResponse<QueryBuyerBean>) {
                queryBuyerBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<QueryBuyerBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProductionWorkersBean(): MediatorLiveData<CustomResponse<QueryBuyerBean>> {
        return queryBuyerBean;
    }

    fun getProductionWorkersList2(owner: LifecycleOwner, current: String, size: String, orgId: String) {
        // Uses the same parameters as getProductionWorkersList but calls queryBuyerList2 and posts
        // to queryBuyerBean2. Both lists can load at the same time without overwriting each other.
        object : SimpleNetworkResource<CustomResponse<QueryBuyerBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<QueryBuyerBean>> {
                return mResponse.queryBuyerList2(requestQueryProductionWorkersBeanParam(current, size, orgId))
            }

            override fun doSuccess(result: CustomResponse<QueryBuyerBean>) {
                queryBuyerBean2.postValue(result)
            }

            override fun doFailure(result: CustomResponse<QueryBuyerBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProductionWorkersBean2(): MediatorLiveData<CustomResponse<QueryBuyerBean>> {
        return queryBuyerBean2;
    }

    fun saveProcessingOrderDetails(owner: LifecycleOwner, addProcessingOrderBean: AddProcessingOrderBean) {
        // The bean is sent as given, and nothing here checks it. The result goes to
        // mSaveProcessingOrderBean, while edits of the same bean type report through
        // mEditProcessingOrderBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveProcessingOrderDetails(addProcessingOrderBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveProcessingOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveProcessingOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return mSaveProcessingOrderBean
    }

    fun setToExamineStatus(owner: LifecycleOwner, ids: String, state: String) {
        // ids and state go to the server unchanged. ids is one String, so any formatting of
        // several ids is up to the caller.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.setToExamineStatus(ids, state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mToExamineStatusBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnToExamineStatusBean(): MediatorLiveData<CustomResponse<String>> {
        return mToExamineStatusBean
    }

    fun deleteProcessingOrderDetails(owner: LifecycleOwner, ids: String) {
        // Like the audit call, it takes ids as one caller-formatted String and reports only
        // through mDeleteProcessingOrderBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteProcessingOrderDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteProcessingOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteProcessingOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteProcessingOrderBean
    }

    fun getSelectProcessingOrderDetails(owner: LifecycleOwner, id: String) {
        // Loads one order by id. Every detail request posts to the same field, so a later
        // request's result replaces an earlier one's.
        object : SimpleNetworkResource<CustomResponse<ProcessingOrderListbean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ProcessingOrderListbean>> {
                return mResponse.getSelectProcessingOrderDetails(id)
            }

            override fun doSuccess(result: CustomResponse<ProcessingOrderListbean>) {
                mSelectProcessingOrderDetailsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ProcessingOrderListbean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSelectProcessingOrderDetails(): MediatorLiveData<CustomResponse<ProcessingOrderListbean>> {
        return mSelectProcessingOrderDetailsBean
    }

    fun editProcessingOrderDetails(owner: LifecycleOwner, addProcessingOrderBean: AddProcessingOrderBean) {
        // Sends the same bean type as save but through editProcessingOrderDetails, with its own
        // result field.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editProcessingOrderDetails(addProcessingOrderBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditProcessingOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditProcessingOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return mEditProcessingOrderBean
    }


    fun appBasicSubjectsInfo(owner: LifecycleOwner) {
        // Runs a two-step chain. This request only reads industryType, and the final list arrives
        // in getTypeAndSubjectListBean, because this method has no result field of its own.
        object : SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                return mResponse.appBasicSubjectsInfo()
            }

            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {
                // A code of 1 with non-null data is treated as success here, even though doSuccess
                // was already called.
                if (result.code == 1 && result.data != null) {
                    val industryType = result.data!!.industryType
                    // industryType!! throws NullPointerException if data arrives without
                    // industryType, which ends this callback before the second request is built.
                    // The same owner is passed on, so both requests are tied to the same
                    // lifecycle.
                    getTypeAndSubjectList(owner, industryType!!)
                } else {
                    // A code other than 1, or null data, only shows msg. Nothing is posted, so
                    // observers of getTypeAndSubjectListBean see no update.
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun doFailure(result: CustomResponse<StockRulesOfCompetencyBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun getTypeAndSubjectList(owner: LifecycleOwner, industryType: String) {
        // Public, so a caller that already knows industryType can skip appBasicSubjectsInfo and
        // request the list directly.
        object : SimpleNetworkResource<CustomResponse<ArrayList<TypeAndSubjectListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
                return mResponse.getTypeAndSubjectList(industryType)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                getTypeAndSubjectListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnTypeAndSubjectListBean(): MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        return getTypeAndSubjectListBean
    }

    fun getSelectMaterialGoodsList(owner: LifecycleOwner, current: String, size: String, stockType: String, name: String) {
        // Paging, stockType and name are built into a map by requestSelectMaterialGoodsListParam.
        // The result is posted to mSelectMaterialGoodsListBean.
        object : SimpleNetworkResource<CustomResponse<SelectMaterialGoodsList>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SelectMaterialGoodsList>> {
                return mResponse.getSelectMaterialGoodsList(requestSelectMaterialGoodsListParam(current, size, stockType, name))
            }

            override fun doSuccess(result: CustomResponse<SelectMaterialGoodsList>) {
                mSelectMaterialGoodsListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SelectMaterialGoodsList>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSelectMaterialGoodsListBean(): MediatorLiveData<CustomResponse<SelectMaterialGoodsList>> {
        return mSelectMaterialGoodsListBean
    }

    fun requestProcessingOrderListParam(current: String, size: String,
                                        startTaskDate: String, endTaskDate: String
                                        , auditorState: String, taskNumber: String): TreeMap<String, String> {
        // TreeMap keeps keys in sorted order. With a task number the keys come out as
        // auditorState, current, endTaskDate, size, startTaskDate, taskNumber.
        var map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startTaskDate"] = startTaskDate
        map["endTaskDate"] = endTaskDate
        map["auditorState"] = auditorState
        // An empty taskNumber is left out entirely, so "" gives a five-key map and "A1" gives six.
        // The other five values are always added, even when empty.
        if (taskNumber.isEmpty()) {
            return map
        }
        map["taskNumber"] = taskNumber
        return map

    }

    fun requestQueryProductionWorkersBeanParam(current: String, size: String, orgId: String): TreeMap<String, String> {
        var map = TreeMap<String, String>()
        // Three filter values are fixed here, and only orgId and paging come from callers. The
        // sorted key order is current, lockFlag, orgId, showDeleted, size, status.
        map["status"] = "1"
        map["lockFlag"] = "0"
        map["orgId"] = orgId
        map["showDeleted"] = "0"
        map["current"] = current
        map["size"] = size
        return map
    }

    fun requestSelectMaterialGoodsListParam(current: String, size: String, stockType: String, name: String): TreeMap<String, String> {
        var map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["stockType"] = stockType
        // Unlike taskNumber, name is added even when empty, so a search with no text still sends
        // name with the value "".
        map["name"] = name
        return map
    }

    //******************************************************加工单* 结束*****************************************************************//
}
