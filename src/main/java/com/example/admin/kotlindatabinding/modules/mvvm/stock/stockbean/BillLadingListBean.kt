package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * 提货单列表
 */
data class BillLadingListBean(
    var records: ArrayList<BillLadingBean>,
    var total: Int,
    var size: Int,
    var current: Int,
    var hitCount: Boolean,
    var searchCount: Boolean,
    var pages: Int
)
