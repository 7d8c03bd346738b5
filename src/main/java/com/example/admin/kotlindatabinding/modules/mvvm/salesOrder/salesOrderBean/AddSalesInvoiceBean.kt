/*
 * Data holder for a sales invoice with four nullable BigDecimal amounts; most text fields default
 * to empty strings, while setBooksId and customerId start as null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.math.BigDecimal

/**
 * Amounts default to null rather than zero, so callers must null-check before arithmetic;
 * deleteFlag is the only non-nullable field and starts at 0.
 */
data class AddSalesInvoiceBean(var alreadyTicketAmount: BigDecimal? = null,
                               var createTime: String? = "",
                               var deleteFlag: Int = 0,
                               var invoiceDate: String? = "",
                               var invoiceNumber: String? = "",
                               var invoiceTitle: String? = "",
                               var invtInvoiceId: String? = "",
                               var noTicketAmount: BigDecimal? = null,
                               var salesAmount: BigDecimal? = null,
                               var setBooksId: String? = null,
                               var customerId: Long? = null,
                               var thisTicketAmount: BigDecimal? = null)
