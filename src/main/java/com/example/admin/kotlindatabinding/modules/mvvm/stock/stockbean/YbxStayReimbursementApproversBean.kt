/*
 * Holds one approver entry for a stay reimbursement, with every field, order and number included,
 * typed as a nullable String, so callers must null-check and parse the values themselves.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class YbxStayReimbursementApproversBean(
    var approverId: String?,
    var approverMessageStatus: String?,
    var approverNum: String?,
    //排序
    var approverOrder: String?,
    //老板工号
    var bossNum: String?,
    var completeFlag: String?,
    var stayReiApproverId: String?,
    var stayReiId: String?,
    var setBooksId: String?,
    var setBooksName: String?,

    var tenantId: String?
    )
