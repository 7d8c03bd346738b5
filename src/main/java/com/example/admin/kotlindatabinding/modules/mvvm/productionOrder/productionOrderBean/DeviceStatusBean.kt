/*
 * Wraps a list of per-device online entries with an integer result code and a message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class DeviceStatusBean(
        var onlines:ArrayList<DeviceStatusListBean>,
        var result:Int,
        var message:String
)
