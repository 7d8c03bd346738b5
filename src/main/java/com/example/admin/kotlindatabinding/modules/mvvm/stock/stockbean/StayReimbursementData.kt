/*
 * Holds one stay-reimbursement record as mutable string fields, plus optional attachment and
 * approver lists, and turns its collection-type code into a display label.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean

/**
 * Only the collection type, the two amounts, the account number, the bank information and the two
 * lists may be null; every other field is a non-null string.
 */
data class StayReimbursementData(
    var stayReiId: String,
    var reiCode: String,
    var stayReiCode: String,
    var shroffAccountNumberL: String,
    var stayReiStatus: String,
    var remainingAmount: String,
    var collectionType: String?,
    var colAccountId: String,
    var claimantName: String,
    var claimantId: String,
    var stayReiAmount: String?,
    var reiAmount: String?,
    var bankName: String,
    var reiMatter: String,
    var createTime: String,
    var avatar: String,
    var rejectReason: String,
    var approverMessageStatus: String,
    var colAccountName: String,
    var shroffAccountNumber: String?,
    var openingBankInformation: String?,
    var reiId: String,
    var modifyTime: String,
    var reiRemark: String,
    var payAccountId: String,
    var procInsId: String,
    var setBooksId: String,
    var belongsUserId: String,
    var customProcessType: String,
    var version: String,
    var customProcessId: String,
    var ybxStayReimbursementAttachments: ArrayList<AttachmentsBean>?,
    var ybxStayReimbursementApprovers: ArrayList<YbxStayReimbursementApproversBean>?
){
    /**
     * Matches the code as a string, so "1", "2" and "3" give the bank card, WeChat and Alipay
     * labels.
     */
    fun getTypeName():String{
        when(collectionType){
            "1"->{
                return "银行卡"
            }
            "2"->{
                return "微信"
            }
            "3"->{
                return "支付宝"
            }
        }
        // Null or any other code, such as "4", falls through to the "other" label.
        return "其他"
    }
}
