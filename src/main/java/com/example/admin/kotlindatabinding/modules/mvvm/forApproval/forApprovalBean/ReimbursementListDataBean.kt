/*
 * Holds one reimbursement record for the approval list as a mutable data class. Most fields are
 * nullable strings, alongside nested lists of balance, item, approver, signature and attachment
 * beans. Its only computed member turns the collection type code into a display label. That label
 * is re-read on each access, so changing collectionType changes it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * rejectReason, ybxReimbursementSignatures, ybxReimbursementAttachments, avatar, version and
 * bankName are non-nullable, so every construction must supply them. The generated equals,
 * hashCode and copy cover only these constructor properties, not typeName.
 */
data class ReimbursementListDataBean(
        var accountantName :String?,
        var appointId :String?,
        var approverMessageStatus :String?,
        var approverName :String?,
        var belongsDeptId :Long?,
        var belongsUserId :String?,
        var bookDataPermission :String?,
        var bossName :String?,
        var cashierName :String?,
        var claimantId :Long?,
        var claimantName :String?,
        var colAccountId :Long?,
        var colAccountName :String?,
        var createBy :String?,
        var createId :Long?,
        var createTime :String?,
        var customProcessId :Long?,
        var dataPermission :String?,
        var deleteFlag :String?,
        var endPayTime :String?,
        var modifyBy :String?,
        var endTime :String?,
        var modifyTime :String?,
        var notify :String?,
        var orgId :String?,
        var orgName :String?,
        var other :String?,
        var payAccountId :String?,
        var payDate :String?,
        var pcode :String?,
        var period :String?,
        var procDefId :String?,
        var procDefKey :String?,
        var procInsId :String?,
        var reiAmount :String?,
        var reiCode :String?,
        var reiId :String?,
        var reiIdLists :String?,
        var reiMatter :String?,
        var reiRemark :String?,
        var reiStatus :String?,
        var setBooksName :String?,
        var setBooksId :String?,
        var signatureStatus :String?,
        var stratPayTime :String?,
        var rejectReason :String,
        var startTime :String?,
        var taskId :String?,
        var tenantId :String?,
        var type :String?,
        var ybxBalanceReimbursements : ArrayList<YbxBalanceReimbursementsBean2>?,
        var ybxReiLists : ArrayList<YbxReiListsBean2>?,
        var ybxReimbursementApprovers : ArrayList<YbxReimbursementApproversBean>?,
        var ybxReimbursementSignatures : ArrayList<YbxReimbursementSignatures>,
        var ybxReimbursementAttachments : ArrayList<AttachmentsBean>,
        var avatar :String,
        var version :String,
        var collectionType :String?,
        var bankName :String,
        var openingBankInformation :String?,
        var shroffAccountNumber :String?
){

    // Maps codes "1", "2" and "3" to Chinese labels for bank card, WeChat and Alipay. Any other
    // value, including null, yields the label for other; for example, "4" gives "其他".
    val typeName :String
        get() = when(collectionType){
            "1" -> "银行卡"
            "2" -> "微信"
            "3" -> "支付宝"
            else -> "其他"
        }
}
