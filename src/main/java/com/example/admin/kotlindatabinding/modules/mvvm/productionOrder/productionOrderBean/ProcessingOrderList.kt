/*
 * Wraps one page of ProcessingOrderListbean records with paging counts; records is non-null, so a
 * list must always be supplied.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ProcessingOrderList(
    var records: ArrayList<ProcessingOrderListbean>,
    var total: Int,
    var size: Int,
    var current: Int,
    var hitCount: Boolean,
    var searchCount: Boolean,
    var pages: Int
)
