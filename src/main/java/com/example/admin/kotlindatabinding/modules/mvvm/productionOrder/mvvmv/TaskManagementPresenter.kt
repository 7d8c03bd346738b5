/*
 * Acts as the view model for the production-task screens. Each request method builds a helper
 * object with the caller's LifecycleOwner, this presenter and its own arguments, and a matching
 * return method hands out the MediatorLiveData paired with that request, so a screen observes the
 * returned LiveData and then triggers the request. The three device methods (login, online status,
 * GPS status) work differently: they run RxJava chains on mResponse themselves, post results into
 * private LiveData and return the subscriber so the caller can dispose it. Helper methods at the
 * end build the parameter maps, which are sorted maps; optional filters that are empty are left
 * out.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CancelOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CementGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceStatusBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LoginDeviceBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlaceAnOrder
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlannedVolumeData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SlumpListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskActionSettingsData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateTaskOrderStateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleNumberListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.TaskManagementResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.ArrayList
import java.util.TreeMap

class TaskManagementPresenter : BaseViewModel() {

    /**
     * One instance per presenter, shared by loginDeviceData, getDeviceStatus and
     * getDeviceGpsStatusData as the source of their Rx streams.
     */
    internal val mResponse = TaskManagementResponse()

    /**
     * Each LiveData from here to mSaveCustomerBean wraps its payload in CustomResponse. They are
     * internal, so any class in the same module can read or set them, not only the return methods
     * below.
     */
    internal val mTaskManagementListBean = MediatorLiveData<CustomResponse<TaskManagementListData>>()

    internal val mTaskActionSettingsData = MediatorLiveData<CustomResponse<TaskActionSettingsData>>()

    internal val mMixerListData = MediatorLiveData<CustomResponse<ArrayList<MixerListBean>>>()

    internal val mDeleteTaskManagementDetails = MediatorLiveData<CustomResponse<String>>()

    internal val mTaskManagementNumber = MediatorLiveData<CustomResponse<String>>()

    internal val mSaveTaskData = MediatorLiveData<CustomResponse<String>>()

    internal val mPouringMethodListData = MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>>()

    internal val mSalesOrderDetails = MediatorLiveData<CustomResponse<SalesOrderDetailsBean>>()

    internal val mTaskDetails = MediatorLiveData<CustomResponse<TaskManagementListBean>>()

    internal val mEditTaskData = MediatorLiveData<CustomResponse<String>>()

    internal val mStationNumber = MediatorLiveData<CustomResponse<ArrayList<StationNumberBean>>>()

    internal val mCementGradeListData = MediatorLiveData<CustomResponse<ArrayList<CementGradeListBean>>>()

    internal val mPlaceAnOrder = MediatorLiveData<CustomResponse<String>>()

    internal val mCancelOrder = MediatorLiveData<CustomResponse<String>>()

    internal val mUpdateTaskOrderState = MediatorLiveData<CustomResponse<String>>()

    internal val mCustomerManagementBean = MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>>()

    internal val mAddBlenderDetails = MediatorLiveData<CustomResponse<String>>()

    internal val mAddCementBrandDetails = MediatorLiveData<CustomResponse<String>>()

    internal val mSlumpListData = MediatorLiveData<CustomResponse<ArrayList<SlumpListBean>>>()

    internal val mVehicleNumberListData = MediatorLiveData<CustomResponse<ArrayList<VehicleNumberListBean>>>()

    internal val mStrengthGradeListData = MediatorLiveData<CustomResponse<ArrayList<StrengthGradeListBean>>>()

    internal val mSaveIntensityLevel = MediatorLiveData<CustomResponse<String>>()

    internal val mTaskManagerDynamicFields = MediatorLiveData<CustomResponse<ArrayList<RecipeFieldNameListData>>>()

    internal val mPlannedVolumeData = MediatorLiveData<CustomResponse<ArrayList<PlannedVolumeData>>>()

    internal val mVehicleTransportDetails = MediatorLiveData<CustomResponse<VehicleTransportDetailsBean>>()

    internal val mPumpSupplierListData = MediatorLiveData<CustomResponse<ArrayList<PumpSupplierBean>>>()

    internal val mSavePumpSupplierBean = MediatorLiveData<CustomResponse<String>>()

    /**
     * Holds plain strings rather than beans, unlike the other list LiveData.
     */
    internal val mSalesManListData = MediatorLiveData<CustomResponse<ArrayList<String>>>()

    internal val mSaveCustomerBean = MediatorLiveData<CustomResponse<String>>()

    /**
     * The four device-related fields below hold bare values without a CustomResponse wrapper. They
     * are private, so outside code reaches the device results only through returnLoginDeviceData,
     * returnDeviceStatus and returnDeviceGpsStatusData.
     */
    private val mLoginDeviceBean = MediatorLiveData<LoginDeviceBean>()

    /**
     * Receives the failure text posted by the login error handler.
     */
    private val errorReturn = MediatorLiveData<String>()

    private val mDeviceStatus = MediatorLiveData<DeviceStatusBean>()

    private val mDeviceGpsStatusData = MediatorLiveData<DeviceGpsStatusData>()


    /**
     * 任务管理列表数据
     */
    fun getTaskManagementListData(owner: LifecycleOwner, current: String, size: String, startTime: String, endTime: String, orderNumber: String, projectName: String, type: String, state: String, stationName: String) {
        // The helper instance is not stored anywhere. It gets all nine filter strings unchanged.
        // getTaskManagementListBeanRequestParam below shows which of these filters may be left out
        // of a request.
        TaskManagementListResource(owner, this, current, size, startTime, endTime, orderNumber, projectName, type, state, stationName)
    }

    /**
     * Each return method gives back the same field instance on every call, so an observer
     * registered once stays attached across repeated requests.
     */
    fun returnTaskManagementListBean(): MediatorLiveData<CustomResponse<TaskManagementListData>> {
        return mTaskManagementListBean
    }

    /**
     * 任务管理的功能列表数据
     */
    fun getTaskActionSettingsData(owner: LifecycleOwner) {
        // Needs no arguments beyond the owner and this presenter, like the other dropdown loaders
        // such as getMixerListData and getSlumpListData.
        TaskActionSettingsResource(owner, this)
    }

    fun returnTaskActionSettingsData(): MediatorLiveData<CustomResponse<TaskActionSettingsData>> {
        return mTaskActionSettingsData
    }

    /**
     * 搅拌机规格下拉框
     */
    fun getMixerListData(owner: LifecycleOwner) {
        GetMixerListDataCallback(owner, this)
    }

    fun returnMixerListData(): MediatorLiveData<CustomResponse<ArrayList<MixerListBean>>> {
        return mMixerListData
    }

    /**
     * 新增强度等级
     */
    fun saveIntensityLevel(owner: LifecycleOwner, addIntensityLevelBean: AddIntensityLevelBean) {
        // Save, add, edit and cancel calls pass the caller's bean through unchanged. Any checks on
        // its content happen outside this method.
        SaveIntensityLevelResource(owner, this, addIntensityLevelBean)
    }

    fun returnSaveIntensityLevel(): MediatorLiveData<CustomResponse<String>> {
        return mSaveIntensityLevel
    }

    /**
     * 获取车辆运输详情
     */
    fun getVehicleTransportDetails(owner: LifecycleOwner, taskId: String, taskName: String, startDate: String, concreteOrderId: String) {
        // The four strings are the same ones requestVehicleTransportDetailsParam accepts, and that
        // method drops any of them that are empty.
        VehicleTransportDetailsResource(owner, this, taskId, taskName, startDate, concreteOrderId)
    }

    fun returnVehicleTransportDetails(): MediatorLiveData<CustomResponse<VehicleTransportDetailsBean>> {
        return mVehicleTransportDetails
    }

    /**
     * 获取泵送单位数据
     */
    fun getPumpSupplierListData(owner: LifecycleOwner) {
        GetPumpSupplierListDataCallback(owner, this)
    }

    fun returnPumpSupplierListData(): MediatorLiveData<CustomResponse<ArrayList<PumpSupplierBean>>> {
        return mPumpSupplierListData
    }

    /**
     * 新增泵送单位
     */
    fun savePumpSupplierBean(owner: LifecycleOwner, addPumpSupplierBean: AddPumpSupplierBean) {
        // requestPumpSupplierDataParam shows the four bean fields that make up the request map for
        // this save.
        SavePumpSupplierBeanResource(owner, this, addPumpSupplierBean)
    }

    fun returnSavePumpSupplierBean(): MediatorLiveData<CustomResponse<String>> {
        return mSavePumpSupplierBean
    }

    /**
     * 获取业务员数据
     */
    fun getSalesManListData(owner: LifecycleOwner) {
        GetSalesManListDataCallback(owner, this)
    }

    fun returnSalesManListData(): MediatorLiveData<CustomResponse<ArrayList<String>>> {
        return mSalesManListData
    }

    /**
     * 保存新客户数据
     */
    fun addCustomerData(owner: LifecycleOwner, addCustomerDataBean: AddCustomerDataBean) {
        AddCustomerDataCallback(owner, this, addCustomerDataBean)
    }

    fun returnCustomerDataBean(): MediatorLiveData<CustomResponse<String>> {
        return mSaveCustomerBean
    }

    /**
     * 删除任务管理的数据
     */
    fun deleteTaskManagementDetails(owner: LifecycleOwner, ids: String) {
        // ids is forwarded as one string, exactly as given. This method does no splitting or
        // validation.
        DeleteTaskManagementDetailsCallback(owner, this, ids)
    }

    fun returnDeleteTaskManagementDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteTaskManagementDetails
    }

    /**
     * 获取生产订单编号
     */
    fun getTaskManagementNumber(owner: LifecycleOwner, date: String) {
        // date is passed through as given, with no parsing or format check.
        TaskManagementNumberResource(owner, this, date)
    }

    fun returnTaskManagementNumber(): MediatorLiveData<CustomResponse<String>> {
        return mTaskManagementNumber
    }

    /**
     * 保存任务数据
     */
    fun saveTaskData(owner: LifecycleOwner, addTaskListBean: AddTaskListBean) {
        SaveTaskDataResource(owner, this, addTaskListBean)
    }

    fun returnSaveTaskData(): MediatorLiveData<CustomResponse<String>> {
        return mSaveTaskData
    }

    /**
     * 浇筑方式下拉框
     */
    fun getPouringMethodListData(owner: LifecycleOwner) {
        GetPouringMethodListDataCallback(owner, this)
    }

    fun returnPouringMethodListData(): MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>> {
        return mPouringMethodListData
    }

    /**
     * 获取销售订单详情
     */
    fun getSalesOrderDeatils(owner: LifecycleOwner, id: String) {
        // The id reaches requestSalesOrderDetailsParam, if that is used, under the key code rather
        // than id.
        SalesOrderDetailsResource(owner, this, id)
    }

    fun returnSalesOrderDetails(): MediatorLiveData<CustomResponse<SalesOrderDetailsBean>> {
        return mSalesOrderDetails
    }

    /**
     * 任务详情数据
     */
    fun getTaskDetails(owner: LifecycleOwner, id: String) {
        TaskDetailsResource(owner, this, id)
    }

    fun returnTaskDetails(): MediatorLiveData<CustomResponse<TaskManagementListBean>> {
        return mTaskDetails
    }

    /**
     * 编辑任务数据
     */
    fun editTaskData(owner: LifecycleOwner, addTaskListBean: AddTaskListBean) {
        // Takes the same AddTaskListBean type as saveTaskData, but creates a different helper and
        // reports to mEditTaskData instead of mSaveTaskData.
        EditTaskDataCallback(owner, this, addTaskListBean)
    }

    fun returnEditTaskData(): MediatorLiveData<CustomResponse<String>> {
        return mEditTaskData
    }

    /**
     * 拌站数据
     */
    fun getStationNumber(owner: LifecycleOwner) {
        StationNumberResource(owner, this)
    }

    fun returnStationNumber(): MediatorLiveData<CustomResponse<ArrayList<StationNumberBean>>> {
        return mStationNumber
    }

    /**
     * 水泥等级下拉框数据
     */
    fun getCementGradeListData(owner: LifecycleOwner) {
        GetCementGradeListDataCallback(owner, this)
    }

    fun returnCementGradeListData(): MediatorLiveData<CustomResponse<ArrayList<CementGradeListBean>>> {
        return mCementGradeListData
    }

    /**
     * 提交并下达订单
     */
    fun placeAnOrder(owner: LifecycleOwner, order: PlaceAnOrder) {
        // Results for placing the order and cancelling it use separate LiveData, so a screen must
        // observe both return methods to see each outcome.
        PlaceAnOrderResource(owner, this, order)
    }

    fun returnPlaceAnOrder(): MediatorLiveData<CustomResponse<String>> {
        return mPlaceAnOrder
    }

    /**
     * 任务作废
     */
    fun getCancelOrder(owner: LifecycleOwner, cancelOrderBean: CancelOrderBean) {
        GetCancelOrderCallback(owner, this, cancelOrderBean)
    }

    fun returnCancelOrder(): MediatorLiveData<CustomResponse<String>> {
        return mCancelOrder
    }

    /**
     * 更新任务订单状态
     */
    fun updateTaskOrderState(owner: LifecycleOwner, updateTaskOrderStateBean: UpdateTaskOrderStateBean) {
        UpdateTaskOrderStateResource(owner, this, updateTaskOrderStateBean)
    }

    fun returnUpdateTaskOrderState(): MediatorLiveData<CustomResponse<String>> {
        return mUpdateTaskOrderState
    }

    /**
     * 查询计划方量
     */
    fun getPlannedVolumeData(owner: LifecycleOwner, date: String) {
        GetPlannedVolumeDataCallback(owner, this, date)
    }

    fun returnPlannedVolumeData(): MediatorLiveData<CustomResponse<ArrayList<PlannedVolumeData>>> {
        return mPlannedVolumeData
    }

    /**
     * 客户类型下拉框
     */
    fun getCustomerTypeList(owner: LifecycleOwner) {
        // Results land in the LiveData returned by returnCustomerManagementBean. The name of that
        // return method does not follow the request's name.
        GetCustomerTypeListCallback(owner, this)
    }

    fun returnCustomerManagementBean(): MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>> {
        return mCustomerManagementBean
    }

    /**
     * 新增搅拌机
     */
    fun addBlenderDetails(owner: LifecycleOwner, name: String) {
        AddBlenderDetailsCallback(owner, this, name)
    }

    /**
     * Spelled as it stands; callers must use this exact name to reach mAddBlenderDetails.
     */
    fun retunrnAddBlenderDetails(): MediatorLiveData<CustomResponse<String>> {
        return mAddBlenderDetails
    }

    /**
     * 新增水泥品牌
     */
    fun addCementBrandDetails(owner: LifecycleOwner, name: String) {
        AddCementBrandDetailsCallback(owner, this, name)
    }

    fun retunrnAddCementBrandDetails(): MediatorLiveData<CustomResponse<String>> {
        return mAddCementBrandDetails
    }

    /**
     * 坍落度下拉框数据
     */
    fun getSlumpListData(owner: LifecycleOwner) {
        SlumpListDataResource(owner, this)
    }

    fun returnSlumpListData(): MediatorLiveData<CustomResponse<ArrayList<SlumpListBean>>> {
        return mSlumpListData
    }

    /**
     * 车号下拉框数据
     */
    fun getVehicleNumberListData(owner: LifecycleOwner) {
        VehicleNumberListResource(owner, this)
    }

    fun returnVehicleNumberListData(): MediatorLiveData<CustomResponse<ArrayList<VehicleNumberListBean>>> {
        return mVehicleNumberListData
    }

    /**
     * 强度等级下拉框
     */
    fun getStrengthGradeListData(owner: LifecycleOwner) {
        StrengthGradeListResource(owner, this)
    }

    fun returnStrengthGradeListData(): MediatorLiveData<CustomResponse<ArrayList<StrengthGradeListBean>>> {
        return mStrengthGradeListData
    }

    /**
     * 根据类型获取动态字段
     */
    fun getTaskManagerDynamicFields(owner: LifecycleOwner, type: String) {
        // type selects the set of dynamic fields. It is forwarded without any check.
        TaskManagerDynamicFieldsResource(owner, this, type)
    }

    fun returnTaskManagerDynamicFields(): MediatorLiveData<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
        return mTaskManagerDynamicFields
    }

    /**
     * 设备登录
     */
    fun loginDeviceData(account: String, password: String): DisposableSubscriber<LoginDeviceBean> {
        // Builds the sorted account/password map, then subscribes on the IO scheduler so the
        // network work runs off the main thread, and observes on the main thread. The subscriber
        // is returned so the caller can dispose it and stop delivery.
        var disposableSubscriber = mResponse.loginDeviceData(loginDeviceDataParams(account, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<LoginDeviceBean>() {
                    override fun onNext(loginDeviceBean: LoginDeviceBean) {
                        // postValue hands the value to the main thread. If several values arrive
                        // before it runs, observers see only the last one.
                        mLoginDeviceBean.postValue(loginDeviceBean)
                    }

                    override fun onError(t: Throwable?) {
                        // The toast and the error text appear only when both the throwable and its
                        // message are non-null and non-empty. Otherwise the failure has no visible
                        // effect, and mLoginDeviceBean keeps whatever value it last held.
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.message)) {
                                ToastUtils.showShort("设备登录失败")
                                errorReturn.postValue("设备登录失败")
                            }
                        }
                    }

                    // Nothing happens on completion, so observers learn of success only through a
                    // value arriving in mLoginDeviceBean.
                    override fun onComplete() {
                    }
                })
        return disposableSubscriber
    }

    fun returnLoginDeviceData(): MediatorLiveData<LoginDeviceBean> {
        return mLoginDeviceBean
    }

    /**
     * 获取设备在线状态
     */
    fun getDeviceStatus(vehiIdno: String): DisposableSubscriber<DeviceStatusBean> {
        // The vehicle id is passed straight to mResponse without a parameter map, unlike the other
        // two device calls.
        var disposableSubscriber = mResponse.getDeviceStatus(vehiIdno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<DeviceStatusBean>() {
                    override fun onNext(deviceStatusBean: DeviceStatusBean) {
                        mDeviceStatus.postValue(deviceStatusBean)
                    }

                    // A failure here only shows a toast. Nothing is posted, so mDeviceStatus keeps
                    // its previous value, and observers cannot tell a failed request from one
                    // still in progress.
                    override fun onError(t: Throwable?) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.message)) {
                                ToastUtils.showShort("获取设备在线状态失败")
                            }
                        }
                    }

                    override fun onComplete() {
                    }
                })
        return disposableSubscriber
    }

    fun returnDeviceStatus(): MediatorLiveData<DeviceStatusBean> {
        return mDeviceStatus
    }

    /**
     * 设备GPS状态
     */
    fun getDeviceGpsStatusData(vehiIdno: String, geoaddress: String, toMap: String, language: String): DisposableSubscriber<DeviceGpsStatusData> {
        // deviceGpsStatusDataParams adds the stored device session to the four arguments before
        // the request is built.
        var disposableSubscriber = mResponse.getDeviceGpsStatusData(deviceGpsStatusDataParams(vehiIdno, geoaddress, toMap, language))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<DeviceGpsStatusData>() {
                    override fun onNext(deviceGpsStatusData: DeviceGpsStatusData) {
                        mDeviceGpsStatusData.postValue(deviceGpsStatusData)
                    }

                    // Like the status call, a failure only shows a toast. mDeviceGpsStatusData is
                    // left unchanged and nothing goes to errorReturn.
                    override fun onError(t: Throwable?) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.message)) {
                                ToastUtils.showShort("获取GPS状态失败")
                            }
                        }
                    }

                    override fun onComplete() {
                    }
                })
        return disposableSubscriber
    }

    fun returnDeviceGpsStatusData(): MediatorLiveData<DeviceGpsStatusData> {
        return mDeviceGpsStatusData
    }

    /**
     * Returns a TreeMap, so keys come out in ascending string order no matter the order in which
     * they are inserted.
     */
    internal fun getTaskManagementListBeanRequestParam(current: String, size: String, startTime: String, endTime: String, orderNumber: String, projectName: String, type: String, state: String, stationName: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // These first six keys are always present, even when their value is an empty string.
        map["current"] = current
        map["size"] = size
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["orderNumber"] = orderNumber
        map["projectName"] = projectName
        // The last three filters are added only when non-empty. Example: type = "", state = "1",
        // stationName = "" gives the keys current, endTime, orderNumber, projectName, size,
        // startTime, state, in that sorted order.
        if (type.isNotEmpty()) map["type"] = type
        if (state.isNotEmpty()) map["state"] = state
        if (stationName.isNotEmpty()) map["stationName"] = stationName
        return map
    }

    fun requestSalesOrderDetailsParam(id: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // The caller's id is sent under the key code.
        map["code"] = id
        return map
    }

    fun requestCutomerTypeListParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // The method takes no arguments, so every call yields the same one-entry map with this
        // fixed category code.
        map["assistCategoryCode"] = "1001"
        return map
    }

    fun requestVehicleNumberListDataParam(state: String, isMaterial: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // Both values are always put in the map, even when empty. There is no optional filtering
        // here, unlike the list and transport builders.
        map["state"] = state
        map["isMaterial"] = isMaterial
        return map
    }

    fun requestPumpSupplierDataParam(addPumpSupplierBean: AddPumpSupplierBean): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // Copies exactly four bean fields, one per key. Any other data the bean carries is not
        // sent.
        map["checkCmptCode"] = addPumpSupplierBean.checkCmptCode
        map["checkCmptName"] = addPumpSupplierBean.checkCmptName
        map["useStatus"] = addPumpSupplierBean.useStatus
        map["assistCategoryCode"] = addPumpSupplierBean.assistCategoryCode
        return map
    }

    fun requestVehicleTransportDetailsParam(taskId: String, taskName: String, startDate: String, concreteOrderId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // Every key is optional here, so all-empty input gives an empty map. Passing only taskId =
        // "T1" gives {taskId=T1}.
        if (taskId.isNotEmpty()) map["taskId"] = taskId
        if (taskName.isNotEmpty()) map["taskName"] = taskName
        if (startDate.isNotEmpty()) map["startDate"] = startDate
        if (concreteOrderId.isNotEmpty()) map["concreteOrderId"] = concreteOrderId
        return map
    }

    /**
     * 设备登录参数
     */
    private fun loginDeviceDataParams(
            account: String,
            password: String
    ): MutableMap<String, String> {
        // sortedMapOf creates a sorted map, so account comes before password. This keeps the
        // ordering consistent with the TreeMap builders above.
        val params: MutableMap<String, String> = sortedMapOf()
        params["account"] = account
        params["password"] = password
        return params
    }

    /**
     * 设备GPS状态参数
     */
    private fun deviceGpsStatusDataParams(vehiIdno: String, geoaddress: String, toMap: String, language: String): MutableMap<String, String> {
        val params: MutableMap<String, String> = sortedMapOf()
        // The session is read from AppSPUtils each time this map is built, so the request sends
        // whatever value is stored there at that moment. The key sorts first among the five.
        params["jsession"] = AppSPUtils.getDeviceSession()
        params["vehiIdno"] = vehiIdno
        params["geoaddress"] = geoaddress
        params["toMap"] = toMap
        params["language"] = language
        return params
    }
}
