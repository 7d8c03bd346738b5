package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * 补货列表
 *
 */
data class ReplenishmentListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<ReplenishmentListItemBean>,
    var size: Int,
    var total: Int
)
