/*
 * Defines a single record with no behaviour of its own: 39 mutable, non-nullable properties, where
 * hd and hdu are Int and every other property is a String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN functions built from
 * every constructor property. No property has a default, so a caller must supply all 39 values to
 * build an instance.
 */
data class DeviceAlarmListBean(
    var info : String,
    var desc : String,
    var atp : String,
    var atpStr : String,
    var bTimeStr : String,
    var eTimeStr : String,
    var did : String,
    var vid  : String,
    var etm : String,
    var stm : String,
    var guid : String,
    var p1 : String,
    var p2 : String,
    var p3 : String,
    var p4 : String,
    var img : String,
    var hd : Int,
    var hdu : Int,
    var hdc : String,
    var hdt: String,
    var ss1 : String,
    var ss2 : String,
    var es1 : String,
    var es2 : String,
    var slng : String,
    var slat : String,
    var elng : String,
    var elat : String,
    var ssp : String ,
    var esp : String,
    var slc : String,
    var elc : String,
    var smlng : String,
    var smlat : String,
    var emlng : String,
    var emlat : String,
    var sps : String,
    var eps : String,
    var createtime : String
)
