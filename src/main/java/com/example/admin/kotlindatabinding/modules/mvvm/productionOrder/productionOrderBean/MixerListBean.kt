/*
 * Pairs a station id with its name, both non-null Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class MixerListBean(
        var stationId: String,
        var stationName: String)
