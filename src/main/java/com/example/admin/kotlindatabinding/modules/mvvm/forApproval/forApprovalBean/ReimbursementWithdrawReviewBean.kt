/*
 * Holds three mutable nullable strings, each defaulting to empty rather than null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class ReimbursementWithdrawReviewBean(
        var reiId: String? = "",
        var procInsId: String? = "",
        var version: String? = ""
)
