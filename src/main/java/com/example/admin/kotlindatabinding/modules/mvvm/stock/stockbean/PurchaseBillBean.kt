/*
 * Holds one purchase invoice record: string ids, users and times, plus BigDecimal invoiced,
 * received, offset and unreceived amounts, each defaulting to empty or zero so it can be built
 * without arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable works because String, BigDecimal and Boolean fields all serialize; as a data class,
 * equals and copy cover every field, showDeleteView included.
 */
data class PurchaseBillBean(
        var createBy: String="",
        var createTime: String ="",
        //金额
        var invoiceAmount: BigDecimal = BigDecimal.ZERO,
        var invoiceDate: String="",
        var invoiceNumber: String="",
        var invtInvoiceId: String ="",
        var modifyBy: String="",
        var modifyTime: String ="",
        var prDocId : String="",
        var prOrderId :String="",
        //已收票金额
        var receivedPaidAmount : BigDecimal = BigDecimal.ZERO,
        var setBooksId :String="",
        //冲减总额  退货总额
        var thReceivedPaidAmount : BigDecimal = BigDecimal.ZERO,
        //未收票金额
        var unReceivedPaidAmount :BigDecimal = BigDecimal.ZERO,
        var showDeleteView: Boolean = false
):Serializable
