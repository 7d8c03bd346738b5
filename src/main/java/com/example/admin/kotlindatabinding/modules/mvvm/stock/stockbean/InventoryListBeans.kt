package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

/**
 * 功能描述： 盘点列表实体bean
 **/
data class InventoryListBeans(
        var invCheckId: String?,
        var checkDetailId: Int?,
        var checkPeriod: String?,
        var whouseId: Int?,
        var whouseName: String?,
        var invTypeCode: String?,
        var invTypeName: String?,
        var checkStatus: String?,
        var setBooksId: Int?,
        var invCheckerId: Int?,
        var invCheckerName: String?,
        var checkTime: String?,
        var checkCmptId: Int?,
        var quantityBalance: BigDecimal?,
        var balanceQuantity: String?,
        var checkQuantity: String?,
        var profitLossQuantity: String?,
        var invtInvoiceId: Int?,
        var invoiceNumber: String?,
        var assistCategoryCode: String?,
        var checkCmptCode: String?,
        var checkCmptName: String?,
        var specs: String?,
        var unit: String?,
        var commColor: String?,
        var commBrand: String?,
        var deleteFlag: String?,
        var modifyTime: String?,
        var modifyBy: String?,
        var supplierId: Int?,
        var supplierName: String?,
        var inventoryCategoryId: Int?,
        var cwKcCheckMultiunitList: ArrayList<MoreUnitInventoryBean>?,
        var deputyUnit: String?,
        var deputyUnitQuantity: String?,
        var enablePairUnits: String,
        var cwZwclMeterUnitList: ArrayList<SelectInventoryUnitsBean>?
)
