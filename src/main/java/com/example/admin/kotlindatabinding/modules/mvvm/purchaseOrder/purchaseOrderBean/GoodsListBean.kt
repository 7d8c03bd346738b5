/*
 * Holds one page of goods results: paging counters, an OrdersListBean list and the
 * GoodsListItemBean records, all mutable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class GoodsListBean(
    var current: Int,
    var hitCount: Boolean,
    var orders: ArrayList<OrdersListBean>,
    var pages: Int,
    var records: ArrayList<GoodsListItemBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
