package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 加班申请签名 表
 */
data class OvertimeApplicationFormSignListBean(
		var setBooksId: String?,
		var tenantId: String?,

		var overtimeSignatureId: String?,
		//加班申请详情id
		var ybxOvertimeId: String?,
		//图片路径
		var overtimeSignatureAddr: String?
)
