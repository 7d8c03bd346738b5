/*
 * Holds one pouring-method entry: its label, value and sort position plus creation and
 * modification details, all as mutable Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Equality and hashCode use every property, so two entries with the same id but another differing
 * field are unequal.
 */
data class PouringMethodListData(
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var dictId: String,
    var id: String,
    var label: String,
    var modifyTime: String,
    var modifyBy: String,
    var remarks: String,
    var sort: String,
    var value: String
)
