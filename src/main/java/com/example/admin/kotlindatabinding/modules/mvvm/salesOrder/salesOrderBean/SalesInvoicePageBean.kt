/*
 * Groups a list of SalesInvoiceListBean records with integer and boolean paging fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * Generated equals, hashCode and copy use all seven properties, including the records list
 * contents.
 */
data class SalesInvoicePageBean(
        var current: Int,
        var hitCount: Boolean,
        var pages: Int,
        var records: ArrayList<SalesInvoiceListBean>,
        var searchCount: Boolean,
        var size: Int,
        var total: Int
)
