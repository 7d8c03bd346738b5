/*
 * Holds one sales invoice row: invoice and sales amounts, dates, identifiers and customer fields,
 * plus a non-null selection flag and a non-null status flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.math.BigDecimal

/**
 * Every constructor property feeds the generated equals, hashCode and copy, including isChecked.
 * Toggling a row's check state therefore changes its hash. Only the two Boolean flags and
 * isReturnOrder reject null. salesAmount and currentInvoicingAmount are Strings, while the other
 * amounts are BigDecimal.
 */
data class SalesInvoiceListBean(
        var alreadyTicketAmount: BigDecimal?,
        var collectionState: String?,
        var createBy: String?,
        var createTime: String?,
        var customerId: String?,
        var customerName: String?,
        var deleteFlag: String?,
        var flag: String?,
        var invoiceAmount: BigDecimal?,
        var invoiceDate: String?,
        var invoiceDateEnd: String?,
        var invoiceDateStart: String?,
        var invoiceNumber: String?,
        var invoiceTitle: String?,
        var invtInvoiceId: Long?,
        var modifyBy: String?,
        var modifyTime: String?,
        var noTicketAmount: BigDecimal?,
        var salesAmount: String?,
        var salesDate: String?,
        var salesDateEnd: String?,
        var salesDateStart: String?,
        var salesInvoiceId: Long?,
        var salesNumber: String?,
        var setBooksId: Long?,
        var thisTicketAmount: BigDecimal?,
        var isChecked: Boolean,//是否被勾选了
        var nonOptionalStatus: Boolean,
        var currentInvoicingAmount: String?,//这次开票
        var isReturnOrder: String
)
