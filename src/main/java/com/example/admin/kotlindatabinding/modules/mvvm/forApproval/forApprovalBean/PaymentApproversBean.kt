/*
 * Holds one approver entry of a payment as ten nullable strings; order, status and completion are
 * plain text rather than numbers or flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PaymentApproversBean(
        var approverId: String?,
        var approverMessageStatus: String?,
        var approverNum: String?,
        var approverOrder: String?,
        var bossNum: String?,
        var completeFlag: String?,
        var payApproverId: String?,
        var payId: String?,
        var setBooksId: String?,
        var tenantId: String?
)
