/*
 * A mutable holder of order and task fields, kept as Kotlin properties that are almost all
 * non-null Strings starting as "". Only pouringMethod, pouringMethodId and slump are nullable and
 * start as null, so only those three need null checks when read.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

class AddTaskListBean {
    var auditorState: String = ""
    var concreteOrderId: String = ""
    var brandCode: String = ""
    var cementId: String = ""
    var cementName: String = ""
    var constructionThickness: String = ""
    var contactNumber: String = ""
    var contacts: String = ""
    var customerId: String = ""
    var customerName: String = ""
    var industry: String = ""
    var intensityLevel: String = ""
    var isMortar: String = ""
    var issueQuantity: String = ""
    var itemNo: String = ""
    var mortarQuantlty: String = ""
    var orderNumber: String = ""
    var outCount: String = ""
    var pianQuantity: String = ""
    var position: String = ""
    var pouringMethod: String? = null
    var pouringMethodId: String? = null
    var projectId: String = ""
    var projectName: String = ""
    var pumpSupplier: String = ""
    var pumpSupplierId: String = ""
    var remark: String = ""
    var salespersonName: String = ""
    var slump: String? = null
    var startDate: String = ""
    var stationId: String = ""
    var stationName: String = ""
    /**
     * truckID and truckId are two separate properties, because Kotlin names are case-sensitive;
     * writing one leaves the other unchanged.
     */
    var truckID: String = ""
    var truckId: String = ""
    var truckQuantity: String = ""
    var type: String = ""

    /**
     * The three nested classes are not inner, so each can be created without an AddTaskListBean
     * instance; each holds a single emptyString property that starts as "".
     */
    class PumpSupplierBean {
        var emptyString: String = ""
    }

    class SlumpBean {
        var emptyString: String = ""
    }

    class TruckQuantityBean {
        var emptyString: String = ""
    }
}
