/*
 * Carries one alarm status response: integer result and server codes, a message, and the list of
 * alarm entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class DeviceAlarmStatusListData(
        var cmsserver: Int,
        var more: Int,
        var result: Int,
        var alarmlist: ArrayList<AlarmStatusListBean>,
        var message: String
)
