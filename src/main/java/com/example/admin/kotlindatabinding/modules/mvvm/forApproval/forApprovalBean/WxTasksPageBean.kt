/*
 * Mutable data class pairing nullable Int and Boolean fields with a non-null ArrayList of
 * WxTasksPageListBean records.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class WxTasksPageBean(
		var  current: Int?,
		var hitCount: Boolean?,
		var pages: Int?,
		var searchCount: Boolean?,
		var size: Int?,
		var total: Int?,
		var records:ArrayList<WxTasksPageListBean> )
