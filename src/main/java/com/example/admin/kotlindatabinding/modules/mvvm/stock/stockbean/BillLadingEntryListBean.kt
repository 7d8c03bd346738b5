/*
 * Holds one entry record as thirty mutable String properties, with no logic beyond the equals,
 * hashCode, toString and copy that a data class generates. The secondary constructor lets callers
 * create an empty instance and fill fields afterwards.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class BillLadingEntryListBean(
    var checkCmptCode: String,
    var checkCmptName: String,
    var checkCmptId: String,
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
    var invoiceAmount: String,
    var invoiceQuantity: String,
    var invoiceRemark: String,
    var invoiceType: String,
    var isInvoices: String,
    var modifyBy: String,
    var modifyTime: String,
    var setBooksId: String,
    var specs: String,
    var unit: String,
    var unitPrice: String,
    var goodsUnit: String

)  {
    /**
     * Passes exactly thirty empty strings by position, one per primary-constructor property.
     * Adding or removing a property means changing this count, or the file will not compile.
     */
    constructor() : this("","","", "", "", "", "", "", "", "", "", "",
        "", "", "", "", ""
        ,"", "", "", "", "",
        "", "", "", "", "",
        "","", "") {}
}
