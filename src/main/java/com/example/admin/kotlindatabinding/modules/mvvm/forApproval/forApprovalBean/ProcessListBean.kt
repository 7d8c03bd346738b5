/*
 * Holds one serializable record of nullable metadata plus a list of BillAndGroupingListBean.
 * Serializing it also writes each element of that list, so those elements must be serializable
 * too.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field except billAndGroupingList accepts null, so readers must check for null before use.
 */
data class ProcessListBean(
    var billDefinedSelectFieldsNames: String?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var isDefault: String?,
    var isEnable: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var setBooksId: Long?,
    var sort: Long?,
    var tenantId: Long?,
    var ybxProcessGroupingId: Long?,
    var ybxProcessGroupingName: String?,
    var billAndGroupingList: ArrayList<BillAndGroupingListBean>
) : Serializable
