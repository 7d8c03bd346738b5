/*
 * Holds one vehicle's record as mutable string fields that all default to empty, so it can be
 * built without arguments and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * As a data class, equality and copy() cover every field.
 */
data class AddVehicleBean(
    var companyName: String = "",
    var driver1: String = "",
    var driver2: String = "",
    var fload: String = "",
    var iload: String = "",
    var mileage: String = "",
    var purchseDate: String = "",
    var state: String = "",
    var stationID: String = "",
    var stationName: String = "",
    var truckID: String = "",
    var videoDeviceNo: String = "",
    var videoDeviceUname: String = "",
    var videoDevicePass: String = "",
    var isDelivery: String = ""
)
