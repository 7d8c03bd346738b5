/*
 * Holds one map point's coordinates, address text and a checked selection flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PoiItemBean(var lat: Double, var lng: Double, var address: String, var city: String, var title: String, var checked: Boolean) {
    /**
     * The no-argument form gives zero coordinates, empty strings and unchecked.
     */
    constructor() : this(0.0, 0.0, "", "", "", false)
}
