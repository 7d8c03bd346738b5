/*
 * Holds one person's team statistics detail: identity and department strings, period and week, a
 * checked flag and a nested list of clocking records.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built with no arguments; signNum is a
 * String, so it must be parsed before any arithmetic.
 */
data class TeamStatisticsDetailsBean(
    var attendanceSheetId: String = "",
    var booksId: String = "",
    var deptId: String = "",
    var deptName: String = "",
    var fullName: String = "",
    var userName: String = "",
    var jobNumber: String = "",
    var tenantId: String = "",
    var userId: String = "",
    var period: String = "",
    var week: String = "",
    var type: String = "",
    var signNum: String = "",//漏卡次数
    var checked: Boolean = false,
    var ybxSignList: ArrayList<MonthlyClockingRecordListBean> = arrayListOf()
)
