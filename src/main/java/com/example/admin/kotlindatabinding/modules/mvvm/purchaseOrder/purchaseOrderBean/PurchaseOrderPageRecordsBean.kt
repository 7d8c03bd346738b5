/*
 * Holds one purchase order record as a mutable data class, with totals and quantities as
 * BigDecimal and most other values as strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.math.BigDecimal

/**
 * Every property is a constructor var, so equals, hashCode and copy cover all of them, including
 * isChecked, and changing one alters equality; only deliveryMethod accepts null.
 */
data class PurchaseOrderPageRecordsBean(
    var amountTotal: BigDecimal,
    var auditorId: String,
    var auditorName: String,
    var auditorState: String,
    var auditorTime: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var deliveryDate: String,
    var mainId: String,
    var materialRequirementsId: String,
    var modifyBy: String,
    var modifyTime: String,
    var orderDate: String,
    var orderNumber: String,
    var orderRemark: String,
    var orderState: String,
    var orderFormState: String,
    var preparedBy: String,
    var preparedById: Int,
    var purchaseOrderId: Int,
    var purchaseQuantity: BigDecimal,
    var purchaserId: Int,
    var purchaserName: String,
    var quantityTotal: BigDecimal,
    var setBooksId: Int,
    var supplierId: Int,
    var supplierName: String,
    var isChecked: Boolean,
    var deliveredQuantity: String,
    var deliveryMethod: String?
)
