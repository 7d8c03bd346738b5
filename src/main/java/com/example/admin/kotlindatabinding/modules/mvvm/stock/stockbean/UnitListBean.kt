/*
 * Holds one record in a mutable data class, so equals, hashCode, toString and copy come from every
 * constructor property.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * With no default values, all 24 must be passed in; only checkCmptId and setBooksId are Int, and
 * the rest are non-null Strings.
 */
data class UnitListBean(
    var checkCmptId: Int,
    var subName: String,
    var subCode: String,
    var assistCategoryCode: String,
    var checkCmptCode: String,
    var checkCmptName: String,
    var specs: String,
    var unit: String,
    var commColor: String,
    var commBrand: String,
    var inventoryUnit: String,
    var useStatus: String,
    var deleteFlag: String,
    var setBooksId: Int,
    var tenantId: String,
    var createTime: String,
    var createBy: String,
    var modifyTime: String,
    var modifyBy: String,
    var assistAlias: String,
    var inventoryCategoryId: String,
    var unitList: String,
    var unitAllow: String,
    var companyCategoryId: String
)
