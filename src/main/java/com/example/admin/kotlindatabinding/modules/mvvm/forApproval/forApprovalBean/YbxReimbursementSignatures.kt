/*
 * Holds one reimbursement signature record; setBooksId and tenantId are nullable Longs here, while
 * the approver bean stores them as strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxReimbursementSignatures(
    var reiId: String?,
    var reiSignatureAddr: String?,
    var reiSignatureId: String?,
    var setBooksId: Long?,
    var setBooksName: String?,
    var tenantId: Long?
)
