/*
 * Wraps an alarm list response: an integer result, the alarm entries, their pagination state and a
 * message string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class DeviceAlarmListData(
    var result: Int,
    var alarms: ArrayList<DeviceAlarmListBean>,
    var pagination: DeviceAlarmPagination,
    var message: String
)
