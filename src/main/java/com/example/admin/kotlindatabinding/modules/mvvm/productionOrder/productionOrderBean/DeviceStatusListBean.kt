/*
 * Holds one entry's abbr, did and vid strings with an integer online value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class DeviceStatusListBean(
        var abbr:String,
        var did:String,
        var online:Int,
        var vid:String
)
