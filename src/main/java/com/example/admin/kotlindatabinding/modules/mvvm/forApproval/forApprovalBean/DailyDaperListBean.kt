/*
 * Holds one daily report record as a Kotlin data class: string fields for the report's content,
 * status and record keeping, one Int status, and mutable lists of attachment, comment and
 * copied-recipient beans.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property; all
 * are non-null vars without defaults, so each value must be supplied at construction.
 */
data class DailyDaperListBean (
    var belongsDeptId: String,
    var belongsUserId: String,
    var billIcon: String,
    var completeTask: String,
    var coordinationWork: String,
    var createBy: String,
    var createTime: String,
    var customProcessId: String,
    var dailyPaperId: String,
    var paperCode: String,
    var dailyStatus: String,
    var delFlag: String,
    var iconColour: String,
    var modifyBy: String,
    var modifyTime: String,
    var readNum: String,
    var remark: String,
    var setBooksId: String,
    var setBooksName: String,
    var tenantId: String,
    var unfinishedWork: String,
    var unread: String,
    var workTomorrow: String,
    var ybxDailyAttachments: ArrayList<DailyAttachmentsBean>,
    var ybxDailyComments: ArrayList<DailyDaperCommentsBean>,
    var ybxDailyCopieds: ArrayList<SentPersonBean>,
    var avatar: String,
    var copiedMessageStatus: Int,
    var frontDailyPaperId: String,
    var rearDailyPaperId: String
)
