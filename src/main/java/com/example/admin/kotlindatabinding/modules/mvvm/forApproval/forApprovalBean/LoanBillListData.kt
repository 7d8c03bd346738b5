/*
 * Holds one page of loan bill results: nullable paging counters and totals beside a non-null,
 * mutable list of records.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class LoanBillListData(
        var current: Int?,
        var hitCount: Boolean?,
        var pages: Int?,
        var searchCount: Boolean?,
        var size: Int?,
        var total: Long?,
        var records: ArrayList<LoanBillListDataRecordsBean>
)
