/*
 * Gathers vehicle monitoring and concrete delivery calls behind mRrsEncryptApi from
 * BaseAppResponse, with each method a direct pass-through returning the api's Flowable. The device
 * and vehicle queries return their beans directly: login, device status, vehicle status, GPS,
 * track playback, alarms and video capture. The vehicle list, tank cars, attachment upload and
 * delivery record calls wrap their results in CustomResponse. Callers therefore handle two
 * response shapes, depending on the method. No state is kept between calls.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddOutboundOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AllTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CommercialConcreteDeliveryList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmStatusListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceStatusBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LoginDeviceBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTrackPlaybackData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VideoCaptureBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

class BusinessMixMonitoringResponse : BaseAppResponse() {

    //获取企业车辆列表数据
    fun getDeviceListData(): Flowable<CustomResponse<ArrayList<DeviceListBean>>> =
        mRrsEncryptApi.getDeviceListData()

    //登录设备账号
    fun loginDeviceData(@QueryMap map: Map<String, String>): Flowable<LoginDeviceBean> =
        mRrsEncryptApi.loginDeviceData(map)

    //获取设备状态
    fun getDeviceStatus(@Query("vehiIdno") vehiIdno: String): Flowable<DeviceStatusBean> =
        mRrsEncryptApi.getDeviceStatus(vehiIdno)

    //获取车辆状态查询
    fun getVehicleStatusData(@QueryMap map: Map<String, String>): Flowable<VehicleStatusData> =
        mRrsEncryptApi.getVehicleStatusData(map)

    //获取位置及速度信息请求
    fun getDeviceGpsStatusData(@QueryMap map: Map<String, String>): Flowable<DeviceGpsStatusData> =
        mRrsEncryptApi.getDeviceGpsStatusData(map)

    //设备轨迹回放
    fun getVehicleTrackPlayback(@QueryMap map: Map<String, String>): Flowable<VehicleTrackPlaybackData> =
        mRrsEncryptApi.getVehicleTrackPlayback(map)

    //历史告警查询
    fun getDeviceAlarmStatusListData(@QueryMap map: Map<String, String>): Flowable<DeviceAlarmStatusListData> =
        mRrsEncryptApi.getDeviceAlarmStatusListData(map)

    //实时告警查询
    fun getDeviceAlarmListData(@QueryMap map: Map<String, String>): Flowable<DeviceAlarmListData> =
        mRrsEncryptApi.getDeviceAlarmListData(map)

    //获取名下全部罐车信息
    fun getAllTankCarsList(): Flowable<CustomResponse<AllTankCarsListBean>> =
        mRrsEncryptApi.getAllTankCarsList()

    //回车拍照指令
    fun getVideoCapture(@QueryMap map: Map<String, String>): Flowable<VideoCaptureBean> =
        mRrsEncryptApi.getVideoCapture(map)

    //上传附件
    fun uploadAttachments(@PartMap parts: List<MultipartBody.Part>):
            Flowable<CustomResponse<List<VoucherEncloseBean>>> =
        mRrsEncryptApi.uploadAttachments(parts)

    //保存拍照数据
    fun saveCommercialConcreteDeliveryVideo(@Body body: RequestBody): Flowable<CustomResponse<Any>> =
        mRrsEncryptApi.saveCommercialConcreteDeliveryVideo(body)

    //获取小票视频页面
    fun getCommercialConcreteDeliveryVideoList(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<CommercialConcreteDeliveryList>> =
        mRrsEncryptApi.getCommercialConcreteDeliveryVideoList(map)

    //删除小票视频
    fun deleteCommercialConcreteDeliveryVideo(@Query("id") id: String):
            Flowable<CustomResponse<String>> =
        mRrsEncryptApi.deleteCommercialConcreteDeliveryVideo(id)

    //砼混监控页面 获取车辆信息
    fun getConcreteDeliveryDetailsList(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ProductionListBean>> =
        mRrsEncryptApi.getConcreteDeliveryDetailsList(map)

    //保存数据至商砼小票
    fun saveDeliveryReceiptData(@Body addOutboundOrderBean: AddOutboundOrderBean):
            Flowable<CustomResponse<Any>> =
        mRrsEncryptApi.saveDeliveryReceiptData(addOutboundOrderBean)
}
