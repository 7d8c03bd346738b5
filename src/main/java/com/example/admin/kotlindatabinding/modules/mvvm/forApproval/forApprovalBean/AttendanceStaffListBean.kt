/*
 * Holds one staff member's entry on an attendance sheet, with ids, audit fields and attendance
 * flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * All twelve fields are non-null Strings without defaults, so every value must be supplied.
 */
data class AttendanceStaffListBean(
        var attendanceSheetId: String,
        var attendanceStaffId: String,
        var createBy: String,
        var createTime: String,
        var delFlag: String,
        var isJoinAttendance: String,//是否应出勤
        var modifyBy: String,
        var modifyTime: String,
        var setBooksId: String,
        var staffId: String,
        var staffName: String,
        var tenantId: String
) : Serializable
