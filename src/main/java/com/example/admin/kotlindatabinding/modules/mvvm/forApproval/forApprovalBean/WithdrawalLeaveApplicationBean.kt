/*
 * Holds leaveId and procInsId, which default to null, and a version string that defaults to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WithdrawalLeaveApplicationBean(
    var leaveId: String? = null,
    var procInsId: String? = null,
    var version: String? = ""//版本号
)
