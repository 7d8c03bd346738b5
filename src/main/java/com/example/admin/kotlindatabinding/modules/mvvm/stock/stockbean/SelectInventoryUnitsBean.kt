/*
 * Holds one inventory unit record: naming and rate data, its base unit, a list of deputy units,
 * stock and subject mapping fields, and price and quantity figures as strings. Every field is
 * nullable, and the class is Serializable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import java.io.Serializable

data class SelectInventoryUnitsBean(
    var meterUnitId: String?,
    var unitEnName: String?,
    var unitName: String?,
    var unitType: String?,
    var unitCategory: String?,
    var unitRate: String?,
    var basicsUnitId: String?,
    var basicsUnitName: String?,
    var deleteFlag: String?,
    var deputyMeterUnit: ArrayList<SelectUnitsBean>?,
    var mappingStockCode: String?,
    var mappingStockId: String?,
    var mappingStockName: String?,
    var mappingSubjectCode: String?,
    var mappingSubjectId: String?,
    var mappingSubjectName: String?,
    var basicUnitQuantity: String?,
    var unitPrice: String?,
    var quantityBalance: String?,
    var checkQuantity: String?,
    var cache: String? = null
) : Serializable {
    /**
     * The no-argument constructor sets each string to empty, except checkQuantity, which starts at
     * "0". It leaves deputyMeterUnit and cache null.
     */
    constructor() : this(
        "", "", "", "", "", "", "", "", "", null,
        "", "", "", "", "", "", "", "", "", "0", null
    )
}
