/*
 * A mutable record of String properties starting as "", plus a checked flag starting as false. It
 * is marked Serializable so it can be put into a Bundle or an Intent extra.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * Every property must stay a serializable type, which String and Boolean are. Because no
 * serialVersionUID is declared, Java derives one from the class shape. Adding, removing or
 * retyping a property changes that ID and makes copies serialized earlier unreadable.
 */
class VehicleCostManagementListData : Serializable {
    var accountingPeriod: String = ""
    var arrivalQuantity: String = ""
    var arriveDate: String = ""
    var certificateId: String = ""
    var certificateNum: String = ""
    var checked: Boolean = false
    var deliveryDate: String = ""
    var deliveryID: String = ""
    var distance: String = ""
    var id: String = ""
    var isMaterial: String = ""
    var isOvertime: String = ""
    var label: String = ""
    var leaveDate: String = ""
    var locaAdd: String = ""
    var longitLatit: String = ""
    var minute: String = ""
    var outmasterId: String = ""
    var projectName: String = ""
    var quantity: String = ""
    var remainingLoad: String = ""
    var serializableExtra: String = ""
    var shipAdd: String = ""
    var stringExtra: String = ""
    var truckID: String = ""
    var vehicleCosts: String = ""
    var vehiclePricingId: String = ""
    var vehiclePricingName: String = ""
    var workMethod: String = ""
}
