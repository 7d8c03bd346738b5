/*
 * Groups seven nullable, mutable strings of ids and status values; as a data class, its equality
 * and hashing use all seven.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class purchaseApproverListBean(
        var approverId: String?,
        var approverMessageStatus: String?,
        var completeFlag: String?,
        var purchaseApproverId: String?,
        var purchaseId: String?,
        var setBooksId: String?,
        var tenantId: String?)
