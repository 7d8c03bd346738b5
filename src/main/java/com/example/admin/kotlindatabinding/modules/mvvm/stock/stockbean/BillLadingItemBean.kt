/*
 * Holds one line item entirely as mutable text: quantities, unit prices, amounts, timestamps and
 * flags are all Strings, so any arithmetic or comparison must parse them first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * No parameter is nullable or has a default, so every value must be supplied, and the generated
 * equals, hashCode and copy cover every property.
 */
data class BillLadingItemBean(
    var checkCmptCode: String,
    var checkCmptName: String,
    var commBrand: String,
    var commColor: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var deliveryEntryId: String,
    var deliveryOrderId: String,
    var goodsAmount: String,
    var goodsId: String,
    var goodsCode: String,
    var goodsInQuantity: String,
    var goodsName: String,
    var goodsQuantity: String,
    var goodsRemarks: String,
    var goodsUnitPrice: String,
    var invoiceType: String,
    var isInvoices: String,
    var modifyBy: String,
    var modifyTime: String,
    var setBooksId: String,
    var specs: String,
    var unit: String,
    var invoiceAmount: String,
    var invoiceQuantity: String,
    var invoiceRemark: String,
    var goodsUnit: String
)
