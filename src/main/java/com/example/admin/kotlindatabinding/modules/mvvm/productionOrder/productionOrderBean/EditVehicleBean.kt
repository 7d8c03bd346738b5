/*
 * Holds a record of 26 mutable string fields; as a data class it gets equals, hashCode, copy and
 * toString over every field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Only the last four fields are non-nullable.
 */
data class EditVehicleBean(var companyName:String?,var driver1:String?,var driver2:String?,var fload:String?,var iload:String?,
                           var mileage:String?,var purchseDate:String?,var state:String?,var stationID:String?,var stationName:String?,
                           var truckID:String?,var deliveryID:String?,var intensityLevel:String?,var modal:String?,var outmasterId:String?,
                           var processingStatus:String?,var productionTime:String?,var queueTime:String?,var remainingLoad:String?,
                           var setBooksId:String?,var remainingTime:String?,var truId:String?,var videoDeviceNo:String,var videoDeviceUname:String,
                           var videoDevicePass:String,var isDelivery:String){
    /**
     * Fills all 26 parameters with empty strings, so a fresh instance holds no nulls.
     */
    constructor():this("","","","","","","","","","","","","","","","","",
            "","","","","","","","","")
}
