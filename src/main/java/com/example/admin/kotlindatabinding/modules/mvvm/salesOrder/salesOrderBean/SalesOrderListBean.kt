package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * 销售订单列表
 */
data class SalesOrderListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<SalesOrderListItemBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
