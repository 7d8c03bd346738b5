/*
 * Holds one approval calendar day as separate year, month and day strings plus a view-visibility
 * flag, and derives a yyyy-MM-dd date by parsing and reformatting them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import com.blankj.utilcode.util.TimeUtils

/**
 * 审批日期数据格式
 * dayNumber   日
 */
data class CDataBean(
    var dayNumber: String,
    //显示年
    var showYear: String,
    //显示月
    var showMonth: String,
    //是否显示VIEW
    var isShowView: Boolean
) {
    /**
     * No-arg form starts with empty strings and the view hidden.
     */
    constructor() : this("", "", "", false)

    //获取显示时间
    val date: String
        get() = TimeUtils.millis2String(
            TimeUtils.string2Millis(
                "$showYear-$showMonth-$dayNumber",
                "yyyy-MM-dd"
            ), "yyyy-MM-dd"
        )
}
