package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

class AgreeToRejectOvertimeApplicationBean {
    var clientSide: String = ""
    var comment: String = ""
    var customProcessId: String = ""
    var passStatus: String = ""
    var procDefId: String = ""
    var procDefKey: String = ""
    var procInsId: String = ""
    var signatureAddr: String = ""
    var taskId: String = ""
    var version: String = ""
    var ybxOvertimeId: String = ""
}
