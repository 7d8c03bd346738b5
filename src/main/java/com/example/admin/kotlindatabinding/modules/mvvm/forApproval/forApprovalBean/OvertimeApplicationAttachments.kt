/*
 * Ties an attachment address to an overtime id, with a delete flag; all four fields are non-null
 * strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class OvertimeApplicationAttachments(
		var attAddr: String,
		var overtimeAttachmentId: String,
		var deleteFlag: String,
		var overtimeId: String
)
