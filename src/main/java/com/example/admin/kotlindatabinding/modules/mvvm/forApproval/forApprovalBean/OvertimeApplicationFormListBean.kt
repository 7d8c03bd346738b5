package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * 得到待审批加班申请列表 返回数据
 */
data class OvertimeApplicationFormListBean(
		var current: Int?,
		var hitCount: Boolean?,
		var pages: Int?,
		var searchCount: Boolean?,
		var size: Long?,
		var total: Long?,
		var records: ArrayList<OvertimeApplicationFormBean>
)
