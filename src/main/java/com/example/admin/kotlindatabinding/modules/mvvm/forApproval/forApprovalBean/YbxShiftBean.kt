/*
 * Holds one shift record as mutable string fields plus an ArrayList of ShiftTimeListBean entries,
 * and implements Serializable so an instance can be written through Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Every parameter is non-null with no default, so each must be supplied. Serializing succeeds only
 * if ShiftTimeListBean is also Serializable.
 */
data class YbxShiftBean(
    var absentTime: String,
    var attendanceSheetId: String,
    var belongsDeptId: String,
    var belongsUserId: String,
    var createBy: String,
    var createTime: String,
    var delFlag: String,
    var endTime: String,
    var isAbsent: String,
    var isEnable: String,
    var isSeriousLate: String,
    var modifyBy: String,
    var modifyTime: String,
    var restEndTime: String,
    var restStartTime: String,
    var seriousLateTime: String,
    var setBooksId: String,
    var shiftId: String,
    var shiftName: String,
    var startTime: String,
    var tenantId: String,
    var shiftTimeList: ArrayList<ShiftTimeListBean>
) : Serializable
