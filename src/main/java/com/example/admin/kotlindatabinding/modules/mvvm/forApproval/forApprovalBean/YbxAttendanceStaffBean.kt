package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Serializable, so AttendanceStaffListBean must be Serializable too or writing either ArrayList
 * fails; equals and hashCode compare every field, lists included.
 */
data class YbxAttendanceStaffBean(
    var attendanceSheetId: String,//考勤表ID
    var attendanceStaffId: String,//考勤员工ID
    var attendanceStaffs: String,//签到的员工
    var createBy: String,//创建人
    var createTime: String,//创建时间
    var delFlag: String,//删除标志
    var dpType: String,//记录标识
    var isJoinAttendance: String,//是否参与考勤
    var modifyBy: String,//修改人
    var modifyTime: String,// 修改时间
    var notAttendanceStaffList: ArrayList<AttendanceStaffListBean>,//未签到员工
    var notAttendanceStaffs: String,//未签到的员工
    var setBooksId: String,//账套ID
    var staffId: String,// 员工ID
    var staffName: String,//员工名字
    var tenantId: String,//Tenant Id
    var attendanceStaffList: ArrayList<AttendanceStaffListBean>//签到的员工
):Serializable
