/*
 * Holds one grouping record as a Serializable data class. It nests a list of custom processes and
 * a route config alongside display fields such as status, image path and checked.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * 单据分组
 */
data class BillAndGroupingListBean(
        var billDefinedSelectFieldsId: Long?,
        var billDefinedSelectFieldsName: String?,
        var billIcon: String?,
        var booksId: Long?,
        var id: Long?,
        var isEnable: String?,
        var tenantId: Long?,
        var userId: Long?,
        var ybxProcessGroupingId: Long?,
        var ybxProcessGroupingName: String?,
        var ybxCustomProcessList: ArrayList<ybxCustomProcessListBean>,
        var ybxSysRouteConf: ybxSysRouteConfBean?,
        var status: String,
        var imgLocalpath: Int,
        var imgLogcalHttpPath: String?,
        var checked: Boolean
) : Serializable {
    /**
     * Lets callers create an empty instance and fill it in later. Every nullable field starts as
     * null, the list starts as a new empty ArrayList, status is "0", imgLocalpath is 0 and checked
     * is false.
     */
    constructor():this(null,null,null,null,null,
            null,null,null,null,null,
            ArrayList<ybxCustomProcessListBean>(),null,
            "0",0,null,false)

}
