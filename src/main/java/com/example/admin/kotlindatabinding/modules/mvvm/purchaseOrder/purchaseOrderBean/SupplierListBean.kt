/*
 * Holds one page of supplier records with its paging counters. Every field must be passed, since
 * none has a default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class SupplierListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<SupplierListItemBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
