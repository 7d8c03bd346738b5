/*
 * Holds one purchase order's invoicing row: order, invoiced, uninvoiced and current amounts as
 * nullable BigDecimal, dates and date-range bounds as strings, plus non-null selection flags and
 * an isReturnOrder string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.math.BigDecimal

/**
 * Every property is a var in the primary constructor, so equals, hashCode and copy cover all of
 * them, isChecked included; changing any field changes the hash, so an instance changed while used
 * as a HashSet element or HashMap key can no longer be found there. Only isChecked,
 * nonOptionalStatus and isReturnOrder must be given non-null.
 */
data class PurchaseInvoiceListBean(
    /** 已开票金额  */
    var alreadyTicketAmount: BigDecimal?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var flag: String?,
    /**发票金额 */
    var invoiceAmount: BigDecimal?,
    /** 发票日期 */
    var invoiceDate: String?,
    var invoiceDateEnd: String?,
    var invoiceDateStart: String?,
    var invoiceNumber: String?,
    /** 发票抬头 */
    var invoiceTitle: String?,
    /** 开票行ID */
    var invtInvoiceId: Long?,
    var modifyBy: String?,
    var modifyTime: String?,
    /** 未开票金额 */
    var noTicketAmount: BigDecimal?,
    var paymentState: String?,
    /** 订单金额 */
    var purchaseAmount: BigDecimal?,
    /** 订单日期 */
    var purchaseDate: String?,
    var purchaseDateEnd: String?,
    var purchaseDateStart: String?,

    /** 订单ID  */
    var purchaseInvoiceId: Long?,
    /** 订单单号 */
    var purchaseNumber: String?,

    var setBooksId: Long?,
    var supplierId: Long?,
    var supplierName: String?,
    /** 本次开票金额 */
    var thisTicketAmount: BigDecimal?,

    /** 单可选择状态 */
    var isChecked: Boolean,
    /** 不可操作 */
    var nonOptionalStatus: Boolean,
    /**当前开票金额*/
    var currentInvoicingAmount: String?,

    /**标识  */
    var isReturnOrder: String
  )
