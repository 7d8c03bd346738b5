package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/*请假申请实体
* */
data class LeaveApplicationFormListBean(

	var approverMessageStatus : String,//批注消息状态 0-已读 1-未读
	var accountingMethod : String,
	var attachmentNum : String,
	var belongsDeptId : String,
	var belongsUserId : String,
	var billIcon : String,
	var createBy : String,
	var createId : String,
	var createTime : String,
	var customProcessId : String,
	var delFlag : String,
	var endTime : String,
	var endDate : String,
	var iconColour : String,
	var rejectReason : String,
	var leaveId : String,
	var leaveCode : String,//请假凭证单号
	var leaveRequesAttachmentList : ArrayList<LeaveRequesAttachmentListBean2>,
	var leaveRequestApproverList : ArrayList<LeaveRequestApproverListBean>,
	var leaveRequestSignatureList :  ArrayList<LeaveApplicationFormSignListBean>,
	var leaveStatus : String,
	var leaveTypeId : String,
	var leaveTypeName : String,
	var signatureStatus : String,//签核状态 0-审批中 1-审批完成 2-被驳回 3-废弃 4-被退回
	var mins : String,
	var modifyBy : String,
	var modifyTime : String,
	var procDefId : String,
	var procDefKey : String,
	var procInsId : String,
	var reasons : String,
	var setBooksId : String,
	var setBooksName : String,
	var smallestUnit : String,
	var startTime : String,
	var startDate : String,
	var taskId : String,
	var tenantId : String,
	var avatar : String,
	var version : String,
	var duration : String//请假的总天数 分半天
)
