/*
 * Holds one vehicle pricing rule record as nineteen mutable, non-null String properties, so
 * numeric-looking values such as markUp or minCubicMeter stay text until parsed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * There is no no-argument constructor, so every value must be supplied, and the generated equals
 * compares all nineteen.
 */
data class CalculationRulesListBean(
    var createBy: String,
    var createTime: String,
    var cubicMeterFreight: String,
    var cwZwclVehiclePricingEntry: String,
    var deleteFlag: String,
    var mainId: String,
    var markUp: String,
    var minCubicMeter: String,
    var modifyBy: String,
    var modifyTime: String,
    var pouringTime: String,
    var remark: String,
    var setBooksId: String,
    var startingKilometers: String,
    var vehiclePricingCode: String,
    var vehiclePricingId: String,
    var vehiclePricingName: String,
    var workMethod: String,
    var workMethodId: String
)
