/*
 * Holds one attendance clock-in record as mutable values, with late, early-leave and absence
 * figures kept as text rather than numbers; the no-argument constructor builds a default record
 * with blank or null fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Every field is a nullable String except deviceType, which cannot be null; data-class equality
 * and copy cover all twenty-four fields.
 */
data class PunchTheClockBean(
    var addr: String?,
    //信息ID
    var attendanceSheetId: String?,
    //所在部门ID
    var deptId: String?,
    //所在部门
    var deptName: String?,
    //早退分钟数
    var leaveEarly: String?,
    //最早早退时间
    var leaveEarlyTime: String?,
    //签到ID
    var signId: String?,
    //打卡状态
    var signState: String?,
    //时间
    var signTime: String?,
    //用户ID
    var userId: String?,
    //用户姓名
    var userName: String?,
    //考勤分组ID
    var signSort: String?,
    //迟到分钟数
    var late: String?,
    //最早迟到时间
    var lateTime: String?,
    //旷工迟到分钟数
    var absentLate: String?,
    //旷工迟到时间
    var absentLateTime: String?,
    //异常迟到分钟数
    var seriousLate: String?,
    //异常迟到时间
    var seriousLateTime: String?,
    //打卡类型
    var signType: String?,
    //班次ID
    var shiftId: String?,
    //打卡备注
    var signRemarks: String?,
    //打卡现场照片
    var signPhoto: String?,
    //打卡设备类型
    var deviceType: String,
    //签到时间
    var checkDate: String?


) {
    /**
     * Arguments are positional, so signType gets "0" and deviceType gets "2"; reordering the
     * primary fields would silently move these defaults onto other fields.
     */
    constructor() : this(
        "",
        "",
        null,
        null,
        null,
        null,
        null,
        "",
        "",
        "",
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "0",
        null,
        null,
        null,
        "2",
        ""
    )

}
