/*
 * Holds one stock record as thirty non-null, mutable String properties, so numeric-looking values
 * such as quantity and the inventory limits must be parsed before any arithmetic.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Equality, hashCode and copy cover every property, so changing a var after using the bean as a
 * hash key changes its hash.
 */
data class YclStockBean (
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
var maximumInventory: String,
var minimumInventory: String,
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
)
