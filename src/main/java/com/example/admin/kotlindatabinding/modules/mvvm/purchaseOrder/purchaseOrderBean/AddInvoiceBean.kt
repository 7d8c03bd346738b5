/*
 * Mutable invoice record with BigDecimal amounts and a no-argument default constructor.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class AddInvoiceBean(var alreadyTicketAmount: java.math.BigDecimal?,var createTime:String?,var deleteFlag:Int,var invoiceDate: String?,var invoiceNumber:String?,var invoiceTitle:String?,var invtInvoiceId:String?,var noTicketAmount: java.math.BigDecimal?,var purchaseAmount: java.math.BigDecimal?,var setBooksId:String?,var supplierId:Long?,var thisTicketAmount: java.math.BigDecimal?){
    /**
     * createTime and the four string fields after deleteFlag start empty, deleteFlag starts at 0,
     * and every other field starts null.
     */
    constructor():this(null,"",0,"","","","",null,null,null,null,null)
}
