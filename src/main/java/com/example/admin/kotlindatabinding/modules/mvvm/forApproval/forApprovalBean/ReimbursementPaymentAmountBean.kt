/*
 * Carries the fields for a reimbursement payment request, all as nullable strings, plus a non-null
 * list of attachments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class ReimbursementPaymentAmountBean (

        var reiId: String?,
        var payAccountId: String?,
        var procDefId: String?,
        var procDefKey: String?,
        var setBooksId: String?,
        var setBooksName: String?,
        var taskId: String?,
        var billType: String?,
        var ybxReimbursementAttachments: ArrayList<AttachmentsBean>
) {
        /**
         * The no-argument constructor sets every string to empty and gives each instance its own
         * new attachment list, so fields can be filled in afterwards.
         */
        constructor() : this("","","","","","","","", ArrayList<AttachmentsBean>())
}
