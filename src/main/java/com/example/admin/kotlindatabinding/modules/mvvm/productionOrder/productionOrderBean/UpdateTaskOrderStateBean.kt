/*
 * Pairs a concreteOrderId with a state string; both default to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class UpdateTaskOrderStateBean(
    var concreteOrderId: String = "",
    var state: String = ""
)
