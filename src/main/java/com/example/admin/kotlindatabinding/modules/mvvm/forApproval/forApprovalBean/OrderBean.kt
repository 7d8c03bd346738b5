/*
 * Holds a user's monthly submitted and passed counts and amounts; every field is nullable, and
 * money is kept as BigDecimal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.math.BigDecimal

data class OrderBean(
		var borSurplusAmount: BigDecimal?,
		var month: String?,
		var orgType: String?,
		var passAmount: BigDecimal?,
		var passNum: Int?,
		var submitAmount: BigDecimal?,
		var submitNum: Int?,
		var userId: String?,
		var userName: String?
)
