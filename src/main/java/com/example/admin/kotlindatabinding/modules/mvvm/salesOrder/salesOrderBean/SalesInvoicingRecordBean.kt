package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.math.BigDecimal

//开票记录
data class SalesInvoicingRecordBean(
        var alreadyTicketAmount: BigDecimal? ,
        var collectionState: String? ,
        var createBy: String? ,
        var createTime: String? ,
        var customerId: Long? ,
        var customerName: String? ,
        var deleteFlag: String? ,
        var flag: String? ,
        var invoiceAmount: BigDecimal? ,
        var invoiceDate: String? ,
        var invoiceDateEnd: String? ,
        var invoiceDateStart: String? ,
        var invoiceNumber: String? ,
        var invoiceTitle: String? ,
        var invtInvoiceId: Long? ,
        var modifyBy: String? ,
        var modifyTime: String? ,
        var noTicketAmount: BigDecimal? ,
        var salesAmount: BigDecimal? ,
        var salesDate: String? ,
        var salesDateEnd: String? ,
        var salesDateStart: String? ,
        var salesInvoiceId: Long? ,
        var salesNumber: String? ,
        var setBooksId: Long? ,
        var thisTicketAmount: BigDecimal?

)
