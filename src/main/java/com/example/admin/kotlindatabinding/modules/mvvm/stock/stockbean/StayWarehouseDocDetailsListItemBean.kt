/*
 * Mutable data-class row of a warehousing document: goods identity, BigDecimal quantities and
 * prices, audit fields and a checked flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

/**
 * All properties are constructor vars, so equals and hashCode include checked; mutating one after
 * storing an instance in a hash set or map makes it unfindable there.
 */
data class StayWarehouseDocDetailsListItemBean(
var warehousingEntryId: Int,
var warehousingId: String,
var goodsId: String,
var checkCmptId: String,
var checkCmptCode: String,
var checkCmptName: String,
var specs: String,
var unit: String,
var commColor: String,
var commBrand: String,
var goodsQuantity: BigDecimal,
var unitPrice: BigDecimal,
var goodsAmount: BigDecimal,
var unStorageQuantity: BigDecimal,
var issuedQuantity: BigDecimal,
var warehousingQuantity: String,
var state: String,
var entryRemark: String,
var deleteFlag: String,

var createTime: String,

var createBy: String,

var modifyTime: String,
var modifyBy: String,
var inventoryCategoryId: Int,
var checked: Boolean,
var goodsUnit: String,
var orderUnit: String
)
