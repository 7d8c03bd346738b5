/*
 * Holds one purchase order's header fields, audit state, supplier, purchaser and totals, along
 * with its entry lines, as a mutable data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

/**
 * Every property is non-null and has no default, so callers must pass all of them; the generated
 * equals and hashCode also compare the entry list by its contents.
 */
data class PurchaseOrderDetails2(
    var amountTotal: BigDecimal,
    var auditorId: String,
    var auditorState: String,
    var auditorTime: String,
    var createBy: String,
    var createTime: String,
    var deliveryDate: String,
    var orderDate: String,
    var orderNumber: String,
    var orderRemark: String,
    var orderState: String,
    var preparedBy: String,
    var preparedById: Int,
    var purchaseOrderEntry: ArrayList<CwKcDeliveryOrderEntryList>,
    var purchaseQuantity: String,
    var purchaseOrderId: Int,
    var setBooksId: String,
    var purchaserId: Int,
    var purchaserName: String,
    var quantityTotal: BigDecimal,
    var supplierId: Int,
    var supplierName: String
)
