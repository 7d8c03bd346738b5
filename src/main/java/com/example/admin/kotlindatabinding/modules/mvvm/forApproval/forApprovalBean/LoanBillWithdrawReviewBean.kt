/*
 * Pairs a loan bill id with its process instance id for withdrawing a review.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 描述：贷款单，撤回审核实体
 */
data class LoanBillWithdrawReviewBean(
        var borId: String?,
        var procInsId: String?
) {
    /**
     * Starts both ids as empty strings, not null.
     */
    constructor() : this("", "")
}
