/*
 * Pairs an attachment address with borrow and attachment ids, each nullable but required at
 * construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxBorrowAttachmetsListBean (
    var attAddr:String?,
    var borId:Long?,
    var ybxBorrowAttachmetId:Long?
)
