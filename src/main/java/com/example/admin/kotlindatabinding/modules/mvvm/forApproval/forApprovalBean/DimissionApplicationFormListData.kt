/*
 * Holds one page of records plus its paging counters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * The paging fields are nullable, but records must always be passed, since it has no default.
 */
data class DimissionApplicationFormListData(
        var current: Int?,
        var hitCount : Boolean?,
        var pages: Int?,
        var searchCount: Boolean?,
        var size: Int?,
        var total: Int?,
        var records: ArrayList<DimissionApplicationFormListBean>
)
