/*
 * Holds one item record as mutable properties (text fields, BigDecimal quantities and prices, and
 * Long ids) with no logic of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * As a data class, equals, hashCode, toString and copy cover all 29 properties. None has a
 * default, so callers must pass every one. Only checkCmptId is non-nullable, so missing values
 * elsewhere are passed as null.
 */
data class MaterialReturnSheetItemBean(
    var amount: java.math.BigDecimal?,
    var applyType: String?,
    var checkCmptCode: String?,
    var checkCmptId: Long,
    var claimQuantity: String?,
    var commBrand: String?,
    var commColor: String?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var demandQuantity: java.math.BigDecimal?,
    var goodsType: String?,
    var goodsTypeId: String?,
    var mainId: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var price: java.math.BigDecimal?,
    var processingEntryId: Long?,
    var processingOrderId: Long?,
    var purpose: String?,
    var quotaExpend: java.math.BigDecimal?,
    var remark: String?,
    var returnQuantity: java.math.BigDecimal?,
    var setBooksId: Long?,
    var specs: String?,
    var stockQuantity: java.math.BigDecimal?,
    var stuffName: String?,
    var unit: String?,
    var useQuantity: java.math.BigDecimal?

)
