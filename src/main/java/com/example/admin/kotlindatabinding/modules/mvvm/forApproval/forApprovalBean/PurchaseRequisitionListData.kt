/*
 * Holds a list of PurchaseRequisitionListBean records alongside nullable counters and flags, as a
 * data class with generated equals and copy.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Only records is non-null, so every construction must supply a list.
 */
data class PurchaseRequisitionListData(
        var current:Int?,
        var hitCount: Boolean?,
        var pages: Int?,
        var searchCount: Boolean?,
        var size: Long?,
        var total:Long?,
        var records:ArrayList<PurchaseRequisitionListBean>
)
