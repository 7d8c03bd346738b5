/*
 * Holds the name, upload address and two ids of one accessory.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class AccessoryListBean(
    var accessoryName:String,
    var uploadAddr:String,
    var origCertUploadId:String,
    var accessoryId:String
) {
}
