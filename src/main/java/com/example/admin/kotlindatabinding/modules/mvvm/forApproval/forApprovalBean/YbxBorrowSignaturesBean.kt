/*
 * Holds a borrow signature's address and ids, all nullable and required at construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Here setBooksId and tenantId are Long, unlike the String setBooksId and tenantId in
 * YbxBasicControlsList.
 */
data class YbxBorrowSignaturesBean(
    var borId: String?,
    var borSignatureAddr: String?,
    var borSignatureId: String?,
    var setBooksId: Long?,
    var tenantId: Long?
)
