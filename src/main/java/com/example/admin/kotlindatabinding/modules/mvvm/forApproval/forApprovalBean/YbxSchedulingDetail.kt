/*
 * Wraps a nullable list of per-date shift entries; the list may be null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class YbxSchedulingDetail(//最理想排班
        var ybxSchedulingDetailsVoList: ArrayList<YbxSchedulingDetailsVoList>?
)
