package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *
 *desc  ：清查科目
 */
data class CwZwclInventoryBasicSubjectsVoBean(
        var createBy: String?,
        var createTime: String?,
        var deleteFlag: String?,
        var displayOrder: String?,
        var fullName: String?,
        var invtBasicSettingId: String?,
        var invtBasicSubjectId: String?,
        var isUesd: String?,
        var modifyBy: String?,
        var modifyTime: String?,
        var setBooksId: String?,
        var subCode: String?,
        var subName: String?,
        var subjectId: String?,
        var subjectType: String?
) {
}
