/*
 * Holds one delivery-order entry as a mutable record in which every value, including quantities,
 * prices and flags, is a String, so callers must parse numbers themselves.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * Being a data class, equality, hashing, copy and toString cover all 26 constructor properties.
 */
data class CwKcDeliveryOrderEntryList(

    var commBrand:String,
    var commColor:String,
    var createBy:String,
    var createTime:String,
    var entryRemark:String,
    var goodsAmount:String,
    var goodsCode:String,
    var goodsId:String,
    var goodsName:String,
    var goodsDeliveredQuantity:String,
    var goodsQuantity:String,
    var goodsState:String,
    var goodsUnitPrice:String,
    var inventoryType:String,
    var invoiceType:String,
    var isKcDeliveryOrder:String,
    var purOrderEntryId:String,
    var purchaseOrderId:String,
    var specs:String,
    var unit:String,
    var unitPrice:String,
    var modifyBy:String,
    var modifyTime:String,
    var setBooksId:String,
    var deleteFlag:String,
    var goodsUnit:String
) {
    /**
     * Fills every field with an empty string except deleteFlag, which gets "0". The defaults are
     * positional, so reordering the primary parameters would move that "0" onto another field.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "0",
        ""
    )
}
