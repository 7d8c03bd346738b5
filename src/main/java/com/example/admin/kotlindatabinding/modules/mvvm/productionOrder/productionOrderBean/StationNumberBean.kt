/*
 * Mutable value record of one station; as a data class, its equality compares all five fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class StationNumberBean(
        var brandCode: String,//品牌编号
        var state: String,
        var stationId: String,//工位Id
        var stationName: String,//工位名称
        var checked:Boolean
)
