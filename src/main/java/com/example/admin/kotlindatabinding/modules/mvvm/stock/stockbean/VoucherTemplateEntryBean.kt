/*
 * Holds one entry of a voucher template: goods, warehouse, supplier, invoice and price values,
 * audit fields and a list of selectable units. It is Java-serializable, and its data-class
 * equality and copy cover every property.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean

import java.io.Serializable

/**
 * Every property is a non-null mutable String except the unit list, so amounts and prices are text
 * and must be parsed before arithmetic. Serializing fails at runtime unless each SelectUnitsBean
 * in the list is also serializable.
 */
data class VoucherTemplateEntryBean(
        var checkCmptCode: String,
        var checkCmptId: String,
        var checkCmptName: String,
        var commBrand: String,
        var commColor: String,
        var createBy: String,
        var createTime: String,
        var deleteFlag: String,
        var foldWhouseId: String,
        var foldWhouseName: String,
        var inventoryCategoryId: String,
        var invoiceAmount: String,
        var invoiceQuantity: String,
        var invoiceRemark: String,
        var modifyBy: String,
        var modifyTime: String,
        var quantityBalance: String,
        var salesAmount: String,
        var sellingPrice: String,
        var specs: String,
        var supplierId: String,
        var supplierName: String,
        var unit: String,
        var unitPrice: String,
        var voucherTemplateEntryId: String,
        var voucherTemplateId: String,
        var whouseId: String,
        var whouseName: String,
        var invoiceType:String,
        var goodsUnit:String,
        var cwZwclMeterUnitList:ArrayList<SelectUnitsBean>
) : Serializable {
}
