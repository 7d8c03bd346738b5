/*
 * Holds one attendance sheet's clock-in settings as a mutable record: text fields, including times
 * and flags, plus nested staff, time, shift, rule and sign beans.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Every property is non-null with no default, so callers must supply all values, and the data
 * class's equality and copy cover every field, including both lists.
 */
data class PunchClockSettingInformation(
    var attendanceSheetId:String,
    var attendanceSheetName:String,
    var createBy:String,
    var createTime:String,
    var delFlag:String,
    var deptId:String,
    var deptName:String,
    var duty:String,
    var dutyTime:String,
    var modifyBy:String,
    var modifyTime:String,
    var offDuty:String,
    var offDutyTime:String,
    var setBooksId:String,
    var shiftTime:String,
    var tenantId:String,
    var ybxAttendanceStaff:YbxAttendanceStaffBean,
    var ybxAttendanceTime:YbxAttendanceTimeBean,
    var ybxFieldRules:YbxFieldRules,
    var ybxRequestSign:ArrayList<YbxRequestSignBean>,
    var ybxShift:YbxShiftBean,
    var ybxSign:ArrayList<YbxSignBean>,
    var ybxSignWayDTO:YbxSignWayDTOBean,
    var isSiteSign:String
): Serializable
