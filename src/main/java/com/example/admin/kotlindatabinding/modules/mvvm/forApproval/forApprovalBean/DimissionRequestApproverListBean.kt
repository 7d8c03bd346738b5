/*
 * Holds one approver's entry on a dimission request, tying approverId to dimissionId,
 * dimissionRequestId, setBooksId and tenantId along with message-status and completion flags;
 * every field is a required non-null String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class DimissionRequestApproverListBean(
    var approverId: String,
    var approverMessageStatus: String,
    var completeFlag: String,
    var dimissionId: String,
    var dimissionRequestId: String,
    var setBooksId: String,
    var tenantId: String
)
