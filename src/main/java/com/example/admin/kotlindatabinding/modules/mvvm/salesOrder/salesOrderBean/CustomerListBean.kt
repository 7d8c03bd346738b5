/*
 * Mutable data class pairing an ArrayList of CustomerListItemBean records with integer counters
 * and two boolean flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.util.ArrayList

data class CustomerListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: ArrayList<CustomerListItemBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
