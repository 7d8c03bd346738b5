/*
 * Holds one response: a VehicleStatusListData list, untyped pagination, an integer result and a
 * message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * pagination is typed Any, so callers must cast it before use.
 */
data class VehicleStatusData(
        var infos:ArrayList<VehicleStatusListData>,
        var pagination:Any,
        var result:Int,
        var message:String
)
