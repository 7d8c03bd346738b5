/*
 * Holds one balance reimbursement record as a plain data holder with no behaviour of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * All seventeen properties are nullable mutable Strings, so amounts, dates and flags stay unparsed
 * text, and the generated equals, hashCode and copy cover every one of them.
 */
data class YbxBalanceReimbursementsBean2(
    var balReibalanceDate: String?,
    var balReibalanceId: String?,
    var balReibalanceReason: String?,
    var balReibalanceRemark: String?,
    var balStatus: String?,
    var balType: String?,
    var borId: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var journalEntriesId: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var payAccountId: String?,
    var payAccountName: String?,
    var reiId: String?,
    var tenantId: String?,
    var verificationAmount: String?
)
