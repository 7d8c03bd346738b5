/*
 * Holds one attachment of a dimission: its address, delete flag, attachment id and owning
 * dimission id, all required non-null Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class DimissionRequesAttachmentListBean2(
    var attAddr: String,
    var deleteFlag: String,
    var dimissionAttachmentId: String,
    var dimissionId: String
)
