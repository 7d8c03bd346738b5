/*
 * Holds the fields of a custom-document approval step in a mutable data class of nullable Strings,
 * each defaulting to "" except clientSide.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * clientSide defaults to "2" here, so a no-argument instance already carries it; billDefinedId
 * stands where the regularization bean has regularizationId.
 */
data class RejectCustomDocumentBean(

        var appointId: String? = "",

        var clientSide: String? = "2",

        var comment: String? = "",

        var customProcessId: String? ="",

        var passStatus: String? = "",

        var procDefId: String? = "",

        var procDefKey: String? = "",

        var procInsId: String? = "",

        var billDefinedId: String? = "",

        var signatureAddr: String? = "",

        var taskId: String? = "",

        var version: String? ="")
