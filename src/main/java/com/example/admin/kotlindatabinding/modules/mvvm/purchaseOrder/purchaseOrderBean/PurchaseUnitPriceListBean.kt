/*
 * Mutable data class holding one unit-price rule record, with all twelve fields, including times,
 * flags and the price itself, kept as String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class PurchaseUnitPriceListBean(
    var checkCmptId: String,
    var checkCmptName: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var ruleCategory: String,
    var ruleId: String,
    var setBooksId: String,
    var startTime: String,
    var contactUnitId: String,
    var contactUnitName: String,
    var unitPrice: String
)
