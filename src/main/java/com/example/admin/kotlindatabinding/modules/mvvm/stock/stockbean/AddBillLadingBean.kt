/*
 * Plain mutable holder of delivery header fields. Every property is a String that starts empty,
 * except cwKcDeliveryOrderEntryList, an untyped ArrayList that starts empty and can hold entries
 * of any type.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class AddBillLadingBean {
    var amountTotal: String = ""
    var consigneeId: String = ""
    var cwKcDeliveryOrderEntryList: ArrayList<Any> = ArrayList()
    var deliveryAmount: String = ""
    var deliveryCode: String = ""
    var deliveryDate: String = ""
    var deliveryRemarks: String = ""
    var forwardingUnitId: String = ""
    var forwardingUnitName: String = ""
    var freightCharge: String = ""
    var orderDate: String = ""
    var preparedBy: String = ""
    var preparedById: String = ""
    var purchaseOrderId: String = ""
    var quantityTotal: String = ""
    var setBooksId: String = ""
}
