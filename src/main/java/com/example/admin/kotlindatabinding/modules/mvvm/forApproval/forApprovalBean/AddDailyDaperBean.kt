/*
 * Holds one daily report as mutable properties: its text sections, ids, status, book name, and
 * lists of attachments, comments and copied people, with a no-argument constructor that starts
 * every property empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddDailyDaperBean(
    var billDefinedSelectFieldsId: String?,
    var completeTask: String,
    var unfinishedWork: String,
    var coordinationWork: String,
    var workTomorrow: String,
    var remark: String,
    var dailyPaperId: String,
    var dailyStatus: String,
    var setBooksId: String,
    var setBooksName: String,
    var ybxDailyAttachments: ArrayList<DailyAttachmentsBean>,
    var ybxDailyComments: ArrayList<DailyDaperCommentsBean>,
    var ybxDailyCopieds: ArrayList<SentPersonBean>) {
    /**
     * Only billDefinedSelectFieldsId starts as null; every string starts as "" and each instance
     * gets its own new empty lists.
     */
    constructor() : this(null, "", "", "", "", "", "", "",
        "", "", ArrayList<DailyAttachmentsBean>(), ArrayList<DailyDaperCommentsBean>(),
        ArrayList<SentPersonBean>()
    )
}
