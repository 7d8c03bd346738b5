/*
 * Data holder for one payment form's ids and its attachments; the ids may be null, but the
 * attachment list may not.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

//付款额度
data class TransferApplicationFormAmountBean(
    var traAccountsId: String?,     //付款单id
    var payAccountId: String?,      //付款账户id
    var procDefId: String?,         //流程实例id
    var procDefKey: String?,        //流程实例key
    var setBooksId: String?,        //账套id
    var taskId: String?,            //任务id

    var traAccountsAttachments: ArrayList<TraAccountsAttachmentsBean>       //付款单附件
) {
    /**
     * The no-arg form sets each id to "" and gives a fresh empty list.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        arrayListOf()
    )

}
