package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 采购申请
 */
data class RejectPurchaseRequisitionBean(
    var appointId:String? =  "",
    var clientSide:String? =  "2", // 表示客户终端
    var comment:String? =  "",
    var customProcessId:String? =  "",
    var passStatus:String? =  "",
    var procDefId:String? =  "",
    var procDefKey:String? =  "",
    var procInsId:String? =  "",
    var purchaseId:String? =  "",
    var signatureAddr:String? =  "",
    var taskId:String? =  "",
    var version:String? =  ""
)
