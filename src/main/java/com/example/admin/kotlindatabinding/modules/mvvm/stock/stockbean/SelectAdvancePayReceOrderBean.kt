/*
 * Holds one receipt or payment order record as a Kotlin data class, so equals, hashCode, toString
 * and copy are generated from every constructor property. Every field is a non-null var with no
 * default, so callers must supply all of them at construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

/**
 * Amounts use BigDecimal so decimal values stay exact. None is derived from another here (for
 * example uncoveredAmount is not computed from chargeAgainstAmount), so whoever sets them must
 * keep them consistent. Dates and times are plain Strings that are never parsed.
 */
data class SelectAdvancePayReceOrderBean(
    var orderCatg: String, //单据分类
    var invtInvoiceId: Long, //发票id
    var invtInvoiceCode: String, //发票编码
    var orderNumber: String, //单据编号
    var prDate: String,
    var startPrDate: String,
    var endPrDate: String,
    var transUnitId: Long,
    var transUnitName: String,
    var orderAbstract: String,
    var prAmount: BigDecimal, //收付款金额
    var payeeId: Long,
    var payeeName: String,
    var cashSubjectId: Long,
    var cashSubjectName: String,
    var auditorId: String, //审核人ID
    var auditorState: String, //审核状态
    var auditorName: String, //审核接收人
    var auditorTime: String, //审核时间
    var prOrderId: Long, //收付款主键
    var setBooksId: Long,
    var createTime: String,
    var createBy: String,
    var modifyTime: String,
    var modifyBy: String,
    var tificateWord: String, //凭证字
    var certificateNum: String, //凭证号
    var certificateId: Long, //凭证ID
    var cashierTmplCatgId: Long, //出纳票据模板分类ID
    var receiptsPaymentsId: Long, //票据模板主键id(票据类型)
    var tmplCatgName: String,
    var receiptsPaymentsName: String,
    var documentAmount: BigDecimal,
    var collectionPaymentAmount: BigDecimal,
    var containId: Long,
    var superiorPrOrderId: Long,
    var superiorOrderNumber: String,
    var deleteFlag: Long,
    var advancePrAmount: BigDecimal,
    var thChargeAgainstAmount: BigDecimal,
    var thPayRecAmount: BigDecimal,
    var chargeAgainstAmount: BigDecimal,
    var uncoveredAmount: BigDecimal,
    var depositBank: String,
    var bankAccount: String,
    var orderRemarks: String,
    var acPayRecAmount: BigDecimal
)
