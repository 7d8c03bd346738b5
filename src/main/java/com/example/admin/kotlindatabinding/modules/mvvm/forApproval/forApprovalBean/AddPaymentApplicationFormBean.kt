/*
 * Holds one payment application form's values in a mutable data class; every property has a
 * default, so an instance can be created empty and filled field by field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * payId alone rejects null. copy() shares the paymentAttachments list rather than duplicating it.
 */
data class AddPaymentApplicationFormBean(
    var claimantId: String? ="",
    var claimantName: String? ="",
    var colAccountId: String? ="",
    var openingBankInformation: String? ="",
    var payAmount: String? ="",
    var paramMoney: String? ="",
    var payReason: String? ="",
    var payRemark: String? ="",
    var payId: String ="",
    var setBooksId: String? ="",
    var setBooksName: String? ="",
    var shroffAccountNumber: String? ="",
    var billDefinedSelectFieldsId: String? ="",
    var paymentAttachments: ArrayList<PaymentAttachmentsBean> = ArrayList(),
    var collectionType:String? = "",
    var payee: String? = "",
    var bankName: String? = ""
)
