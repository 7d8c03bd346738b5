/*
 * Holds one material's production, shipment, stock and purchase figures for a production date, all
 * kept as Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Every field is required, with no defaults; quantity alone has no inline label.
 */
data class SalesVolumeBean(

        var endCount: String,//已生产数量
        var outCount: String,//已发货数量
        var planCount: String,//可发货数量
        var planDate: String,//生产日期
        var plannedVolume: String,//计划生产量
        var plannedVolumes: String,//可用库存量
        var projectName: String,//物料名称
        var purchaseQuantity: String,//采购量
        var quantity: String
)
