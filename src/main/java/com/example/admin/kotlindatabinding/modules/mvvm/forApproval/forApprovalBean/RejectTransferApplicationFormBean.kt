/*
 * Holds one approval decision on a transfer form as twelve mutable, nullable strings. Being a data
 * class, it also gets value equality and copy.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class RejectTransferApplicationFormBean(var appointId: String?,//指定下一节点处理人
                          var clientSide: String?,//移动端标识 1为web 非1或者空为移动端
                          var comment: String?,//审批意见
                          var customProcessId: String?,//自定义流程ID
                          var passStatus: String?,//审批状态 1.同意 2.拒绝
                          var procDefId: String?,//流程定义ID
                          var procDefKey: String?,//流程定义Key
                          var procInsId: String?,//流程实例ID
                          var traAccountsId: String?,//转账单ID
                          var signatureAddr: String?,//签名
                          var taskId: String?,//任务ID
                          var version: String?//流程定义版本号
)
{
    /**
     * The no-arg constructor leaves every field empty except clientSide. That field is set to "2",
     * which by its own rule marks the mobile side.
     */
    constructor() : this("","2","","","","","",""
        ,"","","","")
}
