/*
 * Comment on a daily paper with its author, time, delete flag and avatar, all as non-null strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *
 *desc  ：评论
 */
data class DailyDaperCommentsBean(
        var ybxCommentId : String,
        var dailyPaperId: String,
        var commentContent : String,
        var belongsUserId : String,
        var createBy: String,
        var createTime : String,
        var delFlag :String,
        var avatar : String
) {
    /**
     * Fills all eight fields with empty strings, since none accepts null.
     */
    constructor() : this("","","","","","","","")
}
