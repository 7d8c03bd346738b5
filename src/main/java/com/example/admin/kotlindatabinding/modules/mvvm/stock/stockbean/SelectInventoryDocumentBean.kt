/*
 * Holds one inventory-count document as a selectable, Serializable row, carrying its amounts, a
 * checked flag, this time's refund and the amount already paid.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 选择盘点单
 */
data class SelectInventoryDocumentBean(
    var inventoryId:Long,/*盘点单流水*/
    var inventoryNumber:String,/*盘点单单号*/
    var inventorySumAmount:BigDecimal,/*盘点单金额*/
    var inventoryAmount:BigDecimal,/*盘点单现有库存*/
    var inventoryDate:String,/*盘点单日期*/

    var checked:Boolean,/*是否选中*/
    /**
     * 本次返款金额
     */
    var refundAmount:BigDecimal?,
    /**
     * 已付款金额
     */
    var receivedPaidAmount:BigDecimal
): Serializable {
    /**
     * Fills every field with zero, an empty string or false; refundAmount starts at
     * BigDecimal.ZERO, although that field also accepts null.
     */
    constructor() : this(0L,"",BigDecimal.ZERO,BigDecimal.ZERO,"",false,BigDecimal.ZERO, BigDecimal.ZERO)
}
