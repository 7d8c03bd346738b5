/*
 * Gives callers one place to reach the task, order, lookup-list, customer and vehicle-device
 * requests of the inherited mRrsEncryptApi. Every method hands its arguments to the api method of
 * the same purpose and returns that call's Flowable as is. Nothing here maps, caches or schedules,
 * so request building, error handling and threading come from mRrsEncryptApi and the subscriber.
 * The class keeps no fields, so its methods can be called in any order and any number of times.
 * Most results come wrapped in CustomResponse, but the four device and GPS calls return their bean
 * directly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class TaskManagementResponse:BaseAppResponse() {


    /**
     * 获取任务管理列表数据接口
     */
    fun getTaskManagementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<TaskManagementListData>> {
        // Every key and value in the map is chosen by the caller; nothing is added, defaulted or
        // checked here before it is passed on.
        return mRrsEncryptApi.getTaskManagementListData(map)
    }

    fun getTaskActionSettingsData(): Flowable<CustomResponse<TaskActionSettingsData>> {
        // Takes no arguments, so each call asks for the same settings resource and the caller
        // cannot narrow it.
        return mRrsEncryptApi.getTaskActionSettingsData()
    }

    /**
     * 删除任务管理列表数据接口
     */
    fun deleteTaskManagementDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>> {
        // ids is one String passed through as a single value, so any joining of several ids must
        // happen before this call.
        return mRrsEncryptApi.deleteTaskManagementDetails(ids)
    }

    /**
     * 获取任务管理编号接口
     */
    fun getTaskManagementNumber(@Query("date") date:String): Flowable<CustomResponse<String>> {
        // date is sent as given with no parsing or formatting here, so the caller must supply it
        // in the form the server expects. The new number comes back as the String payload.
        return mRrsEncryptApi.getTaskManagementNumber(date)
    }

    /**
     * 保存任务任务管理数据接口
     */
    fun saveTaskData(@Body addTaskListBean:AddTaskListBean): Flowable<CustomResponse<String>> {
        // Saving and editing (editTaskData) take the same AddTaskListBean type but go to different
        // api methods, so picking the wrong one for a new or an existing task sends the data to
        // the other server call.
        return mRrsEncryptApi.saveTaskData(addTaskListBean)
    }

    /**
     * 获取浇筑方式下拉选择列表接口
     */
    fun getPouringMethodListData(@Query("type") type:String): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
        // VehicleCostManagementResponse has the same pass-through to
        // mRrsEncryptApi.getPouringMethodListData, so a change to that api method affects both
        // classes.
        return mRrsEncryptApi.getPouringMethodListData(type)
    }

    /**
     * 获取销售订单详情数据接口
     */
    fun getSalesOrderDeatils(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SalesOrderDetailsBean>> {
        // Delegates to getSalesOrderDeatils3 rather than to an api method of the same name, so
        // renaming either side must keep this pairing in step.
        return mRrsEncryptApi.getSalesOrderDeatils3(map)
    }

    /**
     * 获取任务管理详情数据接口
     */
    fun getTaskDetails(@Query("id") id:String): Flowable<CustomResponse<TaskManagementListBean>> {
        // The payload is one TaskManagementListBean for the given id, while the list call above
        // returns a TaskManagementListData.
        return mRrsEncryptApi.getTaskDetails(id)
    }

    /**
     * 修改任务管理数据接口
     */
    fun editTaskData(@Body addTaskListBean: AddTaskListBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.editTaskData(addTaskListBean)
    }

    fun getStationNumber(): Flowable<CustomResponse<ArrayList<StationNumberBean>>> {
        return mRrsEncryptApi.getStationNumber()
    }

    /**
     *获取砼强度等级列表数据接口
     */
    fun getCementGradeListData(): Flowable<CustomResponse<ArrayList<CementGradeListBean>>> {
        return mRrsEncryptApi.getCementGradeListData()
    }

    /**
     *产生订单接口
     */
    fun placeAnOrder(@Body placeAnOrder: PlaceAnOrder): Flowable<CustomResponse<String>> {
        // The three order-state calls below each send a whole bean and get back only a String
        // payload. None of them returns the changed record.
        return mRrsEncryptApi.placeAnOrder(placeAnOrder)
    }

    /**
     *取消订单接口
     */
    fun getCancelOrder(@Body cancelOrderBean: CancelOrderBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getCancelOrder(cancelOrderBean)
    }

    /**
     *修改任务订单状态接口
     */
    fun updateTaskOrderState(@Body updateTaskOrderStateBean: UpdateTaskOrderStateBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.updateTaskOrderState(updateTaskOrderStateBean)
    }

    /**
     *获取计划方量数据接口
     */
    fun getPlannedVolumeData(@Query("date") date:String): Flowable<CustomResponse<ArrayList<PlannedVolumeData>>> {
        return mRrsEncryptApi.getPlannedVolumeData(date)
    }

    /**
     * 获取客户列表
     */
    fun getCustomerTypeList(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        // Unlike the other map-taking methods here, this one takes a MutableMap and passes on the
        // same reference, not a copy made here.
        return mRrsEncryptApi.getCustomerTypeList(map)
    }

    /**
     * 添加车辆型号信息
     */
    fun addBlenderDetails(@Query("name")name:String): Flowable<CustomResponse<String>> {
        // This call and addCementBrandDetails each send only a name string, which is not trimmed
        // or checked for blanks here.
        return mRrsEncryptApi.addBlenderDetails(name)
    }

    /**
     * 添加水泥牌号信息
     */
    fun addCementBrandDetails(@Query("name")name:String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.addCementBrandDetails(name)
    }

    /**
     *获取坍落度列表数据接口
     */
    fun getSlumpListData(@Query("type")type:String): Flowable<CustomResponse<ArrayList<SlumpListBean>>> {
        return mRrsEncryptApi.getSlumpListData(type)
    }

    /**
     *获取车牌列表数据接口
     */
    fun getVehicleNumberListData(@QueryMap map:Map<String,String>): Flowable<CustomResponse<ArrayList<VehicleNumberListBean>>> {
        return mRrsEncryptApi.getVehicleNumberListData(map)
    }
    /**
     * 获取混凝土强度等级
     */
    fun getStrengthGradeListData(): Flowable<CustomResponse<ArrayList<StrengthGradeListBean>>> {
        return mRrsEncryptApi.getStrengthGradeListData()
    }

    /**
     *获取任务管理动态添加字段名称接口
     */
    fun getTaskManagerDynamicFields(@Query("type")type:String): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
        // type is forwarded unchanged, as in getPouringMethodListData and getSlumpListData; the
        // result is a list of RecipeFieldNameListData.
        return mRrsEncryptApi.getTaskManagerDynamicFields(type)
    }

    /**
     *单点用户登录GPS设备登录接口
     */
    fun loginDeviceData(@QueryMap map:Map<String,String>): Flowable<LoginDeviceBean> {
        // This call and the three after it return their beans without the CustomResponse wrapper.
        // Callers therefore cannot reuse the handling they use for the other methods and must read
        // any status from each bean itself.
        return mRrsEncryptApi.loginDeviceData(map)
    }

    fun getDeviceStatus(@Query("vehiIdno") vehiIdno:String): Flowable<DeviceStatusBean> {
        // Only the single vehiIdno string is passed on, exactly as received.
        return mRrsEncryptApi.getDeviceStatus(vehiIdno)
    }

    /**
     * 获取车辆实时数据
     */
    fun getVehicleStatusData(@QueryMap map:Map<String,String>): Flowable<VehicleStatusData> {
        return mRrsEncryptApi.getVehicleStatusData(map)
    }

    /**
     * 获取车辆GPS信息
     */
    fun getDeviceGpsStatusData(@QueryMap map:Map<String,String>): Flowable<DeviceGpsStatusData> {
        return mRrsEncryptApi.getDeviceGpsStatusData(map)
    }

    /**
     *获取搅拌机列表数据接口
     */
    fun getMixerListData(): Flowable<CustomResponse<ArrayList<MixerListBean>>> {
        return mRrsEncryptApi.getMixerListData()
    }

    /**
     * 保存砼强度等级
     */
    fun saveIntensityLevel(@Body addIntensityLevelBean: AddIntensityLevelBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveIntensityLevel(addIntensityLevelBean)
    }

    /**
     * 获取车辆在途信息
     */
    fun getVehicleTransportDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VehicleTransportDetailsBean>> {
        return mRrsEncryptApi.getVehicleTransportDetails(map)
    }

    /**
     *获取泵站供应商列表数据接口
     */
    fun getPumpSupplierListData(): Flowable<CustomResponse<ArrayList<PumpSupplierBean>>> {
        return mRrsEncryptApi.getPumpSupplierListData()
    }

    /**
     *保存泵站供应商列表数据接口
     */
    fun savePumpSupplierBean(@Body addPumpSupplierBean: AddPumpSupplierBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.savePumpSupplierBean(addPumpSupplierBean)
    }

    /*
      *获取业务员列表接口
      */
    fun getSalesManListData(): Flowable<CustomResponse<ArrayList<String>>> {
        // The payload is a list of plain Strings rather than beans, so each entry carries no
        // fields beyond its text.
        return mRrsEncryptApi.getSalesManListData()
    }

    /*
      *新增客户接口
      */
    fun addCustomerData(@Body addCustomerDataBean: AddCustomerDataBean): Flowable<CustomResponse<String>> {
        // As with the other save calls, the result is only a String payload inside CustomResponse,
        // not the created customer.
        return mRrsEncryptApi.addCustomerData(addCustomerDataBean)
    }


}
