/*
 * Links one approver to a regularization request, with message status and completion flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Every field is a non-null String that must be supplied when constructing.
 */
data class RegularizationRequestApproverListBean(
        var approverId: String,
        var approverMessageStatus: String,
        var completeFlag: String,
        var regularizationId: String,
        var regularizationRequestId: String,
        var setBooksId: String,
        var tenantId: String
)
