/*
 * Holds a punch-clock remark and its photo as two editable strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 打卡备注和照片数据
 */
data class PunchClockRemarkBean(var signRemarks: String,//打卡备注
                                var signPhoto: String//照片
) {
    /**
     * No-argument constructor fills both fields with empty strings.
     */
    constructor() : this("", "")
}
