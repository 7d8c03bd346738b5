package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *订正申请单签名
 */
data class RegularizationApplicationFormSignListBean(
        var setBooksId: String?,
        var tenantId: String?,
        var regularizationId: String?,
        var regularizationSignatureAddr: String?,
        var regularizationSignatureId: String?
)
