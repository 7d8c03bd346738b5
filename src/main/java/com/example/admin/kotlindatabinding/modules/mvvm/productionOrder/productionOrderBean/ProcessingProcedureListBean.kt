/*
 * Holds one procedure record with its audit fields, codes, ids and man-hour ratio; every property
 * is nullable, so any of them may be missing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ProcessingProcedureListBean(
    var createBy: String?,
    var createTime: String?,
    var manHourRatio: Long?,
    var modifyBy: String?,
    var modifyTime: String?,
    var msCode: String?,
    var msId: Long?,
    var msLevel: String?,
    var msName: String?,
    var msType: String?,
    var orgId: String?,
    var setBooksId: Long?,
    var status: String?
)
