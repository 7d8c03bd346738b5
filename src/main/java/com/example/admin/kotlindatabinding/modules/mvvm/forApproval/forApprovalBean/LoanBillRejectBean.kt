/*
 * Groups the twelve string fields of a loan bill reject request; each is nullable and mutable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 描述：贷款单，驳回，拒绝实体
 */
data class LoanBillRejectBean(
        var appointId: String?,
        var borId: String?,
        var clientSide: String?,
        var comment: String?,
        var customProcessId: String?,
        var passStatus: String?,
        var procDefId: String?,
        var procDefKey: String?,
        var procInsId: String?,
        var signatureAddr: String?,
        var taskId: String?,
        var version: String?
) {
    /**
     * The no-arg constructor sets all twelve fields to empty strings, not null, so the object can
     * be built empty and filled through its setters.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "")
}
