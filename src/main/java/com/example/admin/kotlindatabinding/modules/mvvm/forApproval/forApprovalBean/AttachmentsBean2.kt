/*
 * Holds an attachment address, delete flag and two ids, all nullable without defaults.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AttachmentsBean2(
        var attAddr: String?,
        var deleteFlag: String?,
        var reiListAttachmentId: Long?,
        var reiListId: Long?)
