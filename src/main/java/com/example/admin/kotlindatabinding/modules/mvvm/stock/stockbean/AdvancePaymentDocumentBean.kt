/*
 * Holds one mutable, Serializable record of amounts, ids and audit strings; the no-argument
 * constructor lets an empty record be built and filled in afterwards.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only refundAmount may be null; equals, hashCode and copy use all sixteen properties.
 */
data class AdvancePaymentDocumentBean(
        var advPrAmount: BigDecimal,
        var advPrOrderId: String,
        var aprDate: String,
        var aprOrderId: String,
        var aprOrderNumber: String,
        var createBy: String,
        var createTime: String,
        var edAdvPrAmount: BigDecimal,
        var modifyBy: String,
        var modifyTime: String,
        var prOrderId: String,
        var setBooksId: String,
        var thAdvPrAmount: BigDecimal,
        var unAdvPrAmount: BigDecimal,
        var showDeleteView: Boolean,
        var refundAmount: BigDecimal?
) : Serializable {
    /**
     * Strings start empty, every amount (refundAmount included) starts at BigDecimal.ZERO, and
     * showDeleteView starts false.
     */
    constructor() : this(BigDecimal.ZERO, "", "", "","","","",
            BigDecimal.ZERO, "", "", "", "", BigDecimal.ZERO,
            BigDecimal.ZERO, false, BigDecimal.ZERO)
}
