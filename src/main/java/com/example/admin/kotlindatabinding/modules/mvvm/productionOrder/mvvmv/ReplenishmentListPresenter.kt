/*
 * The view model pairs a request method with a return method for each replenishment-sheet backend
 * operation. The request method builds an anonymous SimpleNetworkResource bound to the caller's
 * LifecycleOwner. Its createCall delegates to the shared ReplenishmentListResponse, and its
 * doSuccess posts the whole CustomResponse into one MediatorLiveData. The return method hands that
 * MediatorLiveData to observers, so a screen should observe it before or alongside calling the
 * request. Because postValue is used, values reach observers later on the main thread, and only
 * the latest of several quick postings is delivered. appBasicSubjectsInfo chains into
 * getTypeAndSubjectList, so the sub-library LiveData can be filled through either entry point.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ReplenishmentListResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class ReplenishmentListPresenter : BaseViewModel() {


    /**
     * One ReplenishmentListResponse serves every createCall below, so all requests from this view
     * model go through the same instance.
     */
    private val mResponse = ReplenishmentListResponse()
    // 补料单列表 list
    private val mReplenishmentListbean = MediatorLiveData<CustomResponse<ReplenishmentListBean>>()
    // 补料单 工序列表
    private val mProcessingProcedureListBean = MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>>()
    // 补料单列表 批量审核
    private val mReplenishmentListToExamineStatus = MediatorLiveData<CustomResponse<String>>()
    // 补料单列表 删除
    private val mDeleteReplenishmentListDetails = MediatorLiveData<CustomResponse<String>>()
    // 补料单列表 详情
    private val mReplenishmentListDetails = MediatorLiveData<CustomResponse<ReplenishmentListItemBean>>()
    // 补料单列表 保存
    private val mSaveReplenishmentListDetails = MediatorLiveData<CustomResponse<String>>()
    // 获取所有仓库
    private val mCheckCmptNameBean = MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()
    // 获取子库
    private val getTypeAndSubjectListBean  = MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>>()
    // 获取单号
    private val mReplenishmentListNumber = MediatorLiveData<CustomResponse<String>>()
    // 获取物料信息
    private val mMaterialDetailsListBean = MediatorLiveData<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>()
    // 补料单列表 编辑
    private val mEditReplenishmentListDetails = MediatorLiveData<CustomResponse<String>>()



    /**
     * 获取补料单列表二表
     */
    fun getReplenishmentListBean(owner:LifecycleOwner,current:String, size:String, startDate:String, endDate:String
        ,taskNumber:String, machineType:String, msId:String){
        // The resource object is built and not stored, so the only way its result reaches the UI
        // is through mReplenishmentListbean. Nothing else in this method issues the call.
        object : SimpleNetworkResource<CustomResponse<ReplenishmentListBean>>(owner){

            /**
             * The query map is rebuilt on every call from the raw strings. For example, current
             * "1", size "10", two dates and empty filters give a map with just four keys.
             */
            override fun createCall(): Flowable<CustomResponse<ReplenishmentListBean>>
                    = mResponse.
                getReplenishmentListBean(requestReplenishmentListbeanParam(current,size,startDate,endDate,taskNumber
                    ,machineType,msId))

            override fun doSuccess(result: CustomResponse<ReplenishmentListBean>) {
                // The full response, including code and msg, is posted without checking
                // result.code, so observers must inspect the code themselves.
                mReplenishmentListbean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ReplenishmentListBean>) {
                // The base failure handling runs first, then the server's msg is shown as a short
                // toast. Nothing is posted, so observers keep their previous value.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回补料单列表二表
     */
    fun returnReplenishmentListbean(): MediatorLiveData<CustomResponse<ReplenishmentListBean>>{
        // The same instance is returned on every call, so an observer registered once sees every
        // later posting.
        return mReplenishmentListbean
    }


    /**
     * 获取工序
     */
    fun getProcessingProcedureListBean(owner: LifecycleOwner,msType: String){
        // msType is forwarded unchanged, and the procedure list is posted to
        // mProcessingProcedureListBean on success.
        object : SimpleNetworkResource<CustomResponse<ArrayList<ProcessingProcedureListBean>>>(owner){

            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>>
                    = mResponse.getProcessingProcedureListBean(msType)

            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                mProcessingProcedureListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回 工序
     */
    fun returnProcessingProcedureListBean(): MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>>{
        return mProcessingProcedureListBean
    }



    /**
     * 补料单列表 批量审核
     */
    fun setReplenishmentListToExamineStatus(owner: LifecycleOwner,ids:String, state:String){
        // ids and state go to the backend as the caller's strings. Joining several ids into one
        // string is left to the caller.
        object : SimpleNetworkResource<CustomResponse<String>>(owner){

            override fun createCall(): Flowable<CustomResponse<String>>
                    = mResponse.setReplenishmentListToExamineStatus(ids,state)

            override fun doSuccess(result: CustomResponse<String>) {
                // Observers learn the batch review outcome only from this posting, since failure
                // only toasts.
                mReplenishmentListToExamineStatus.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * 获取补料单列表 批量审核
     */
    fun returnReplenishmentListToExamineStatus(): MediatorLiveData<CustomResponse<String>>{
        return mReplenishmentListToExamineStatus
    }


    /**
     * 补料单列表 删除
     */
    fun deleteReplenishmentListDetails(owner: LifecycleOwner,ids:String){
        // A deletion result is posted only on success. After a failure, an observer waiting to
        // refresh the list gets no callback.
        object : SimpleNetworkResource<CustomResponse<String>>(owner){

            override fun createCall(): Flowable<CustomResponse<String>>
                    = mResponse.deleteReplenishmentListDetails(ids)

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteReplenishmentListDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * 获取补料单列表 删除
     */
    fun returnDeleteReplenishmentListDetails(): MediatorLiveData<CustomResponse<String>>{
        return mDeleteReplenishmentListDetails
    }


    /**
     * 补料单列表 查看 详情
     */
    fun getReplenishmentListDetails(owner: LifecycleOwner,id:String){
        // The detail bean for one id lands in mReplenishmentListDetails. A second call for another
        // id replaces the posted value.
        object : SimpleNetworkResource<CustomResponse<ReplenishmentListItemBean>>(owner){

            override fun createCall(): Flowable<CustomResponse<ReplenishmentListItemBean>>
                    = mResponse.getReplenishmentListDetails(id)

            override fun doSuccess(result: CustomResponse<ReplenishmentListItemBean>) {
                mReplenishmentListDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ReplenishmentListItemBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 获取补料单列表 查看 详情
     */
    fun returnReplenishmentListDetails(): MediatorLiveData<CustomResponse<ReplenishmentListItemBean>>{
        return mReplenishmentListDetails
    }


    /**
     * 获取所有仓库
     */
    fun getAllWarehouse(owner: LifecycleOwner){
        // This resource overrides no doFailure, so a failed warehouse request gets only the base
        // handling, with no toast and no posting.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner){

            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>
                    = mResponse.getAllWarehouse()

            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                mCheckCmptNameBean.postValue(result)
            }
        }
    }


    /**
     * The warehouse list is held in the field named mCheckCmptNameBean, which only getAllWarehouse
     * fills.
     */
    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>{
        return mCheckCmptNameBean
    }


    /**
     * 查询权限和仓库所属行业
     */
    fun appBasicSubjectsInfo(owner: LifecycleOwner){
        object : SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner){

            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>>
                    = mResponse.appBasicSubjectsInfo()


            /**
             * Success here also needs code == 1 and non-null data. Any other code shows msg as a
             * toast, even though the call itself succeeded, and nothing is posted.
             */
            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {
                if (result.code == 1 && result.data != null){
                    // The property was checked for null just above, and the !! re-reads it to
                    // obtain industryType.
                    val industryType = result.data!!.industryType
                    // This chains a second request with the same owner. Its result goes to
                    // getTypeAndSubjectListBean, not to any LiveData of this call.
                    getTypeAndSubjectList(owner,industryType)

                }else{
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
     * 获取子库
     */
    fun getTypeAndSubjectList(owner: LifecycleOwner,industryType: String){
        // This can be reached directly or from appBasicSubjectsInfo. Both paths post into the same
        // LiveData, and the later posting wins.
        object : SimpleNetworkResource<CustomResponse<ArrayList<TypeAndSubjectListBean>>>(owner){

            override fun createCall(): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>>
                    = mResponse.getTypeAndSubjectList(industryType)

            override fun doSuccess(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                getTypeAndSubjectListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * 获取子库
     */
    fun returnTypeAndSubjectListBean(): MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>>{
        // Observers here receive sub-library lists from both entry points.
        return getTypeAndSubjectListBean
    }


    /**
     * 获取单号
     */
    fun getReplenishmentListNumber(owner: LifecycleOwner,date: String){
        // The date string is sent to the backend, which returns the sheet number as a String in
        // the response data.
        object : SimpleNetworkResource<CustomResponse<String>>(owner){

            override fun createCall(): Flowable<CustomResponse<String>>
                    = mResponse.getReplenishmentListNumber(date)

            override fun doSuccess(result: CustomResponse<String>) {
                mReplenishmentListNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * 获取单号
     */
    fun returnReplenishmentListNumber(): MediatorLiveData<CustomResponse<String>>{
        return mReplenishmentListNumber
    }

    /**
     * 获取物料信息
     */
    fun getMaterialDetailsListBean(owner: LifecycleOwner,id: String){
        object : SimpleNetworkResource<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>(owner){

            /**
             * The second argument is the fixed string "1" on every call, and only id varies.
             */
            override fun createCall(): Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>
                    = mResponse.getSupplementaryMaterialList(id,"1")

            override fun doSuccess(result: CustomResponse<ArrayList<MaterialReturnSheetItemBean>>) {
                mMaterialDetailsListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<MaterialReturnSheetItemBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     *  返回物料信息
     */
    fun returnMaterialDetailsListBean(): MediatorLiveData<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>{
        return mMaterialDetailsListBean
    }


    /**
     * 补料单列表 保存
     */
    fun saveReplenishmentListDetails(owner: LifecycleOwner,addReplenishmentListBean: AddReplenishmentListBean){
        // Save and edit send the same AddReplenishmentListBean type but post to separate LiveData,
        // so a screen can tell the two results apart.
        object : SimpleNetworkResource<CustomResponse<String>>(owner){

            override fun createCall(): Flowable<CustomResponse<String>>
                    = mResponse.saveReplenishmentListDetails(addReplenishmentListBean)

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveReplenishmentListDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     *  返回 补料单列表 保存
     */
    fun returnSaveReplenishmentListDetails(): MediatorLiveData<CustomResponse<String>>{
        return mSaveReplenishmentListDetails
    }


    /**
     * 补料单列表 编辑
     */
    fun editReplenishmentListDetails(owner: LifecycleOwner,addReplenishmentListBean: AddReplenishmentListBean){
        // The edit result goes only to mEditReplenishmentListDetails, so observers of the save
        // LiveData are not notified.
        object : SimpleNetworkResource<CustomResponse<String>>(owner){

            override fun createCall(): Flowable<CustomResponse<String>>
                    = mResponse.editReplenishmentListDetails(addReplenishmentListBean)

            override fun doSuccess(result: CustomResponse<String>) {
                mEditReplenishmentListDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     *  返回 补料单列表 编辑
     */
    fun returnEditReplenishmentListDetails(): MediatorLiveData<CustomResponse<String>>{
        return mEditReplenishmentListDetails
    }



    /**
     * The method builds the list query map. A TreeMap keeps keys sorted, so iteration order is
     * always alphabetical whatever order they were inserted in: current, endDate, machineType,
     * msId, size, startDate, taskNumber.
     */
    fun requestReplenishmentListbeanParam(current:String, size:String, startDate:String, endDate:String
                                          ,taskNumber:String, machineType:String, msId:String): TreeMap<String, String> {


        val map: TreeMap<String, String> = TreeMap<String, String>()
        // current, size, startDate and endDate are always present, even when passed as empty
        // strings.
        map["current"] = current
        map["size"] = size
        map["startDate"] = startDate
        map["endDate"] = endDate
        // Optional filters are added only when non-empty. For example, taskNumber "" with
        // machineType "A" and msId "" gives five keys, with machineType the only filter.
        if(!taskNumber.isNullOrEmpty()){
            map["taskNumber"] = taskNumber
        }

        if(!machineType.isNullOrEmpty()){
            map["machineType"] = machineType
        }

        if (!msId.isNullOrEmpty()){
            map["msId"] = msId
        }

        // The map is newly created on each call, and nothing here keeps it.
        return map

    }


}
