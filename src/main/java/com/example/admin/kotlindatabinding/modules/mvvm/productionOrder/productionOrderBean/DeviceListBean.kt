/*
 * Holds one vehicle's identifiers plus its video device number, user name and password as a
 * serializable value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

data class DeviceListBean(
        var TruckID:String,
        var truId:String,
        var vehicleNum:String,
        var videoDeviceNo:String,
        var videoDevicePass:String,
        var videoDeviceUname:String
):Serializable
