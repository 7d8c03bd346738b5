/*
 * Holds one purchase-order line item as a mutable data class. Every property is nullable, and all
 * are strings except the Long goodsId, so quantities, amounts and prices must be parsed before any
 * arithmetic. The getter-style extensions below return those properties unchanged.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * Equality, hashCode, toString and copy use all twenty constructor properties. Because they are
 * var, changing one after the object goes into a hash set or map key changes its hash.
 */
data class AddPurchaseOrderListBean(
    var commBrand: String?,
    var commColor: String?,
    var entryRemark: String?,
    var goodsAmount: String?,
    var goodsCode: String?,
    var goodsId: Long?,
    var goodsName: String?,
    var goodsUnit: String?,
    var goodsQuantity: String?,
    var inventoryType: String?,
    var specs: String?,
    var stockTypeId: String?,
    var stockTypeName: String?,
    var subId: String?,
    var unit: String?,
    var unitPrice: String?,
    var isKcDeliveryOrder: String?,
    var goodsDeliveredQuantity: String?,
    var shippedQuantity: String?,
    var basicUnitQuantity: String?

) {
    /**
     * Sets every property to null except goodsId, which starts at 0L, and isKcDeliveryOrder, which
     * starts non-null. Null checks on those two therefore fail for an empty row.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        null,
            null,
        null,
        null,
        null,
        null,
        null,
        "",
        null,
        null,
        null
    )
}

// Java-style accessors for the calls of ActivityEditPurchaseOrderDetails.
fun AddPurchaseOrderListBean.getCommBrand() = commBrand
fun AddPurchaseOrderListBean.getCommColor() = commColor
fun AddPurchaseOrderListBean.getEntryRemark() = entryRemark
fun AddPurchaseOrderListBean.getGoodsAmount() = goodsAmount
fun AddPurchaseOrderListBean.getGoodsCode() = goodsCode
fun AddPurchaseOrderListBean.getGoodsDeliveredQuantity() = goodsDeliveredQuantity
fun AddPurchaseOrderListBean.getGoodsId() = goodsId
fun AddPurchaseOrderListBean.getGoodsName() = goodsName
fun AddPurchaseOrderListBean.getGoodsQuantity() = goodsQuantity
fun AddPurchaseOrderListBean.getGoodsUnit() = goodsUnit
fun AddPurchaseOrderListBean.getInventoryType() = inventoryType
fun AddPurchaseOrderListBean.getShippedQuantity() = shippedQuantity
fun AddPurchaseOrderListBean.getSpecs() = specs
fun AddPurchaseOrderListBean.getStockTypeId() = stockTypeId
fun AddPurchaseOrderListBean.getStockTypeName() = stockTypeName
fun AddPurchaseOrderListBean.getUnit() = unit
fun AddPurchaseOrderListBean.getUnitPrice() = unitPrice
/**
 * Returns the String? value, not a Boolean.
 */
fun AddPurchaseOrderListBean.isKcDeliveryOrder() = isKcDeliveryOrder
