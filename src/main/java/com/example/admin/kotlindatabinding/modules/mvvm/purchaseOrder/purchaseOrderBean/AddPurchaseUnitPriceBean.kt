/*
 * Holds a unit price with its check component, start time and contact unit as six nullable
 * strings. The no-argument constructor sets each of them to null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class AddPurchaseUnitPriceBean(
    var checkCmptId: String?,
    var checkCmptName: String?,
    var startTime: String?,
    var contactUnitId: String?,
    var contactUnitName: String?,
    var unitPrice: String?

) {
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        null
    )

}
