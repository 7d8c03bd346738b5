/*
 * Holds one list entry as plain data, with every value, including times, durations, statuses and
 * ids, kept as a mutable non-null String and no parsing or checks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Being a data class, equals, hashCode, toString and copy cover all 30 properties, and since none
 * has a default or is nullable, every value must be given at construction.
 */
data class YbxLeaveRequestListBean(
    var accountingMethod:String,
    var belongsDeptId:String,
    var belongsUserId:String,
    var billIcon:String,
    var createBy:String,
    var createId:String,
    var createTime:String,
    var customProcessId: String,
    var delFlag:String,
    var deptId:String,
    var deptName:String,
    var endTime:String,
    var iconColour:String,
    var leaveId:String,
    var leaveStatus:String,
    var leaveTypeId:String,
    var leaveTypeName:String,
    var mins:String,
    var modifyBy:String,
    var modifyTime:String,
    var procDefId:String,
    var procDefKey:String,
    var procInsId:String,
    var reasons:String,
    var setBooksId:String,
    var setBooksName:String,
    var smallestUnit:String,
    var startTime:String,
    var taskId:String,
    var tenantId:String
)
