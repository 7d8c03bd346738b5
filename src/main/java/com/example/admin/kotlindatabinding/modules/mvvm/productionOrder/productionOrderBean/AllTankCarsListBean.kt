/*
 * Holds one page of results: records lists QueuingTankCarsListBean entries, alongside the paging
 * counters current, pages, size and total.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class AllTankCarsListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<QueuingTankCarsListBean>,
    var size: Int,
    var total: Int
)
