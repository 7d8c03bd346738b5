package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 图表marker　数据实体类
 */
data class ChartMarkerValue(
    var title: String = "",
    var valueTitle1: String = "",
    var value1: String = "",
    var valueUnit1: String = "",
    var valueTitle2: String = "",
    var value2: String = "",
    var valueUnit2: String = ""
)
