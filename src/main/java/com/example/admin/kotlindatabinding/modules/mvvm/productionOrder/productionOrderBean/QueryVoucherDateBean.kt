/*
 * Carries one record as seventeen non-null, mutable String properties, so even creditAmount,
 * debitAmount and accountingPeriod stay as text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * As a data class, its equals, hashCode, copy and toString use every property.
 */
data class QueryVoucherDateBean(
    var accountModelName: String,
    var accountProcessName: String,
    var accountingPeriod: String,
    var annenNum: String,
    var billNum: String,
    var certificateId: String,
    var certificateNum: String,
    var certificateWord: String,
    var creditAmount: String,
    var debitAmount: String,
    var generationTime: String,
    var origin: String,
    var postStatus: String,
    var preparedBy: String,
    var reviewBy: String,
    var reviewFlag: String,
    var setBooksId: String
)
