/*
 * Holds replaceCardId, procInsId and version as nullable strings, each defaulting to an empty
 * string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WithdrawalApprovalCardReplacementApplicationBean(
    var replaceCardId: String? = "",
    var procInsId: String? = "",
    var version: String? = ""//版本号
)
