/*
 * Mutable leave attachment record; all four fields, even the flag, are strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class LeaveRequesAttachmentListBean2(
    var attAddr:String,
    var deleteFlag:String,
    var leaveAttachmentId:String,
    var leaveId:String
)
