/*
 * Mutable approver entry for a leave request; all seven fields are non-null Strings, flags
 * included.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class LeaveRequestApproverListBean(
        var approverId:String,
        var approverMessageStatus:String,
        var completeFlag:String,
        var leaveId:String,
        var leaveRequestId:String,
        var setBooksId:String,
        var tenantId:String
)
