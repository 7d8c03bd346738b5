/*
 * Holds one order entry's fields as a mutable data class that Java serialization can write out.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * No property has a default, so all twenty-six arguments are required, though each may be null;
 * amounts and quantities are BigDecimal while unitPrice is a String.
 */
data class SalesOrderCwZwclSalesOrderEntry(
		var commBrand: String?,
		var commColor: String?,
		var createBy: String?,
		var createTime: String?,
		var deleteFlag: String?,
		var entryRemark: String?,
		var goodsAmount: BigDecimal?,
		var goodsCode: String?,
		var goodsId: String?,
		var goodsName: String?,
		var goodsQuantity: BigDecimal?,
		var goodsState: String?,
		var mainId: String?,
		var modifyBy: String?,
		var modifyTime: String?,
		var orderEntryId: String?,
		var quantity: BigDecimal?,
		var salesOrderId: Long?,
		var setBooksId: Long?,
		var shippedQuantity: BigDecimal?,
		var specs: String?,
		var stockTypeId: Long?,
		var stockTypeName: String?,
		var unit: String?,
		var unitPrice: String?,
		var whouseId: Long?): Serializable
