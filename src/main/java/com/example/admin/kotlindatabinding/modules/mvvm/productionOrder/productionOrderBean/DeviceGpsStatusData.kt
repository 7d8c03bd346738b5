/*
 * Carries one GPS status response: a result code, a message and the list of per-device status
 * entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class DeviceGpsStatusData(
        var result: Int,
        var status: ArrayList<DeviceGpsStatusListData>,
        var message: String
)
