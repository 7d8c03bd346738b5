package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *功能：查询用户账套bean
 * */
data class SelectBasicSubjectsInfoBean(
        var createBy: String?,
        var createTime: String?,
        var enableAudit: String?,
        var enabledPeriod: String?,
        var industryType: String?,
        var invtBasicSettingId: String?,
        var invtEnabled: String?,
        var modifyBy: String?,
        var modifyTime: String?,
        var preparedBy: String?,
        var userName: String?,
        var setBooksId: String?
)
