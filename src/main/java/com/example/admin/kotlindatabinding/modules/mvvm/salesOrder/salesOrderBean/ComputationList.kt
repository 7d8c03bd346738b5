/*
 * Holds one mutable record of amounts, quantities and prices (as BigDecimal), identifiers (as
 * Long) and text fields, including times kept as String, and can be written with Java
 * serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * All 27 properties are nullable and have no default, so each constructor call must pass every one
 * of them, with null where a value is absent. The generated equals and hashCode cover every
 * property, and BigDecimal equality counts scale, so a unitPrice of 1.0 and one of 1.00 make two
 * instances unequal. Because every property is a var, changing one after the object is stored in a
 * hash-based set or map changes its hash.
 */
data class ComputationList(var amountBalance: BigDecimal?,
                           var checkCmptCode: String?,
                           var checkCmptId: Long?,
                           var checkCmptName: String?,
                           var commBrand: String?,
                           var commColor: String?,
                           var createBy: String?,
                           var createTime: String?,
                           var deleteFlag: String?,
                           var inventoryCategoryId: Long?,
                           var invoiceAmount: BigDecimal?,
                           var invoiceEntryId: Long?,
                           var invoiceQuantity: BigDecimal?,
                           var invoiceRemark: String?,
                           var invoiceType: String?,
                           var invtInvoiceId: Long?,
                           var modifyBy: String?,
                           var modifyTime: String?,
                           var quantityBalance: BigDecimal?,
                           var salesAmount: BigDecimal?,
                           var sellingPrice: BigDecimal?,
                           var setBooksId: Long?,
                           var specs: String?,
                           var supplierId: Long?,
                           var supplierName: String?,
                           var unit: String?,
                           var unitPrice: BigDecimal?):Serializable
