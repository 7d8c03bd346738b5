/*
 * Holds one record of 24 nullable String values in a single mutable data class, with no behavior
 * beyond what Kotlin generates for data classes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

/**
 * Every property defaults to null, so the class can be built with no arguments and filled in
 * later. Quantities, amounts and dates are kept as raw strings with no parsing or validation.
 * equals, hashCode, toString and copy cover all 24 properties.
 */
data class AddOutsourcingDocumentBean(
    var accountsPayable: String? = null,
    var checkCmptCode: String? = null,
    var checkCmptId: String? = null,
    var checkCmptName: String? = null,
    var freight: String? = null,
    var msId: String? = null,
    var msName: String? = null,
    var outsourcingDeduction: String? = null,
    var outsourcingExpenses: String? = null,
    var outsourcingOrderCode: String? = null,
    var outsourcingOrderId: String? = null,
    var paid: String? = null,
    var preparedBy: String? = null,
    var processingOrderId: String? = null,
    var productionById: String? = null,
    var qualifiedQuantity: String? = null,
    var remark: String? = null,
    var specs: String? = null,
    var taskDate: String? = null,
    var taskNumber: String? = null,
    var unit: String? = null,
    var unpaid: String? = null,
    var unqualifiedQuantity: String? = null,
    var workingHours: String? = null
)
