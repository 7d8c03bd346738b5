/*
 * Holds one attachment's address, three ids and a type as non-null strings that default to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class CustomAttachmentList(
        var billDefinedAttachmentAddr: String = "",
        var billDefinedAttachmentId: String = "",
        var billDefinedId: String = "",
        var billDefinedFieldsParameterId: String = "",
        var attachmentType: String = ""
)
