/*
 * Holds one entry of a payment application form list, mostly as plain strings, with nested lists
 * of approvers, attachments and payment pay accounts. Amounts, dates and status codes stay as
 * text, so nothing here parses or checks them. The only logic is getTypeName, which turns the
 * collectionType code into a display label and needs no other call first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Because this is a data class, equals, hashCode, copy and toString are generated from every
 * constructor property, including the three ArrayList fields, which ArrayList compares by content.
 * So two items with equal fields and equal list contents count as equal. Every property is a var,
 * so an instance, and the lists it shares with callers, can be changed after creation and that
 * changes its equality and hash. Only bankName and collectionType are nullable. Every other value,
 * including the lists, must be supplied non-null when the object is built, since no defaults are
 * declared.
 */
data class PaymentApplicationFormBeanListItemBean(var accountantId: String,
                                                  var accountantName: String,
                                                  var appointId: String,
                                                  var approverMessageStatus: String,
                                                  var approverName: String,
                                                  var attAddr: String,
                                                  var belongsDeptId: String,
                                                  var belongsUserId: String,
                                                  var bossName: String,
                                                  var cashierId: String,
                                                  var cashierName: String,
                                                  var claimantId: String,
                                                  var claimantName: String,
                                                  var colAccountId: String,
                                                  var collAccountRemark: String,
                                                  var createBy: String,
                                                  var createId: String,
                                                  var createTime: String,
                                                  var customProcessId: String,
                                                  var dataPermission: String,
                                                  var deleteFlag: String,
                                                  var endTime: String,
                                                  var journalEntriesId: String,
                                                  var modifyBy: String,
                                                  var modifyTime: String,
                                                  var notify: String,
                                                  var openingBankInformation: String,
                                                  var orgId: String,
                                                  var orgName: String,
                                                  var paramMoney: String,
                                                  var passAmount: String,
                                                  var payAccountId: String,
                                                  var payAmount: String,
                                                  var payAnnex: String,
                                                  var payCode: String,
                                                  var rejectReason: String,
                                                  var payDate: String,
                                                  var payId: String,
                                                  var payIdList: String,
                                                  var payReason: String,
                                                  var payRemark: String,
                                                  var payStatus: String,
                                                  var payType: String,
                                                  var payee: String,
                                                  var paymentEndTime: String,
                                                  var paymentStartTime: String,
                                                  var prOrderId: String,
                                                  var procDefId: String,
                                                  var procDefKey: String,
                                                  var procInsId: String,
                                                  var setBooksId: String,
                                                  var setBooksName: String,
                                                  var shroffAccountNumber: String,
                                                  var signatureStatus: String,
                                                  var startTime: String,
                                                  var taskId: String,
                                                  var tenantId: String,
                                                  var paymentApprovers: ArrayList<PaymentApproversBean>,
                                                  var paymentAttachments: ArrayList<PaymentAttachmentsBean>,
                                                  var avatar: String,
                                                  var version: String,
                                                  var bankName: String?, var collectionType: String?, var ybxPaymentPayAccounts: ArrayList<YbxPaymentPayAccountsData>) {
    // Maps the collectionType code to a label for display: "1" to the bank card label, "2" to
    // WeChat, "3" to Alipay and "4" to other. For example, an item whose collectionType is "3"
    // returns the Alipay label. A null, empty or unknown code falls through to the else branch and
    // returns an empty string, so callers always get a non-null String and never an exception. The
    // label depends only on collectionType, not on bankName.
    fun getTypeName(): String {
        // The match compares strings by value, so a code sent as a number with extra spaces or
        // leading zeros, such as " 1" or "01", matches no branch and yields the empty label. Null
        // also matches none of the string literals.
        return when (collectionType) {
            "1" -> {
                "银行卡"
            }
            "2" -> {
                "微信"
            }
            "3" -> {
                "支付宝"
            }
            "4" -> {
                "其他"
            }
            else -> {
                ""
            }
        }
    }
}
