/*
 * Pairs a comment's text with the daily report id it targets.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddDailyDaperCommentBean(
    var commentContent: String,
    var dailyPaperId: String) {
    constructor() : this("", "")
}
