/*
 * Carries an integer result, an integer cmsserver value, three String fields and a message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class VideoCaptureBean(
        var result: Int,
        var cmsserver: Int,
        var FPATH: String,
        var FOFFSET: String,
        var FLENGTH: String,
        var message: String
)
