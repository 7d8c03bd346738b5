/*
 * Holds one purchase invoicing record in a data class whose properties are all nullable and
 * mutable; money amounts are BigDecimal and dates are plain strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.math.BigDecimal

/**
 * equals, hashCode and copy use all 26 properties, and BigDecimal equality counts scale, so 1.0
 * and 1.00 make records unequal.
 */
data class PurchaseInvoicingRecordBean(
    var alreadyTicketAmount: BigDecimal?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var flag: String?,
    var invoiceAmount: BigDecimal?,
    var invoiceDate: String?,
    var invoiceDateEnd: String?,
    var invoiceDateStart: String?,
    var invoiceNumber: String?,
    var invoiceTitle: String?,
    var invtInvoiceId: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var noTicketAmount: BigDecimal?,
    var paymentState: String?,
    var purchaseAmount: BigDecimal?,
    var purchaseDate: String?,
    var purchaseDateEnd: String?,
    var purchaseDateStart: String?,
    var purchaseInvoiceId: Long?,
    var purchaseNumber: String?,
    var setBooksId: Long?,
    var supplierId: Long?,
    var supplierName: String?,
    var thisTicketAmount: BigDecimal?
)
