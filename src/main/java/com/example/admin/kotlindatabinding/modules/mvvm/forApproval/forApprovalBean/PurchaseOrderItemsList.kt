/*
 * Describes one purchase order line item, with its goods, quantity, price, warehouse and ids, as a
 * serializable data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.math.BigDecimal

data class PurchaseOrderItemsList(
        var commBrand: String?,
        var commColor: String?,
        var entryRemark: String?,
        var goodsAmount: String?,
        var goodsCode: String?,
        var goodsId: String?,
        var goodsName: String?,
        var goodsQuantity: String?,
        var inventoryType: String?,
        var specs: String?,
        var stockTypeId: String?,
        var subId: String?,
        var unit: String?,//单位
        var unitPrice: BigDecimal?,
        var whouseId: String?,
        var showStatus: Boolean = true,
        var purOrderEntryId: String?,
        var purchaseId: String?,
        var setBooksId: String?
):Serializable
