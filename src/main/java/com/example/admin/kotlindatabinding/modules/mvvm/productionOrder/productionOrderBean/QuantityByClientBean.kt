package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 按客户统计生产单
 * */
data class QuantityByClientBean(
    var projectCmpy: String,
    var companyName: String,
    var intensityLevel: String,
    var quantity: String
)
