/*
 * Holds one reimbursement approver's fields as mutable nullable strings; equality, hashCode and
 * copy compare all eleven properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxReimbursementApproversBean(
    var approverId: String?,
    var approverMessageStatus: String?,
    var approverNum: String?,
    var approverOrder: String?,
    var bossNum: String?,
    var completeFlag: String?,
    var reiApproverId: String?,
    var reiId: String?,
    var setBooksId: String?,
    var setBooksName: String?,
    var tenantId: String?
)
