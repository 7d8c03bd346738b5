package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *tra_accounts_attachments实体
 */
data class TraAccountsAttachmentsBean(
        //文件路径
        var attAddr: String?="",
        //主键
        var traAccountsAttachmentId: String?="",
        //计提编号
        var traAccountsId :String?="",
        //删除标识
        var deleteFlag :String?=""
)
