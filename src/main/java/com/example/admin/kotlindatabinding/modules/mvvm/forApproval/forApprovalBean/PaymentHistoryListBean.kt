/*
 * Holds one record's values as a mutable data class with no behaviour of its own; the two ids
 * balReibalanceId and borId are Long, while every other field is a String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * No property has a default, so a constructor call needs all eighteen arguments, each of which may
 * be null; generated equality compares every field.
 */
data class PaymentHistoryListBean(
    var balReibalanceDate: String?,
    var balReibalanceId: Long?,
    var balReibalanceReason: String?,
    var balReibalanceRemark: String?,
    var balStatus: String?,
    var balType: String?,
    var borId: Long?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var journalEntriesId: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var payAccountId: String?,
    var payAccountName: String?,
    var reiId: String?,
    var tenantId: String?,
    var verificationAmount: String?
)
