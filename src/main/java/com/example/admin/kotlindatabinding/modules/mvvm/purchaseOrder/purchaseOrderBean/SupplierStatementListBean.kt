/*
 * Wraps one page of statement records with its paging figures: current page, page count, size and
 * total.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.util.ArrayList

data class SupplierStatementListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<SupplierStatementItemBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
