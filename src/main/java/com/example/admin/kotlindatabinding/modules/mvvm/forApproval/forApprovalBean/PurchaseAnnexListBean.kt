/*
 * Holds one purchase attachment entry: its address and URL, two Long ids, and content, message and
 * status text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PurchaseAnnexListBean(
    var content: String?,
    var message: String?,
    var status: String?,
    var attAddr: String?,
    //URL地址
    var url: String?,
    var borId: Long?,
    var ybxBorrowAttachmetId: Long?

) {
    /**
     * Sets message and status to empty strings; every other field starts null.
     */
    constructor() :this(
        null,
        "",
        "",null,null,
        null,null)

}
