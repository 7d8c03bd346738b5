/*
 * Holds one statement line with its amounts, product details and type code, and turns that code
 * into a display label; it implements Serializable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

data class SupplierStatementItemBean(
    var invoiceDate: String?,
    var invoiceNumber: String?,
    /*发票id*/
    var invtInvoiceId: String?,
    /*采购金额*/
    var purchaseAmount: BigDecimal?,
    /*付款金额*/
    var paymentAmount: BigDecimal?,
    /*退货金额*/
    var returnAmount: BigDecimal?,
    /*退款金额*/
    var refundAmount: BigDecimal?,
    /*应付余额*/
    var payableBalance: BigDecimal?,
    /*发票明细*/
    var computationList: ArrayList<ProductListItemBean>,
    /*发票类型 1：采购，2：付款，3：退货，4：退款*/
    var invoiceCatg: String?
) : Serializable {
    /**
     * Maps codes "1" to "4" to their labels, for example "2" gives the payment label; null or any
     * other code, such as "5", gives an empty string.
     */
    fun getInvoiceCatgName(): String =
            if (invoiceCatg == null) {
                ""
            } else {
                when (invoiceCatg) {
                    "1" -> "采购"
                    "2" -> "付款"
                    "3" -> "退货"
                    "4" -> "退款"
                    else -> ""
                }
            }
}
