/*
 * Holds one alarm status record as a data class: mutable text and integer fields plus a nested
 * AlarmGpsBean, with equality and copy generated from all seventeen constructor properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class AlarmStatusListBean(
    var DevIDNO: String,
    var Gps: AlarmGpsBean,
    var desc: String,
    var guid: String,
    var hd: String,
    var img: String,
    var info: String,
    var p1: Int,
    var p2: Int,
    var p3: Int,
    var p4: Int,
    var rve: Int,
    var srcAt: Int,
    var srcTm: String,
    var stType: String,
    var time: String,
    var type: Int

)
