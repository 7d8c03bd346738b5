/*
 * Plain data holder for one entry: an account title, two amounts kept as strings, and its
 * attachments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean

import java.util.ArrayList

/**
 * All fields are mutable vars, and the amounts stay unparsed text here.
 */
data class StayReiEntryList(
    var accountTitle: String,
    var stayReiAmount: String,
    var remainingAmount: String,
    var ybxStayReiEntryAttachmentList: ArrayList<AttachmentsBean>
)
