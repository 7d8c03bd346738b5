package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

// 车辆状态模型
data class VehicleNumberListBean (
        var companyName:String,
        var deliveryID:String,
        var driver1:String,
        var driver2:String,
        var fload:String,
        var iload:String,
        var intensityLevel:String,
        var isMaterial:String,
        var mileage:String,
        //型号
        var modal:String,
        var outmasterId:String,
        var processingStatus:String,
        var productionTime:String,
        var purchseDate:String,
        var queueTime:String,
        var remainingLoad:String,
        var remainingTime:String,
        var setBooksId:String,
        //状态
        var state:String,
        var stationID:String,
        var stationName:String,
        var truId:String,
        //车牌号
        var truckID:String
)
