package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *  员工附件中间表
 */
data class CardReplacementApplicationAttachments( //附件地址
        var attAddr:String,
        //员工附件ID
        var cardAttachmentId:String,
        //是否删除标识
        var deleteFlag:String,
        //补卡单号
        var replaceCardId:String)
