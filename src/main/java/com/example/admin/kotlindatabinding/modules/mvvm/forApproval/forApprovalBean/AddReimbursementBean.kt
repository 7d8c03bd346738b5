package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

/**
 * 审批 报销还款  借款明细
 */

data class AddReimbursementBean(
        var billDefinedSelectFieldsId:String?="",              //费用类型ID（自定义单选字段ID）
        var claimantId:Long?=null,                //申请人ID
        var claimantName:String?=null,            //申请人名称
        var colAccountId:Long?=null,              //对公账户ID
        var reiAmount:String?="",                 //报销金额
        var reiId:String?="",                     //报销申请ID
        var reiMatter:String?="",                 //报销用途
        var reiRemark:String?="",                 //备注
        var reiType:String?="",                   //报销类型
        var setBooksId : String?=null,            //账套id
        var setBooksName:String ?= "",            //账套name
        var ybxBalanceReimbursements:ArrayList<YbxBalanceReimbursementsBean> = ArrayList(),    //报销平账列表
        var ybxReiLists: ArrayList<YbxReiListsBean> = ArrayList(),                    //报销申请列表
        var openingBankInformation:String? = "",    //开户行信息
        var shroffAccountNumber:String? = "",       //对公账户号
        var collectionType:String? = "",            //收款方式
        var bankName:String? = "",                  //开户行名称

        var colAccountName:String=""                 //对公账户
) : Serializable
