/*
 * Holds one entry pairing a label with a value; every field is a non-null String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Sorting on sort compares text, not numbers.
 */
data class SlumpListBean(
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var dictId: String,
    var id: String,
    var label: String,
    var modifyBy: String,
    var modifyTime: String,
    var remarks: String,
    var sort: String,
    var value: String
)
