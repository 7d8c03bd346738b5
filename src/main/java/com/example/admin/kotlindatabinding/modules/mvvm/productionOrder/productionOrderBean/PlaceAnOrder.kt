/*
 * Mutable record of order quantities and an auditor state, all stored as strings that default to
 * empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Quantities are text here, so they must be converted before any arithmetic.
 */
data class PlaceAnOrder(
        var auditorState: String = "",
        var concreteOrderId: String = "",
        var issueQuantity: String = "",
        var mortarQuantlty: String = "",
        var pianQuantity: String = "",
        var truckQuantity: String = ""
)
