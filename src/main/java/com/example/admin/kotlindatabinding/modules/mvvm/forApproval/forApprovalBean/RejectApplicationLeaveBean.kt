/*
 * Carries twelve mutable nullable strings that start empty; as a data class, it compares and
 * copies by these field values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class RejectApplicationLeaveBean(
        var appointId: String? = "",
        var clientSide: String? = "",
        var comment: String? = "",
        var customProcessId: String? = "",
        var leaveId: String? = "",
        var passStatus: String? = "",
        var procDefId: String? = "",
        var procDefKey: String? = "",
        var procInsId: String? = "",
        var signatureAddr: String? = "",
        var taskId: String? = "",
        var version: String? = ""
)
