/*
 * Holds one set of production-order quantities, counts and plan details, keeping every value as a
 * String with no parsing or checks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * All fifteen properties are constructor parameters without defaults, so each must be supplied,
 * and equals, hashCode and copy cover all of them.
 */
data class PlannedVolumeData(
    var concreteQuantity: String,
    var mortarQuantity: String,
    var ehVal: String,
    var esVal: String,
    var endCount: String,
    var outCount: String,
    var planCount: String,
    var planDate: String,
    var plannedVolume: String,
    var plannedVolumes: String,
    var projectName: String,
    var purchaseQuantity: String,
    var quantity: String,
    var shVal: String,
    var ssVal: String
)
