/*
 * Holds procInsId and ybxOvertimeId as non-null strings defaulting to empty; only version may be
 * null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WithdrawalApprovalOvertimeApplicationBean(
    var procInsId: String = "",
    var ybxOvertimeId: String = "",
    var version: String? = ""//版本号
)
