/*
 * Holds one report row: accSheetQuantity, qualified and unqualified quantities and taskDate, all
 * kept as nullable text, so any of them may be absent.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class DailyProducationReportListBean(
    var accSheetQuantity: String?,
    var qualifiedQuantity: String?,
    var unqualifiedQuantity: String?,
    var taskDate: String?
)
