/*
 * Carries an order id and its auditor state as mutable strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class CancelOrderBean(
    var auditorState: String,
    var concreteOrderId: String
) {
    /**
     * Empty-string defaults allow creation before both fields are assigned.
     */
    constructor() : this("" ,"")
}
