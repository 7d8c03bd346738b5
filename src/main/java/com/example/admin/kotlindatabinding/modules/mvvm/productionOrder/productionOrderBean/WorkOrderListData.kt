/*
 * Paged list of WorkOrderListBean records, with the same page, size, total and flag fields as the
 * weighing list wrapper.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class WorkOrderListData(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<WorkOrderListBean>,
    var size: Int,
    var total: Int
)
