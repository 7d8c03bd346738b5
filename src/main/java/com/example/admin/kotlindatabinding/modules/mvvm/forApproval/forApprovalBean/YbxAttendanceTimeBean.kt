/*
 * Holds one attendance time record, including its nested entity list, as a Serializable data class
 * whose generated equals, hashCode and copy cover all sixteen mutable fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

data class YbxAttendanceTimeBean(
        var attendanceSheetId: String,
        var attendanceTimeId: String,
        var createBy: String,
        var createTime: String,
        var delFlag: String,
        var isRest: String,
        var isSiteSign: String,
        var modifyTime: String,
        var modifyBy: String,
        var setBooksId: String,
        var shiftId: String,
        var shiftTime: String,
        var signSort: String?,
        var signState: String?,
        var tenantId: String,
        var ybxAttendanceTimeEntityList: ArrayList<YbxAttendanceTimeEntityListBean>
)  : Serializable {
    /**
     * The no-argument constructor sets each String to empty, signSort and signState to null, and
     * the list to a new empty ArrayList, so an instance can exist before its values are assigned.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", null, null, "", ArrayList())
}
