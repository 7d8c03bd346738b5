/*
 * Holds one approver entry as seven mutable, non-null String properties, with Kotlin-generated
 * equals, hashCode, copy and toString.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class CustomDocumentDefinedApproverList(
    var approverId: String,
    var approverMessageStatus: String,
    var billDefinedApproverId: String,
    var billDefinedId: String,
    var completeFlag: String,
    var setBooksId: String,
    var tenantId: String
)
