/*
 * Holds one delivery order record as plain data: almost every field is a non-null String,
 * alongside a Boolean checked flag and an ArrayList of BillLadingItemBean entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * No property has a default, so callers must pass every value; the generated equals and hashCode
 * cover the mutable list and checked flag, so changing either alters equality.
 */
data class BillLadingBean(
    var setBooksId: String,
    var auditState: String,
    var auditTime: String,
    var auditorId: String,

    var auditorName: String,
    var consigneeId: String,
    var consigneeName: String,
    var createBy: String,
    var createTime: String,
    var current: String,
    var cwKcDeliveryOrderEntryVOList: ArrayList<BillLadingItemBean>,
    var deleteFlag: String,
    var deliveryAmount: String,
    var deliveryCode: String,
    var deliveryDate: String,
    var deliveryOrderId: String,
    var deliveryQuantity: String,
    var deliveryRemarks: String,
    var forwardingUnitId: String,
    var forwardingUnitName: String,
    var freightCharge: String,
    var hitCount: String,
    var inStockQuantity: String,
    var modifyBy: String,
    var modifyTime: String,
    var purchaseOrderId: String,
    var orderNumber: String,
    var checked: Boolean,
    var invoiceDate: String,
    var orderDate: String
)
