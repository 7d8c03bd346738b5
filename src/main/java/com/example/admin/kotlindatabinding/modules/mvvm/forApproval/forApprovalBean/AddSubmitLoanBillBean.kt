/*
 * Mutable data holder of sixteen fields: the scalar fields are nullable, while the two attachment
 * lists are non-null ArrayLists.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddSubmitLoanBillBean(
    var applicant: String?,
    var colAccountId: Long?,
    var billDefinedSelectFieldsId: Long?,
    var borAmount: String?,
    var code: String?,
    var borCode: String?,
    var borId: Long?,
    var borMatter: String?,
    var borRefundDate: String?,
    var borRemark: String?,
    var claimantId: Long?,
    var claimantName: String?,
    var purchaseAnnexList: ArrayList<PurchaseAnnexListBean>,
    var setBooksId: String?,
    var setBooksName: String?,
    var ybxBorrowAttachmets: ArrayList<YbxBorrowAttachmetsBean>
) {

    /**
     * The no-argument constructor mixes defaults. The Long fields, applicant, borAmount and
     * setBooksId start null, and the other strings start empty. Both lists start as new empty
     * ArrayLists, so items can be added without a null check.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        "",
        "",
        null,
        "",
        "",
        "",
        null,
        "",
        ArrayList(),
        null,
        "",
        ArrayList()
    )
}
