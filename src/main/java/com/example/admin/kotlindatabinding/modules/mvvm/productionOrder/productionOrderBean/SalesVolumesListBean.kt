package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Shares field names with SalesVolumeBean, but planCount, plannedVolumes and purchaseQuantity mean
 * different quantities here.
 */
data class SalesVolumesListBean(
        var concreteQuantity: String,//累计混凝土质损
        var endCount: String,//已生产数量
        var mortarQuantity: String,//累计砂浆质损
        var outCount: String,//已发货数量
        var planCount: String,//在制数量
        var planDate: String,//生产日期
        var plannedVolume: String,//计划生产量
        var plannedVolumes: String,//销量计划量
        var projectName: String,//物料名称
        var purchaseQuantity: String,//出库
        var quantity: String//库存
)
