/*
 * Holds one entry's fields as nullable, mutable strings, all defaulting to null so an empty
 * instance can be filled later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * Being a data class, equals, hashCode and copy compare or copy all nine properties.
 */
data class AddSalesUnitPriceBean(
    var checkCmptId: String? = null,
    var checkCmptName: String? = null,
    var startTime: String? = null,
    var contactUnitId: String? = null,
    var contactUnitName: String? = null,
    var unitPrice: String? = null,
    var pouringMethod: String? = null,
    var pouringMethodId: String? = null,
    var goodsUnit: String? = null
)
