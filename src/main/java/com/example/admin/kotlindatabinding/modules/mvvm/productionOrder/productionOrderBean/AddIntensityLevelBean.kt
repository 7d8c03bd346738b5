package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 添加烈度
 */
data class AddIntensityLevelBean(
    var intensityLevelName: String = "",
    var type: String = "",
    var fullName: String = ""
)
