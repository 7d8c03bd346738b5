/*
 * Holds mutable text fields plus a list of attachment beans, with defaults so an instance can be
 * built empty and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * String defaults are empty strings, though null can still be assigned; copy() shares the same
 * attachments list between both copies.
 */
data class AddTransferApplicationFormBean(
    var accountNumber: String? = "",
    var accountTitle: String? = "",
    var claimantId: String? = "",
    var claimantName: String? = "",
    var inputAccountId: String? = "",
    var setBooksId: String? = "",
    var setBooksName: String? = "",
    var traAccountsAmount: String? = "",
    var traAccountsId: String? = "",
    var traAccountsReason: String? = "",
    var traAccountsRemark: String? = "",
    var billDefinedSelectFieldsId: String? = "",
    var traAccountsAttachments: ArrayList<TraAccountsAttachmentsBean> = arrayListOf()

)
