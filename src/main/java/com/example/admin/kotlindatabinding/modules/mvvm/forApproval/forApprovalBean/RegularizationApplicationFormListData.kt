package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *  订正申请单
 */
data class RegularizationApplicationFormListData(
        var current: Int?,
        var hitCount: Boolean?,
        var pages: Int?,
        var searchCount: Boolean?,
        var size: Int?,
        var total: Int?,
        var records: ArrayList<RegularizationApplicationFormListBean>
)
