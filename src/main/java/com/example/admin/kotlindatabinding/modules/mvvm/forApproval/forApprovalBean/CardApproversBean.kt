package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *  增补证件审批流程实体
 */
data class CardApproversBean(

        var approverId:String,
        //0:待审批状态的消息  1:已处理完成的消息
        var approverMessageStatus:String,
        //人员编号
        var approverNum:String,
        //步骤编号
        var approverOrder:String,
        //直接上级编号
        var bossNum:String,
        //员工申请ID
        var cardApproverId:String,
        //流程是否结束标识
        var completeFlag:String,
        //补卡单号
        var replaceCardId:String,
        //公司编号
        var setBooksId:String,
        //租户ID
        var tenantId:String)
