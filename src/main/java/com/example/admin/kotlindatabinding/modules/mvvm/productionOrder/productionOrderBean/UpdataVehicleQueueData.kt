/*
 * Carries isDelivery, state and truId as strings, each defaulting to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class UpdataVehicleQueueData(
    var isDelivery: String = "",
    var state: String = "",
    var truId: String = ""
)
