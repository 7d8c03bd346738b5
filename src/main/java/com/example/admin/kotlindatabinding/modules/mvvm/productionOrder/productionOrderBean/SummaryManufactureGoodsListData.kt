package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * 生产单/入库汇总
 * */
data class SummaryManufactureGoodsListData(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<SummaryManufactureGoodsListBean>,
    var size: Int,
    var total: Int
)
