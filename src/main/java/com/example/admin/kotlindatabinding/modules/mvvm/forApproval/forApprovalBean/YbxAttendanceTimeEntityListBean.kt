package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * 考勤时间实体数据 bean
 */
data class YbxAttendanceTimeEntityListBean(

    /**考勤时间实体id*/
    var attendanceTimeEntityId: String,
    /**考勤时间Id*/
    var attendanceTimeId: String,
    /**建立ID*/
    var createBy: String,
    /**建立时间*/
    var createTime: String,
    /**删除标记*/
    var delFlag: String,
    /**是否为默认*/
    var isDefault: String,
    /**是否启用*/
    var isEnable: String,
    /**是否选择站点签到*/
    var isSiteSign: String,
    /**修改人*/
    var modifyBy: String,
    /**修改时间*/
    var modifyTime: String,
    /**账套Id*/
    var setBooksId: String,
    /**班次Id*/
    var shiftId: String,
    /**班次时间*/
    var shiftTime: String,
    /**排序*/
    var sort: String,
    /**租户Id*/
    var tenantId: String,
    /**工作日*/
    var workDay: String

):Serializable
