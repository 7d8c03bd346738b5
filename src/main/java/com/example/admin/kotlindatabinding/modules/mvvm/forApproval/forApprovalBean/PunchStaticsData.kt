/*
 * Holds one record of attendance punch statistics, mixing flags, counts and durations for
 * lateness, early leave, absence and missed punches with user, department and sheet identifiers.
 * Every value except signIdList is kept as a String, so callers must parse counts and durations
 * before doing arithmetic.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * No field has a default, so every argument is required, and equals and hashCode compare all
 * fields. Java serialization succeeds only when the runtime object in signIdList is itself
 * serializable; otherwise writing throws NotSerializableException.
 */
data class PunchStaticsData(
    var absent: String,// 旷工时长
    var absentLate: String,
    var absentLateNum: String,// 旷工未刷卡次数
    var absentLateTime: String,// 旷工未刷卡时长
    var absentNum: String,// 旷工次数
    var addr: String,
    var attendanceSheetId: String,
    var attendanceSheetName: String,
    var createBy: String,
    var createTime: String,
    var dateTime: String,
    var delFlag: String,
    var deptId: String,
    var deptName: String,// 部门名称
    var endTime: String,
    var fieldPersonnelNum: String,
    var isInvalid: String,
    var isRequest: String,
    var isCard: String,// 是否打卡
    var late: String,// 是否迟到
    var lateNum: String,// 迟到次数
    var lateTime: String,// 迟到时长
    var leaveEarly: String,// 是否早退
    var lateTotal: String,
    var lateUserTotal: String,
    var leaveEarlyNum: String,// 早退次数
    var leaveEarlyTime: String,// 早退时长
    var leaveRequestNum: String,// 假期申请次数
    var modifyBy: String,
    var modifyTime: String,
    var period: String,
    var seriousLate: String,// 是否严重迟到
    var seriousLateNum: String,// 严重迟到次数
    var seriousLateTime: String,// 严重迟到时长
    var setBooksId: String,
    var signId: String,
    var signIdList: Any,
    var signIds: String,
    var signSort: String,
    var signState: String,
    var signTime: String,// 考勤日历
    var signType: String,
    var tenantId: String,
    var time: String,// 考勤日期展示
    var userId: String,
    var userName: String,
    var lackCardNum: String,// 未刷卡次数
    var attendanceDay: String,// 日均人力
    var fieldPersonnelDay: String,// 外勤人员
    var dayNum: String,
    var overtimeNum: String,
    var workingHours: String
) : Serializable
