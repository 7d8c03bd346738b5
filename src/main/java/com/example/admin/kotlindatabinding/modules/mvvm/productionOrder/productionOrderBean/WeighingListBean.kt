/*
 * Paged list of WeighingListData records, carried with the current page, page count, page size,
 * total and two search flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class WeighingListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<WeighingListData>,
    var size: Int,
    var total: Int
)
