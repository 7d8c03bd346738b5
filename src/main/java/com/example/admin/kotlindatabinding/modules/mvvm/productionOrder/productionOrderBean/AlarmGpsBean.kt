/*
 * Holds one flat record of 26 mutable values, four Int and 22 String, with no logic of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Every property is non-null and has no default, so all 26 must be passed when constructing it.
 * The generated equals, hashCode and copy cover every field, so changing any property alters its
 * hash, including while it sits in a hash-based set or map.
 */
data class AlarmGpsBean(
    var dct: Int,
    var gd: Int,
    var gt: String,
    var hx: Int,
    var lat: String,
    var lc: Int,
    var lid: String,
    var lng: String,
    var mlat: String,
    var mlng: String,
    var net: String,
    var pk: String,
    var s1: String,
    var s2: String,
    var s3: String,
    var s4: String,
    var sfg: String,
    var snm: String,
    var sp: String,
    var sst: String,
    var t1: String,
    var t2: String,
    var t3: String,
    var t4: String,
    var tsp: String,
    var yl: String
)
