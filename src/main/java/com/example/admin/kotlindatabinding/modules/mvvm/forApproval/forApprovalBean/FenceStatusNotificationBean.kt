package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 实体摆在这里
 */
data class FenceStatusNotificationBean(
    var status: String = "",
    var msg: String = "",
    var addr: String = "",
    var fenceid: String = ""
)
