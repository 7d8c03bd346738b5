/*
 * Groups an integer result and a message with a list of track entries and pagination data.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class VehicleTrackPlaybackData(
        var result: Int,
        var tracks: ArrayList<DeviceGpsStatusListData>,
        var pagination: PaginationData,
        var message: String
)
