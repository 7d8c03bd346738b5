/*
 * Mutable data class for one record of seventeen fields; only prOrderId, imgLocalpath and avatar
 * are non-null, so each must be supplied when an instance is built.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WxTasksPageListBean(
			var amount: String?,
			var claimantId: Long?,
			var claimantName: String?,
			var code: String?,
			var createTime: String?,
			var customProcessId: Long?,
			var fieldsName: String?,
			var id: Long?,
			var matter: String?,
			var payDate: String?,
			var procInsId: String?,
			var status: String?,
			var prOrderId: String,
			var type: String?,
			var imgLocalpath:Int,
			var avatar:String,
			var setBooksId:String?
)
