/*
 * Holds one response of inventory rows together with industryType and pages. RecordsDTO implements
 * java.io.Serializable while the outer class does not, so a single row can be passed on alone.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean

class InventoryAdjustmentSheetInventorysListBean {
    var industryType: String = ""
    var pages: Int = 0
    var records: ArrayList<RecordsDTO> = ArrayList()

    class RecordsDTO : java.io.Serializable {
        var calloutEntryId: Int = 0
        var checkCmptCode: String = ""
        var checkCmptId: Int = 0
        var checkCmptName: String = ""
        var commBrand: String = ""
        var commColor: String = ""
        // Each row carries its own list of SelectUnitsBean units, empty by default.
        var cwZwclMeterUnitList: ArrayList<SelectUnitsBean> = ArrayList()
        var inventoryCategoryId: String = ""
        var invoiceType: String = ""
        var prefDeliveryUnit: String = ""
        // quantityBalance is the only nullable field, so readers must handle a row without a
        // balance.
        var quantityBalance: Double? = null
        var specs: String = ""
        var supplierId: Int = 0
        var supplierName: String = ""
        var unit: String = ""
        var voucherTemplateEntryId: String = ""
        var voucherTemplateId: String = ""
    }
}
