/*
 * Holds nullable approverId, borId and completeFlag values, and does not implement Serializable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class BorrowApproversBean (
        var approverId: Long?,
        var borId: Long?,
        var completeFlag: String?
)
