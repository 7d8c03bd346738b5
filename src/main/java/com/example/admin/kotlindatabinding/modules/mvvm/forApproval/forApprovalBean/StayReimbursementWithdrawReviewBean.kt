/*
 * Mutable holder of three nullable strings for one withdrawal request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 待提交事后审批报销撤回
 */
data class StayReimbursementWithdrawReviewBean(
        var stayReiId: String?,//待提交事后审批报销表主键id
        var procInsId: String?,//流程实例id
        var version: String? //版本号
) {
    /**
     * The no-argument form leaves the id null but sets the other two fields to empty strings.
     */
    constructor() : this(null, "", "")
}
