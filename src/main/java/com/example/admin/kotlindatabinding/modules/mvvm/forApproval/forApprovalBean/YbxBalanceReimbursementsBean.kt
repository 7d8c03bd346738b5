/*
 * Serializable data class holding one balance-return record linked to a loan by borId, with every
 * field a nullable String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * 余额返还实体bean
 */
data class YbxBalanceReimbursementsBean(
    /**余额返还日期*/
    var balReibalanceDate:String?,

    /**余额返还原因*/
    var balReibalanceReason:String?,

    /**余额返还备注*/
    var balReibalanceRemark:String?,

    /**借款单Id*/
    var borId:String?,

    /**核销金额*/
    var verificationAmount:String?

):Serializable{
    /**
     * The no-argument constructor sets all five fields to empty strings rather than null.
     */
    constructor() : this("", "", "", "", "")
}
