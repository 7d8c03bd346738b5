/*
 * Holds one page of SalesInvoicingRecordBean entries with its paging counters current, pages, size
 * and total, all kept as mutable properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.util.ArrayList

data class SalesInvoicingRecordPageBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<SalesInvoicingRecordBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
