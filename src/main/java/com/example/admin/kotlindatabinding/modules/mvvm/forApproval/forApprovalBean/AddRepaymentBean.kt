package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 审批 报销还款  还款明细
 */

data class AddRepaymentBean(
        var balReibalanceId:String? = "",                         //-ID
        var balReibalanceRemark:String? = "",                     //-备注
        var balType:String? = "1",                                //- 类型
        var borId: String? = "",                                  //-借款申请ID
        var verificationAmount:String? = ""
)
