/*
 * Holds one sign record as mutable text fields for lateness, early leave, absence, department,
 * user and audit data, and implements Serializable so it can go through Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * All 27 properties are non-null Strings with no defaults, so each value must be supplied, and the
 * generated equals, hashCode and copy cover every one of them.
 */
data class YbxSignBean(
    var absent: String,
    var absentLate: String,
    var createBy: String,
    var createTime: String,
    var delFlag: String,
    var deptId: String,
    var deptName: String,
    var isInvalid : String,
    var late : String,
    var lateTime : String,
    var leaveEarly : String,
    var leaveEarlyTime : String,
    var modifyBy : String,
    var modifyTime : String,
    var seriousLate: String,
    var seriousLateTime: String,
    var setBooksId: String,
    var signId: String,
    var signState: String,
    var signTime: String,
    var signType: String,
    var tenantId: String,
    var time: String,
    var userId: String,
    var userName: String,
    var signSort: String,
    var addr:String //地址
) : Serializable
