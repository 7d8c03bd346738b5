/*
 * Groups seven identifier strings with a list of YbxBorrowAttachmetsBean. Every property is
 * mutable and has a default, so an instance can be built with no arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Strings default to empty but still accept null, and copy() reuses the same attachments list.
 */
data class PaymentAmountBean(
        var borId: String? = "",
        var payAccountId: String? = "",
        var procDefId: String? = "",
        var procDefKey: String? = "",
        var setBooksId: String? = "",
        var setBooksName: String? = "",
        var taskId: String? = "",
        var ybxBorrowAttachmets: ArrayList<YbxBorrowAttachmetsBean> = ArrayList()
)
