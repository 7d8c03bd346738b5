/*
 * Holds eight mutable String fields as a data class, so equals, hashCode, copy and toString are
 * generated.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class VehicleStatusListData(
        var abbr: String,
        var jd: String,
        var mlat: String,
        var mlng: String,
        var pos: String,
        var tm: String,
        var vi: String,
        var wd: String
)
