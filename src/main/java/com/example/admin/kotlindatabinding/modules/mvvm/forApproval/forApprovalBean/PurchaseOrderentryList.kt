/*
 * Holds the goods, quantity, price and stock details of one purchase order entry as a serializable
 * data class. Most values are nullable strings, while unitPrice and the two quantity limits are
 * BigDecimal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.math.BigDecimal

data class PurchaseOrderentryList(
    var commBrand: String?,
    var commColor: String?,
    var entryRemark: String?,
    var goodsAmount: String?,
    var goodsCode: String?,
    var goodsId: String?,
    var goodsName: String?,
    var goodsQuantity: String?,//总数
    var inventoryType: String?,
    var specs: String?,
    var stockTypeId: String?,
    var subId: String?,
    var unit: String?,
    var unitPrice: BigDecimal?,
    var whouseId: String?,
    var showStatus: Boolean = true,
    var purOrderEntryId: String?,
    var purchaseId: String?,
    var setBooksId: String?,
    var maxGoodsQuantity: BigDecimal?,//最大总数
    var totalRemainingQuantity: BigDecimal?,//剩余的数量
) : Serializable {
    /**
     * The no-argument constructor sets every BigDecimal field, purOrderEntryId and purchaseId to
     * null, showStatus to true and each other string to empty.
     */
    constructor() : this(
        "", "", "", "", "", "", "", "", "", "", "", "", "",
        null, "", true, null, null, "", null, null,
    )
}
