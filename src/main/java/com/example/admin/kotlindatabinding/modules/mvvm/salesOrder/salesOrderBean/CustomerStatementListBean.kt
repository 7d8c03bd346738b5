/*
 * Same fields as CustomerListBean, but its records list holds CustomerStatementItemBean entries
 * instead of customer items.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.util.ArrayList

data class CustomerStatementListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<CustomerStatementItemBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
