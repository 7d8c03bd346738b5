/*
 * Wraps one page of RawRawMaterialUsageManagementData records in a mutable records list, alongside
 * the paging counters current, pages, size and total.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class RawRawMaterialUsageManagementBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<RawRawMaterialUsageManagementData>,
    var size: Int,
    var total: Int

)
