package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 选择出库单
 */
data class SelectIssueDocBean(
    var truId: String = "",              //车辆GPS唯一标识

    var remainingLoad: String = "0",     //车辆的剩余装载量

    var outmasterId: String = ""         //出库表id

)
