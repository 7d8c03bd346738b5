/*
 * Attachment record: its address and id, tied to a daily paper by id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *
 *desc  ：附件部分
 */
data class DailyAttachmentsBean(
        var attAddr : String?,
        var attachmentId :String?,
        var dailyPaperId : String?
) {

    /**
     * Leaves every field null.
     */
    constructor() : this(null,null,null)
}
