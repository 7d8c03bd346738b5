/*
 * Holds paged-looking results: nullable counters and flags beside a DailyDaperListBean record
 * list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Only records is non-null; every other field may be null.
 */
data class DailyDaperListData(
    var current: Int? ,
    var hitCount: Boolean? ,
    var pages: Int? ,
    var searchCount: Boolean? ,
    var size: Int? ,
    var total: Int? ,
    var records: ArrayList<DailyDaperListBean>
                             )
