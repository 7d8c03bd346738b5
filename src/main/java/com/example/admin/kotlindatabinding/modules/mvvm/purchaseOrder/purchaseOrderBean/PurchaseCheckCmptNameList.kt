/*
 * Holds one check component record as a mutable data class whose every property is a non-null
 * String, including quantity-like and time-like values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * As a data class, equals, hashCode, toString and copy cover all 28 constructor properties; none
 * has a default, so a caller must pass every value when constructing one.
 */
data class PurchaseCheckCmptNameList(
        var assistAlias: String,
        var assistCategoryCode: String,
        var burstValue: String,
        var checkCmptCode: String,
        var checkCmptId: String,
        var checkCmptName: String,
        var commBrand: String,
        var commColor: String,
        var companyCategoryId: String,
        var createBy: String,
        var createTime: String,
        var deleteFlag: String,
        var inventoryCategoryId: String,
        var inventoryUnit: String,
        var invoiceType: String,
        var modifyBy: String,
        var modifyTime: String,
        var quantity: String,
        var setBooksId: String,
        var specs: String,
        var subCode: String,
        var subName: String,
        var tenantId: String,
        var unit: String,
        var unitAllow: String,
        var unitList: String,
        var useStatus: String,
        var warningValue: String
){
}
