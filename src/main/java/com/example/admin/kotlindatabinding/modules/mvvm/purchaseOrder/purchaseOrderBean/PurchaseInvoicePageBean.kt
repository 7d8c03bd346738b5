/*
 * Holds a list of PurchaseInvoiceListBean records with paging-related counters and flags, all
 * mutable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * Being a data class, equality, hashCode, copy and toString use all seven properties.
 */
data class PurchaseInvoicePageBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<PurchaseInvoiceListBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
