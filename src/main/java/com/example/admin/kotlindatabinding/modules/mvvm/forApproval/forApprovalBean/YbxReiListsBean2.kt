/*
 * Holds one record as mutable nullable strings, with amount, tax and times kept as text, plus a
 * list of AttachmentsBean2 entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Equality, hashCode and copy cover all 21 properties; attachments cannot be null, and copy shares
 * the same ArrayList.
 */
data class YbxReiListsBean2(
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var expTypeCode: String?,
    var expTypeId: String?,
    var expenseName: String?,
    var journalEntriesId: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var orgId: String?,
    var reiId: String?,
    var reiListAddress: String?,
    var reiListAmount: String?,
    var reiListId: String?,
    var reiListRemark: String?,
    var reiListTax: String?,
    var setBooksId: String?,
    var setBooksName: String?,
    var tenantId: String?,
    var voucherNum: String?,
    var attachments: ArrayList<AttachmentsBean2>
)
