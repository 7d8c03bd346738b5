/*
 * Holds one payment order row: identifiers, dates, counterparties, audit and voucher fields,
 * several BigDecimal amounts, attached document lists and a selection flag. Everything is a
 * mutable var in the primary constructor, so the data-class equals, hashCode, copy and toString
 * cover every field. Implementing java.io.Serializable lets an instance go through Java
 * serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Because isChecked and all other fields are mutable and part of equals/hashCode, changing any of
 * them changes equality. An instance held as a HashSet element or HashMap key can then no longer
 * be found. Amounts are BigDecimal, so compare them with compareTo: equals treats 1.0 and 1.00 as
 * different.
 */
data class PaymentOrderListItemBean constructor(
        var prOrderId: String,//付款订单ID
        var orderCatg: String,//订单类别
        var invtInvoiceId: String,//开票ID
        var invtInvoiceCode: String,//开票单号
        var orderNumber: String,//订单单号
        var prDate : String,//付款日期
        var startPrDate : String,//付款日期 开始搜索时间
        var endPrDate : String,//付款日期 结束搜索时间
        var transUnitId: String,//往来单位编码
        var transUnitName: String,//往来单位名称
        var orderAbstract: String,//订单摘要
        var prAmount: BigDecimal,//付款金额
        var payeeId: String,//收款单位ID
        var payeeName: String,//收款单位名称
        var cashSubjectId: String,//付款科目ID
        var cashSubjectName: String,//付款科目名称
        var auditorId: String,//审核人ID
        var auditorState: String,//审核状态
        var auditorName: String,//	审核人
        var auditorTime: String,//审核时间
        var setBooksId: String,//帐套ID
        var createTime: String,//创建时间
        var createBy: String,//创建人
        var modifyTime: String,//修改时间
        var modifyBy: String,//修改人
        var certificateWord: String,//凭证字
        var certificateNum: String,//凭证号
        var certificateId: String,//凭证ID
        var cashierTmplCatgId: String,//凭证模板大类
        var receiptsPaymentsId: String,//收支项目id
        var tmplCatgName: String,//模板大类名称
        var tmplCatgCode: String,//模板大类编码
        var receiptsPaymentsName: String,//收支项目
        var collectionPaymentAmount: BigDecimal,//后台付款金额
        var thAppliedAmount: BigDecimal?,//退货申请金额
        var containId: String,//模糊查询ID
        var superiorPrOrderId: String,//上级付款单号
        var superiorOrderNumber: String,//原订单号
        var deleteFlag: String,// 删除标识
        var advancePrAmount: BigDecimal,//冲销预付款
        var thChargeAgainstAmount: BigDecimal,//退货冲账金额
        var thPayRecAmount: BigDecimal,//退货过账金额
        var chargeAgainstAmount: BigDecimal,//冲账金额
        var uncoveredAmount: BigDecimal,//未冲销金额
        var depositBank: String,//开户银行
        var bankAccount: String,//银行账号
        var orderRemarks: String,//备注
        var acPayRecAmount: BigDecimal,//订单过账金额
        var isRefundOrder: String,//1：退货转付款 0：非退货转付款
        var cwZwclAdvancePayReceOrderList: ArrayList<AdvancePaymentDocumentBean>?,//预付款凭证
        var cwZwclPayReceDocsList: ArrayList<PurchaseBillBean>?,//采购票据凭证
        var isChecked: Boolean,//是否已经选中了待核销订单
        var accessoryList : ArrayList<AccessoryListBean>,
        var fileIds : String?,
        var prPurpose : String,//转账用途
        var refundAmount : BigDecimal,//已退货金额
        var thDiscountAmount : BigDecimal//退货大折金额
        ) : Serializable {

    // Builds an empty item with strings as "", amounts as BigDecimal.ZERO, isRefundOrder as "0"
    // and isChecked false. thAppliedAmount, fileIds and the two voucher lists start null and need
    // null checks. prAmount.add(x) works at once. Arguments are positional, and most are Strings,
    // so a shifted value still compiles. arrayListOf() gives each instance its own list.
    constructor() : this("", "", "", "", "", "", "",
            "", "", "", "", BigDecimal.ZERO,
            "", "", "", "",
            "", "", "", "",
            "","","","",
            "", "", "", "",
            "","", "", "", "", BigDecimal.ZERO,null,
            "","","","", BigDecimal.ZERO,
            BigDecimal.ZERO,BigDecimal.ZERO,BigDecimal.ZERO,BigDecimal.ZERO,
            "","", "", BigDecimal.ZERO,"0",null,null,false,arrayListOf(),null,"",BigDecimal.ZERO,BigDecimal.ZERO)
}
