/*
 * Carries eight required, non-null String fields for one person, with no defaults, so every value
 * must be given when constructing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class SentPersonBean(
    var copiedUserId: String,
    var customProcessId: String,
    var deleteFlag: String,
    var processCopiedNodeId: String,
    var userId: String,
    var userName: String,
    var avatar: String,
    var copiedMessageStatus: String
)
