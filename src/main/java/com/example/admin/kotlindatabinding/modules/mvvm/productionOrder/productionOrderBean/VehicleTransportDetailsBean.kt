/*
 * Wraps a String code and message around a mutable list of detail items.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class VehicleTransportDetailsBean(
        var code: String,
        var msg: String,
        var data: ArrayList<VehicleTransportDetailsItemBean>
)
