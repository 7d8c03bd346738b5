/*
 * Holds one inventory record; every value, quantities included, is a non-null String that callers
 * must parse.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Mutating any var changes equals and hashCode results.
 */
data class SiteInventoryBean(
    var inventoryId: String,
    var stockName: String,
    var setBooksId: String,
    var deleteFlag: String,
    var createTime: String,
    var createBy: String,
    var modifyTime: String,
    var modifyBy: String,
    var warningValue: String,
    var burstValue: String,
    var stockId: String,
    var actualQty: String,
    var outQty: String,
    var materialID: String,
    var inQty: String,
    var stationID: String
)
