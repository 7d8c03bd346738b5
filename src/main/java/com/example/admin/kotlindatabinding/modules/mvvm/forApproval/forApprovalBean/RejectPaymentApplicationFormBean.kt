package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * @desc ：付款申请单驳回
 */
data class RejectPaymentApplicationFormBean(
    var appointId: String? = "",
    var clientSide:String?="2", // 表示客户终端
    var comment: String? = "",
    var customProcessId:String? = "",
    var passAmount:String? = "",
    var passStatus:String? = "",
    var payId:String? = "",
    var procDefId:String? = "",
    var procDefKey:String? = "",
    var procInsId:String? = "",
    var signatureAddr: String? = "",
    var taskId: String? = "",
    var version:String? = ""
)
