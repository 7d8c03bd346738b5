package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 编辑订正申请单完成获取的附件id
 */
data class RegularizationRequesAttachmentListBean2(
        var attAddr: String,
        var deleteFlag: String,
        var regularizationAttachmentId: String,
        var regularizationId: String
)
