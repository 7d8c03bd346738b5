/*
 * Holds one sales order detail line as a mutable Kotlin data class, carrying goods, quantity,
 * price, stock and warehouse values mostly as nullable strings, plus a list of selectable
 * measurement units.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean

import java.util.ArrayList

/**
 * Every property has a default, so a no-argument instance is possible: goodsId starts at 0L,
 * deleteFlag at "0", and each instance gets its own empty unit list. copy() passes along the same
 * list reference rather than a new one.
 */
data class SalesOrderDetailsListItemBean(
        var commBrand: String? = null,
        var commColor: String? = null,
        var entryRemark: String? = null,
        var goodsAmount: String? = null,
        var goodsCode: String? = null,
        var goodsId: Long? = 0L,
        var goodsName: String? = null,
        var goodsQuantity: String? = null,
        var inventoryType: String? = null,
        var specs: String? = null,
        var stockTypeId: String? = null,
        var stockTypeName: String? = null,
        var subId: String? = null,
        var unit: String? = null,
        var unitPrice: String? = null,
        var deleteFlag: String? = "0",
        var basicUnitQuantity: String? = "",
        var isTemplInventory: String = "",//（0：否	1：是）是否是模板库存产生的数据
        var goodsQuantity2: String? = null,
        var inventoryCategoryId: String? = null,
        var voucherTemplateEntryId: String? = null,
        var voucherTemplateId: String? = null,
        var whouseId: String? = null,
        var whouseName: String? = null,
        var cwZwclMeterUnitList:ArrayList<SelectUnitsBean> = ArrayList()//计量单位
)
