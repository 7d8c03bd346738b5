/*
 * Wraps one page of reimbursement records with paging counters, which are all nullable, while the
 * records list is not.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class ReimbursementListData(
        var current: Int?,
        var hitCount: Boolean?,
        var pages: Int?,
        var searchCount: Boolean?,
        var size: Long?,
        var total: Long?,
        var records: ArrayList<ReimbursementListDataBean>
)
