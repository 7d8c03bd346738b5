/*
 * Holds a payment attachment record as four nullable strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PaymentAttachmentsBean(
        var attAddr: String?,
        var payAttachmentId: String?,
        var payId: String?,
        var deleteFlag: String?
) {
    /**
     * The no-argument constructor sets every field to an empty string, not null.
     */
    constructor() : this("", "", "", "")
}
