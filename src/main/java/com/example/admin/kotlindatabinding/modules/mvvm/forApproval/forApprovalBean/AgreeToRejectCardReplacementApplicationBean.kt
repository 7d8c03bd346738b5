package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

class AgreeToRejectCardReplacementApplicationBean {
    var clientSide: String = ""
    var comment: String = ""
    var customProcessId: String = ""
    var passStatus: String = ""
    var procDefId: String? = null
    var procDefKey: String? = null
    var procInsId: String? = null
    var replaceCardId: String = ""
    var signatureAddr: String = ""
    var taskId: String? = null
    var version: String = ""
}
