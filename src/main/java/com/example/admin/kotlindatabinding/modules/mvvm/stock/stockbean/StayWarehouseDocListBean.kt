/*
 * Holds one page of records plus paging numbers: total, size, current page and page count.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.util.ArrayList

/**
 * hitCount and searchCount are Boolean flags, not counts.
 */
data class StayWarehouseDocListBean(
    var records: ArrayList<StayWarehouseDocListItemBean>,
    var total: Int,
    var size: Int,
    var current: Int,
    var hitCount: Boolean,
    var searchCount: Boolean,
    var pages: Int
)
