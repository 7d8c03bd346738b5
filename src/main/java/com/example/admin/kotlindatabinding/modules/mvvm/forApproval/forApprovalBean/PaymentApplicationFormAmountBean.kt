/*
 * Pairs six identifier strings with lists of PaymentAttachmentsBean and YbxPaymentPayAccountsData.
 * Every property is mutable and has a default, so a no-argument instance is possible.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Each new instance gets its own empty lists by default, but copy() shares the existing list
 * objects.
 */
data class PaymentApplicationFormAmountBean(
        var payAccountId: String? = "",
        var payId: String? = "",
        var procDefId: String? = "",
        var procDefKey: String? = "",
        var setBooksId: String? = "",
        var taskId: String? = "",
        var paymentAttachments: ArrayList<PaymentAttachmentsBean> = ArrayList(),
        var ybxPaymentPayAccounts: ArrayList<YbxPaymentPayAccountsData> = ArrayList()
)
