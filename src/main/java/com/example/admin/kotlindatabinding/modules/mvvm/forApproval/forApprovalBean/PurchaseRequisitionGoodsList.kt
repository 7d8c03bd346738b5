/*
 * Carries a goods record list together with counters and flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Nothing has a default, and pages and records are also non-null.
 */
data class PurchaseRequisitionGoodsList(
        var current: Int?,
        var hitCount: Boolean?,
        var pages: Int,
        var searchCount: Boolean?,
        var size: Long?,
        var total: Long?,
        var records: ArrayList<PurchaseRequisitionGoodsListBean>
)
