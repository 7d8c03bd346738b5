package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *tra-approvers-withdrawReview实体
 */
data class TraAccountsWithdrawReviewBean(
        var traAccountsId: String? = "",
        var procInsId: String? = "",
        var version: String? = "")
