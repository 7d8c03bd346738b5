/*
 * Holds one entry of a material return sheet: material identity, price, return and use quantities,
 * amount, plus audit fields, all nullable and mutable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal

/**
 * Prices, amounts and quantities are BigDecimal, so decimal values keep exact scale, and equals
 * and copy cover all seventeen properties.
 */
data class MaterialReturnSheetItemBean2(
        var createBy: String?,           //创建人
        var createTime: String?,
        var deleteFlag: String?,
        var entryRemark: String?,
        var goodsId: Long?,
        var mainId: String?,
        var materialCode: String?,
        var materialName: String?,
        var modifyBy: String?,
        var modifyTime: String?,
        var price: BigDecimal?,
        var returnMaterialId: Long?,
        var rmAmount: BigDecimal?,
        var rmEntryId: Long?,
        var rmQuantity: BigDecimal?,
        var setBooksId: Long?,
        var useQuantity: BigDecimal?
)
