/*
 * Holds one page of payment-order results, with the paging counters on the outer class and one
 * RecordsDTO per row in records. Every field is a mutable var that a caller fills in, and nothing
 * here checks that the counters match the list size.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.io.Serializable
import java.math.BigDecimal

/**
 * All paging fields start null, so a reader must handle a missing value apart from zero or false.
 */
class PaymentOrderBeans: Serializable {

    var total: Int? = null
    var size: Int? = null
    var current: Int? = null
    /**
     * The elements are untyped, so each one needs a cast before use.
     */
    var orders: List<*>? = null
    var hitCount: Boolean? = null
    var searchCount: Boolean? = null
    var pages: Int? = null
    /**
     * Rows of this page. Null and an empty list are different states.
     */
    var records: List<RecordsDTO>? = null


    /**
     * As an inner class, each row holds a reference to its enclosing page, so a row can only be
     * built through a PaymentOrderBeans instance, and serializing a row also writes that page.
     * Most row fields start null, but endPrDate and cashierTmplCatgId start as empty strings and
     * isChecked starts as false.
     */
    inner class RecordsDTO: Serializable {

        /**
         * The amounts use BigDecimal, which keeps exact decimal values with no binary
         * floating-point rounding.
         */
        var uncoveredAmount: BigDecimal? = null
        var certificateId: String? = null
        var receiptsPaymentsName: String? = null
        var prDate: String? = null
        var superiorOrderNumber: String? = null
        var cashSubjectName: String? = null


        /**流水号*/
        var orderNumber:String? = null
        /**单据类别*/
        var orderCatg: String? = null

        //核销
        var chargeAgainstAmount: BigDecimal? = null
        //凭证号
        var certificateNum: String? = null
        //凭证字
        var certificateWord: String? = null
        /**开始日期*/
        var startPrDate: String? = null
        /**付款日期--》核销日期*/
        var endPrDate="";
        /**单据金额*/
        var documentAmount: BigDecimal?  = null
        /**P, 应付款单据状态, Y, 正常（未全部核销）, 正常
         P, 应付款单据状态, A, 审核, 审核
         P, 应付款单据状态, N, 完结（全部核销）, 完结
         P, 应付款单据状态, D, 删除, 删除*/
        var auditorState:String? = null
        /**摘要*/
        var orderAbstract:String? =null
        /**收款对象id*/
        var payeeId:Int?=null
        var  tmplCatgName:String?=null
        /**凭证类别 ID*/
        var cashierTmplCatgId = ""
        /**科目id */
        var cashSubjectId:Int? = null;
        /**机构id*/
        var transUnitId:Int? = null;
        /**账套id*/
        var setBooksId:Int? = null;

        /**是否选中*/
        var isChecked: Boolean = false


        //应收金额   贵司应付
        var acPayRecAmount: BigDecimal? = null
        /**预付款金额  贵司进账*/
        var advancePrAmount: BigDecimal? = null
        /**收款金额  修理进账*/
        var prAmount: BigDecimal? = null
        //摊销
        var thChargeAgainstAmount: BigDecimal? = null
        //摊销
        var thPayRecAmount: BigDecimal? = null


        //接收单位Id
        var receiptsPaymentsId: String? = null
        /**明细id*/
        var containId: String? = null
        /**收款对象Name*/
        var payeeName: String? = null
        /**机构Name*/
        var transUnitName:String? = null



        /**收付款金额*/
        var collectionPaymentAmount: BigDecimal? = null



        var auditorId: Int? = null;
        var auditorName: String? = null;
        var auditorTime: String? = null;
        var createBy: String? = null;
        var createTime: String? = null;
        var modifyBy: String? = null;
        var modifyTime: String? = null;
        var deleteFlag: String? = null;


        /**发票id 发票号码*/
        var invtInvoiceCode: String? = null
        var invtInvoiceId: Int? = null;
        /**发票上级id 费用id*/
        var superiorPrOrderId: String? = null
        /**
         * This id is an Int, while superiorPrOrderId above is a String, so comparing the two needs
         * a conversion.
         */
        var prOrderId: Int? = null;

    }
}
