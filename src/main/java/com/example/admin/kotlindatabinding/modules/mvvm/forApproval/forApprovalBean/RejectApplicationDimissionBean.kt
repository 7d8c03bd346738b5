/*
 * Carries twelve mutable nullable string fields, each defaulting to an empty string, so an unset
 * field reads as empty, not null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class RejectApplicationDimissionBean(
        var appointId: String? = "",
        var clientSide: String? = "",
        var comment: String? = "",
        var customProcessId: String? = "",
        var dimissionId: String? = "",
        var passStatus: String? = "",
        var procDefId: String? = "",
        var procDefKey: String? = "",
        var procInsId: String? = "",
        var signatureAddr: String? = "",
        var taskId: String? = "",
        var version: String? = ""
)
