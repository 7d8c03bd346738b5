/*
 * Holds one page of production list records together with its paging counters and the overall
 * total.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ProductionListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<ProductionListData>,
    var size: Int,
    var total: Int
)
