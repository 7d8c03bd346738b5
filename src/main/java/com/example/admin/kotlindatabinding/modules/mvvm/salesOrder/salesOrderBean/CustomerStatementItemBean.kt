/*
 * Serializable mutable record of one statement entry, with nullable amounts and a category code
 * that invoiceCatgName turns into a display label.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

data class CustomerStatementItemBean(
    // 发生时间
    var invoiceDate:String?,
    var invoiceNumber:String?,
    var invtInvoiceId:String?, // 订单ID
    // 销售内容
    var salesAmount: BigDecimal?,
    // 收款内容
    var receivableAmount: BigDecimal?,
    // 退货内容
    var returnAmount: BigDecimal?,
    // 退款内容
    var refundAmount: BigDecimal?,

    // 结算金额
    var receivableBalance: BigDecimal?,
    var computationList: ArrayList<ComputationList>, // 结算方式
    //1销售;2收款;3退货;4退款
    var invoiceCatg: String?
):Serializable{
    // 业务类型
    val invoiceCatgName: String
        get() {
            // Codes "1" to "4" each return their label, e.g. "3" returns 退货.
            when (invoiceCatg) {
                "1" -> return "销售"
                "2" -> return "收款"
                "3" -> return "退货"
                "4" -> return "退款"
            }
            // Null or any other code falls through the when to an empty label.
            return ""
        }
}
