package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 设置实验配方
 */
data class SettingTheExperimentalRecipeBean(
    var auditorState: String = "",

    var concreteOrderId: String = "",

    var productName: String = "",

    var recipeName: String = ""
)
