/*
 * Holds one stock invoice header nested under invtInvoiceEntry; the text fields start as null and
 * the id and number fields start empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

/**
 * A stock invoice header as ActivityNewEditBusinessProductDetails.invoicesSelectfinished reads it.
 */
class InvoicesEntryBean {
    /**
     * Starts as an empty entry rather than null.
     */
    var invtInvoiceEntry: InvtInvoiceEntry = InvtInvoiceEntry()

    class InvtInvoiceEntry {
        var clntName: String? = null
        var createdName: String? = null
        var clntusCntcName: String? = null
        var cmptName: String? = null
        var remarks: String? = null
        var imprtType: String? = null
        var cntcName: String? = null
        var addr: String? = null
        var isWhouse: String? = null
        var deptName: String? = null
        var deptName2: String? = null
        var spName: String? = null
        var invoiceDate: String? = null
        // whouseId, msId, warehouseId, cmptId, clntId and invoiceNumber default to "" rather than
        // null, so readers can use them without null checks.
        var whouseId: String = ""
        var msId: String = ""
        var warehouseId: String = ""
        var cmptId: String = ""
        var clntId: String = ""
        var whouseName: String? = null
        var paymentWarning: String? = null
        var invoiceNumber: String = ""
    }
}
