package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * 分页的排序项
 */
data class OrdersListBean(
    var column: String?,
    var asc: Boolean
)
