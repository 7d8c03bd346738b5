/*
 * Wraps the remote calls for material return sheets and the lists they depend on (processing
 * orders, warehouses, type and subject lists, goods, procedures) in lifecycle-bound requests. Each
 * fetch method builds an anonymous SimpleNetworkResource, passing the caller's LifecycleOwner to
 * it. Its createCall asks MaterialReturnSheetResponse for a Flowable, and its doSuccess posts the
 * result into one private MediatorLiveData, which a matching return method exposes.
 * appBasicSubjectsInfo reads industryType from its own result and passes it to
 * getTypeAndSubjectList. Three helpers turn paging and filter arguments into sorted TreeMap query
 * maps. Observers can attach through the return methods before or after a fetch, because LiveData
 * hands a late observer the last posted value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.MaterialReturnSheetResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

/**
 * This ViewModel holds one LiveData per kind of request, and each kind keeps only its latest
 * result. Calling the same fetch a second time replaces what observers see rather than adding to
 * it.
 */
class MaterialReturnSheetPresenter : BaseViewModel() {
    /**
     * This is the single source shared by every createCall below. The presenter only chooses which
     * of its methods to call and with which arguments.
     */
    private val mResponse: MaterialReturnSheetResponse = MaterialReturnSheetResponse()
    private val mProcessingOrderListBean = MediatorLiveData<CustomResponse<ProcessingOrderList>>()
    /**
     * Holds the warehouse list posted by getAllWarehouse; returnWarehouseListBean exposes it.
     */
    private val mCheckCmptNameBean = MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()
    private val mMaterialReturnSheetNumber = MediatorLiveData<CustomResponse<String>>()
    /**
     * Only getTypeAndSubjectList fills this field, and appBasicSubjectsInfo also reaches that
     * method after a usable basic-info reply. Observers therefore see a single stream whichever
     * entry point was used.
     */
    private val getTypeAndSubjectListBean = MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>>()
    private val mGoodsListBean = MediatorLiveData<CustomResponse<GoodsListBean>>()
    private val mMaterialDetailsListBean = MediatorLiveData<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>()
    private val mMaterialReturnSheetListbean = MediatorLiveData<CustomResponse<MaterialReturnSheetListData>>()
    private val mProcessingProcedureListBean = MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>>()
    /**
     * The four String-result requests (examine state, delete, save, edit) each post to a separate
     * LiveData, so an observer of one never receives another's reply.
     */
    private val mMaterialReturnSheetToExamineStatus = MediatorLiveData<CustomResponse<String>>()
    private val mDeleteMaterialReturnSheetListItem = MediatorLiveData<CustomResponse<String>>()
    private val mMaterialReturnSheetDetails = MediatorLiveData<CustomResponse<MaterialReturnSheetBean>>()
    private val mSaveMaterialReturnSheetDetails = MediatorLiveData<CustomResponse<String>>()
    private val mEditMaterialReturnSheetDetails = MediatorLiveData<CustomResponse<String>>()

    /**
     * Requests one page of processing orders. All four arguments go into the map from
     * requestProcessingOrderListParam, so empty strings are still sent as keys.
     */
    fun getProcessingOrderList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        machineType: String,
        pickingState: String
    ) {
        // The resource object is created here and no reference to it is kept. The presenter has no
        // handle to cancel or repeat the request afterward.
        object :
            SimpleNetworkResource<CustomResponse<ProcessingOrderList>>(owner) {
            /**
             * The parameter map is built each time createCall runs, from the argument values
             * captured when getProcessingOrderList was invoked.
             */
            override fun createCall(): Flowable<CustomResponse<ProcessingOrderList>> {
                return mResponse.getProcessingOrderList(
                    requestProcessingOrderListParam(
                        current,
                        size,
                        machineType,
                        pickingState
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ProcessingOrderList>) {
                // postValue may be called off the main thread. If two results are posted before
                // the main thread dispatches, observers receive only the later one.
                mProcessingOrderListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ProcessingOrderList>) {
                // The base failure handling runs first, so whatever it does still happens; the
                // toast only adds the server's msg on top.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * Returns the same instance on every call, so an observer registered once keeps receiving
     * every later page result.
     */
    fun returnProcessingOrderListBean(): MediatorLiveData<CustomResponse<ProcessingOrderList>> {
        return mProcessingOrderListBean
    }


    /**
     * Fetches every warehouse, taking no parameters. There is no doFailure override here, so a
     * failure gets only the base class handling and this class shows no toast.
     */
    fun getAllWarehouse(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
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


    /**
     * Asks for a return sheet number for the given date string, which is passed through unchanged.
     */
    fun getMaterialReturnSheetNumber(owner: LifecycleOwner, date: String) {
        object :
            SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getMaterialReturnSheetNumber(date)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mMaterialReturnSheetNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnMaterialReturnSheetNumber(): MediatorLiveData<CustomResponse<String>> {
        return mMaterialReturnSheetNumber
    }


    /**
     * This is the first step of a two-step chain. Its own result is never posted to a LiveData; it
     * is read only to get industryType and start getTypeAndSubjectList.
     */
    fun appBasicSubjectsInfo(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                return mResponse.appBasicSubjectsInfo()
            }

            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {
                // Only a reply with code 1 and non-null data continues the chain. Any other reply
                // that reaches doSuccess shows its msg as a toast and leaves the type and subject
                // list unchanged. For example, code 1 with null data only toasts.
                if (result.code == 1 && result.data != null) {
                    val industryType = result.data!!.industryType
                    // Passes the same owner on, so the second request is tied to the same
                    // lifecycle as the first.
                    getTypeAndSubjectList(owner, industryType)
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun doFailure(result: CustomResponse<StockRulesOfCompetencyBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }


        }
    }


    /**
     * Can also be called directly with a known industryType, which skips the basic-info lookup.
     */
    fun getTypeAndSubjectList(owner: LifecycleOwner, industryType: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<TypeAndSubjectListBean>>>(owner) {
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


    /**
     * Pages through goods filtered by warehouse, stock type and name. Every filter is sent even
     * when empty, unlike the optional filters in requestMaterialReturnSheetListbeanParam.
     */
    fun getSalesOrderGoodsList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        warehouse: String,
        stockType: String,
        name: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<GoodsListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<GoodsListBean>> {
                return mResponse.getSalesOrderGoodsList(requestGoodsParam(current, size, warehouse, stockType, name))
            }

            override fun doSuccess(result: CustomResponse<GoodsListBean>) {
                mGoodsListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<GoodsListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnGoodsList(): MediatorLiveData<CustomResponse<GoodsListBean>> {
        return mGoodsListBean
    }


    /**
     * Loads the item lines of one sheet by id. The reply is a plain list with no paging wrapper.
     */
    fun getMaterialDetailsListBean(owner: LifecycleOwner, id: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>> {
                return mResponse.getMaterialDetailsListBean(id)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<MaterialReturnSheetItemBean>>) {
                mMaterialDetailsListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<MaterialReturnSheetItemBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnMaterialDetailsListBean(): MediatorLiveData<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>> {
        return mMaterialDetailsListBean
    }


    /**
     * Lists return sheets by page and date range. taskNumber, machineType and msId are left out of
     * the query when empty, so passing "" means no filter on that field.
     */
    fun getMaterialReturnSheetListbean(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        taskNumber: String,
        machineType: String,
        msId: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<MaterialReturnSheetListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MaterialReturnSheetListData>> {
                return mResponse.getMaterialReturnSheetListbean(
                    requestMaterialReturnSheetListbeanParam(
                        current,
                        size,
                        startDate,
                        endDate,
                        taskNumber,
                        machineType,
                        msId
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<MaterialReturnSheetListData>) {
                mMaterialReturnSheetListbean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MaterialReturnSheetListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnMaterialReturnSheetListbean(): MediatorLiveData<CustomResponse<MaterialReturnSheetListData>> {
        return mMaterialReturnSheetListbean
    }


    /**
     * Loads the procedures for one msType, which is passed through unchanged.
     */
    fun getProcessingProcedureListBean(owner: LifecycleOwner, msType: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<ProcessingProcedureListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
                return mResponse.getProcessingProcedureListBean(msType)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                mProcessingProcedureListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnProcessingProcedureListBean(): MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        return mProcessingProcedureListBean
    }


    /**
     * Sends ids and a target state in one call. ids is a single String, so any joining of several
     * ids has to happen before this method is called.
     */
    fun setMaterialReturnSheetToExamineStatus(owner: LifecycleOwner, ids: String, state: String) {
        object :
            SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.setMaterialReturnSheetToExamineStatus(ids, state)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mMaterialReturnSheetToExamineStatus.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnMaterialReturnSheetToExamineStatus(): MediatorLiveData<CustomResponse<String>> {
        return mMaterialReturnSheetToExamineStatus
    }


    /**
     * Deletes by a single ids string. The String reply is posted only to
     * mDeleteMaterialReturnSheetListItem.
     */
    fun deleteMaterialReturnSheetListItem(owner: LifecycleOwner, ids: String) {
        object :
            SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteMaterialReturnSheetListItem(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteMaterialReturnSheetListItem.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnDeleteMaterialReturnSheetListItem(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteMaterialReturnSheetListItem
    }


    /**
     * Fetches one full sheet by id; the reply is posted only to mMaterialReturnSheetDetails.
     */
    fun getMaterialReturnSheetDetails(owner: LifecycleOwner, id: String) {
        object :
            SimpleNetworkResource<CustomResponse<MaterialReturnSheetBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MaterialReturnSheetBean>> {
                return mResponse.getMaterialReturnSheetDetails(id)
            }

            override fun doSuccess(result: CustomResponse<MaterialReturnSheetBean>) {
                mMaterialReturnSheetDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MaterialReturnSheetBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnMaterialReturnSheetDetails(): MediatorLiveData<CustomResponse<MaterialReturnSheetBean>> {
        return mMaterialReturnSheetDetails
    }


    /**
     * Save and edit take the same AddMaterialReturnSheetBean. They differ only in which
     * MaterialReturnSheetResponse method they call and which LiveData receives the reply. The bean
     * is captured by reference, so if it changes before createCall runs, the changed state is what
     * gets passed.
     */
    fun saveMaterialReturnSheetDetails(
        owner: LifecycleOwner,
        addMaterialReturnSheetBean: AddMaterialReturnSheetBean
    ) {
        object :
            SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveMaterialReturnSheetDetails(addMaterialReturnSheetBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveMaterialReturnSheetDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnSaveMaterialReturnSheetDetails(): MediatorLiveData<CustomResponse<String>> {
        return mSaveMaterialReturnSheetDetails
    }


    /**
     * Mirrors saveMaterialReturnSheetDetails but posts to mEditMaterialReturnSheetDetails instead.
     */
    fun editMaterialReturnSheetDetails(
        owner: LifecycleOwner,
        addMaterialReturnSheetBean: AddMaterialReturnSheetBean
    ) {
        object :
            SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editMaterialReturnSheetDetails(addMaterialReturnSheetBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditMaterialReturnSheetDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnEditMaterialReturnSheetDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditMaterialReturnSheetDetails
    }


    /**
     * TreeMap keeps keys in natural String order, so iteration gives current, machineType,
     * pickingState, size whatever the insertion order. All four keys are always present.
     */
    fun requestProcessingOrderListParam(
        current: String,
        size: String,
        machineType: String,
        pickingState: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["machineType"] = machineType
        map["pickingState"] = pickingState
        return map
    }

    /**
     * All five keys are always put, whether empty or not. Their sorted order is current, name,
     * size, stockType, warehouse.
     */
    fun requestGoodsParam(
        current: String,
        size: String,
        warehouse: String,
        stockType: String,
        name: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["warehouse"] = warehouse
        map["stockType"] = stockType
        map["name"] = name
        return map

    }

    /**
     * The paging and date keys are always present. Worked example: taskNumber "", machineType "A1"
     * and msId "" give five keys, in the order current, endDate, machineType, size, startDate.
     */
    fun requestMaterialReturnSheetListbeanParam(
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        taskNumber: String,
        machineType: String,
        msId: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startDate"] = startDate
        map["endDate"] = endDate
        // Optional filters are only sent when set
        if (taskNumber.isNotEmpty()) {
            map["taskNumber"] = taskNumber
        }
        if (machineType.isNotEmpty()) {
            map["machineType"] = machineType
        }
        if (msId.isNotEmpty()) {
            map["msId"] = msId
        }
        return map
    }
}
