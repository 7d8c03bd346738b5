/*
 * Groups a day's two summary strings with punch statistics and three lists of
 * YbxPunchRequestListBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * All six fields are non-null, and workHours and signNum are kept as strings.
 */
data class DayCountBean(
    var workHours: String,
    var signNum: String,
    var ybxSigns: ArrayList<PunchStaticsData>,
    var ybxLeaveRequestList: ArrayList<YbxPunchRequestListBean>,
    var ybxReplaceCardList: ArrayList<YbxPunchRequestListBean>,
    var ybxOvertimeList: ArrayList<YbxPunchRequestListBean>
)
