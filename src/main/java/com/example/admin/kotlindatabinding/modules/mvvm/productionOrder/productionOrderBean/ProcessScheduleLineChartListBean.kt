/*
 * Holds the complete and production quantities for one task date, all as nullable strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ProcessScheduleLineChartListBean(
    var completeQuantity: String?,
    var productionQuantity: String?,
    var taskDate: String?
)
